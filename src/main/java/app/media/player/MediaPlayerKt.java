/*
 * Composes the audio and video playback screens. Each composable builds a media player from the
 * extraction result and the chosen stream, and remembers it across passes under keys drawn from
 * its inputs. It then attaches effects that drive play state, lifecycle and disposal, and hosts
 * the player view through an Android view interop call. createExoPlayer is the shared constructor:
 * AudioPlayer passes 2 and VideoPlayer passes 3. The failed flags created here are handed to the
 * effects, and when one holds true an error panel with a retry button that invokes onRetry is
 * composed. setVideoTrackDisabled toggles track type 2 in a player's track selection parameters.
 */
package app.media.player;

import app.audio.AudioPlayerEffect;
import app.compose.ComposeLambdaFactory;
import app.dispatch.ComposeLambdaSource;
import app.player.PlayerLifecycleEffect;
import app.dispatch.PlayerFactory;
import app.media.PlayWhenReadyCoroutine;
import app.media3.AudioMedia;
import app.media3.ExtractionResult;
import app.media3.PlaybackSource;
import app.media3.VideoMedia;
import app.mediasource.MediaSourceFactory;
import app.garvelix.ClientHolder;
import app.ui.actions.ActionDispatcher;
import app.video.VideoHostEffect;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import b2.p0_2;

import e4.g1_2;

import io.github.cylaren.unfurlit.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.c0_2;
import l1.d0_2;

import m4.e0_2;

import p0.g2;
import p0.h2_2;
import p0.i0_2;
import p0.k0_2;
import p0.k2_2;
import p0.p2_2;
import p0.t2_2;
import p0.u1_2;
import p0.u2_2;
import p0.w1_2;

import s0.k1_2;
import s0.l2_2;
import s0.m2_2;
import s0.p1_2;
import s0.t0_2;
import s0.x0_2;

import y4.n0_2;

/**
 * Only static members, with no instance state, so everything here is reached through the class
 * itself.
 */
public abstract class MediaPlayerKt {
    /**
     * Label content for the audio failure panel's retry button, passed as the content argument of
     * w1_2.b; built once in the static block from ComposeLambdaSource(16).
     */
    public static final a1.g_2 audioRetryLabel;
    public static final a1.g_2 auxiliaryContent;
    /**
     * Label content for the video failure panel's retry button, built from
     * ComposeLambdaSource(17).
     */
    public static final a1.g_2 videoRetryLabel;

    static {
        // Each holder pairs a fixed integer with its own lambda source and false as the third
        // argument; no field reads another, so their order in this block does not matter.
        ComposeLambdaSource audioRetryContent = new ComposeLambdaSource(16);
        audioRetryLabel = new a1.g_2(2034381855, audioRetryContent, false);
        ComposeLambdaFactory auxiliaryLambda = new ComposeLambdaFactory(23);
        auxiliaryContent = new a1.g_2(-844540968, auxiliaryLambda, false);
        ComposeLambdaSource videoRetryContent = new ComposeLambdaSource(17);
        videoRetryLabel = new a1.g_2(-912081807, videoRetryContent, false);
    }

