/*
 * Reacts only to the toggle action, and only while the PipController given as target holds a
 * player; any other intent, or a null player, is ignored.
 */
package b7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.media.player.PipController;

import e4.g1_2;

/**
 * Kind 1: the picture-in-picture toggle receiver. Its play/pause remote action plays or pauses the controller's
 * player; the player's listener then refreshes the params.
 */
public final class PipToggleReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PipToggleReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // target is cast to PipController whatever kind holds, so a target of any other type
        // throws ClassCastException.
        g1_2 player = ((PipController) this.target).player;
        if (player == null || !"io.github.sampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK".equals(intent.getAction())) {
            return;
        }
        if (player.L()) {
            player.l0();
        } else {
            player.play();
        }
    }
}
