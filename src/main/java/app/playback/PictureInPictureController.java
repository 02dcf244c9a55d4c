/*
 * Builds and applies picture-in-picture parameters for MainActivity from the current player: an
 * aspect ratio from the video size and a play/pause remote action that sends a broadcast.
 * pipEnabled is observable state that starts at false. PipVideoSizeListener calls refreshPipParams
 * whenever the player reports a change, so the window's ratio and button follow playback. The
 * player field is assigned from outside and may be null.
 */
package app.playback;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import androidx.lifecycle.Lifecycle;

import app.drm.c2_2;
import app.drm.g1_2;

import io.github.cylaren.unfurlit.MainActivity;
import io.github.cylaren.unfurlit.R;

import s0.f1_2;
import s0.n2_2;

import sa.Intrinsics;

public final class PictureInPictureController {
    public final f1_2 pipEnabled;
    public final PipVideoSizeListener videoSizeListener;
    public final b7.a_2 actionListener;
    public final da.j_2 pipSupported;
    public final h4.x_2 lifecycleListener;
    /**
     * Null means the built params carry neither an aspect ratio nor an action.
     */
    public g1_2 player;
    public final MainActivity activity;
    /**
     * Set by setPipEnabled when PiP is switched off while the activity is started but not resumed.
     */
    public boolean pendingPause;

    public PictureInPictureController(MainActivity activity) {
        this.activity = activity;
        this.pipEnabled = s0.b_2.r(Boolean.FALSE);
        this.pipSupported = rb.d_2.D(new w2.e_2(7, this));
        this.videoSizeListener = new PipVideoSizeListener(this);
        this.actionListener = new b7.a_2(1, this);
        this.lifecycleListener = new h4.x_2(4, this);
    }

    /**
     * Unlike refreshPipParams this also requires a player, and it hands the params to n0.n_2.v
     * instead of the activity method; any Throwable goes to rb.m_2.s instead of propagating.
     */
    public final void updatePipParams() {
        if (!isPipSupported() || this.player == null || Build.VERSION.SDK_INT < 26) {
            return;
        }
        try {
            n0.n_2.v(this.activity, buildPipParams());
        } catch (Throwable th) {
            rb.m_2.s(th);
        }
    }

    public final boolean isPipEnabled() {
        return ((Boolean) this.pipEnabled.getValue()).booleanValue();
    }

    /**
     * Each part is optional: with no player there is no ratio and no action, and with a player but
     * no video size or no computable ratio only the action is set.
     */
    public final PictureInPictureParams buildPipParams() {
        RemoteAction remoteAction;
        g1_2 player = this.player;
        PictureInPictureParams.Builder builder = n0.n_2.f();
        if (player != null) {
            c2_2 videoSize = player.Q();
            if (videoSize != null) {
                int i = videoSize.a;
                int i2 = videoSize.b;
                float f = videoSize.c;
                n2_2 cacheState = PipActionsCache.cache;
                Float calculateAspectRatio = PlayerFunctions.calculateAspectRatio(f, i, i2);
                // Android only accepts aspect ratios between 1:2.39 and 2.39:1.
                da.g_2 pair = calculateAspectRatio != null ? new da.g_2(Integer.valueOf(ua.a_2.O(f7.a_2.j(calculateAspectRatio, 0.4185F, 2.389F) * 10000)), 10000) : null;
                if (pair != null) {
                    n0.n_2.q(builder, new Rational(((Number) pair.k).intValue(), ((Number) pair.l).intValue()));
                }
            }
        }
        if (player != null) {
            final boolean e = player.L();
            // When L() is true the pause label and icon are used, otherwise play; the one label
            // serves as both title and content description.
            final int stringId = e ? R.string.pause : R.string.play;
            final Context context = this.activity;
            String label = context.getString(stringId);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            NoOpHelper.doNothing();
            // setPackage limits the broadcast to this app's own package.
            remoteAction = n0.n_2.h(Icon.createWithResource(context, e ? R.drawable.ic_pause : R.drawable.ic_play), label, label, PendingIntent.getBroadcast(context, 0, new Intent("io.github.exampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK").setPackage(context.getPackageName()), 201326592));
        } else {
            remoteAction = null;
        }
        n0.n_2.r(builder, remoteAction != null ? f7.a_2.z(remoteAction) : ea.u_2.k);
        // On API 31 and later the builder also gets a flag that is true only when PiP is
        // supported, a player is set and its L() returns true.
        if (Build.VERSION.SDK_INT >= 31) {
            p2.b_2.k(builder, isPipSupported() && this.player != null && this.player.L());
            p2.b_2.j(builder);
        }
        PictureInPictureParams build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final boolean isPipSupported() {
        return ((Boolean) this.pipSupported.getValue()).booleanValue();
    }

    /**
     * Only a switch from enabled to disabled does extra work: at least STARTED but below RESUMED
     * sets pendingPause, below STARTED calls l0() on the player if there is one, and RESUMED does
     * nothing more. The new value is stored in every case.
     */
    public final void setPipEnabled(boolean value) {
        if (isPipEnabled() && !value) {
            Lifecycle.State state = this.activity.k.c;
            if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
                if (state.compareTo(Lifecycle.State.RESUMED) < 0) {
                    this.pendingPause = true;
                }
            } else {
                g1_2 mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.l0();
                }
            }
        }
        this.pipEnabled.setValue(value);
    }

    public final void refreshPipParams() {
        // Needs no player, since buildPipParams handles null; below API 26 the activity's
        // setPictureInPictureParams does not exist, so the call is skipped.
        if (!isPipSupported() || Build.VERSION.SDK_INT < 26) {
            return;
        }
        try {
            this.activity.setPictureInPictureParams(buildPipParams());
        } catch (Throwable th) {
            rb.m_2.s(th);
        }
    }
}
