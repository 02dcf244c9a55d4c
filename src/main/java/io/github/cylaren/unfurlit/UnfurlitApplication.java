/*
 * Builds the app-wide image loader when u_2.a is called: a d_2 builder receives a registry with
 * one decoder chosen by API level and two fetcher producers, GarveLix and then HTTP over the
 * shared OkHttpClient. The keyer, mapper and interceptor lists stay empty. builder.e() builds the
 * returned r_2 from that registry.
 */
package io.github.cylaren.unfurlit;

import a8.m_2;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.fetch.GarveLixFetcher;
import app.fetch.GarveLixInterceptor;
import app.flow.HttpFetcher;
import app.modules.GarveLixModule;
import app.garvelix.ClientHolder;

import c4.d_2;

import g7.c_2;
import g7.r_2;
import g7.u_2;
import g7.y_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import m7.a_2;
import m7.f_2;

import okhttp3.OkHttpClient;

public final class UnfurlitApplication extends Application implements u_2 {

    @Override
    public final r_2 a(Context context) {
        d_2 builder = new d_2(context);
        List keyers = new ArrayList();
        List mappers = new ArrayList();
        List interceptors = new ArrayList();
        List fetchers = new ArrayList();
        List decoders = new ArrayList();

        // Exactly one decoder is added: a_2 on API 28 and above, f_2 below it, each wrapped in m_2
        // with 2.
        if (Build.VERSION.SDK_INT >= 28) {
            a_2 imageDecoder = new a_2();
            decoders.add(new m_2(imageDecoder, 2));
        } else {
            f_2 gifDecoder = new f_2();
            decoders.add(new m_2(gifDecoder, 2));
        }

        // The GarveLix fetcher is added to the list before the HTTP fetcher.
        GarveLixFetcher garveLixFetcher = new GarveLixFetcher(GarveLixModule.INSTANCE.get(context));
        KClass garveLixType = Reflection.getOrCreateKotlinClass(GarveLixInterceptor.class);
        // The fetcher object is built now; the lambda only wraps it with its type in a one-pair
        // list each time it is called.
        Function0 thumbnailFetchers = () -> CollectionsKt.listOf(new Pair(garveLixFetcher, garveLixType));
        fetchers.add(thumbnailFetchers);

        // Uses the client held by ClientHolder, so image requests share that instance instead of
        // creating a new client here.
        OkHttpClient client = (OkHttpClient) ClientHolder.httpClient.getValue();
        s7.j_2 httpFetcherFactory = new s7.j_2(new HttpFetcher(29, client));
        KClass httpType = Reflection.getOrCreateKotlinClass(y_2.class);
        Function0 httpFetchers = () -> CollectionsKt.listOf(new Pair(httpFetcherFactory, httpType));
        fetchers.add(httpFetchers);

        // toList copies each list, so adding to these ArrayLists after this point would not change
        // the registry.
        c_2 registry = new c_2(
                CollectionsKt.toList(keyers),
                CollectionsKt.toList(mappers),
                CollectionsKt.toList(interceptors),
                CollectionsKt.toList(fetchers),
                CollectionsKt.toList(decoders));
        // The registry must be assigned before e() is called, or the built loader would not
        // include these components.
        builder.m_3 = registry;

        return builder.e();
    }
}
