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

import h4.x_2;

import io.github.cylaren.unfurlit.MainActivity;
import io.github.cylaren.unfurlit.R;

import s0.f1_2;
import s0.m2_2;

/**
 * Keeps the activity's picture-in-picture params in step with the attached player.
 */
public final class PipController {

    public final MainActivity activity;
    public final f1_2 pipEnabledState;
    public final ca.j_2 pipSupported;
    public final PipListener listener;
    public final b7.a_2 actionCallback;
    public final x_2 modeConsumer;
    public g1_2 player;
    public boolean resumePending;

    public PipController(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.pipEnabledState = s0.b_2.r(Boolean.FALSE);
        this.pipSupported = ta.a_2.I(new w2.e_2(5, this));
        this.listener = new PipListener(this);
        this.actionCallback = new b7.a_2(1, this);
        this.modeConsumer = new x_2(4, this);
    }

    public final PictureInPictureParams buildPipParams() {
        g1_2 player = this.player;
        PictureInPictureParams.Builder builder = n0.n_2.f();
        RemoteAction action = null;
        if (player != null) {
            c2_2 videoSize = player.Q();
            if (videoSize != null) {
                int width = videoSize.a;
                int height = videoSize.b;
                float pixelRatio = videoSize.c;
                m2_2 locals = PipLocals.local;
                // When no ratio can be derived, no aspect ratio is set on the builder.
                Float ratio = MediaPlayerKt.aspectRatio(pixelRatio, width, height);
                ca.g_2 fraction;
                if (ratio != null) {
                    // Clamped to the aspect ratio range that picture-in-picture accepts.
                    Integer numerator = ta.a_2.N(qb.m_2.k(ratio, 0.4185F, 2.389F) * 10000);
                    // Example: a ratio of 3.0 is clamped to 2.389, giving about 23890/10000.
                    Integer denominator = 10000;
                    fraction = new ca.g_2(numerator, denominator);
                } else {
                    fraction = null;
                }
                if (fraction != null) {
                    int numeratorValue = ((Number) fraction.k).intValue();
                    int denominatorValue = ((Number) fraction.l).intValue();
                    n0.n_2.q(builder, new Rational(numeratorValue, denominatorValue));
                }
            }
        }
        boolean autoEnter = false;
        if (player != null) {
            boolean playing = player.L();
            int label = playing ? R.string.pause : R.string.play;
            Context context = this.activity;
            String string = context.getString(label);
            ra.j_2.d(string, "getString(...)");
            PipHelper.ensureLoaded();
            // The icon and label follow the current playing state. 201326592 is FLAG_IMMUTABLE |
            // FLAG_UPDATE_CURRENT, and setPackage keeps the broadcast inside this app.
            action = n0.n_2.h(Icon.createWithResource(context, playing ? R.drawable.ic_pause : R.drawable.ic_play), string,
                    string,
                    PendingIntent.getBroadcast(context, 0,
                    new Intent("io.github.sampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK")
                    .setPackage(context.getPackageName()), 201326592));
        }
        // Without a player, da.u_2.k is passed in place of a one-action list.
        n0.n_2.r(builder, action != null ? da.n_2.J(action) : da.u_2.k);
        // Auto-enter is set only on API 31+, and only when picture-in-picture is supported and the
        // player is playing.
        if (Build.VERSION.SDK_INT >= 31) {
            if (isPipSupported()) {
                g1_2 current = this.player;
                if (current != null && current.L()) {
                    autoEnter = true;
                }
            }
            p2.b_2.k(builder, autoEnter);
            p2.b_2.j(builder);
        }
        PictureInPictureParams build = builder.build();
        ra.j_2.d(build, "build(...)");
        return build;
    }

    public final void updatePipParams() {
        // Does nothing without support or a player, or below API 26. Failures go to da.n_2.u and
        // are not rethrown.
        if (isPipSupported() && this.player != null && Build.VERSION.SDK_INT >= 26) {
            try {
                n0.n_2.v(this.activity, buildPipParams());
            } catch (Throwable th) {
                da.n_2.u(th);
            }
        }
    }

    public final boolean isPipEnabled() {
        return ((Boolean) this.pipEnabledState.getValue()).booleanValue();
    }

    public final boolean isPipSupported() {
        return ((Boolean) this.pipSupported.getValue()).booleanValue();
    }

    public final void setPipEnabled(boolean z5) {
        // Acts only on a true-to-false change: between STARTED and RESUMED it marks resumePending,
        // and below STARTED it calls l0 on the player.
        if (isPipEnabled() && !z5) {
            androidx.lifecycle.o_2 state = this.activity.k.c;
            if (state.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
                if (state.compareTo(androidx.lifecycle.o_2.RESUMED) < 0) {
                    this.resumePending = true;
                }
            } else {
                g1_2 player = this.player;
                if (player != null) {
                    player.l0();
                }
            }
        }
        this.pipEnabledState.setValue(Boolean.valueOf(z5));
    }

    public final void enterPip() {
        // Only applies fresh params to the activity; it does not switch into picture-in-picture
        // mode itself. Errors are not rethrown.
        if (isPipSupported() && Build.VERSION.SDK_INT >= 26) {
            try {
                this.activity.setPictureInPictureParams(buildPipParams());
            } catch (Throwable th) {
                da.n_2.u(th);
            }
        }
    }
}
