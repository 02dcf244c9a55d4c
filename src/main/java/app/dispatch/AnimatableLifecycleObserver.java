/*
 * Starts or stops an Animatable each time the observed lifecycle reports an event. The event
 * itself is ignored. Playback starts only when playWhenStarted is set and the lifecycle's current
 * state is at least STARTED; any other combination stops it. A null animatable makes every call a
 * no-op.
 */
package app.dispatch;

import android.graphics.drawable.Animatable;

public final class AnimatableLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final boolean playWhenStarted;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final Animatable animatable;

    public AnimatableLifecycleObserver(boolean playWhenStarted, androidx.lifecycle.Lifecycle lifecycle, Animatable animatable) {
        this.playWhenStarted = playWhenStarted;
        this.lifecycle = lifecycle;
        this.animatable = animatable;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        Animatable animatable = this.animatable;
        if (this.playWhenStarted && this.lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            if (animatable != null) {
                animatable.start();
                return;
            }
        } else if (animatable != null) {
            animatable.stop();
        }
    }
}
