/*
 * Renders a browsing-history screen with Jetpack Compose. historyScreen turns the view model's
 * entries flow into a remembered paging holder, v6.b_2, and collects it through two remembered
 * coroutine bodies. It derives a refreshing flag and an end-reached flag, then hands those flags,
 * the holder and function references to remove and clear to historyList. historyList builds a
 * scaffold from a top bar, a list body and an optional clear-history dialog. dateLabel,
 * historyContent, historyStatus, historyItemCard and thumbnail render day headers, load-state
 * footers, an empty or loading block, one entry card and its thumbnail. Each function ends by
 * storing a restart object with its own arguments in the scope returned by r().
 */
package app.history;

import app.dispatch.HistoryFunctionReferences;
import app.dispatch.HistoryRemoveReference;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.paging.LoadState;

import b2.p0_2;

import d2.c0_2;

import app.media3.HistoryEntry;

import io.github.cylaren.unfurlit.R;

import java.net.URI;
import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l1.d0_2;

import media.MemoryKey;

import o2.n0_2;
import o2.HistorySemantics;
import o2.HistoryTopBarAndDialogContent;

import p0.a1_2;
import p0.d2_2;
import p0.e0_2;
import p0.i0_2;
import p0.k0_2;
import p0.k2_2;
import p0.p2_2;
import p0.t2_2;
import p0.u1_2;
import p0.u2_2;
import p0.w1_2;

import s0.k1_2;
import s0.m2_2;
import s0.p1_2;
import s0.t0_2;
import s0.x0_2;

import ui.HistoryScreenUpdate;

import v.InitialValues;

/**
 * Holds stateless composable functions plus shared content blocks that are created once when the
 * class is first loaded and reused by every call.
 */
public abstract class HistoryScreenKt {
    /**
     * Each of these ten fields wraps one body object in an a1.g_2 with a fixed integer key and
     * false. In the shown code, historyContent reads retryLabelLambda, and historyList reads the
     * three dialog fields.
     */
    public static final a1.g_2 titleLambda;
    public static final a1.g_2 clearIconLambda;
    public static final a1.g_2 removeButtonLambda;
    public static final a1.g_2 confirmLabelLambda;
    public static final a1.g_2 backIconLambda;
    public static final a1.g_2 emptyStateLambda;
    public static final a1.g_2 dialogIconLambda;
    public static final a1.g_2 dialogTitleLambda;
    public static final a1.g_2 dialogTextLambda;
    public static final a1.g_2 retryLabelLambda;

    static {
        // Bodies of the same class differ only by the integer passed to the constructor: 11 to 15
        // for HistoryTopBarAndDialogContent and 4 to 8 for aa.HistoryButtonContent. Each field
        // therefore gets its own body selected by that number.
        HistoryTopBarAndDialogContent titleBody = new HistoryTopBarAndDialogContent(11);
        titleLambda = new a1.g_2(565064478, titleBody, false);
        HistoryTopBarAndDialogContent clearIconBody = new HistoryTopBarAndDialogContent(12);
        clearIconLambda = new a1.g_2(-1950556867, clearIconBody, false);
        aa.HistoryButtonContent removeButtonBody = new aa.HistoryButtonContent(4);
        removeButtonLambda = new a1.g_2(-1957785999, removeButtonBody, false);
        aa.HistoryButtonContent confirmLabelBody = new aa.HistoryButtonContent(5);
        confirmLabelLambda = new a1.g_2(748593353, confirmLabelBody, false);
        aa.HistoryButtonContent backIconBody = new aa.HistoryButtonContent(6);
        backIconLambda = new a1.g_2(1545371432, backIconBody, false);
        aa.HistoryButtonContent emptyStateBody = new aa.HistoryButtonContent(7);
        emptyStateLambda = new a1.g_2(-735750486, emptyStateBody, false);
        HistoryTopBarAndDialogContent dialogIconBody = new HistoryTopBarAndDialogContent(13);
        dialogIconLambda = new a1.g_2(-1351003602, dialogIconBody, false);
        HistoryTopBarAndDialogContent dialogTitleBody = new HistoryTopBarAndDialogContent(14);
        dialogTitleLambda = new a1.g_2(-344080913, dialogTitleBody, false);
        HistoryTopBarAndDialogContent dialogTextBody = new HistoryTopBarAndDialogContent(15);
        dialogTextLambda = new a1.g_2(662841776, dialogTextBody, false);
        aa.HistoryButtonContent retryLabelBody = new aa.HistoryButtonContent(8);
        retryLabelLambda = new a1.g_2(-963111711, retryLabelBody, false);
    }

