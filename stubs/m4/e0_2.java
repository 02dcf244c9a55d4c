package m4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import e4.c2_2;
import e4.e1_2;
import e4.z0_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3's ExoPlayerImpl: a player with real state (media source, prepare, play/pause, position,
 * repeat mode, video size, listeners, release) that decodes nothing. Prepare opens the media source's data source
 * on a loader thread and reads its first bytes; READY, or the error, reaches the listeners on the player's looper.
 * A1 verifyApplicationThread, s1 setMediaSources, d0 setRepeatMode, c prepare, o1 release, m the listeners.
 * Track selection parameters are only held: nothing is decoded, so disabling a track changes nothing else.
 */
public final class e0_2 extends e4.h_2 implements ExoPlayer {
    public final ListenerSet m = new ListenerSet();
    private final Handler handler;
    private y4.a_2 source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private long positionMs;
    private long playingSince = -1;
    private int loads;
    private e4.TrackSelectionParameters trackSelection = e4.TrackSelectionParameters.DEFAULT;

    /**
     * The builder's settings are ignored, so audio attributes, audio focus and noisy handling take
     * no effect, unlike Media3.
     */
    public e0_2(l_2 builder) {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void A1() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * Takes the first source; a reset or unset (negative) position starts at 0. A prepared player loads it anew.
     */
    public void s1(List sources, int index, long startPositionMs, boolean resetPosition) {
        // Only the first source is kept and index is ignored; Media3 keeps the whole list and
        // starts at index.
        if (state != STATE_IDLE) {
            setState(STATE_BUFFERING);
        }
        this.source = (y4.a_2) sources.get(0);
        this.positionMs = resetPosition || startPositionMs < 0 ? 0 : startPositionMs;
        if (state != STATE_IDLE) {
            load();
        }
    }

    /**
     * Only stored: listeners hear no repeat-mode change and playback never repeats, unlike Media3.
     */
    public void d0(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void j(boolean playWhenReady) {
        boolean wasPlaying = L();
        this.playWhenReady = playWhenReady;
        changed(wasPlaying, state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void c() {
        if (state != STATE_IDLE || source == null) {
            return;
        }
        setState(STATE_BUFFERING);
        load();
    }

    private void load() {
        int load = ++loads;
        y4.a_2 loading = source;
        new Thread(() -> {
            z0_2 failure = null;
            try {
                loading.open();
            } catch (z0_2 e) {
                failure = e;
            }
            z0_2 result = failure;
            handler.post(() -> {
                if (load != loads) {
                    return;
                }
                setState(result == null ? STATE_READY : STATE_IDLE);
                if (result != null) {
                    for (e1_2 listener : m) {
                        listener.j(result);
                    }
                }
            });
        }, "ExoPlayer:Loader").start();
    }

    private void setState(int state) {
        boolean wasPlaying = L();
        int oldState = this.state;
        this.state = state;
        changed(wasPlaying, oldState);
    }

    private void changed(boolean wasPlaying, int oldState) {
        if (oldState != state) {
            for (e1_2 listener : m) {
                listener.onPlaybackStateChanged(state);
            }
        }
        boolean playing = L();
        if (playing != wasPlaying) {
            long now = SystemClock.elapsedRealtime();
            if (playing) {
                playingSince = now;
            } else {
                positionMs += now - playingSince;
                playingSince = -1;
            }
            for (e1_2 listener : m) {
                listener.V(playing);
            }
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean L() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSince;
    }

    @Override
    public c2_2 Q() {
        return c2_2.UNKNOWN;
    }

    @Override
    public e4.TrackSelectionParameters C0() {
        return trackSelection;
    }

    @Override
    public void Z(e4.TrackSelectionParameters parameters) {
        this.trackSelection = parameters;
    }

    @Override
    public void addListener(e1_2 listener) {
        m.a(listener);
    }

    @Override
    public void g0(e1_2 listener) {
        m.remove(listener);
    }

    /**
     * Stops loading and drops the listeners; the player sends no more events.
     */
    public void o1() {
        loads++;
        positionMs = getCurrentPosition();
        playingSince = -1;
        state = STATE_IDLE;
        source = null;
        m.clear();
    }

    /**
     * Stand-in for Media3's ListenerSet: a adds.
     */
    public static final class ListenerSet extends CopyOnWriteArrayList<e1_2> {
        public void a(e1_2 listener) {
            add(listener);
        }
    }
}
