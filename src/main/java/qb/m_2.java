package qb;

import kotlin.ranges.RangesKt;

import app.media3.NetworkBlocked;

import media.MediaError;
import media.NetworkFailureError;
import media.TimeoutError;

/**
 * Two helpers: v is the app's "is retrying worthwhile" for a failure; k is
 * kotlin-stdlib's coerceIn(Float), handed on to RangesKt.
 */
public final class m_2 {
    private m_2() {
    }

    /** A network failure, a timeout or a blocked network may pass on a second try; the others will not. */
    public static boolean v(MediaError error) {
        return error instanceof NetworkBlocked || error == NetworkFailureError.INSTANCE
                || error == TimeoutError.INSTANCE;
    }

    public static float k(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
