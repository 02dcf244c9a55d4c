/*
 * Holds a context and an OkHttpClient and turns a PlaybackSource into a y4.a_2.
 */
package app.mediasource;

import android.content.Context;

import app.media3.ExtractionResult;
import app.media3.PlaybackSource;

import okhttp3.OkHttpClient;

/**
 * Builds the player's media source for one stream: its data source reads through the given client (the app's
 * address-filtered one) with the stream's headers. Progressive, HLS and DASH streams are opened alike.
 */
public final class MediaSourceFactory {
    public final Context context;
    public final OkHttpClient client;

    public MediaSourceFactory(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
    }

    public final y4.a_2 createMediaSource(PlaybackSource source, ExtractionResult extraction) {
        // Each call builds a new y4.a_2 from the stored client and the source's url and headers.
        return new y4.a_2(client, source.url, source.headers);
    }
}
