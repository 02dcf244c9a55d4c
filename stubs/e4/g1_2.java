package e4;

/**
 * Stand-in for Media3's Player, with the members the app calls: L isPlaying, Q getVideoSize, j setPlayWhenReady,
 * l0 pause, g0 removeListener, C0 getTrackSelectionParameters, Z setTrackSelectionParameters; play,
 * getPlayWhenReady, addListener, getPlaybackState and getCurrentPosition under their own names.
 */
public interface g1_2 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;

    boolean L();

    c2_2 Q();

    void j(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void l0();

    void addListener(e1_2 listener);

    void g0(e1_2 listener);

    int getPlaybackState();

    long getCurrentPosition();

    TrackSelectionParameters C0();

    void Z(TrackSelectionParameters parameters);
}
