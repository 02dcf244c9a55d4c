/*
 * Renders the media screen body for one padding value. The state field picks one of four branches,
 * and each wraps its layout in the incoming content padding. Failed and ready states get click
 * handlers built from context and state; these are stored in the composer's slot and reused until
 * either input changes. The ready branch emits a column holding GalleryContent.ExtractionView and,
 * outside fullscreen, a second column with author, title, platform, description and an open-link
 * button. onRecordView and onRefreshPlayback are wrapped together with the state before reaching
 * the viewer.
 */
package app.dispatch;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import io.github.cylaren.unfurlit.R;

import app.media3.ExtractionFailure;
import app.media3.ExtractionResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p0.p2_2;
import p0.t2_2;
import p0.u2_2;
import p0.w1_2;

import app.media.player.PlaybackResume;

import s0.k1_2;
import s0.m2_2;

/**
 * Scaffold content for the media screen. It picks idle, loading, error or ready layout from
 * state, and applies the content padding to each.
 */
public final class MediaContent implements Function3 {
    /**
     * Compared with IdleState.INSTANCE by equality, and with the other states by type.
     */
    public final LabeledItem state;
    public final Function0 onTryAnother;
    public final Function0 onRetry;
    public final Context context;
    /**
     * When true, the ready branch adds no extra column modifier, gives the viewer the shared
     * FillElement, and leaves out the details column.
     */
    public final boolean fullscreen;
    public final Function1 onRecordView;
    public final Function1 onOverlayToggle;
    public final Function2 onRefreshPlayback;

