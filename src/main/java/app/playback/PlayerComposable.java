/*
 * Callable object that captures every argument of PlayerFunctions.playerComposable so the same
 * call can be made again later with only a composer supplied. invoke casts its first argument to
 * r_2, ignores the second and returns Unit.
 */
package app.playback;

import app.model.MediaInfo;
import app.model.MediaTrack;

import da.Unit;

import e1.q_2;

import ra.Function0;
import ra.Function2;

import s0.b_2;
import s0.r_2;

public final class PlayerComposable implements Function2 {
    public final MediaInfo playerConfig;
    public final MediaTrack controls;
    public final boolean showControls;
    public final Function0 onEvent;
    public final Function0 onDismiss;
    public final q_2 modifier;
    public final boolean fullscreen;
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;

    public PlayerComposable(MediaInfo mediaInfo, MediaTrack mediaTrack, boolean z, Function0 function0, Function0 function02, q_2 modifier, boolean z2, boolean z3, int i, int i2) {
        this.playerConfig = mediaInfo;
        this.controls = mediaTrack;
        this.showControls = z;
        this.onEvent = function0;
        this.onDismiss = function02;
        this.modifier = modifier;
        this.fullscreen = z2;
        this.enabled = z3;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        r_2 composer = (r_2) c;
        // Bit 1 is ORed into flags before b_2.x, while changedFlags is passed through exactly as
        // captured.
        PlayerFunctions.playerComposable(this.playerConfig, this.controls, this.showControls, this.onEvent, this.onDismiss, this.modifier, this.fullscreen, this.enabled, composer, b_2.x(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
