package t6;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import e4.e1_2;
import e4.g1_2;

/**
 * Stand-in for Media3's PlayerControlView: a play/pause button for its player. g hides it.
 */
public final class u_2 extends FrameLayout {
    public final Button playPause;
    public g1_2 player;
    public c0_2 visibilityListener;
    private final e1_2 listener = new e1_2() {
        @Override
        public void V(boolean isPlaying) {
            update();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            update();
        }
    };

    public u_2(Context context) {
        super(context);
        playPause = new Button(context);
        playPause.setOnClickListener(view -> {
            if (player != null && player.getPlayWhenReady()) {
                player.l0();
            } else if (player != null) {
                player.play();
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        update();
    }

    public void setPlayer(g1_2 player) {
        if (this.player != null) {
            this.player.g0(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        update();
    }

    private void update() {
        // Only playWhenReady picks the label in this stub; Media3 also shows play when the player
        // is idle or has ended.
        playPause.setText(player != null && player.getPlayWhenReady() ? "Pause" : "Play");
    }

    /**
     * Shows with no timer, where Media3's PlayerControlView hides itself again once its show
     * timeout passes.
     */
    public void show() {
        setVisible(View.VISIBLE);
    }

    public void g() {
        setVisible(View.GONE);
    }

    private void setVisible(int visibility) {
        if (getVisibility() != visibility) {
            setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(visibility);
            }
        }
    }
}