    /**
     * Draws a day header for a timestamp in milliseconds. The text is the today string, the
     * yesterday string, or a date with an abbreviated month, checked in that order.
     */
    public static final void dateLabel(long timestamp, s0.r_2 composer, int changed) {
        composer.W(563406468);
        // The timestamp takes the lowest parameter slot: 4 when e reports a change, 2 otherwise,
        // ORed over the caller's bits.
        int dirty = changed | (composer.e(timestamp) ? 4 : 2);
        // The second argument is false only when the low two bits equal exactly 2. For example,
        // changed 0 with an unchanged timestamp gives dirty 2, and 2 & 3 is 2.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Yesterday is recomputed from the current clock on every pass and not remembered, so
            // after midnight the labels move only when this function runs again.
            Calendar yesterday = Calendar.getInstance();
            // This moves back one calendar day and rolls the year back too on the first day of a
            // year.
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            String label;
            // isToday compares against the device's current day in its default time zone, so it is
            // tested before the yesterday check.
            if (DateUtils.isToday(timestamp)) {
                composer.V(267743754);
                label = f7.a_2.y(R.string.history_today, composer);
                composer.p(false);
            } else {
                // Both YEAR and DAY_OF_YEAR must match. Day 200 of one year and day 200 of the
                // previous year share DAY_OF_YEAR, so that field alone would mislabel an old entry
                // as yesterday.
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(timestamp);
                // same year and same day of year as yesterday
                if (day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                    composer.V(267752430);
                    label = f7.a_2.y(R.string.history_yesterday, composer);
                    composer.p(false);
                } else {
                    composer.V(267754685);
                    composer.p(false);
                    // The date is shown with a short month name and no time.
                    label = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
                }
            }
            e1.q_2 padded = androidx.compose.foundation.layout.a_2.l(e1.n_2.b, 8, 12, 0.0F, 2, 4);
            // The semantics object, HistorySemantics(29), is created only when K returns s0.n_2.a.
            // It is then stored with f0, so later passes reuse the same instance instead of
            // allocating a new one.
            Object semantics = composer.K();
            if (semantics == s0.n_2.a) {
                semantics = new HistorySemantics(29);
                composer.f0(semantics);
            }
            e1.q_2 headerModifier = l2.l_2.a(padded, false, (Function1) semantics);
            // Text style comes from the typography field m, and the color comes from field a of
            // the color scheme local k0_2.a.
            n0_2 style = ((t2_2) composer.j(u2_2.a)).m;
            p2_2.b(label, headerModifier, ((i0_2) composer.j(k0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
        } else {
            composer.Q();
        }
        // The restart object keeps both the original changed bits and the timestamp, so a rerun
        // repeats the call with the same inputs.
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TimeStamp(changed, timestamp);
        }
    }

    /**
     * Shows a 24 dp indicator for LoadState.Loading, a retry button wired to onRetry for LoadState.Error, and nothing
     * for any other state.
     */
    public static final void historyContent(LoadState contentState, Function0 onRetry, s0.r_2 composer, int changed) {
        composer.W(-2091865915);
        // contentState takes the first slot (4 or 2) and onRetry the second (32 or 16).
        int dirty = (composer.h(contentState) ? 4 : 2) | changed | (composer.h(onRetry) ? 32 : 16);
        // 0x13 keeps the low bit and the lower bit of both slots. 18 is 16 | 2, the value when
        // neither argument reported a change, so only that exact value gives false here.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The wrapper box is padded by 12 around the layout modifier c_2.a, and its measure
            // policy uses alignment e1.c_2.o.
            e1.q_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 12);
            p0_2 measurePolicy = v.m_2.d(e1.c_2.o, false);
            int keyHash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            e1.q_2 materialized = e1.a_2.c(modifier, composer);
            c0_2 constructor = d2.j_2.b;
            // Node setup order is shared with historyStatus and thumbnail. First Y, then k with
            // the constructor when S is set or i0 otherwise. Then the measure policy, locals, key
            // hash and modifier are written, and the node is closed by p(true).
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            s0.b_2.v(measurePolicy, d2.j_2.e, composer);
            s0.b_2.v(locals, d2.j_2.d, composer);
            d2.i_2 setKeyHash = d2.j_2.f;
            // The key hash is rewritten only when S is set or the value read by K differs. An
            // unchanged hash skips the write.
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.b_2.v(materialized, d2.j_2.c, composer);
            if (contentState instanceof LoadState.Loading) {
                composer.V(335345038);
                u1_2.a(androidx.compose.foundation.layout.c_2.f(e1.n_2.b, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                composer.p(false);
            } else if (contentState instanceof LoadState.Error) {
                composer.V(335347703);
                // dirty >> 3 & 0xe moves onRetry's bits from 16 or 32 down to 2 or 4, the first
                // slot of w1_2.g, where onRetry is the first argument. The button label is the
                // shared retryLabelLambda.
                w1_2.g(onRetry, null, false, null, null, null, retryLabelLambda, composer, dirty >> 3 & 0xe | 0x30000000, 510);
                composer.p(false);
            } else {
                composer.V(335351107);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a4.HistoryBlocks(contentState, onRetry, changed, 11);
        }
    }

    /**
     * Shows a status block: an indicator while loading, otherwise a 96 dp history icon tile, then
     * a title and an optional subtitle. Bit 2 of defaults marks subtitle as not given, and bit 4
     * marks loading as not given.
     */
    public static final void historyStatus(String title, String subtitle, boolean loading, s0.r_2 composer, int changed, int defaults) {
        composer.W(-1864192815);
        // title is always compared, so its slot is set from f whatever the caller passed in
        // changed.
        int dirtyTitle = (composer.f(title) ? 4 : 2) | changed;
        int subtitleDefault = defaults & 2;
        int dirty;
        String subtitleValue;
        // When subtitle is defaulted, its slot is forced to 0x30 without a comparison, and further
        // down the value is replaced by null.
        if (subtitleDefault != 0) {
            dirty = dirtyTitle | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = dirtyTitle | (composer.f(subtitle) ? 32 : 16);
        }
        int loadingDefault = defaults & 4;
        // A defaulted loading gets 0x180 and later becomes false. Otherwise it is compared only if
        // the caller left its bits in changed at zero.
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(loading) ? 256 : 128;
        }
        // 0x93 keeps the low bit plus the lower bit of all three slots. 146 is 128 | 16 | 2, the
        // all-unchanged pattern.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.b;
            // The same 32 is used for the outer padding and for the corner radius of the icon
            // tile.
            float dp32 = 32;
            e1.q_2 padded = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, dp32);
            Object semantics = composer.K();
            if (semantics == s0.n_2.a) {
                semantics = new HistorySemantics(28);
                composer.f0(semantics);
            }
            e1.q_2 columnModifier = l2.l_2.a(padded, false, (Function1) semantics);
            e1.f_2 horizontalAlignment = e1.c_2.w;
            // Children are spaced 16 apart and aligned with e1.c_2.w. The 54 carries fixed flags
            // for the column call.
            v.s_2 columnPolicy = v.q_2.a(v.i_2.h(16), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            e1.q_2 materialized = e1.a_2.c(columnModifier, composer);
            c0_2 constructor = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocals = d2.j_2.d;
            s0.b_2.v(locals, setLocals, composer);
            d2.i_2 setKeyHash = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(materialized, setModifier, composer);
            // Loading replaces only the icon tile; the title and subtitle below are still drawn.
            if (loading) {
                composer.V(776736776);
                u1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.p(false);
            } else {
                composer.V(776803426);
                e1.n_2 modifierCompanion = e1.n_2.b;
                // The tile is 96 square with background color h of the color scheme, shaped by
                // b0.e_2.a(dp32). The 40 dp icon inside is tinted with color i.
                e1.q_2 iconBoxSize = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 96);
                m2_2 colorSchemeLocal = k0_2.a;
                e1.q_2 iconBoxModifier = androidx.compose.foundation.a_2.a(iconBoxSize, ((i0_2) composer.j(colorSchemeLocal)).h, b0.e_2.a(dp32));
                p0_2 boxPolicy = v.m_2.d(e1.c_2.o, false);
                int boxKeyHash = Long.hashCode(composer.T);
                k1_2 boxLocals = composer.l();
                e1.q_2 boxMaterialized = e1.a_2.c(iconBoxModifier, composer);
                composer.Y();
                // The inner box reuses the constructor and setter objects read for the outer
                // column, so both nodes go through the same setup.
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.i0();
                }
                s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
                s0.b_2.v(boxLocals, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    android.support.v4.media.session.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                s0.b_2.v(boxMaterialized, setModifier, composer);
                a1_2.a(f4.k_2.v(R.drawable.ic_history, composer), null, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 40),
                        ((i0_2) composer.j(colorSchemeLocal)).i, composer, 432, 0);
                // p(true) closes the inner box node, and p(false) closes the group opened by V for
                // this branch.
                composer.p(true);
                composer.p(false);
            }
            m2_2 typographyLocal = u2_2.a;
            n0_2 titleStyle = ((t2_2) composer.j(typographyLocal)).f;
            // dirty & 0xe passes only title's slot, since title is the first argument of p2_2.b.
            p2_2.b(title, null, 0L, 0L, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65022);
            // A null subtitle, whether passed or defaulted, draws nothing. A non-null one uses
            // color s and style j.
            if (subtitleValue == null) {
                composer.V(777289784);
                composer.p(false);
            } else {
                composer.V(777289785);
                long subtitleColor = ((i0_2) composer.j(k0_2.a)).s;
                n0_2 subtitleStyle = ((t2_2) composer.j(typographyLocal)).j;
                p2_2.b(subtitleValue, null, subtitleColor, 0L, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65018);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // The restart gets subtitleValue and loading after defaulting, together with the
            // original defaults mask, so a rerun applies the same defaults again.
            scope.d = new HistoryStatusRestart(title, subtitleValue, loading, changed, defaults);
        }
    }

    /**
     * Wires the paged entries, the refresh trigger and the remove and clear actions into
     * historyList. historyShown (the History destination is current) and settledOnContent
     * (PagerContent's showBack: the pager rests on the content page and history is not shown) are
     * ORed into one refreshing flag.
     */
    public static final void historyScreen(HistoryViewModel viewModel, Function0 onBack, Function1 onOpen, boolean historyShown, boolean settledOnContent, s0.r_2 composer, int changed) {
        composer.W(1024369644);
        int dirty;
        // Each of the five parameters is compared only when its slot in changed is zero: masks 6,
        // 0x30, 0x180, 0xc00 and 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(historyShown) ? 2048 : 1024;
        }
        // settledOnContent takes the fifth slot: 16384 when changed, 8192 otherwise.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.g(settledOnContent) ? 16384 : 8192) : dirty;
        // 0x2493 keeps the low bit and the lower bit of all five slots. 9362 is 0x2492, the
        // pattern where every argument reported no change.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            kotlinx.coroutines.flow.Flow entriesFlow = viewModel.entries;
            composer.R(388053246, null, 0, null);
            composer.R(1046463091, null, 0, null);
            boolean flowChanged = composer.f(entriesFlow);
            Object rememberedEntries = composer.K();
            t0_2 empty = s0.n_2.a;
            // The paging holder is rebuilt only when the flow instance changes or nothing is
            // stored yet, so the same holder survives later passes.
            if (flowChanged || rememberedEntries == empty) {
                rememberedEntries = new v6.b_2(entriesFlow);
                composer.f0(rememberedEntries);
            }
            v6.b_2 entries = (v6.b_2) rememberedEntries;
            composer.p(false);
            composer.R(1046463169, null, 0, null);
            kotlin.coroutines.CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // Two coroutine bodies are built from the same holder: v6.d_2 with final argument 0
            // and with 1. Each is handed to s0.b_2.g keyed on entries, so a new holder brings new
            // bodies.
            boolean collectChanged = composer.h(coroutineContext) | composer.h(entries);
            Object rememberedCollect = composer.K();
            if (collectChanged || rememberedCollect == empty) {
                rememberedCollect = new v6.d_2(coroutineContext, entries, null, 0);
                composer.f0(rememberedCollect);
            }
            Function2 collectPages = (Function2) rememberedCollect;
            composer.p(false);
            s0.b_2.g(entries, collectPages, composer);
            composer.R(1046463438, null, 0, null);
            boolean loadStatesChanged = composer.h(coroutineContext) | composer.h(entries);
            Object rememberedLoadStates = composer.K();
            if (loadStatesChanged || rememberedLoadStates == empty) {
                rememberedLoadStates = new v6.d_2(coroutineContext, entries, null, 1);
                composer.f0(rememberedLoadStates);
            }
            Function2 collectLoadStates = (Function2) rememberedLoadStates;
            composer.p(false);
            s0.b_2.g(entries, collectLoadStates, composer);
            composer.p(false);
            Object rememberedEndReached = composer.K();
            // endReachedState starts as false and is created only once. It has no key, so only
            // RefreshTrigger and EndReachedEffect change it afterwards.
            if (rememberedEndReached == empty) {
                rememberedEndReached = s0.b_2.r(Boolean.FALSE);
                composer.f0(rememberedEndReached);
            }
            x0_2 endReachedState = (x0_2) rememberedEndReached;
            boolean refreshing;
            // Either flag being true sets refreshing. For example, historyShown false and
            // settledOnContent true gives true; both false gives false.
            if (!historyShown && !settledOnContent) {
                refreshing = false;
            } else {
                refreshing = true;
            }
            Object rememberedRefreshing = composer.K();
            // refreshingState is seeded with the first refreshing value only. Later values reach
            // RefreshTrigger through its constructor, which also receives this state.
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = s0.b_2.r(refreshing);
                composer.f0(rememberedRefreshing);
            }
            x0_2 refreshingState = (x0_2) rememberedRefreshing;
            Boolean refreshingKey = refreshing;
            // The trigger is rebuilt when refreshing, entries or viewModel changes. It runs
            // through s0.b_2.g keyed on the boxed refreshing value, so each flip of the flag gives
            // it a new key.
            boolean triggerChanged = composer.g(refreshing) | composer.h(entries) | composer.h(viewModel);
            Object rememberedTrigger = composer.K();
            Object refreshTrigger;
            if (!triggerChanged && rememberedTrigger != empty) {
                refreshTrigger = rememberedTrigger;
            } else {
                refreshTrigger = new RefreshTrigger(refreshing, entries, viewModel, refreshingState, endReachedState, null);
                composer.f0(refreshTrigger);
            }
            s0.b_2.g(refreshingKey, (Function2) refreshTrigger, composer);
            // refresh finished and nothing more to append
            boolean endReached = (Boolean) endReachedState.getValue() && entries.c().getRefresh() instanceof LoadState.NotLoading && entries.c().getPrepend().getEndOfPaginationReached();
            // A HistoryRemoveReference bound to viewModel.remove(long) is kept and rebuilt only
            // when the viewModel instance changes. The clear reference below follows the same rule
            // with clear().
            boolean removeChanged = composer.h(viewModel);
            Object rememberedRemove = composer.K();
            if (removeChanged || rememberedRemove == empty) {
                HistoryRemoveReference removeReference = new HistoryRemoveReference(1, viewModel, HistoryViewModel.class, "remove", "remove(J)V", 0, 0, 6);
                composer.f0(removeReference);
                rememberedRemove = removeReference;
            }
            Function1 onRemove = (Function1) rememberedRemove;
            boolean clearChanged = composer.h(viewModel);
            Object rememberedClear = composer.K();
            if (clearChanged || rememberedClear == empty) {
                HistoryFunctionReferences clearReference = new HistoryFunctionReferences(0, viewModel, HistoryViewModel.class, "clear", "clear()V", 0, 0, 13);
                composer.f0(clearReference);
                rememberedClear = clearReference;
            }
            // dirtyAll & 0x70 and dirtyAll & 0x380 pass onBack's and onOpen's bits straight
            // through, since those sit in the same positions in historyList. The added 8 makes
            // historyList compare entries with h instead of f.
            historyList(entries, onBack, onOpen, onRemove, (Function0) rememberedClear, refreshing, endReached, composer, dirtyAll & 0x70 | 8 | dirtyAll & 0x380);
            boolean endReachedChanged = composer.g(endReached);
            Object rememberedSideEffect = composer.K();
            // EndReachedEffect receives the state and the newly computed flag. It is rebuilt
            // whenever endReached changes and then passed to s0.b_2.h.
            if (endReachedChanged || rememberedSideEffect == empty) {
                rememberedSideEffect = new c0.EndReachedEffect(1, endReachedState, endReached);
                composer.f0(rememberedSideEffect);
            }
            s0.b_2.h((Function0) rememberedSideEffect, composer);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HistoryScreenUpdate(viewModel, onBack, onOpen, historyShown, settledOnContent, changed);
        }
    }

    /**
     * One history card. onOpen handles a tap on the card and onRemove goes to the inner
     * content. The title falls back from the entry title to the URL host, and then to the untitled
     * string.
     */
    public static final void historyItemCard(HistoryEntry historyEntry, Function0 onOpen, Function0 onRemove, e1.q_2 modifier, s0.r_2 composer, int changed) {
        composer.W(590097209);
        // Four slots: historyEntry (4/2), onOpen (32/16), onRemove (256/128) and modifier
        // (2048/1024). The modifier alone is compared with f.
        int dirty = changed | (composer.h(historyEntry) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16) | (composer.h(onRemove) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            String url = historyEntry.sourceUrl;
            long timestamp = historyEntry.viewedAtEpochMillis;
            boolean urlChanged = composer.f(url);
            Object rememberedHost = composer.K();
            t0_2 empty = s0.n_2.a;
            // The host is parsed once per distinct URL. A syntax error from the URI constructor,
            // or any other throwable, becomes a failure result, which maps to null. A string with
            // no authority, such as a relative path, also yields a null host from getHost.
            if (urlChanged || rememberedHost == empty) {
                Object hostResult;
                try {
                    String entryUrl = historyEntry.sourceUrl;
                    hostResult = new URI(entryUrl).getHost();
                } catch (Throwable error) {
                    hostResult = ResultKt.createFailure(error);
                }
                rememberedHost = (String) (hostResult instanceof kotlin.Result.Failure ? null : hostResult);
                composer.f0(rememberedHost);
            }
            String host = (String) rememberedHost;
            String title = historyEntry.title;
            // Fallback order: the entry's title, then the parsed host, then the untitled string.
            // The last is read in its own group, so it is resolved only when both are null.
            if (title == null) {
                title = host;
            }
            if (title == null) {
                composer.V(147744160);
                title = f7.a_2.y(R.string.media_untitled, composer);
            } else {
                composer.V(147743447);
            }
            composer.p(false);
            // The time string is formatted once per context and timestamp pair and reused on later
            // passes.
            boolean dateChanged = composer.f(context) | composer.e(timestamp);
            Object rememberedDate = composer.K();
            if (dateChanged || rememberedDate == empty) {
                // Only the time of day is shown. The date comes from the dateLabel header.
                rememberedDate = DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_TIME);
                composer.f0(rememberedDate);
            }
            String time = (String) rememberedDate;
            // The caller's modifier comes first, and c_2.a is chained after it.
            e1.q_2 cardModifier = modifier.e(androidx.compose.foundation.layout.c_2.a);
            b0.d_2 shape = b0.e_2.a(24);
            m2_2 colorSchemeLocal = k0_2.a;
            long containerColor = ((i0_2) composer.j(colorSchemeLocal)).I;
            long contentColor = k0_2.b(containerColor, composer);
            long disabledContainerColor = l1.p_2.g;
            // Disabled content is the content color at 38 percent alpha, while the disabled
            // container is l1.p_2.g.
            long disabledContentColor = l1.p_2.b(0.38F, contentColor);
            i0_2 colorScheme = (i0_2) composer.j(colorSchemeLocal);
            e0_2 defaultColors = colorScheme.N;
            // Default card colors are computed on first use and cached in colorScheme.N. Later
            // cards reuse the cached e0_2 instead of recomputing it.
            if (defaultColors == null) {
                long defaultContainer = k0_2.d(colorScheme, 39);
                long defaultContent = k0_2.a(colorScheme, k0_2.d(colorScheme, 39));
                long disabledBase = k0_2.d(colorScheme, r0.h_2.b);
                long defaultDisabledContainer = d0_2.j(l1.p_2.b(r0.h_2.d, disabledBase), k0_2.d(colorScheme, 39));
                long defaultDisabledContent = l1.p_2.b(0.38F, k0_2.a(colorScheme, k0_2.d(colorScheme, 39)));
                defaultColors = new e0_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                colorScheme.N = defaultColors;
            }
            // 16L is the unspecified color
            long resolvedContainer = containerColor == 16L ? defaultColors.a : containerColor;
            // The container check is written with == and the other three with !=, but all four
            // keep the given color and fall back to the cached default only when the value is 16L.
            long resolvedContent = contentColor != 16L ? contentColor : defaultColors.b;
            long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaultColors.c;
            long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaultColors.d;
            // dirty >> 3 & 0xe moves onOpen from the second slot to the first, matching its
            // position as the first argument of w1_2.c.
            w1_2.c(onOpen, cardModifier, false, shape, new e0_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null,
                    a1.m_2.d(-1772026450, new HistoryComposable(historyEntry, onRemove, host, title, time, 1), composer), composer, dirty >> 3 & 0xe | 0x6000000);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HistoryItemCardRestart(historyEntry, onOpen, onRemove, modifier, changed);
        }
    }

    /**
     * Builds the history scaffold: a top bar, a list body and, when requested, a confirmation
     * dialog that calls onClear. Seven parameters each take a two-bit slot, starting at 2 for
     * entries.
     */
    public static final void historyList(v6.b_2 entries, Function0 onBack, Function1 onOpen, Function1 onRemove, Function0 onClear, boolean refreshing, boolean endReached,
            s0.r_2 composer, int changed) {
        composer.W(-1335974498);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed selects h over f for comparing entries. historyScreen sets that bit
            // when it passes its holder.
            dirty = (((changed & 8) == 0 ? composer.f(entries) : composer.h(entries)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClear) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(refreshing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(endReached) ? 1048576 : 524288;
        }
        // 0x92493 keeps the low bit and the lower bit of all seven slots. 599186 is 0x92492, the
        // all-unchanged pattern.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            x.s_2 listState = x.u_2.a(composer);
            Object rememberedScrolled = composer.K();
            t0_2 empty = s0.n_2.a;
            // scrolledState starts false, is created once, and is then shared with every
            // ToggleRefreshAction built below.
            if (rememberedScrolled == empty) {
                rememberedScrolled = s0.b_2.r(Boolean.FALSE);
                composer.f0(rememberedScrolled);
            }
            x0_2 scrolledState = (x0_2) rememberedScrolled;
            // 131072 and 1048576 are the changed values of the refreshing and endReached slots.
            // The effect is rebuilt when either of them changed or when listState differs. For
            // example, a refreshing change gives dirty & 0x70000 equal to 0x20000, which is
            // 131072.
            boolean effectChanged = (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | composer.f(listState);
            Object rememberedEffect = composer.K();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ToggleRefreshAction(refreshing, endReached, listState, scrolledState);
                composer.f0(rememberedEffect);
            }
            s0.b_2.h((Function0) rememberedEffect, composer);
            Object[] inputs = new Object[0];
            Object rememberedDialogInit = composer.K();
            if (rememberedDialogInit == empty) {
                rememberedDialogInit = new InitialValues(2);
                composer.f0(rememberedDialogInit);
            }
            // The dialog flag comes from b1.k_2.d with no inputs and the InitialValues(2)
            // initializer. That initializer is created once and stored with f0.
            x0_2 showClearDialog = (x0_2) b1.k_2.d(inputs, (Function0) rememberedDialogInit, composer);
            // The refresh state is read fresh on each pass and passed into the list body with
            // entries, listState, onOpen and onRemove.
            LoadState refreshState = entries.c().getRefresh();
            d2_2.a(null, a1.m_2.d(1645787994, new c0.HistoryTopBar(onBack, entries, showClearDialog, 4), composer), null, null, null, 0, 0L, 0L, null,
                    a1.m_2.d(472043375, new HistoryComposable(entries, refreshState, listState, onOpen, onRemove, 0), composer), composer, 805306416);
            // The dialog is built only while the flag holds true; otherwise a separate group with
            // no content is opened.
            if ((Boolean) showClearDialog.getValue()) {
                composer.V(1450224758);
                boolean dialogChanged = composer.f(showClearDialog);
                Object rememberedDismiss = composer.K();
                // The dismiss action wraps the same dialog state and is rebuilt only when that
                // state object differs.
                if (dialogChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new c0.ClearDialogDismiss(showClearDialog, 5);
                    composer.f0(rememberedDismiss);
                }
                // The confirm block, HistoryBlocks(12), receives both the dialog state and
                // onClear. The second block, OpenLinksScreen(0), receives only the state. The
                // icon, title and text come from the static fields.
                w1_2.a((Function0) rememberedDismiss, a1.m_2.d(-76804373, new a4.HistoryBlocks(12, showClearDialog, onClear), composer), null,
                        a1.m_2.d(1937041005, new OpenLinksScreen(showClearDialog, 0), composer), dialogIconLambda, dialogTitleLambda, dialogTextLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1797168, 16260);
            } else {
                composer.V(1442682148);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new EntryPanel(entries, onBack, onOpen, onRemove, onClear, refreshing, endReached, changed);
        }
    }

    /**
     * Draws an 80 dp rounded tile for an entry. A kind icon always sits underneath, an image
     * request is layered over it when the entry has a thumbnail, and a small badge shows the kind
     * icon again.
     */
    public static final void thumbnail(HistoryEntry historyEntry, s0.r_2 composer, int changed) {
        composer.W(-250425390);
        int dirty = (composer.h(historyEntry) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            long id = historyEntry.id;
            long timestamp = historyEntry.viewedAtEpochMillis;
            boolean hasThumbnail = historyEntry.hasThumbnail;
            boolean keysChanged = composer.f(context) | composer.e(id) | composer.e(timestamp);
            w7.g_2 imageRequest = null;
            // The request is keyed on context, id, timestamp and hasThumbnail. The extra f(null)
            // compares a constant null.
            boolean requestChanged = keysChanged | composer.f(null) | composer.g(hasThumbnail);
            Object rememberedRequest = composer.K();
            if (requestChanged || rememberedRequest == s0.n_2.a) {
                // Without a thumbnail, null is stored, so the null check further down skips the
                // image entirely.
                if (hasThumbnail) {
                    w7.d_2 requestBuilder = new w7.d_2(context);
                    // The entry id becomes the memory key, and e gets a string made from id and
                    // timestamp. For example, id 7 viewed at 1000 gives history-7-1000, so a new
                    // view time gives a different string.
                    requestBuilder.c = new MemoryKey(id);
                    requestBuilder.e = "history-" + id + "-" + timestamp;
                    // Width and height are both fixed at 192, and ta.a_2.b is called with 192
                    // before each one is built.
                    ta.a_2.b(192);
                    x7.a_2 width = new x7.a_2(192);
                    ta.a_2.b(192);
                    x7.a_2 height = new x7.a_2(192);
                    x7.i_2 size = new x7.i_2(width, height);
                    requestBuilder.p = new x7.e_2(size);
                    imageRequest = requestBuilder.a();
                }
                composer.f0(imageRequest);
                rememberedRequest = imageRequest;
            }
            w7.g_2 thumbnailRequest = (w7.g_2) rememberedRequest;
            // Ordinals 0 to 4 map to play, image, audio, gallery and gallery. Any further constant
            // throws NoWhenBranchMatchedException, so a new enum value needs an icon here.
            int ordinal = historyEntry.mediaKind.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        iconRes = R.drawable.ic_gallery;
                    } else {
                        iconRes = R.drawable.ic_audio;
                    }
                } else {
                    iconRes = R.drawable.ic_image;
                }
            } else {
                iconRes = R.drawable.ic_play;
            }
            e1.n_2 modifierCompanion = e1.n_2.b;
            // The box is 80 square and clipped to a 16 rounded shape, with background color h
            // drawn using shape d0_2.a.
            e1.q_2 clipped = s7.g_2.E(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 80), b0.e_2.a(16));
            m2_2 colorSchemeLocal = k0_2.a;
            e1.q_2 boxModifier = androidx.compose.foundation.a_2.a(clipped, ((i0_2) composer.j(colorSchemeLocal)).h, d0_2.a);
            p0_2 measurePolicy = v.m_2.d(e1.c_2.o, false);
            int keyHash = Long.hashCode(composer.T);
            k1_2 locals = composer.l();
            e1.q_2 materialized = e1.a_2.c(boxModifier, composer);
            c0_2 constructor = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            s0.b_2.v(measurePolicy, d2.j_2.e, composer);
            s0.b_2.v(locals, d2.j_2.d, composer);
            d2.i_2 setKeyHash = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.b_2.v(materialized, d2.j_2.c, composer);
            // The 30 dp kind icon is composed before the image, so the image is composed after it,
            // over the icon, when a request exists.
            a1_2.a(f4.k_2.v(iconRes, composer), null, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 30), ((i0_2) composer.j(colorSchemeLocal)).i, composer,
                    432, 0);
            if (thumbnailRequest == null) {
                composer.V(-1019093693);
            } else {
                composer.V(-1019093692);
                // The image fills the box through c_2.b.
                h7.k_2.a(thumbnailRequest, androidx.compose.foundation.layout.c_2.b, composer);
            }
            composer.p(false);
            // The badge is aligned with e1.c_2.s and padded by 4. It uses shape 6 and color p at
            // 92 percent alpha, and its content receives the same kind icon resource.
            if (hasThumbnail) {
                composer.V(-1018909645);
                e1.h_2 badgeAlignment = e1.c_2.s;
                k2_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(badgeAlignment), 4),
                        b0.e_2.a(6), l1.p_2.b(0.92F, ((i0_2) composer.j(colorSchemeLocal)).p), 0L, 0.0F,
                        a1.m_2.d(1861043350, new DeleteIcon(iconRes), composer), composer, 12582912, 120);
            } else {
                composer.V(-1033764938);
            }
            composer.p(false);
            // p(true) closes the box node opened at the top of this branch.
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // The restart stores changed, the constant 13 and the entry.
            scope.d = new aa.ThumbnailRestart(changed, 13, historyEntry);
        }
    }
}
