package androidx.media3.exoplayer;

/**
 * Stand-in for Media3's ExoPlayer interface; m4.e0_2 is the player.
 */
public interface ExoPlayer extends e4.g1_2 {
}
