/*
 * Callable object that captures every argument of PlayerFunctions.playerComposableWrapper so the
 * same call can be repeated later with just a composer. invoke casts its first argument to r_2,
 * ignores the second and returns Unit; nothing is computed beyond forwarding the stored values.
 */
package app.playback;

import app.model.MediaInfo;
import app.model.VideoMedia;

import da.Unit;

import e1.q_2;

import ra.Function0;
import ra.Function1;
import ra.Function2;

import s0.b_2;
import s0.r_2;

public final class PlayerComposableWrapper implements Function2 {
    public final MediaInfo playerConfig;
    public final VideoMedia controls;
    public final Function0 onBack;
    public final Function0 onForward;
    public final q_2 modifier;
    public final boolean fullscreen;
    public final boolean enabled;
    public final boolean flag;
    public final Function1 content;
    public final PlaybackResume resumeState;
    public final boolean showController;
    public final Function2 overlay;
    public final int flags;
    public final int changedFlags;
    public final int extraFlags;

    public PlayerComposableWrapper(MediaInfo playerConfig, VideoMedia controls, Function0 function0, Function0 function02, q_2 modifier, boolean fullscreen, boolean enabled, boolean flag, Function1 function, PlaybackResume resumeState, boolean z, Function2 overlay, int flags, int changedFlags, int extraFlags) {
        this.playerConfig = playerConfig;
        this.controls = controls;
        this.onBack = function0;
        this.onForward = function02;
        this.modifier = modifier;
        this.fullscreen = fullscreen;
        this.enabled = enabled;
        this.flag = flag;
        this.content = function;
        this.resumeState = resumeState;
        this.showController = z;
        this.overlay = overlay;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        r_2 composer = (r_2) c;
        // flags gets bit 1 ORed in before b_2.x, changedFlags goes through b_2.x unchanged and
        // extraFlags is passed raw. The order must match playerComposableWrapper's parameters
        // exactly: fullscreen, enabled and flag are three booleans in a row, so a swap would still
        // compile.
        PlayerFunctions.playerComposableWrapper(this.playerConfig, this.controls, this.onBack, this.onForward, this.modifier, this.fullscreen, this.enabled, this.flag, this.content, this.resumeState, this.showController, this.overlay, composer, b_2.x(this.flags | 1), b_2.x(this.changedFlags), this.extraFlags);
        return Unit.INSTANCE;
    }
}
