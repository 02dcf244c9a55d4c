/*
 * Lays out extracted media. ExtractionView stacks PagedGallery and an optional background
 * AudioPlayer in a column node. PagedGallery sends a one-item list straight to MediaSlot and
 * builds a paged view through qb.d_2.a for any other count, zero included, with PagerPage as each
 * page's content. MediaSlot and MediaItemContent each pick VideoPlayer, showImage or AudioPlayer
 * by the Media subtype. Every function turns its composer and changed int into a dirty bit set,
 * shifts chosen bits into the callee's slot positions, and finally stores a recompose object with
 * all its arguments on the scope that composer.r() returns, when that scope is non-null.
 */
package app.dispatch;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.media.player.MediaPlayerKt;
import app.media.player.PipController;
import app.media.player.PipLocals;
import app.media.player.PlaybackResume;
import app.media3.AudioMedia;
import app.media3.ExtractionResult;
import app.media3.ImageMedia;
import app.media3.Media;
import app.media3.PlaybackSource;
import app.media3.VideoMedia;
import app.shared.ProviderLambda;
import app.ui.ComposableBlock;

import d2.c1_2;

import io.github.cylaren.unfurlit.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import p0.g2;
import p0.h2_2;
import p0.k2_2;

import s0.k1_2;
import s0.p1_2;

public abstract class GalleryContent {
    /**
     * Height given to c_2.b for the collapsed gallery and for every image in MediaSlot: 420.
     */
    public static final float GALLERY_HEIGHT;
    /**
     * Height used for audio inside MediaSlot: 300. ExtractionView's background audio uses its own
     * fixed 160 instead.
     */
    public static final float AUDIO_HEIGHT;

    static {
        GALLERY_HEIGHT = 420;
        AUDIO_HEIGHT = 300;
    }

