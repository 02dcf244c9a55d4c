/*
 * Draws two history views from one Function3 whose Object fields are cast differently per kind.
 * Kind 0 lays out the list body inside the given content padding and picks loading text, an error
 * with retry, an empty message or the grid. Every other kind lays out one visit's card row: a
 * thumbnail, a text column and a remove button. invoke casts p2 to the composer and p3 to an int
 * of flags, repeats one node setup sequence for each box, column or row, and reuses lambdas read
 * through composer.K() unless an input reports a change.
 */
package app.history;

import app.dispatch.HistoryFunctionReferences;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.paging.LoadState;

import app.media3.HistoryEntry;
import app.media3.MediaKind;

import b2.p0_2;

import d2.c0_2;

import io.github.cylaren.unfurlit.R;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o2.n0_2;

import p0.i0_2;
import p0.k0_2;
import p0.p2_2;
import p0.t2_2;
import p0.u2_2;
import p0.w1_2;

import s0.k1_2;
import s0.m2_2;
import s0.t0_2;

import v.l0_2;
import v.m0_2;
import v.q0_2;
import v.r0_2;

/**
 * Fields are final; kind picks the branch in invoke and so decides how the five Object fields are
 * cast.
 */
public final class HistoryComposable implements Function3 {
    public final int kind;
    /**
     * The field names fit kind 0 only: in the card branch entries holds the HistoryEntry,
     * refreshState the remove callback, listState the source string, onOpen the title and onRemove
     * the visited-time text.
     */
    public final Object entries;
    public final Object refreshState;
    public final Object listState;
    public final Object onOpen;
    public final Object onRemove;

