/*
 * Runs one teardown when a() is called, choosing the branch by kind and casting owner and target
 * to the types that branch needs.
 */
package app.playback.jobs;

import s0.g0_2;

/**
 * The video player's dispose handles: kind 7 takes the tracker off the player and releases it (as
 * PlayerDisposer does for audio); kind 8 takes the lifecycle observer off the owner.
 */
public final class VideoPlayerDisposers implements g0_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public VideoPlayerDisposers(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void a() {
        // Kind 7 takes the target off the player before o1 runs on it; every other kind, not just
        // 8, takes the lifecycle branch.
        if (this.kind == 7) {
            m4.e0_2 player = (m4.e0_2) this.owner;
            player.g0((e4.e1_2) this.target);
            player.o1();
        } else {
            ((androidx.lifecycle.LifecycleOwner) this.owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleEventObserver) this.target);
        }
    }
}