    public MediaContent(LabeledItem state, Function0 onTryAnother, Function0 onRetry, Context context, boolean fullscreen, Function1 onRecordView, Function1 onOverlayToggle, Function2 onRefreshPlayback) {
        this.state = state;
        this.onTryAnother = onTryAnother;
        this.onRetry = onRetry;
        this.context = context;
        this.fullscreen = fullscreen;
        this.onRecordView = onRecordView;
        this.onOverlayToggle = onOverlayToggle;
        this.onRefreshPlayback = onRefreshPlayback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.l0_2 paddingValues = (v.l0_2) obj;
        s0.r_2 composerState = (s0.r_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // When neither bit 1 nor bit 2 of the flags is set, they are filled in here: 4 when
        // f(paddingValues) returns true, and 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerState.f(paddingValues) ? 4 : 2;
        }
        // Worked example: flags 0 with f false become 2, and 2 & 0x13 is 2, so N receives true.
        // Flags 16 with f false become 18, and 18 & 0x13 equals 18, so N receives false. When N
        // returns false, no layout is built and only Q() runs.
        if (composerState.N(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            IdleState idleState = IdleState.INSTANCE;
            LabeledItem labeledItem = this.state;
            // Idle is matched by equality with the singleton. The remaining states are tested with
            // instanceof, in the order loading, failed, ready.
            boolean isIdle = Intrinsics.areEqual(labeledItem, idleState);
            e1.n_2 companion = e1.n_2.b;
            Function0 onTryAnother = this.onTryAnother;
            if (isIdle) {
                // Every branch opens with V and its own integer and closes with p(false). Nested
                // layout nodes opened with Y() close with p(true). Keep these pairs matched when
                // adding or removing branches.
                composerState.V(2038913798);
                MediaViewerKt.showIdleState(onTryAnother, androidx.compose.foundation.layout.a_2.g(companion, paddingValues), composerState, 0);
                composerState.p(false);
            } else if (labeledItem instanceof LoadingState) {
                composerState.V(2038918888);
                MediaViewerKt.showLoading(androidx.compose.foundation.layout.a_2.g(companion, paddingValues), composerState, 0);
                composerState.p(false);
            } else {
                boolean z = labeledItem instanceof FailedState;
                Function0 onRetry = this.onRetry;
                Context context = this.context;
                s0.t0_2 empty = s0.n_2.a;
                if (z) {
                    composerState.V(-1217889029);
                    ExtractionFailure error = ((FailedState) labeledItem).error;
                    e1.q_2 modifierWithDefaults = androidx.compose.foundation.layout.a_2.g(companion, paddingValues);
                    // A new OpenLinkAction is built only when h reports a change for context or
                    // state, or when the slot read by K() holds the empty marker. Otherwise the
                    // stored instance is reused, so the state it captured stays the current one.
                    boolean zChanged = composerState.h(context) | composerState.h(labeledItem);
                    Object value = composerState.K();
                    if (zChanged || value == empty) {
                        // Kind 0 opens the FailedState's sourceUrl. onRetry and onTryAnother are
                        // passed to the error layout unchanged.
                        value = new OpenLinkAction(context, labeledItem, 0);
                        composerState.f0(value);
                    }
                    MediaViewerKt.showError(error, onRetry, (Function0) value, onTryAnother, modifierWithDefaults, composerState, 0);
                    composerState.p(false);
                } else {
                    // Any LabeledItem that is none of the four known states closes its V/p pair
                    // and then throws NoWhenBranchMatchedException.
                    if (!(labeledItem instanceof PlaybackReadyState)) {
                        composerState.V(2038916009);
                        composerState.p(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composerState.V(2038937296);
                    e1.q_2 modifierWithDefaults2 = androidx.compose.foundation.layout.a_2.g(companion, paddingValues);
                    // This one FillElement fills the column here and, in fullscreen, is also what
                    // the viewer below receives.
                    FillElement c2Var = androidx.compose.foundation.layout.c_2.b;
                    e1.q_2 modifierE = modifierWithDefaults2.e(c2Var);
                    boolean isFullscreen = this.fullscreen;
                    e1.q_2 modifierE2;
                    // Fullscreen adds nothing on top of the padded, filled modifier. Otherwise the
                    // modifier returned by f7.a_2.D is appended.
                    if (isFullscreen) {
                        composerState.V(-1217359084);
                        composerState.p(false);
                        modifierE2 = companion;
                    } else {
                        composerState.V(-1217288466);
                        modifierE2 = f7.a_2.D(companion, f7.a_2.t(composerState), false, 14);
                        composerState.p(false);
                    }
                    e1.q_2 columnModifier = modifierE.e(modifierE2);
                    v.d_2 arrangement = v.i_2.c;
                    e1.f_2 alignmentVertical = e1.c_2.v;
                    // Column emission keeps a fixed order: measure policy, composition locals,
                    // then the hash of T (written when S is set or the stored value differs), and
                    // finally the materialized modifier.
                    v.s_2 colMeasurePolicyA = v.q_2.a(arrangement, alignmentVertical, composerState, 0);
                    int iHashCode = Long.hashCode(composerState.T);
                    k1_2 compositionLocalMap = composerState.l();
                    e1.q_2 modifierMaterialize = e1.a_2.c(columnModifier, composerState);
                    d2.k_2.c.getClass();
                    d2.c0_2 nodeFactory = d2.j_2.b;
                    composerState.Y();
                    // S chooses between k(nodeFactory) and i0(). The setters below run on both
                    // paths.
                    if (composerState.S) {
                        composerState.k(nodeFactory);
                    } else {
                        composerState.i0();
                    }
                    d2.i_2 nodeSetter = d2.j_2.e;
                    s0.b_2.v(colMeasurePolicyA, nodeSetter, composerState);
                    d2.i_2 nodeSetter2 = d2.j_2.d;
                    s0.b_2.v(compositionLocalMap, nodeSetter2, composerState);
                    d2.i_2 nodeSetter3 = d2.j_2.f;
                    if (composerState.S || !Intrinsics.areEqual(composerState.K(), iHashCode)) {
                        android.support.v4.media.session.a_2.t(iHashCode, composerState, iHashCode, nodeSetter3);
                    }
                    d2.i_2 nodeSetter4 = d2.j_2.c;
                    s0.b_2.v(modifierMaterialize, nodeSetter4, composerState);
                    PlaybackReadyState readyState = (PlaybackReadyState) labeledItem;
                    ExtractionResult extractionResult = readyState.extraction;
                    PlaybackResume playbackResume = readyState.playbackResume;
                    Integer num = readyState.refreshingMediaIndex;
                    // Fullscreen passes the same FillElement used by the column; otherwise c_2.a
                    // is used.
                    FillElement modifier = isFullscreen ? c2Var : androidx.compose.foundation.layout.c_2.a;
                    Function1 onRecordView = this.onRecordView;
                    // Both wrappers capture the state. Each is rebuilt when the state instance
                    // changes, not only when its callback changes.
                    boolean zChanged2 = composerState.f(onRecordView) | composerState.h(labeledItem);
                    Object value2 = composerState.K();
                    if (zChanged2 || value2 == empty) {
                        value2 = new ResultDispatcher(0, onRecordView, labeledItem);
                        composerState.f0(value2);
                    }
                    Function0 onRecord = (Function0) value2;
                    Function2 onRefreshPlayback = this.onRefreshPlayback;
                    boolean zChanged3 = composerState.f(onRefreshPlayback) | composerState.h(labeledItem);
                    Object value3 = composerState.K();
                    if (zChanged3 || value3 == empty) {
                        value3 = new DispatchLambda(0, onRefreshPlayback, labeledItem);
                        composerState.f0(value3);
                    }
                    Function1 onRefresh = (Function1) value3;
                    // onRetry reaches the viewer here as well as the error layout above.
                    GalleryContent.ExtractionView(extractionResult, onRetry, onRecord, modifier, isFullscreen, this.onOverlayToggle, playbackResume, num, onRefresh, composerState, 0);
                    // The details column exists only outside fullscreen. The fullscreen path just
                    // opens and closes its own integer.
                    if (!isFullscreen) {
                        composerState.V(2040372539);
                        // The inner column repeats the outer column's emission sequence with its
                        // own policy, locals, hash and modifier, and reuses the same factory and
                        // setters.
                        e1.q_2 modifierPaddedTo = androidx.compose.foundation.layout.a_2.h(companion, 20);
                        v.s_2 colMeasurePolicyA2 = v.q_2.a(v.i_2.g(12), alignmentVertical, composerState, 6);
                        int iHashCode2 = Long.hashCode(composerState.T);
                        k1_2 compositionLocalMap2 = composerState.l();
                        e1.q_2 modifierMaterialize2 = e1.a_2.c(modifierPaddedTo, composerState);
                        composerState.Y();
                        if (composerState.S) {
                            composerState.k(nodeFactory);
                        } else {
                            composerState.i0();
                        }
                        s0.b_2.v(colMeasurePolicyA2, nodeSetter, composerState);
                        s0.b_2.v(compositionLocalMap2, nodeSetter2, composerState);
                        if (composerState.S || !Intrinsics.areEqual(composerState.K(), iHashCode2)) {
                            android.support.v4.media.session.a_2.t(iHashCode2, composerState, iHashCode2, nodeSetter3);
                        }
                        s0.b_2.v(modifierMaterialize2, nodeSetter4, composerState);
                        // A null author falls back to the media_generic string resource. It is
                        // drawn with field a of the color local.
                        String str = extractionResult.author;
                        if (str == null) {
                            composerState.V(333667438);
                            str = f7.a_2.y(R.string.media_generic, composerState);
                        } else {
                            composerState.V(333666539);
                        }
                        composerState.p(false);
                        m2_2 localTypography = u2_2.a;
                        o2.n0_2 textStyle = ((t2_2) composerState.j(localTypography)).m;
                        m2_2 localColors = p0.k0_2.a;
                        p2_2.b(str, null, ((p0.i0_2) composerState.j(localColors)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerState, 0, 0,
                                65530);
                        // A null title falls back to the media_untitled string resource.
                        String str2 = extractionResult.title;
                        if (str2 == null) {
                            composerState.V(333677071);
                            str2 = f7.a_2.y(R.string.media_untitled, composerState);
                        } else {
                            composerState.V(333676265);
                        }
                        composerState.p(false);
                        p2_2.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composerState.j(localTypography)).f, composerState, 0, 0,
                                65534);
                        // The platform and description rows are skipped entirely when their field
                        // is null. Both branches still open and close an integer, so the slot
                        // layout matches either way.
                        String str3 = extractionResult.platform;
                        if (str3 == null) {
                            composerState.V(1754253599);
                            composerState.p(false);
                        } else {
                            composerState.V(1754253600);
                            o2.n0_2 textStyle2 = ((t2_2) composerState.j(localTypography)).h;
                            p2_2.b(str3, null, ((p0.i0_2) composerState.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerState, 0,
                                    0, 65530);
                            composerState.p(false);
                        }
                        String str4 = extractionResult.description;
                        if (str4 == null) {
                            composerState.V(1754620794);
                        } else {
                            composerState.V(1754620795);
                            p2_2.b(str4, null, 0L, 0L, null, 0L, null, 0L, 2, false, 5, 0, ((t2_2) composerState.j(localTypography)).k, composerState, 0,
                                    3120, 55294);
                        }
                        composerState.p(false);
                        w1_2.d(null, 0.0F, 0L, composerState, 0);
                        // Kind 1 opens the PlaybackReadyState's url. It is cached under the same
                        // context-and-state check as in the error branch.
                        boolean zChanged4 = composerState.h(context) | composerState.h(labeledItem);
                        Object value4 = composerState.K();
                        if (zChanged4 || value4 == empty) {
                            value4 = new OpenLinkAction(context, labeledItem, 1);
                            composerState.f0(value4);
                        }
                        w1_2.f((Function0) value4, androidx.compose.foundation.layout.c_2.i(companion, 48, 13), false, null, null,
                                null, null, MediaViewerKt.defaultLabel, composerState, 805306416);
                        composerState.p(true);
                    } else {
                        composerState.V(2033222761);
                    }
                    // These three closes unwind, in order: the details-or-fullscreen integer, the
                    // outer column node, and the ready-branch integer.
                    composerState.p(false);
                    composerState.p(true);
                    composerState.p(false);
                }
            }
        } else {
            composerState.Q();
        }
        return Unit.INSTANCE;
    }
}