    /**
     * Arguments are stored unchecked, so a value of the wrong type for kind fails only at its cast
     * inside invoke, as a ClassCastException.
     */
    public HistoryComposable(Object entries, Object refreshState, Object listState, Object onOpen, Object onRemove, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.refreshState = refreshState;
        this.listState = listState;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        e1.n_2 companion = e1.n_2.b;
        switch (kind) {
            case 0:
                {
                    // History list: loading, error, empty or the grid of visits.
                    v6.b_2 items = (v6.b_2) this.entries;
                    LoadState refreshState = (LoadState) this.refreshState;
                    x.s_2 listState = (x.s_2) this.listState;
                    Function1 onOpen = (Function1) this.onOpen;
                    Function1 onRemove = (Function1) this.onRemove;
                    l0_2 paddingValues = (l0_2) p1;
                    s0.r_2 composer = (s0.r_2) p2;
                    int bits = (Integer) p3;
                    // Throws, naming contentPadding, when p1 is null, before any composer call is
                    // made.
                    Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
                    // When neither bit 2 nor bit 4 is set, composer.f(paddingValues) fills one in:
                    // 4 when it returns true, 2 when false. A caller that already set either bit
                    // keeps it.
                    if ((bits & 6) == 0) {
                        bits |= !composer.f(paddingValues) ? 2 : 4;
                    }
                    // Worked numbers: bits 18 (16|2) gives bits & 0x13 == 18, so the second
                    // argument is false; bits 20 (16|4) gives 16, so it is true. When composer.N
                    // returns false, only composer.Q() runs.
                    if (composer.N(bits & 1, (bits & 0x13) != 18)) {
                        e1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, paddingValues);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        e1.q_2 boxModifier = paddedModifier.e(fillMaxSize);
                        p0_2 boxPolicy = v.m_2.d(e1.c_2.l, false);
                        // This setup sequence repeats for every node below: hash composer.T into a
                        // key, read composer.l() and pass the modifier to e1.a_2.c, call
                        // composer.Y(), then composer.k(ctor) when composer.S is true or
                        // composer.i0() otherwise, and finally hand policy, map and modifier to
                        // s0.b_2.v with their d2.j_2 setters.
                        int key = Long.hashCode(composer.T);
                        k1_2 map = composer.l();
                        e1.q_2 boxMaterialized = e1.a_2.c(boxModifier, composer);
                        d2.k_2.c.getClass();
                        c0_2 ctor = d2.j_2.b;
                        composer.Y();
                        if (composer.S) {
                            composer.k(ctor);
                        } else {
                            composer.i0();
                        }
                        d2.i_2 setPolicy = d2.j_2.e;
                        s0.b_2.v(boxPolicy, setPolicy, composer);
                        d2.i_2 setMap = d2.j_2.d;
                        s0.b_2.v(map, setMap, composer);
                        d2.i_2 setKey = d2.j_2.f;
                        // The key setter runs only when composer.S is true or composer.K() differs
                        // from the fresh key. The boxed ints are compared with areEqual, so equal
                        // values count as unchanged.
                        if (composer.S || !Intrinsics.areEqual(composer.K(), key)) {
                            android.support.v4.media.session.a_2.t(key, composer, key, setKey);
                        }
                        d2.i_2 setModifier = d2.j_2.c;
                        s0.b_2.v(boxMaterialized, setModifier, composer);
                        // States are tested in order: no items with LoadState.Loading shows loading, no items
                        // with LoadState.Error shows the error and retry, any other empty state shows the
                        // empty message, and otherwise the grid. Once items exist, the grid shows
                        // whatever refreshState holds.
                        if (items.b() == 0 && refreshState instanceof LoadState.Loading) {
                            composer.V(1322286178);
                            // This is the only historyStatus call that passes null as its second
                            // argument and true as its third.
                            HistoryScreenKt.historyStatus(f7.a_2.y(R.string.history_loading, composer), null, true, composer, 384, 2);
                            composer.p(false);
                        } else {
                            int itemCount = items.b();
                            // emptyMarker is compared by identity with values read through
                            // composer.K(). A match forces the lambda to be built and passed to
                            // composer.f0.
                            t0_2 emptyMarker = s0.n_2.a;
                            if (itemCount == 0 && refreshState instanceof LoadState.Error) {
                                composer.V(1322291252);
                                e1.f_2 columnAlignment = e1.c_2.w;
                                // This column has two children: a weighted box holding the status
                                // text, then, after the composer.p(true) that follows that text,
                                // the retry call w1_2.g.
                                v.s_2 columnPolicy = v.q_2.a(v.i_2.c, columnAlignment, composer, 48);
                                int columnKey = Long.hashCode(composer.T);
                                k1_2 columnMap = composer.l();
                                e1.q_2 columnMaterialized = e1.a_2.c(companion, composer);
                                composer.Y();
                                if (composer.S) {
                                    composer.k(ctor);
                                } else {
                                    composer.i0();
                                }
                                s0.b_2.v(columnPolicy, setPolicy, composer);
                                s0.b_2.v(columnMap, setMap, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                                    android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setKey);
                                }
                                s0.b_2.v(columnMaterialized, setModifier, composer);
                                if (!(1.0F > 0.0)) {
                                    w.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Weight 1.0 with fill true is applied to the box that wraps
                                // historyStatus.
                                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                                p0_2 weightPolicy = v.m_2.d(e1.c_2.k, false);
                                int weightKey = Long.hashCode(composer.T);
                                k1_2 weightMap = composer.l();
                                e1.q_2 weightMaterialized = e1.a_2.c(weightElement, composer);
                                composer.Y();
                                if (composer.S) {
                                    composer.k(ctor);
                                } else {
                                    composer.i0();
                                }
                                s0.b_2.v(weightPolicy, setPolicy, composer);
                                s0.b_2.v(weightMap, setMap, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.K(), weightKey)) {
                                    android.support.v4.media.session.a_2.t(weightKey, composer, weightKey, setKey);
                                }
                                s0.b_2.v(weightMaterialized, setModifier, composer);
                                HistoryScreenKt.historyStatus(f7.a_2.y(R.string.history_unavailable, composer),
                                        f7.a_2.y(R.string.history_unavailable_description, composer), false, composer, 0, 4);
                                composer.p(true);
                                // The retry reference is rebuilt only when composer.h(items)
                                // reports a change or the stored value is emptyMarker. Otherwise
                                // the object from composer.K() is reused, so a new items instance
                                // gets a new retry target.
                                boolean itemsChanged = composer.h(items);
                                Object onRetry = composer.K();
                                if (itemsChanged || onRetry == emptyMarker) {
                                    // The reference carries items with the name retry and
                                    // signature retry()V of v6.b_2, and is cast to Function0 for
                                    // w1_2.g together with HistoryScreenKt.retryLabelLambda.
                                    HistoryFunctionReferences retryReference = new HistoryFunctionReferences(0, items, v6.b_2.class, "retry", "retry()V", 0, 0, 14);
                                    composer.f0(retryReference);
                                    onRetry = retryReference;
                                }
                                w1_2.g((Function0) onRetry, null, false, null, null, null, HistoryScreenKt.retryLabelLambda, composer, 805306368, 510);
                                // This composer.p(true) follows the column setup, as the one above
                                // follows the weighted box. The composer.p(false) after it matches
                                // composer.V(1322291252), the same V-then-p(false) shape every
                                // branch here keeps.
                                composer.p(true);
                                composer.p(false);
                            } else if (items.b() == 0) {
                                composer.V(1322303621);
                                HistoryScreenKt.historyStatus(f7.a_2.y(R.string.history_empty_title, composer),
                                        f7.a_2.y(R.string.history_empty_description, composer), false, composer, 0, 4);
                                composer.p(false);
                            } else {
                                composer.V(-1958067205);
                                e1.q_2 gridModifier = androidx.compose.foundation.layout.c_2.j(680).e(fillMaxSize);
                                float gridPadding = 16;
                                m0_2 contentPadding = androidx.compose.foundation.layout.a_2.b(gridPadding, gridPadding, 24, 2);
                                v.g_2 gridSpacing = v.i_2.g(10);
                                // The non-short-circuit | runs all four composer.h and composer.f
                                // calls on every pass, even after one has returned true; || would
                                // skip the later ones.
                                boolean changed = composer.h(refreshState) | composer.h(items) | composer.f(onOpen) | composer.f(onRemove);
                                Object gridContent = composer.K();
                                if (changed || gridContent == emptyMarker) {
                                    // HistoryListContent gets the same four values that feed
                                    // changed, plus the constant 4, so a change in any of them
                                    // rebuilds it.
                                    c0.HistoryListContent content = new c0.HistoryListContent(refreshState, items, onOpen, onRemove, 4);
                                    composer.f0(content);
                                    gridContent = content;
                                }
                                qb.d_2.b(gridModifier, listState, contentPadding, gridSpacing, null, null, false, null, (Function1) gridContent, composer, 24966);
                                composer.p(false);
                            }
                        }
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return result;
                }
            default:
                {
                    // Card content for a single visit.
                    HistoryEntry entry = (HistoryEntry) this.entries;
                    // The remove callback arrives through refreshState and is passed unchanged to
                    // w1_2.e at the end of the card.
                    Function0 onRemove = (Function0) this.refreshState;
                    String source = (String) this.listState;
                    String title = (String) this.onOpen;
                    String visitedTime = (String) this.onRemove;
                    v.t_2 cardScope = (v.t_2) p1;
                    s0.r_2 composer = (s0.r_2) p2;
                    int bits = (Integer) p3;
                    // p1 is only null-checked here; the rest of this branch does not read
                    // cardScope.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Same test as the list branch, but with mask 0x11 against 16 and no
                    // composer.f step: bits 16 gives false, while bits 17 gives 17 != 16, so true.
                    if (composer.N(bits & 1, (bits & 0x11) != 16)) {
                        float rowPadding = 12;
                        float smallPadding = 4;
                        e1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(companion, rowPadding, rowPadding, smallPadding, rowPadding);
                        e1.g_2 rowAlignment = e1.c_2.u;
                        r0_2 rowPolicy = q0_2.a(v.i_2.a, rowAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        k1_2 rowMap = composer.l();
                        e1.q_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
                        d2.k_2.c.getClass();
                        c0_2 ctor = d2.j_2.b;
                        composer.Y();
                        if (composer.S) {
                            composer.k(ctor);
                        } else {
                            composer.i0();
                        }
                        d2.i_2 setPolicy = d2.j_2.e;
                        s0.b_2.v(rowPolicy, setPolicy, composer);
                        d2.i_2 setMap = d2.j_2.d;
                        s0.b_2.v(rowMap, setMap, composer);
                        d2.i_2 setKey = d2.j_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), rowKey)) {
                            android.support.v4.media.session.a_2.t(rowKey, composer, rowKey, setKey);
                        }
                        d2.i_2 setModifier = d2.j_2.c;
                        s0.b_2.v(rowMaterialized, setModifier, composer);
                        // The thumbnail call comes before the text column setup, so it is the
                        // row's first child.
                        HistoryScreenKt.thumbnail(entry, composer, 0);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        e1.q_2 textModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true), 14,
                                0.0F, 0.0F, 0.0F, 14);
                        // Children are spaced by smallPadding (4) through v.i_2.g, the same helper
                        // the grid calls with 10.
                        v.s_2 columnPolicy = v.q_2.a(v.i_2.g(smallPadding), e1.c_2.v, composer, 6);
                        int columnKey = Long.hashCode(composer.T);
                        k1_2 columnMap = composer.l();
                        e1.q_2 columnMaterialized = e1.a_2.c(textModifier, composer);
                        composer.Y();
                        if (composer.S) {
                            composer.k(ctor);
                        } else {
                            composer.i0();
                        }
                        s0.b_2.v(columnPolicy, setPolicy, composer);
                        s0.b_2.v(columnMap, setMap, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                            android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setKey);
                        }
                        s0.b_2.v(columnMaterialized, setModifier, composer);
                        String platform = entry.platform;
                        int mediaCount = entry.mediaCount;
                        // entry.platform overrides the source passed in; the generic media string
                        // is shown only when both are null.
                        if (platform != null) {
                            source = platform;
                        }
                        // Both branches call composer.V once with distinct numbers, and the single
                        // composer.p(false) after the if matches either one.
                        if (source == null) {
                            composer.V(1833440878);
                            source = f7.a_2.y(R.string.media_generic, composer);
                        } else {
                            composer.V(1833440072);
                        }
                        composer.p(false);
                        m2_2 typographyLocal = u2_2.a;
                        n0_2 titleStyle = ((t2_2) composer.j(typographyLocal)).n;
                        m2_2 colorSchemeLocal = k0_2.a;
                        p2_2.b(source, null, ((i0_2) composer.j(colorSchemeLocal)).a, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120,
                                55290);
                        p2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((t2_2) composer.j(typographyLocal)).i, composer, 0, 3120,
                                55294);
                        // author is optional: when it is null, only composer.V(1002519861) runs
                        // and no author text is drawn. The composer.p(false) after the if runs in
                        // both cases.
                        String author = entry.author;
                        if (author == null) {
                            composer.V(1002519861);
                        } else {
                            composer.V(1002519862);
                            n0_2 authorStyle = ((t2_2) composer.j(typographyLocal)).l;
                            p2_2.b(author, null, ((i0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, authorStyle, composer, 0,
                                    3120, 55290);
                        }
                        composer.p(false);
                        String label;
                        // A count above 1 wins over mediaKind. For example, mediaCount 3 gives the
                        // media_item_count plural formatted with 3, while 1, 0 or a negative count
                        // falls to the kind checks.
                        if (mediaCount > 1) {
                            composer.V(1476144726);
                            // getQuantityString needs Resources, so this label reads a Context
                            // through composer.j with AndroidCompositionLocals_androidKt.b instead
                            // of going through f7.a_2.y like the other labels.
                            label = ((Context) composer.j(AndroidCompositionLocals_androidKt.b)).getResources()
                                    .getQuantityString(R.plurals.media_item_count, mediaCount, Integer.valueOf(mediaCount));
                            composer.p(false);
                        } else {
                            // mediaKind is compared by identity against four MediaKind constants;
                            // null or any other kind gives media_generic.
                            MediaKind mediaKind = entry.mediaKind;
                            if (mediaKind == MediaKind.Video) {
                                composer.V(1476148437);
                                label = f7.a_2.y(R.string.media_video, composer);
                                composer.p(false);
                            } else if (mediaKind == MediaKind.Image) {
                                composer.V(1476151125);
                                label = f7.a_2.y(R.string.media_image, composer);
                                composer.p(false);
                            } else if (mediaKind == MediaKind.Audio) {
                                composer.V(1476153813);
                                label = f7.a_2.y(R.string.media_audio, composer);
                                composer.p(false);
                            } else if (mediaKind == MediaKind.Gallery) {
                                composer.V(1476156567);
                                label = f7.a_2.y(R.string.media_gallery, composer);
                                composer.p(false);
                            } else {
                                composer.V(1476158327);
                                label = f7.a_2.y(R.string.media_generic, composer);
                                composer.p(false);
                            }
                        }
                        Intrinsics.checkNotNull(label);
                        Number durationSeconds = entry.durationSeconds;
                        if (durationSeconds != null) {
                            // Worked example: 3725 seconds gives hours 1, secondsInHour 125,
                            // minutes 2 and seconds 5, so 1:02:05; 125 seconds gives hours 0 and
                            // 2:05. seconds uses totalSeconds % 60, which equals secondsInHour %
                            // 60 because 3600 is a multiple of 60.
                            long totalSeconds = durationSeconds.longValue();
                            long secondsPerHour = 3600;
                            long hours = totalSeconds / secondsPerHour;
                            long secondsInHour = totalSeconds % secondsPerHour;
                            long secondsPerMinute = 60;
                            long minutes = secondsInHour / secondsPerMinute;
                            long seconds = totalSeconds % secondsPerMinute;
                            // Appends the duration as h:mm:ss, or m:ss when shorter than an hour.
                            String withDuration = label + " \u00b7 " + (hours > 0L
                                    ? String.format("%d:%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                                    : String.format("%d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2)));
                            if (withDuration != null) {
                                label = withDuration;
                            }
                        }
                        // details joins the count or kind label, the optional duration and
                        // visitedTime with middle dots, for example the media_video text, then
                        // 2:05, then visitedTime.
                        String details = label + " \u00b7 " + visitedTime;
                        n0_2 detailsStyle = ((t2_2) composer.j(typographyLocal)).o;
                        p2_2.b(details, null, ((i0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0,
                                65530);
                        composer.p(true);
                        // w1_2.e receives onRemove unchanged as its first argument, with content
                        // built by HistoryRemoveButton from title through a1.m_2.d.
                        w1_2.e(onRemove, null, false, null, a1.m_2.d(-931332881, new HistoryRemoveButton(title, 0), composer), composer, 196608);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return result;
                }
        }
    }
}