    /**
     * Audio screen: artwork or title above a player view, with a failure panel and retry button
     * drawn in the same outer node. In defaults, bit 0x40 marks controlsOnly as omitted (treated
     * as false) and bit 0x80 marks loop as omitted (treated as no repeat). changed carries the
     * caller's per-parameter bits, which decide which comparisons below are skipped.
     */
    public static final void AudioPlayer(ExtractionResult extraction, AudioMedia audio, boolean playWhenReady,
            Function0 onRetry, Function0 onViewed, e1.q_2 modifier, boolean controlsOnly, boolean loop, s0.r_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(extraction, "extraction");
        String artworkUrl = extraction.thumbnailUrl;
        String title = extraction.title;
        Intrinsics.checkNotNullParameter(audio, "audio");
        PlaybackSource source = audio.source;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onViewed, "onViewed");
        composer.W(-81571176);
        int dirty;
        // Each parameter owns a three-bit slot in dirty: extraction 0x6, audio 0x30, playWhenReady
        // 0x180, and so on upward by a factor of 8. A slot is only filled here when the caller
        // left it zero. The comparison then picks the higher value on true, e.g. audio gives 32 on
        // true and 16 on false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(extraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(audio) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(playWhenReady) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRetry) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onViewed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        // An omitted argument fills its whole slot (0x180000 for controlsOnly, 0xc00000 for loop)
        // instead of running a comparison. That is why later tests such as loopBits == 8388608
        // never match a defaulted loop, whose slot reads 0xc00000, i.e. 12582912.
        int controlsOnlyDefault = defaults & 0x40;
        if (controlsOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(controlsOnly) ? 1048576 : 524288;
        }
        int loopDefault = defaults & 0x80;
        if (loopDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(loop) ? 8388608 : 4194304;
        }
        int repeatMode;
        // The mask 0x492493 keeps bit 0 plus the lower bit of every slot, and 4793490 is 0x492492.
        // So the second argument is false only when bit 0 is clear and every slot's lower bit is
        // set, as when each comparison above took its false branch (2, 16, 128, ...) or a default
        // filled the slot. When composer.N returns false, the else branch runs instead.
        if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are resolved only in this branch; the skip branch below keeps the raw
            // arguments.
            if (controlsOnlyDefault != 0) {
                controlsOnly = false;
            }
            if (loopDefault != 0) {
                repeatMode = 0;
            } else {
                // repeatMode is 1 for loop=true and 0 otherwise; it is the only form of loop used
                // after this point.
                repeatMode = loop ? 1 : 0;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(a4.j_2.a);
            String sourceUrl = extraction.sourceUrl;
            // The player is rebuilt when audio, title or sourceUrl compare as changed, or when the
            // loop slot holds 8388608, the value chosen when composer.g(loop) returned true.
            // playWhenReady is not a key here; it reaches the player through the effect keyed on
            // it further down.
            boolean sourceChanged = composer.f(audio) | composer.f(title) | composer.f(sourceUrl);
            int loopBits = dirty & 0x1c00000;
            boolean playerKeysChanged = loopBits == 8388608 | sourceChanged;
            Object playerValue = composer.K();
            t0_2 empty = s0.n_2.a;
            // A new value is produced when a key changed or when the value read back equals the
            // sentinel s0.n_2.a, as on the first pass; otherwise the value read back is only cast
            // and reused. The same read, compare and store shape repeats for every remembered
            // value below.
            if (playerKeysChanged || playerValue == empty) {
                // The HTTP client is taken from ClientHolder at each rebuild, whereas VideoPlayer
                // reads it from PlayerDefaultLocals.local and also keys the rebuild on it.
                e0_2 newPlayer = createExoPlayer(context, 2);
                y4.a_2 mediaSource = new MediaSourceFactory(context, (okhttp3.OkHttpClient) ClientHolder.httpClient.getValue())
                        .createMediaSource(source, extraction);
                newPlayer.A1();
                // Collections.singletonList gives a fixed one-element list, so the player receives
                // exactly the one source built above.
                List sources = Collections.singletonList(mediaSource);
                newPlayer.A1();
                newPlayer.A1();
                newPlayer.s1(sources, -1, -9223372036854775807L, true);
                playerValue = newPlayer;
                // repeatMode and playWhenReady are handed to the player only when it is built. A
                // later loop change therefore reaches the player only through the rebuild
                // triggered by the loop key above.
                newPlayer.d0(repeatMode);
                newPlayer.j(playWhenReady);
                newPlayer.c();
                composer.f0(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            // The artwork request is keyed on context, audio and the extraction thumbnail;
            // artworkUrl still holds extraction.thumbnailUrl at this comparison, before the
            // override below.
            boolean requestKeysChanged = composer.f(context) | composer.f(audio) | composer.f(artworkUrl);
            Object requestValue = composer.K();
            if (requestKeysChanged || requestValue == empty) {
                // audio.artworkUrl wins over extraction.thumbnailUrl when it is non-null. With
                // both null, the request is null and the title text is shown in the artwork area
                // instead.
                String audioArtworkUrl = audio.artworkUrl;
                if (audioArtworkUrl != null) {
                    artworkUrl = audioArtworkUrl;
                }
                if (artworkUrl != null) {
                    // Artwork is loaded with the source's headers, keys lower-cased.
                    Map headers = new LinkedHashMap<>();
                    // Each header value becomes a one-element list under its lower-cased key. With
                    // Locale.ROOT, "User-Agent" maps to "user-agent" whatever the device locale.
                    // Two keys that differ only in case collapse into one entry, and the later one
                    // in source.headers iteration order replaces the earlier.
                    Iterator iterator = source.headers.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // A fresh array per entry is needed because ArraysKt.asList returns a list
                        // backed by the array; reusing one array would make every list show the
                        // last value written.
                        String[] values = new String[1];
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        values[0] = (String) entry.getValue();
                        String lowerKey = key.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
                        headers.put(lowerKey, ArraysKt.asList(values));
                    }
                    // MapsKt.toMap copies the collected headers into a read-only map before they
                    // are wrapped in s7.p_2.
                    s7.p_2 networkHeaders = new s7.p_2(MapsKt.toMap(headers));
                    w7.d_2 requestBuilder = new w7.d_2(context);
                    requestBuilder.c = artworkUrl;
                    requestBuilder.b().a(s7.h_2.b, networkHeaders);
                    w7.h_2.a(requestBuilder);
                    requestValue = requestBuilder.a();
                } else {
                    requestValue = null;
                }
                composer.f0(requestValue);
            }
            w7.g_2 imageRequest = (w7.g_2) requestValue;
            // failed is a fresh false state for each audio value, so switching tracks clears an
            // earlier failure; VideoPlayer keys its equivalent on the player instead.
            boolean failedKeyChanged = composer.f(audio);
            Object failedValue = composer.K();
            if (failedKeyChanged || failedValue == empty) {
                failedValue = s0.b_2.r(Boolean.FALSE);
                composer.f0(failedValue);
            }
            x0_2 failed = (x0_2) failedValue;
            // viewedReported also starts over as false whenever audio changes, giving each new
            // item its own flag.
            boolean viewedKeyChanged = composer.f(audio);
            Object viewedValue = composer.K();
            if (viewedKeyChanged || viewedValue == empty) {
                viewedValue = s0.b_2.r(Boolean.FALSE);
                composer.f0(viewedValue);
            }
            x0_2 viewedReported = (x0_2) viewedValue;
            // onViewed goes through s0.b_2.u, and the resulting holder, not the raw lambda, is
            // what the lifecycle effect receives and is keyed on.
            x0_2 currentOnViewed = s0.b_2.u(onViewed, composer);
            Boolean playKey = playWhenReady;
            boolean playerChanged = composer.h(player);
            // playBits equals 256 exactly when composer.g(playWhenReady) returned true in the slot
            // check. The false value 128, or any caller-supplied slot other than 256, does not
            // count as a change.
            int playBits = dirty & 0x380;
            boolean playEffectChanged = playerChanged | playBits == 256;
            Object playEffect = composer.K();
            if (playEffectChanged || playEffect == empty) {
                // The coroutine object is rebuilt when the player or playWhenReady changes, and
                // s0.b_2.f receives player and playKey as its keys, so the same pair decides both
                // the object and the call.
                playEffect = new PlayWhenReadyCoroutine(player, playWhenReady, null);
                composer.f0(playEffect);
            }
            s0.b_2.f(player, playKey, (Function2) playEffect, composer);
            // AudioPlayerEffect captures repeatMode != 0 as its last argument, which is why the
            // loop slot sits among its keys alongside the three states, the player and the
            // lifecycle owner.
            boolean lifecycleKeysChanged = composer.f(failed) | composer.f(viewedReported) | composer.f(currentOnViewed)
                    | loopBits == 8388608 | composer.h(player) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.K();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new AudioPlayerEffect(player, lifecycleOwner, failed, viewedReported, currentOnViewed,
                        repeatMode != 0);
                composer.f0(lifecycleEffect);
            }
            // Only player and lifecycleOwner are passed as keys to s0.b_2.d, although the effect
            // object itself is rebuilt on the wider key set above.
            s0.b_2.d(player, lifecycleOwner, (Function1) lifecycleEffect, composer);
            Boolean playWhenReadyKey = playWhenReady;
            Boolean loopKey = repeatMode != 0;
            // PlayerDisposeEffect is rebuilt on a playWhenReady change (256), a loop change
            // (8388608), a new context or a new player; s0.b_2.c is keyed on player,
            // playWhenReadyKey and loopKey.
            boolean playbackKeysChanged = playBits == 256 | loopBits == 8388608 | composer.h(context)
                    | composer.h(player);
            Object playbackEffect = composer.K();
            if (playbackKeysChanged || playbackEffect == empty) {
                playbackEffect = new PlayerDisposeEffect(playWhenReady, repeatMode != 0, context, player);
                composer.f0(playbackEffect);
            }
            s0.b_2.c(player, playWhenReadyKey, loopKey, (Function1) playbackEffect, composer);
            m2_2 localColorScheme = k0_2.a;
            // The screen background uses field r of the current color scheme; the failure panel
            // below uses y for its background and z for its text.
            long backgroundColor = ((i0_2) composer.j(localColorScheme)).r;
            c0_2 rectangleShape = d0_2.a;
            e1.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(modifier, backgroundColor, rectangleShape);
            // The outer node is set up in a fixed sequence: Y, then k with the node constructor
            // when composer.S is true or i0 otherwise, then measure policy, locals, composite key
            // and modifier. It holds the column and, after the column closes, the failure panel.
            // Its closing composer.p(true) is the last layout call in this branch.
            p0_2 boxPolicy = v.m_2.d(e1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            e1.q_2 boxModifier = e1.a_2.c(backgroundModifier, composer);
            d2.c0_2 nodeConstructor = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocals = d2.j_2.d;
            s0.b_2.v(boxLocals, setLocals, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            // The composite key is written when composer.S is true or when the value read back
            // differs from boxKey; otherwise the stored value is left as it is.
            if (composer.S || !Intrinsics.areEqual(composer.K(), boxKey)) {
                android.support.v4.media.session.a_2.t(boxKey, composer, boxKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(boxModifier, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The column fills the maximum size and holds the artwork area (unless controlsOnly)
            // followed by the player view.
            v.s_2 columnPolicy = v.q_2.a(v.i_2.c, e1.c_2.v, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            k1_2 columnLocals = composer.l();
            e1.q_2 columnModifier = e1.a_2.c(fillMaxSize, composer);
            composer.Y();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
            s0.b_2.v(columnLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            s0.b_2.v(columnModifier, setModifier, composer);
            e1.n_2 baseModifier = e1.n_2.b;
            // With controlsOnly, the artwork node is not emitted and the column holds only the
            // player view. The two branches open with different composer.V constants, and the
            // shared composer.p(false) after the if/else closes whichever one ran.
            if (!controlsOnly) {
                composer.V(-1919847864);
                e1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                if (!(1.0F > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with fill true lets the artwork box take the space the
                // fixed-size player view leaves in the column.
                e1.q_2 weightedModifier = fillMaxWidth.e(new LayoutWeightElement(1.0F, true));
                p0_2 artworkPolicy = v.m_2.d(e1.c_2.o, false);
                int artworkKey = Long.hashCode(composer.T);
                k1_2 artworkLocals = composer.l();
                e1.q_2 artworkModifier = e1.a_2.c(weightedModifier, composer);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.i0();
                }
                s0.b_2.v(artworkPolicy, setMeasurePolicy, composer);
                s0.b_2.v(artworkLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.K(), artworkKey)) {
                    android.support.v4.media.session.a_2.t(artworkKey, composer, artworkKey, setCompositeKey);
                }
                s0.b_2.v(artworkModifier, setModifier, composer);
                // When a request was built, the image fills its box. Otherwise the title is shown
                // as text, with 24 passed to the modifier call.
                if (imageRequest != null) {
                    composer.V(-549926420);
                    h7.k_2.a(imageRequest, fillMaxSize, composer);
                    composer.p(false);
                } else {
                    composer.V(-549633811);
                    // A null extraction.title is replaced by the media_audio string resource. The
                    // local title is overwritten, so the resolved value is what the text call
                    // below receives.
                    if (title == null) {
                        composer.V(-17727847);
                        title = f7.a_2.y(R.string.media_audio, composer);
                        composer.p(false);
                    } else {
                        composer.V(-17728467);
                        composer.p(false);
                    }
                    p2_2.b(title, androidx.compose.foundation.layout.a_2.h(baseModifier, 24), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, ((t2_2) composer.j(u2_2.a)).f, composer, 48, 0, 65532);
                    composer.p(false);
                }
                composer.p(true);
            } else {
                composer.V(608925742);
            }
            composer.p(false);
            // The player view's size argument is 160 in controlsOnly mode and 112 when the artwork
            // area sits above it.
            e1.q_2 playerViewModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.a, controlsOnly ? 160 : 112);
            // PlayerViewFactory with 0 is passed as the first function and with 1 as the update
            // function. Both are rebuilt only when the player changes, while the reset function
            // ActionDispatcher(8) is created once with no key.
            boolean factoryKeyChanged = composer.h(player);
            Object factory = composer.K();
            if (factoryKeyChanged || factory == empty) {
                factory = new PlayerViewFactory(player, 0);
                composer.f0(factory);
            }
            Function1 viewFactory = (Function1) factory;
            Object reset = composer.K();
            if (reset == empty) {
                reset = new ActionDispatcher(8);
                composer.f0(reset);
            }
            Function1 viewReset = (Function1) reset;
            boolean updateKeyChanged = composer.h(player);
            Object update = composer.K();
            if (updateKeyChanged || update == empty) {
                update = new PlayerViewFactory(player, 1);
                composer.f0(update);
            }
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, playerViewModifier, viewReset, (Function1) update,
                    composer, 3072);
            composer.p(true);
            // Only when failed holds true is the panel composed. It has a full-size background in
            // color y, the playback_audio_failed text in color z, and a retry button whose label
            // is audioRetryLabel.
            if ((Boolean) failed.getValue()) {
                composer.V(-1778737440);
                e1.q_2 errorBackground = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(
                        fillMaxSize, ((i0_2) composer.j(localColorScheme)).y, rectangleShape), 20);
                Object semantics = composer.K();
                if (semantics == empty) {
                    semantics = new ActionDispatcher(9);
                    composer.f0(semantics);
                }
                e1.q_2 errorModifier = l2.l_2.a(errorBackground, false, (Function1) semantics);
                v.s_2 errorPolicy = v.q_2.a(v.i_2.h(12), e1.c_2.w, composer, 54);
                int errorKey = Long.hashCode(composer.T);
                k1_2 errorLocals = composer.l();
                e1.q_2 errorContentModifier = e1.a_2.c(errorModifier, composer);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.i0();
                }
                s0.b_2.v(errorPolicy, setMeasurePolicy, composer);
                s0.b_2.v(errorLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.K(), errorKey)) {
                    android.support.v4.media.session.a_2.t(errorKey, composer, errorKey, setCompositeKey);
                }
                s0.b_2.v(errorContentModifier, setModifier, composer);
                p2_2.b(f7.a_2.y(R.string.playback_audio_failed, composer), null,
                        ((i0_2) composer.j(localColorScheme)).z, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((t2_2) composer.j(u2_2.a)).h, composer, 0, 0, 65530);
                // dirty >> 9 & 0xe moves onRetry's slot (0xc00) down to bits 0x6 for the button's
                // own flags, so a slot of 2048 becomes 4 and 1024 becomes 2. The constant
                // 0x30000030 adds fixed bits for the button's other arguments.
                w1_2.b(onRetry, androidx.compose.foundation.layout.c_2.i(baseModifier, 48, 13), false, null, null, null,
                        null, null, MediaPlayerKt.audioRetryLabel, composer, dirty >> 9 & 0xe | 0x30000030, 508);
                composer.p(true);
            } else {
                composer.V(-1785919644);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // In the skip branch no player, effect or layout is touched; repeatMode is still
            // derived from loop because the restart callback below needs it.
            composer.Q();
            repeatMode = loop ? 1 : 0;
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // The restart callback receives the resolved controlsOnly and repeatMode != 0,
            // together with the original changed and defaults, so a later restart of this scope
            // re-enters AudioPlayer with the same inputs.
            scope.d = new PlayerScreenContent(extraction, audio, playWhenReady, onRetry, onViewed, modifier,
                    controlsOnly, repeatMode != 0, changed, defaults);
        }
    }

    /**
     * Video screen: the player view is sized to fullscreen or to the video's aspect ratio, with a
     * control overlay, a loading indicator and a failure panel. Parameters span two bit words:
     * dirty covers the first ten, and dirty1 covers loading and onStateChange. In defaults, bits
     * 0x10, 0x20 and 0x40 mark modifier, playWhenReady and useController as omitted.
     */
    public static final void VideoPlayer(ExtractionResult extraction, VideoMedia video, Function0 onRetry,
            Function0 onViewed, e1.q_2 modifier, boolean playWhenReady, boolean useController, boolean fullscreen,
            Function1 onFullscreenChange, PlaybackResume initialState, boolean loading, Function2 onStateChange,
            s0.r_2 composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(extraction, "extraction");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onViewed, "onViewed");
        composer.W(2020912568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(extraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(video) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onViewed) ? 2048 : 1024;
        }
        // An omitted modifier fills its slot with 0x6000 and is replaced by the base modifier
        // e1.n_2.b once this call composes.
        int modifierDefault = defaults & 0x10;
        e1.q_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        int playDefault = defaults & 0x20;
        if (playDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(playWhenReady) ? 131072 : 65536;
        }
        int controllerDefault = defaults & 0x40;
        if (controllerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(useController) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(fullscreen) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onFullscreenChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(initialState) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 restarts slot numbering at 0x6 for loading and 0x30 for onStateChange.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(loading) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onStateChange) ? 32 : 16;
        }
        // 0x12492493 keeps bit 0 and the lower bit of each of the ten slots, and 306783378 is
        // 0x12492492. dirty1 & 0x13 against 18 does the same for the two slots of dirty1. The
        // second argument is false only when both words show bit 0 clear and every lower slot bit
        // set.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            e1.q_2 baseModifier = e1.n_2.b;
            resolvedModifier = modifierDefault != 0 ? baseModifier : resolvedModifier;
            if (playDefault != 0) {
                // Omitted playWhenReady and useController both default to true, unlike
                // AudioPlayer, where an omitted controlsOnly becomes false.
                playWhenReady = true;
            }
            if (controllerDefault != 0) {
                useController = true;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(a4.j_2.a);
            okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) composer.j(PlayerDefaultLocals.local);
            String title = extraction.title;
            String sourceUrl = extraction.sourceUrl;
            // Rebuild keys are video, title, sourceUrl, httpClient, and the initialState slot
            // reading 536870912, the value picked when composer.f(initialState) returned true. A
            // new initialState therefore yields a new player starting from its position.
            boolean playerKeysChanged = composer.f(video) | composer.f(title) | composer.f(sourceUrl)
                    | (dirty & 0x70000000) == 536870912 | composer.f(httpClient);
            Object playerValue = composer.K();
            t0_2 empty = s0.n_2.a;
            if (playerKeysChanged || playerValue == empty) {
                // Content type 3 here against 2 in AudioPlayer is the only difference in how the
                // two screens construct their players.
                e0_2 newPlayer = createExoPlayer(context, 3);
                MediaSourceFactory sourceFactory = new MediaSourceFactory(context, httpClient);
                y4.a_2 videoSource = sourceFactory.createMediaSource(video.videoSource, extraction);
                PlaybackSource audioStream = video.audioSource;
                y4.a_2 audioSource;
                if (audioStream != null) {
                    audioSource = sourceFactory.createMediaSource(audioStream, extraction);
                } else {
                    audioSource = null;
                }
                // A separate audio stream is merged with the video.
                y4.a_2 mediaSource = audioSource != null ? new n0_2(videoSource, audioSource) : videoSource;
                // Without initialState the start position is 0; with one, its positionMs is passed
                // together with index 0.
                long startPosition = initialState != null ? initialState.positionMs : 0L;
                newPlayer.A1();
                List sources = Collections.singletonList(mediaSource);
                newPlayer.A1();
                newPlayer.s1(sources, 0, startPosition, false);
                playerValue = newPlayer;
                // The value passed combines both flags. For example, playWhenReady=true with a
                // saved playWhenReady of false gives false, and with no saved state only
                // playWhenReady decides.
                newPlayer.j(playWhenReady && (initialState != null ? initialState.playWhenReady : true));
                newPlayer.c();
                composer.f0(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            boolean videoChanged = composer.f(video);
            int controllerBits = dirty & 0x380000;
            // controllerVisible starts as useController. It is recreated when the video changes or
            // when the useController slot reads 1048576, the value chosen when
            // composer.g(useController) returned true.
            boolean controllerKeysChanged = videoChanged | controllerBits == 1048576;
            Object controllerValue = composer.K();
            if (controllerKeysChanged || controllerValue == empty) {
                controllerValue = s0.b_2.r(useController);
                composer.f0(controllerValue);
            }
            l2_2 controllerVisible = (x0_2) controllerValue;
            // failed is keyed on the player, so every rebuilt player starts without a failure.
            boolean failedKeyChanged = composer.f(player);
            Object failedValue = composer.K();
            if (failedKeyChanged || failedValue == empty) {
                failedValue = s0.b_2.r(Boolean.FALSE);
                composer.f0(failedValue);
            }
            x0_2 failed = (x0_2) failedValue;
            boolean viewedKeyChanged = composer.f(video);
            Object viewedValue = composer.K();
            if (viewedKeyChanged || viewedValue == empty) {
                viewedValue = s0.b_2.r(Boolean.FALSE);
                composer.f0(viewedValue);
            }
            x0_2 viewedReported = (x0_2) viewedValue;
            // aspectRatio starts as null for each video and is handed to the listener effect; the
            // size code below treats null as the fallback ratio.
            boolean ratioKeyChanged = composer.f(video);
            Object ratioValue = composer.K();
            if (ratioKeyChanged || ratioValue == empty) {
                ratioValue = s0.b_2.r(null);
                composer.f0(ratioValue);
            }
            x0_2 aspectRatio = (x0_2) ratioValue;
            x0_2 currentOnViewed = s0.b_2.u(onViewed, composer);
            x0_2 currentOnStateChange = s0.b_2.u(onStateChange, composer);
            x0_2 currentPlayWhenReady = s0.b_2.u(playWhenReady, composer);
            PipController pipController = (PipController) composer.j(PipLocals.local);
            boolean inPip;
            // inPip is true only when a PipController is present and reports isInPip; a missing
            // controller yields false.
            if (pipController != null && pipController.isInPip()) {
                inPip = true;
            } else {
                inPip = false;
            }
            boolean playRequestedKeyChanged = composer.f(player);
            Object playRequestedValue = composer.K();
            // playRequested is a state initialised from playWhenReady for each player. The play
            // effect also rebuilds when this state object is replaced.
            if (playRequestedKeyChanged || playRequestedValue == empty) {
                playRequestedValue = s0.b_2.r(playWhenReady);
                composer.f0(playRequestedValue);
            }
            x0_2 playRequested = (x0_2) playRequestedValue;
            Boolean playKey = playWhenReady;
            int playBits = dirty & 0x70000;
            boolean playEffectChanged = playBits == 131072 | composer.h(player) | composer.f(playRequested);
            Object playEffect = composer.K();
            if (playEffectChanged || playEffect == empty) {
                // The last constructor argument is null, matching the null passed to
                // PlayWhenReadyCoroutine in AudioPlayer.
                playEffect = new VideoPlayWhenReadyEffect(playWhenReady, player, playRequested, null);
                composer.f0(playEffect);
            }
            s0.b_2.f(player, playKey, (Function2) playEffect, composer);
            // The listener effect captures the wrapped playWhenReady and onStateChange holders,
            // the player and the three states, and is rebuilt when any of them changes; s0.b_2.e
            // is keyed on the player alone.
            boolean listenerKeysChanged = composer.f(currentPlayWhenReady) | composer.f(currentOnStateChange)
                    | composer.h(player) | composer.f(failed) | composer.f(viewedReported)
                    | composer.f(currentOnViewed) | composer.f(aspectRatio);
            Object listenerEffect = composer.K();
            if (listenerKeysChanged || listenerEffect == empty) {
                listenerEffect = new PlayerDisposableEffect(player, currentPlayWhenReady, currentOnStateChange,
                        failed, viewedReported, currentOnViewed, aspectRatio);
                composer.f0(listenerEffect);
            }
            s0.b_2.e(player, (Function1) listenerEffect, composer);
            // The lifecycle effect depends only on player and lifecycleOwner, both for rebuilding
            // the object and as keys for s0.b_2.d.
            boolean lifecycleKeysChanged = composer.h(player) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.K();
            if (lifecycleKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new PlayerLifecycleEffect(lifecycleOwner, player);
                composer.f0(lifecycleEffect);
            }
            s0.b_2.d(player, lifecycleOwner, (Function1) lifecycleEffect, composer);
            Boolean hostPlayKey = playWhenReady;
            // VideoHostEffect is rebuilt when playWhenReady (slot 131072), the PiP controller, the
            // player or the context changes. s0.b_2.c is keyed on pipController, player and
            // hostPlayKey.
            boolean hostKeysChanged = playBits == 131072 | composer.h(pipController) | composer.h(player)
                    | composer.h(context);
            Object hostEffect = composer.K();
            if (hostKeysChanged || hostEffect == empty) {
                hostEffect = new VideoHostEffect(playWhenReady, pipController, player, context);
                composer.f0(hostEffect);
            }
            s0.b_2.c(pipController, player, hostPlayKey, (Function1) hostEffect, composer);
            e1.q_2 sizeModifier;
            // In fullscreen the stored ratio is ignored and the maximum size is used.
            if (fullscreen) {
                sizeModifier = androidx.compose.foundation.layout.c_2.b;
            } else {
                // Falls back to 16:9 until the video size is known.
                Float ratio = (Float) aspectRatio.getValue();
                sizeModifier = androidx.compose.foundation.layout.a_2.c(ratio != null ? ratio.floatValue() : 1.7777778F);
            }
            // The size modifier is appended after the caller's modifier and before the black
            // background, so the background covers exactly the sized area.
            e1.q_2 sizedModifier = resolvedModifier.e(sizeModifier);
            long black = l1.p_2.b;
            c0_2 rectangleShape = d0_2.a;
            e1.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(sizedModifier, black, rectangleShape);
            p0_2 boxPolicy = v.m_2.d(e1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            e1.q_2 boxModifier = e1.a_2.c(backgroundModifier, composer);
            d2.c0_2 nodeConstructor = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocals = d2.j_2.d;
            s0.b_2.v(boxLocals, setLocals, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), boxKey)) {
                android.support.v4.media.session.a_2.t(boxKey, composer, boxKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(boxModifier, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // PlayerFactory gets mode 1, the player, the controllerVisible state and
            // useController. It is rebuilt when the useController slot reads 1048576, the state
            // object changes or the player changes.
            boolean factoryKeysChanged = controllerBits == 1048576 | composer.f(controllerVisible) | composer.h(player);
            Object factory = composer.K();
            if (factoryKeysChanged || factory == empty) {
                factory = new PlayerFactory(1, player, controllerVisible, useController);
                composer.f0(factory);
            }
            Function1 viewFactory = (Function1) factory;
            Object reset = composer.K();
            // The reset function ActionDispatcher(11) is created once and has no keys.
            if (reset == empty) {
                reset = new ActionDispatcher(11);
                composer.f0(reset);
            }
            Function1 viewReset = (Function1) reset;
            // The view update is rebuilt when useController, the player, inPip or
            // playWhenReady changes.
            boolean updateKeysChanged = controllerBits == 1048576 | composer.h(player) | composer.g(inPip)
                    | playBits == 131072;
            Object update = composer.K();
            if (updateKeysChanged || update == empty) {
                // PlayerViewConfigurer captures the same four values that make up its keys above,
                // so any of them changing gives the view a new update function.
                update = new PlayerViewConfigurer(useController, player, inPip, playWhenReady);
                composer.f0(update);
            }
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillMaxSize, viewReset, (Function1) update, composer,
                    3120);
            // controllerShown reads the same state object that the view factory received, so the
            // overlay follows whatever that state holds.
            boolean controllerShown = (Boolean) controllerVisible.getValue();
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The overlay appears only while the controller is visible and the activity is not in
            // picture-in-picture. A null pipController counts as not in it.
            if (controllerShown && !inPip) {
                composer.V(1370279830);
                e1.q_2 overlayModifier = androidx.compose.foundation.layout.a_2.h(boxScope.a(e1.c_2.m), 8);
                long overlayColor = l1.p_2.b(0.58F, black);
                long overlayContentColor = l1.p_2.c;
                // The overlay content receives pipController, onFullscreenChange and the current
                // fullscreen flag, and is placed at alignment e1.c_2.m of the box.
                k2_2.a(overlayModifier, ((g2) composer.j(h2_2.a)).e, overlayColor, overlayContentColor, 0.0F,
                        a1.m_2.d(396677500, new VideoOverlayContent(pipController, onFullscreenChange, fullscreen),
                                composer),
                        composer, 12586368, 112);
            } else {
                composer.V(1361398640);
            }
            composer.p(false);
            // loading takes precedence: while it is true the failure panel is not composed, even
            // if failed holds true, and u1_2.a is placed at alignment e1.c_2.o of the box.
            if (loading) {
                composer.V(1371748114);
                u1_2.a(boxScope.a(e1.c_2.o), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.p(false);
            } else {
                // The failure panel mirrors the audio one, but uses the playback_video_failed text
                // and the videoRetryLabel content.
                if ((Boolean) failed.getValue()) {
                    composer.V(1371896108);
                    m2_2 localColorScheme = k0_2.a;
                    e1.q_2 errorBackground = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.a_2.a(fillMaxSize,
                                    ((i0_2) composer.j(localColorScheme)).y, rectangleShape), 20);
                    Object semantics = composer.K();
                    if (semantics == empty) {
                        semantics = new ActionDispatcher(12);
                        composer.f0(semantics);
                    }
                    e1.q_2 errorModifier = l2.l_2.a(errorBackground, false, (Function1) semantics);
                    v.s_2 errorPolicy = v.q_2.a(v.i_2.h(12), e1.c_2.w, composer, 54);
                    int errorKey = Long.hashCode(composer.T);
                    k1_2 errorLocals = composer.l();
                    e1.q_2 errorContentModifier = e1.a_2.c(errorModifier, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    s0.b_2.v(errorPolicy, setMeasurePolicy, composer);
                    s0.b_2.v(errorLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.K(), errorKey)) {
                        android.support.v4.media.session.a_2.t(errorKey, composer, errorKey, setCompositeKey);
                    }
                    s0.b_2.v(errorContentModifier, setModifier, composer);
                    p2_2.b(f7.a_2.y(R.string.playback_video_failed, composer), null,
                            ((i0_2) composer.j(localColorScheme)).z, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((t2_2) composer.j(u2_2.a)).h, composer, 0, 0, 65530);
                    // dirty >> 6 & 0xe moves onRetry's slot (0x180) down to 0x6, so 256 becomes 4
                    // and 128 becomes 2.
                    w1_2.b(onRetry, androidx.compose.foundation.layout.c_2.i(baseModifier, 48, 13), false, null, null,
                            null, null, null, MediaPlayerKt.videoRetryLabel, composer,
                            dirty >> 6 & 0xe | 0x30000030, 508);
                    composer.p(true);
                } else {
                    composer.V(1361398640);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            // On skip, resolvedModifier still holds the caller's modifier, and playWhenReady and
            // useController keep their passed values for the restart callback.
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // The restart callback stores the resolved modifier, playWhenReady and useController,
            // along with both change words and the original defaults.
            scope.d = new PlayerScreenContentFull(extraction, video, onRetry, onViewed, resolvedModifier, playWhenReady,
                    useController, fullscreen, onFullscreenChange, initialState, loading, onStateChange, changed,
                    changed1, defaults);
        }
    }

    // Builds a player with the given audio content type, handling audio focus and noisy-audio pauses.
    public static final e0_2 createExoPlayer(Context context, int contentType) {
        // contentType is the only variable input to the attribute object; the remaining six
        // constructor arguments are fixed for both screens.
        Intrinsics.checkNotNullParameter(context, "context");
        m4.l_2 builder = new m4.l_2(context);
        e4.f_2 audioAttributes = new e4.f_2(contentType, 0, 1, 1, 0, false, true);
        // Each setter is preceded by a check on !builder.A, and A is set to true only after the
        // last setting, just before the player is constructed. Fields i, j and k are written
        // before that point.
        s7.g_2.D(!builder.A);
        builder.i = audioAttributes;
        builder.j = true;
        s7.g_2.D(!builder.A);
        builder.k = true;
        s7.g_2.D(!builder.A);
        builder.A = true;
        return new e0_2(builder);
    }

    // Track type 2 is video.
    public static final void setVideoTrackDisabled(g1_2 player, boolean disabled) {
        // Returns early when the disabled-type set already matches the request: disabled=true with
        // 2 present, or disabled=false with 2 absent.
        if (player.C0().I.contains(Integer.valueOf(2)) == disabled) {
            return;
        }
        // Builds new parameters from the current ones with type 2 set to disabled and passes them
        // back to the player; the current parameters are read again here rather than reused from
        // the check.
        player.Z(player.C0().a().l(2, disabled).b());
    }
}
