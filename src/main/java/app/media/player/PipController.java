/*
 * Keeps the activity's picture-in-picture parameters in step with a player. buildPipParams turns
 * the player's video size and playing state into three things: an aspect ratio, one play or pause
 * remote action, and, from API 31, the auto-enter flag. enterPip and updatePipParams hand those
 * params to the activity. inPipState records whether the activity is in picture-in-picture, and
 * onPipModeChanged compares it with the new mode. The player field is never assigned in this
 * class; while it is null, enterPip does nothing and no ratio or action is built.
 */
package app.media.player;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import e4.c2_2;
import e4.g1_2;

import h4.PipLifecycleObserver;

import io.github.cylaren.unfurlit.R;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import s0.f1_2;

public final class PipController {

    public final h3.a_2 activity;
    public final f1_2 inPipState;
    /**
     * Evaluated once, on the first isPipSupported call, by a PipSupportCheck built with this
     * controller.
     */
    public final kotlin.Lazy pipSupported;
    public final PipListener playerListener;
    public final b7.PipToggleReceiver toggleReceiver;
    public final PipLifecycleObserver pipModeListener;
    /**
     * buildPipParams, enterPip and onPipModeChanged check this for null before use.
     */
    public g1_2 player;
    /**
     * Set when picture-in-picture ends while the activity is started but not resumed; nothing in
     * this class clears it.
     */
    public boolean resumePending;

    public PipController(h3.a_2 mainActivity) {
        this.activity = mainActivity;
        this.inPipState = s0.b_2.r(Boolean.FALSE);
        this.pipSupported = LazyKt.lazy(new w2.PipSupportCheck(5, this));
        this.playerListener = new PipListener(this);
        this.toggleReceiver = new b7.PipToggleReceiver(1, this);
        this.pipModeListener = new PipLifecycleObserver(4, this);
    }

    public final PictureInPictureParams buildPipParams() {
        g1_2 player = this.player;
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        RemoteAction action = null;
        if (player != null) {
            c2_2 videoSize = player.Q();
            if (videoSize != null) {
                int width = videoSize.a;
                int height = videoSize.b;
                float pixelRatio = videoSize.c;
                // Example: 1920x1080 at pixel ratio 1 gives about 1.7778. That lies inside the
                // clamp, so the fraction is 17778/10000. A ratio of 0.2 passes computeAspectRatio
                // but clamps to 4185/10000.
                Float ratio = computeAspectRatio(pixelRatio, width, height);
                Pair fraction;
                if (ratio != null) {
                    // Clamped to the aspect ratio range that picture-in-picture accepts.
                    Integer numerator = MathKt.roundToInt(RangesKt.coerceIn((float) ratio, 0.4185F, 2.389F) * 10000);
                    Integer denominator = 10000;
                    fraction = new Pair(numerator, denominator);
                } else {
                    fraction = null;
                }
                if (fraction != null) {
                    int numeratorValue = ((Number) fraction.getFirst()).intValue();
                    int denominatorValue = ((Number) fraction.getSecond()).intValue();
                    builder.setAspectRatio(new Rational(numeratorValue, denominatorValue));
                }
            }
        }
        // Stays false below API 31, where the flag is never applied.
        boolean autoEnter = false;
        if (player != null) {
            boolean playing = player.L();
            int label = playing ? R.string.pause : R.string.play;
            Context context = this.activity;
            String string = context.getString(label);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PipHelper.ensureLoaded();
            // The icon and label follow the current playing state, and setPackage keeps the
            // broadcast inside this app.
            action = new RemoteAction(Icon.createWithResource(context, playing ? R.drawable.ic_pause : R.drawable.ic_play), string,
                    string,
                    PendingIntent.getBroadcast(context, 0,
                    new Intent("io.github.sampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK")
                    .setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Without a player, an empty list is passed in place of a one-action list.
        builder.setActions(action != null ? CollectionsKt.listOf(action) : CollectionsKt.emptyList());
        if (Build.VERSION.SDK_INT >= 31) {
            if (isPipSupported()) {
                g1_2 current = this.player;
                // Re-reads this.player. Auto-enter is on only when L returns true, the same value
                // that picks the pause label above.
                if (current != null && current.L()) {
                    autoEnter = true;
                }
            }
            builder.setAutoEnterEnabled(autoEnter);
            builder.setSeamlessResizeEnabled(false);
        }
        PictureInPictureParams build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    // Display aspect ratio, or null when the size is unknown or the ratio lies outside 0.1..10.
    public static final Float computeAspectRatio(float pixelRatio, int width, int height) {
        if (width > 0 && height > 0 && !(pixelRatio <= 0.0F)) {
            Float ratio = width * pixelRatio / height;
            float ratioValue = ratio.floatValue();
            // The abs test drops NaN and infinite results; a NaN pixel ratio passes the first test
            // and is caught here. For example, 100x10 at ratio 1 gives 10 and is kept, while
            // 110x10 gives 11 and returns null.
            if (Math.abs(ratioValue) <= Float.MAX_VALUE && 0.1F <= ratioValue && ratioValue <= 10.0F) {
                return ratio;
            }
        }
        return null;
    }

    public final void enterPip() {
        // Does nothing without support or a player, or below API 26. Failures go to createFailure and
        // are not rethrown.
        if (isPipSupported() && this.player != null && Build.VERSION.SDK_INT >= 26) {
            try {
                this.activity.enterPictureInPictureMode(buildPipParams());
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    public final boolean isInPip() {
        return ((Boolean) this.inPipState.getValue()).booleanValue();
    }

    public final boolean isPipSupported() {
        return ((Boolean) this.pipSupported.getValue()).booleanValue();
    }

    /**
     * Only a change out of picture-in-picture acts. If the activity is at least STARTED but not
     * RESUMED, resumePending is set; below STARTED, the player's l0 is called. The holder is
     * updated last, so isInPip still returns the old mode during these checks.
     */
    public final void onPipModeChanged(boolean inPictureInPicture) {
        if (isInPip() && !inPictureInPicture) {
            androidx.lifecycle.Lifecycle.State state = this.activity.k.getCurrentState();
            if (state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                if (state.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                    this.resumePending = true;
                }
            } else {
                g1_2 player = this.player;
                if (player != null) {
                    player.l0();
                }
            }
        }
        this.inPipState.setValue(Boolean.valueOf(inPictureInPicture));
    }

    /**
     * PipListener calls this on player events, so the applied params follow the playing state and
     * the video size.
     */
    public final void updatePipParams() {
        // Applies fresh params to the activity. Errors are not rethrown.
        if (isPipSupported() && Build.VERSION.SDK_INT >= 26) {
            try {
                this.activity.setPictureInPictureParams(buildPipParams());
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
