/*
 * Holds the handed-over player in a static state flow that starts null. publish stores the player
 * before starting the service, so the flow already holds it when the service starts.
 */
package t9;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;

import io.github.cylaren.unfurlit.playback.PlaybackService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The player that plays on in the background: publish(context, player) hands it over and starts PlaybackService,
 * which holds it in a media session; app.playback.jobs.BackgroundPlayerDisposer kind 11 takes it back.
 */
public final class BackgroundPlayer {
    /**
     * One static slot, so a second publish replaces the first player in the flow.
     */
    public static final MutableStateFlow<ExoPlayer> player = StateFlowKt.MutableStateFlow(null);

    private BackgroundPlayer() {
    }

    public static void publish(Context context, ExoPlayer exoPlayer) {
        player.setValue(exoPlayer);
        context.startService(new Intent(context, PlaybackService.class));
    }
}
