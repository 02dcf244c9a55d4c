package util;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for kotlin-stdlib's Float.coerceIn: hands on to the real function.
 */
public final class FloatRanges {
    private FloatRanges() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