    /**
     * Takes the same slot layout that ExtractionView builds, so ExtractionView can pass its dirty
     * bits through with only bit 0 and the modifier slot masked out.
     */
    public static final void PagedGallery(ExtractionResult extraction, Function0 onRetry, Function0 onViewed,
            e1.q_2 modifier, boolean expanded, Function1 onSelect, PlaybackResume playbackResume, Integer activeIndex,
            Function1 onItemSelect, s0.r_2 composer, int changed) {
        PlaybackResume resume = playbackResume;
        composer.W(-272053591);
        int dirty;
        // Each argument owns three bits, starting at bit 1: extraction bits 1-3, onRetry bits 4-6,
        // onViewed 7-9, and so on up to onItemSelect at 25-27. A slot the caller left at zero is
        // filled from a composer check, with the larger or smaller value, for example 4 or 2 for
        // extraction. A slot the caller already set is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(extraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onViewed) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(expanded) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(playbackResume) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(activeIndex) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onItemSelect) ? 67108864 : 33554432;
        }
        boolean focused = true;
        // The second argument is false only when bit 0 is clear and each of the nine slots has its
        // lower bit set. For example, it is false when every check chose the smaller value (2, 16,
        // 128 and so on), since the masked result is then exactly 0x2492492.
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List items = extraction.media;
            if (items.size() == 1) {
                // A single item is shown directly, without a pager.
                composer.V(-144763752);
                Media single = (Media) CollectionsKt.single(items);
                // Resume state carries over only when its mediaIndex is 0, and active only when
                // activeIndex is exactly 0. For example, activeIndex 0 gives singleActive true,
                // while null or 1 gives false.
                PlaybackResume singleResume = playbackResume != null && playbackResume.mediaIndex == 0 ? resume : null;
                boolean singleActive = activeIndex == null || activeIndex.intValue() != 0 ? false : focused;
                // Shifting by 3 moves each slot onto MediaSlot's layout. For example, onRetry's
                // bits 4-6 become 7-9 (0x380) and onItemSelect's bits 25-27 become 28-30
                // (0x70000000). Extraction stays at bits 1-3. The slots for media, playbackResume
                // and active stay zero, because those values are derived here, so MediaSlot runs
                // its own checks on them.
                int shifted = dirty << 3;
                MediaSlot(extraction, single, onRetry, onViewed, modifier, expanded, onSelect, singleResume,
                        singleActive, onItemSelect, composer,
                        shifted & 0x70000000
                        | (shifted & 0x1c00 | (dirty & 0xe | shifted & 0x380) | 0xe000 & shifted | 0x70000 & shifted
                        | 0x380000 & shifted));
                // This branch returns early, so the closing composer.p(true) and the final store
                // are skipped. The object stored here differs from the final one only in its last
                // argument, 0 instead of 1.
                composer.p(false);
                p1_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new PagedGalleryRecompose(extraction, onRetry, onViewed, modifier, expanded, onSelect,
                            playbackResume, activeIndex, onItemSelect, changed, 0);
                    return;
                }
                return;
            }
            composer.V(-148147495);
            composer.p(false);
            // The page-count provider is rebuilt only when the extraction check is true or nothing
            // has been stored yet, which shows as the s0.n_2.a sentinel. Otherwise the stored
            // ProviderLambda is reused. The same rule guards pageKey and the semantics lambda
            // further down.
            boolean changedExtraction = composer.h(extraction);
            Object pageCount = composer.K();
            s0.t0_2 empty = s0.n_2.a;
            if (changedExtraction || pageCount == empty) {
                pageCount = new ProviderLambda(1, extraction);
                composer.f0(pageCount);
            }
            z.b_2 pagerState = z.b0_2.b(0, (Function0) pageCount, composer, 0, 3);
            // When expanded, the shared FillElement (c_2.b, the same one as fillSize) is used.
            // Otherwise c_2.b is applied to c_2.a with GALLERY_HEIGHT.
            e1.q_2 background = androidx.compose.foundation.a_2.a(s7.g_2.F(modifier.e(
                    expanded ? androidx.compose.foundation.layout.c_2.b
                    : androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                    GalleryContent.GALLERY_HEIGHT))),
                    l1.p_2.b, l1.d0_2.a);
            b2.p0_2 boxPolicy = v.m_2.d(e1.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            e1.q_2 materialized = e1.a_2.c(background, composer);
            d2.c0_2 factory = d2.j_2.b;
            // The node is set up in a fixed order: a factory call when composer.S is set,
            // composer.i0 otherwise, then the policy, the locals, the key hash and the modifier
            // through the d2.j_2 setters. The key hash is written again only when composer.S is
            // set or the stored value differs. MediaItemContent and ExtractionView repeat this
            // sequence.
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            s0.b_2.v(boxPolicy, d2.j_2.e, composer);
            s0.b_2.v(locals, d2.j_2.d, composer);
            d2.i_2 setKeyHash = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.b_2.v(materialized, d2.j_2.c, composer);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            boolean changedExtractionKey = composer.h(extraction);
            Object pageKey = composer.K();
            if (changedExtractionKey || pageKey == empty) {
                pageKey = new GalleryLambda(0, extraction);
                composer.f0(pageKey);
            }
            Function1 keyFunction = (Function1) pageKey;
            // Each page gets the same pagerState and callbacks, along with activeIndex and
            // playbackResume as given. The single-item filtering done above does not happen on
            // this path.
            a1.g_2 pageContent = a1.m_2.d(-929523152, new PagerPage(extraction, pagerState, onRetry,
                    onViewed, expanded, onSelect, playbackResume, activeIndex, onItemSelect), composer);
            qb.d_2.a(0.0F, 0, 48, 15356, pageContent, null, fillSize, null, keyFunction, null, null, composer, null,
                    null, null, pagerState, false, false);
            // The page index is one-based in the text. For example, pagerState.k() of 0 with three
            // items passes 1 and 3 as the arguments.
            String description = f7.a_2.z(R.string.gallery_position_description,
                    new Object[]{pagerState.k() + 1, items.size()}, composer);
            PipController pipController = (PipController) composer.j(PipLocals.local);
            // With no PipController provided (null), the indicator is shown.
            if (pipController != null && pipController.isInPip()) {
                // The position indicator is hidden in picture-in-picture.
                composer.V(465518835);
                composer.p(false);
            } else {
                composer.V(471207056);
                e1.h_2 alignment = e1.c_2.m;
                e1.q_2 padded = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.b_2.a.a(alignment), 12);
                boolean changedDescription = composer.f(description);
                Object semantics = composer.K();
                if (changedDescription || semantics == empty) {
                    semantics = new GalleryLambda(1, description);
                    composer.f0(semantics);
                }
                // The semantics lambda is rebuilt only when the description string changes, so its
                // value follows the current page.
                e1.q_2 described = l2.l_2.a(padded, false, (Function1) semantics);
                long containerColor = l1.p_2.b(0.88F, ((p0.i0_2) composer.j(p0.k0_2.a)).p);
                k2_2.a(described, ((g2) composer.j(h2_2.a)).e, containerColor, 0L, 0.0F,
                        a1.m_2.d(-1500540315, new ComposableBlock(1, pagerState, extraction), composer), composer,
                        12582912, 120);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // The body is skipped here, but the recompose object is still stored below.
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PagedGalleryRecompose(extraction, onRetry, onViewed, modifier, expanded, onSelect,
                    playbackResume, activeIndex, onItemSelect, changed, 1);
        }
    }

    /**
     * Unlike MediaSlot, every slot here is filled from a fresh check, whatever changed says.
     * onItemSelect is a Function2 and has its own flag, selectDirty (4 or 2), which VideoPlayer
     * receives in its second flag word. Video gets a box node wrapping modifier. Image and audio
     * receive modifier and fillAvailable directly.
     */
    public static final void MediaItemContent(ExtractionResult extraction, Media media, boolean fillAvailable,
            Function0 onRetry, Function0 onViewed, e1.q_2 modifier, boolean expanded, Function1 onSelect,
            PlaybackResume playbackResume, boolean active, Function2 onItemSelect, s0.r_2 composer, int changed) {
        composer.W(897492543);
        boolean changedExtraction = composer.h(extraction);
        int selectDirty = 4;
        int dirty = changed | (changedExtraction ? 4 : 2) | (composer.f(media) ? 32 : 16)
                | (composer.g(fillAvailable) ? 256 : 128) | (composer.h(onRetry) ? 2048 : 1024)
                | (composer.h(onViewed) ? 16384 : 8192) | (composer.g(expanded) ? 1048576 : 524288)
                | (composer.h(onSelect) ? 8388608 : 4194304) | (composer.f(playbackResume) ? 67108864 : 33554432)
                | (composer.g(active) ? 536870912 : 268435456);
        if (!composer.h(onItemSelect)) {
            selectDirty = 2;
        }
        // The mask 0x12492493 covers ten slots up to bit 28. The condition is also true whenever
        // selectDirty is 4, that is, whenever the onItemSelect check was true.
        if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378 || (selectDirty & 3) != 2)) {
            if (media instanceof VideoMedia) {
                composer.V(-798076520);
                b2.p0_2 boxPolicy = v.m_2.d(e1.c_2.o, false);
                int keyHash = Long.hashCode(composer.T);
                k1_2 locals = composer.l();
                e1.q_2 materialized = e1.a_2.c(modifier, composer);
                d2.c0_2 factory = d2.j_2.b;
                composer.Y();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                s0.b_2.v(boxPolicy, d2.j_2.e, composer);
                s0.b_2.v(locals, d2.j_2.d, composer);
                d2.i_2 setKeyHash = d2.j_2.f;
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                s0.b_2.v(materialized, d2.j_2.c, composer);
                VideoMedia videoMedia = (VideoMedia) media;
                int shiftedRight = dirty >> 3;
                int shiftedLeft = dirty << 3;
                // The flags are re-slotted for VideoPlayer. fillAvailable's bits 7-9 shift left by
                // 9 to 16-18. onRetry and onViewed shift right by 3 to bits 7-12. expanded,
                // onSelect and playbackResume shift left by 3. active's bits 28-30 move down to
                // 1-3 in the second word, and selectDirty moves to bits 4-6.
                MediaPlayerKt.VideoPlayer(extraction, videoMedia, onRetry, onViewed, null, fillAvailable, false,
                        expanded, onSelect, playbackResume, active, onItemSelect, composer,
                        dirty & 0xe | 0x180000 | shiftedRight & 0x380 | shiftedRight & 0x1c00 | dirty << 9 & 0x70000
                        | 0x1c00000 & shiftedLeft | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000,
                        dirty >> 27 & 0xe | selectDirty << 3 & 0x70, 16);
                composer.p(true);
                composer.p(false);
            } else if (media instanceof ImageMedia) {
                composer.V(-798050432);
                ImageMedia imageMedia = (ImageMedia) media;
                PlaybackSource source = imageMedia.source;
                String title = extraction.title;
                if (title == null) {
                    composer.V(-798047421);
                    title = f7.a_2.y(R.string.media_image, composer);
                } else {
                    composer.V(-798048041);
                }
                composer.p(false);
                // The mask 0x7ff80 keeps bits 7-18, covering the fillAvailable, onRetry and
                // onViewed slots. The extraction bits are dropped, because showImage gets only the
                // title string.
                MediaViewerKt.showImage(source, title, fillAvailable, onRetry, onViewed, modifier,
                        imageMedia.fallbackUrl, composer, dirty & 0x7ff80);
                composer.p(false);
            } else {
                // Any Media that is none of the three subtypes closes its group and then throws
                // NoWhenBranchMatchedException.
                if (!(media instanceof AudioMedia)) {
                    composer.V(-798077457);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.V(-798039085);
                MediaPlayerKt.AudioPlayer(extraction, (AudioMedia) media, fillAvailable, onRetry, onViewed, modifier,
                        false, false, composer, dirty & 0x7ff8e, 192);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MediaItemRecompose(extraction, media, fillAvailable, onRetry, onViewed, modifier, expanded,
                    onSelect, playbackResume, active, onItemSelect, changed);
        }
    }

    /**
     * Fails fast when extraction, onRetry or onViewed is null. Dirty combines changed with fresh
     * checks of all nine arguments.
     */
    public static final void ExtractionView(ExtractionResult extraction, Function0 onRetry, Function0 onViewed,
            e1.q_2 modifier, boolean expanded, Function1 onSelect, PlaybackResume playbackResume, Integer activeIndex,
            Function1 onItemSelect, s0.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(extraction, "extraction");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onViewed, "onViewed");
        composer.W(-1797095164);
        int dirty = changed | (composer.h(extraction) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16)
                | (composer.h(onViewed) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.g(expanded) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536)
                | (composer.f(playbackResume) ? 1048576 : 524288) | (composer.f(activeIndex) ? 8388608 : 4194304)
                | (composer.h(onItemSelect) ? 67108864 : 33554432);
        if (composer.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The column node is built with the same setup sequence as the gallery box.
            v.s_2 columnPolicy = v.q_2.a(v.i_2.c, e1.c_2.v, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            e1.q_2 materialized = e1.a_2.c(modifier, composer);
            d2.c0_2 factory = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            s0.b_2.v(columnPolicy, d2.j_2.e, composer);
            s0.b_2.v(locals, d2.j_2.d, composer);
            d2.i_2 setKeyHash = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.b_2.v(materialized, d2.j_2.c, composer);
            // Expanded galleries take the remaining height of the column.
            c1_2 galleryModifier;
            if (expanded) {
                if (!(1.0F > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight is 1.0 with fill set to true.
                galleryModifier = new LayoutWeightElement(1.0F, true);
            } else {
                galleryModifier = androidx.compose.foundation.layout.c_2.a;
            }
            int extractionDirty = dirty & 0xe;
            // The mask 0xfffe3fe clears bit 0 and the modifier slot (bits 10-12), because
            // PagedGallery receives galleryModifier rather than modifier, so it checks that
            // modifier itself. All other slots pass unchanged.
            PagedGallery(extraction, onRetry, onViewed, galleryModifier, expanded, onSelect, playbackResume,
                    activeIndex, onItemSelect, composer, dirty & 0xfffe3fe);
            // Background audio is added below the gallery only when the extraction has one.
            AudioMedia backgroundAudio = extraction.backgroundAudio;
            if (backgroundAudio == null) {
                composer.V(1455303205);
            } else {
                composer.V(1455303206);
                e1.q_2 audioModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.a, 160);
                // Shifting by 6 moves onRetry's bits 4-6 to 10-12 and onViewed's bits 7-9 to
                // 13-15, which are the slots AudioPlayer reads through the masks 0x1c00 and
                // 0xe000.
                int shifted = dirty << 6;
                MediaPlayerKt.AudioPlayer(extraction, backgroundAudio, true, onRetry, onViewed, audioModifier, true,
                        true, composer, 0xdb0180 | extractionDirty | shifted & 0x1c00 | shifted & 0xe000, 0);
            }
            // This composer.p(false) is reached on both branches, after whichever composer.V key
            // was used.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ExtractionViewRecompose(extraction, onRetry, onViewed, modifier, expanded, onSelect,
                    playbackResume, activeIndex, onItemSelect, changed);
        }
    }

    /**
     * Image and audio always get true for the fill flag and a fixed height on top of modifier and
     * c_2.a. Video gets modifier with c_2.a and no fixed height.
     */
    public static final void MediaSlot(ExtractionResult extraction, Media media, Function0 onRetry, Function0 onViewed,
            e1.q_2 modifier, boolean expanded, Function1 onSelect, PlaybackResume playbackResume, boolean active,
            Function1 onItemSelect, s0.r_2 composer, int changed) {
        composer.W(-1100910467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(extraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses which composer check compares media: composer.h when it
            // is set, composer.f when it is clear.
            dirty |= ((changed & 0x40) == 0 ? composer.f(media) : composer.h(media)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onViewed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(expanded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(playbackResume) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(active) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onItemSelect) ? 536870912 : 268435456;
        }
        int selectChanged = 1;
        if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            if (media instanceof VideoMedia) {
                composer.V(-1412988487);
                VideoMedia videoMedia = (VideoMedia) media;
                e1.q_2 videoModifier = modifier.e(androidx.compose.foundation.layout.c_2.a);
                // The adapter wrapping the Function1 onItemSelect as a Function2 is rebuilt only
                // when the onItemSelect slot equals 0x20000000, the larger value, or nothing has
                // been stored yet.
                int selectDirty = (dirty & 0x70000000) != 536870912 ? 0 : selectChanged;
                Object adapter = composer.K();
                if (selectDirty != 0 || adapter == s0.n_2.a) {
                    adapter = new ItemSelectAdapter(0, onItemSelect);
                    composer.f0(adapter);
                }
                Function2 selectAdapter = (Function2) adapter;
                int shifted = dirty << 6;
                // The mask 0x1f8e keeps extraction, onRetry and onViewed in place and drops media.
                // The shift by 6 moves expanded, onSelect and playbackResume up to bits 22-30, and
                // active's bits 25-27 move down to 1-3 in the second word.
                MediaPlayerKt.VideoPlayer(extraction, videoMedia, onRetry, onViewed, videoModifier, false, false,
                        expanded, onSelect, playbackResume, active, selectAdapter, composer,
                        dirty & 0x1f8e | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000,
                        dirty >> 24 & 0xe, 96);
                composer.p(false);
            } else if (media instanceof ImageMedia) {
                composer.V(-1412971164);
                ImageMedia imageMedia = (ImageMedia) media;
                PlaybackSource source = imageMedia.source;
                String title = extraction.title;
                if (title == null) {
                    composer.V(-1412968223);
                    title = f7.a_2.y(R.string.media_image, composer);
                } else {
                    composer.V(-1412968843);
                }
                composer.p(false);
                // Shifting by 3 moves onRetry to bits 10-12 and onViewed to 13-15. The constant
                // 0x180 covers the fill flag that is passed as true.
                e1.q_2 imageModifier = androidx.compose.foundation.layout.c_2.b(
                        modifier.e(androidx.compose.foundation.layout.c_2.a), GalleryContent.GALLERY_HEIGHT);
                String fallbackUrl = imageMedia.fallbackUrl;
                int shifted = dirty << 3;
                MediaViewerKt.showImage(source, title, true, onRetry, onViewed, imageModifier, fallbackUrl, composer,
                        shifted & 0x1c00 | 0x180 | shifted & 0xe000);
                composer.p(false);
            } else {
                if (!(media instanceof AudioMedia)) {
                    composer.V(-1412989286);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.V(-1412957579);
                AudioMedia audioMedia = (AudioMedia) media;
                e1.q_2 audioModifier = androidx.compose.foundation.layout.c_2.b(
                        modifier.e(androidx.compose.foundation.layout.c_2.a), AUDIO_HEIGHT);
                int shifted = dirty << 3;
                // The audio branch uses the same shift-by-3 re-slotting as the image branch, and
                // also keeps extraction at bits 1-3.
                MediaPlayerKt.AudioPlayer(extraction, audioMedia, true, onRetry, onViewed, audioModifier, false, false,
                        composer, 0xe000 & shifted | (dirty & 0xe | 0x180 | shifted & 0x1c00), 192);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MediaSlotRecompose(extraction, media, onRetry, onViewed, modifier, expanded, onSelect,
                    playbackResume, active, onItemSelect, changed);
        }
    }
}
