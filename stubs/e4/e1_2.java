package e4;

/**
 * Stand-in for Media3's Player.Listener: V onIsPlayingChanged, b onVideoSizeChanged, j onPlayerError, and
 * onPlaybackStateChanged under its own name. Every callback does nothing unless overridden.
 */
public interface e1_2 {
    default void V(boolean isPlaying) {
    }

    default void b(c2_2 videoSize) {
    }

    default void j(z0_2 error) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }
}
