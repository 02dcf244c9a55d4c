/*
 * Hands out the OkHttpClient held in ClientHolder.httpClient, cast from its value.
 */
package app.http

import app.garvelix.ClientHolder
import okhttp3.OkHttpClient

/**
 * The app's shared safe client.
 */
object HttpClientProvider {
    fun get(): OkHttpClient = ClientHolder.httpClient.value as OkHttpClient
}
