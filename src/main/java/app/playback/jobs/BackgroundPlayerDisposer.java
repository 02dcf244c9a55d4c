/*
 * Dispose callback for a background player's effect. a clears the shared player reference, and
 * kind is only stored.
 */
package app.playback.jobs;

import androidx.media3.exoplayer.ExoPlayer;

import s0.g0_2;

/**
 * Kind 11: disposes a background player's effect, taking the player back from the service when it still holds it.
 */
public final class BackgroundPlayerDisposer implements g0_2 {
    public final int kind;
    public final Object target;

    public BackgroundPlayerDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        // compareAndSet clears the reference only if it still holds this target, so a player
        // stored since by another effect stays in place.
        t9.BackgroundPlayer.player.compareAndSet((ExoPlayer) this.target, null);
    }
}
