/*
 * Draws the media viewer's Jetpack Compose content and sends links out to other apps. showError
 * maps each MediaError to a title and a recovery string through errorMessage, and orders its
 * retry, open-original and try-another buttons by RetryableErrors.isRetryable. showIdleState and
 * showLoading draw centred columns of text, and showImage loads a PlaybackSource with its headers
 * while keeping zoom, load and view-report state for each source. viewerScreen and viewerContent
 * wire a GalleryViewModel's state into the back handler, top bar and media content; viewerContent
 * calls setFullscreen first. openInBrowser works out which outside activity should open a URL, or
 * shows a toast, using toBrowserApp to turn each resolved ActivityInfo into a BrowserApp.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import browser.BrowserApp;
import browser.DirectBrowser;
import browser.ExcludingChooser;
import browser.ExplicitChooser;
import browser.NoBrowser;

import app.media.player.PipController;
import app.media.player.PipLocals;

import history.ui.HistoryEffects;
import history.ui.HistoryPanels;

import io.github.cylaren.unfurlit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import media.AuthenticationRequiredError;
import app.media3.ExtractionResult;
import app.media3.NetworkBlocked;
import media.ExtractionFailedError;
import media.MediaError;
import app.media3.PlaybackSource;
import media.MediaUnavailableError;
import app.media3.Platform;
import media.NetworkFailureError;
import media.TimeoutError;
import media.UnsupportedUrlError;

import p0.d2_2;
import p0.p2_2;
import p0.t2_2;
import p0.u1_2;
import p0.u2_2;
import p0.w1_2;

import s0.b1_2;
import s0.k1_2;
import s0.l2_2;
import s0.m2_2;
import s0.p1_2;
import s0.x0_2;

public abstract class MediaViewerKt {
    public static final a1.g_2 defaultLabel;
    /**
     * Passed by showIdleState as the content of its single button.
     */
    public static final a1.g_2 idleActionLabel;
    /**
     * Passed by showError as the content of the try-another button, which is drawn for every error
     * kind.
     */
    public static final a1.g_2 tryAnotherLabel;
    /**
     * Passed by showImage as the content of the retry button inside the load-failure overlay.
     */
    public static final a1.g_2 retryLabel;

    static {
        // Each of the four label fields wraps a ViewerButtonContent that differs only in its
        // index, 0 to 3, paired with a fixed integer and false. They are built once when the class
        // loads and shared by every call.
        ViewerButtonContent defaultContent = new ViewerButtonContent(0);
        defaultLabel = new a1.g_2(-193221866, defaultContent, false);
        ViewerButtonContent idleContent = new ViewerButtonContent(1);
        idleActionLabel = new a1.g_2(-1451718182, idleContent, false);
        ViewerButtonContent tryAnotherContent = new ViewerButtonContent(2);
        tryAnotherLabel = new a1.g_2(-1713427912, tryAnotherContent, false);
        ViewerButtonContent retryContent = new ViewerButtonContent(3);
        retryLabel = new a1.g_2(875480716, retryContent, false);
    }

    /**
     * Lays out a full-size, 24-padded column: a title and a recovery hint chosen by error kind,
     * then a full-width column of 48-high buttons. Non-null checks cover error and the three
     * callbacks; modifier and composer are not checked. An error that is none of the seven handled
     * kinds throws after the outer column node has been set up but before any text is drawn.
     */
    public static final void showError(MediaError error, Function0 onRetry, Function0 onOpenOriginal, Function0 onTryAnother,
            e1.q_2 modifier, s0.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onOpenOriginal, "onOpenOriginal");
        Intrinsics.checkNotNullParameter(onTryAnother, "onTryAnother");
        composer.W(-1189140095);
        // Each parameter owns a two-bit slot in dirty, and the higher value is used when its check
        // on composer returns true: error 4 or 2, onRetry 32 or 16, onOpenOriginal 256 or 128,
        // onTryAnother 2048 or 1024, modifier 16384 or 8192. Later shifts read these slots back,
        // for example dirty >> 9 & 0xe for onTryAnother.
        int dirty = changed | (composer.f(error) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16)
                | (composer.h(onOpenOriginal) ? 256 : 128) | (composer.h(onTryAnother) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the lower bit of each slot (1+2+16+128+1024+8192 = 9363), and
        // 9362 is that sum without bit 0. The masked value equals 9362 only when bit 0 is clear
        // and every slot holds its lower value, which is the one case that takes the composer.Q()
        // branch. A single higher slot, such as error at 4, gives 9360, and the body runs.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            e1.q_2 scrollModifier = f7.a_2.D(modifier.e(androidx.compose.foundation.layout.c_2.b),
                    f7.a_2.t(composer), false, 14);
            // The same 24 is reused later as the gap between the recovery text and the buttons, so
            // changing it moves both.
            float largeSpacing = 24;
            e1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(scrollModifier, largeSpacing);
            // SemanticsLambdas(0) takes no inputs, so it is built only when composer.K() returns
            // the s0.n_2.a marker; otherwise the object returned by composer.K() is used as is.
            Object semantics = composer.K();
            if (semantics == s0.n_2.a) {
                semantics = new SemanticsLambdas(0);
                composer.f0(semantics);
            }
            e1.q_2 columnModifier = l2.l_2.a(paddedModifier, false, (Function1) semantics);
            v.s_2 columnPolicy = v.q_2.a(v.i_2.e, e1.c_2.w, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            e1.q_2 materialized = e1.a_2.c(columnModifier, composer);
            d2.k_2.c.getClass();
            d2.c0_2 nodeFactory = d2.j_2.b;
            // Each layout node in this class is set up in this fixed order: measure policy, local
            // map, composite key, modifier. The key write is skipped only when composer.S is false
            // and composer.K() already equals the key.
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocalMap = d2.j_2.d;
            s0.b_2.v(localMap, setLocalMap, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(materialized, setModifier, composer);
            // The title chain and the recovery chain below test error kinds in the same order.
            // Singletons are matched with equals, and NetworkBlocked with instanceof because it
            // carries a platform. Each chain yields one string resource per kind.
            UnsupportedUrlError unsupportedUrl = UnsupportedUrlError.INSTANCE;
            boolean isUnsupported = error.equals(unsupportedUrl);
            ExtractionFailedError extractionFailed = ExtractionFailedError.INSTANCE;
            TimeoutError timeout = TimeoutError.INSTANCE;
            NetworkFailureError networkFailure = NetworkFailureError.INSTANCE;
            AuthenticationRequiredError authenticationRequired = AuthenticationRequiredError.INSTANCE;
            MediaUnavailableError mediaUnavailable = MediaUnavailableError.INSTANCE;
            int titleRes;
            if (isUnsupported) {
                titleRes = R.string.error_unsupported_url;
            } else if (error.equals(mediaUnavailable)) {
                titleRes = R.string.error_media_unavailable;
            } else if (error.equals(authenticationRequired)) {
                titleRes = R.string.error_authentication_required;
            } else if (error instanceof NetworkBlocked) {
                titleRes = R.string.error_network_blocked;
            } else if (error.equals(networkFailure)) {
                titleRes = R.string.error_network_failure;
            } else if (error.equals(timeout)) {
                titleRes = R.string.error_timeout;
            } else {
                // Any MediaError other than the seven handled kinds throws NoWhenBranchMatchedException. A new kind
                // needs a branch both in this chain and in the recovery chain below.
                if (!error.equals(extractionFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = R.string.error_extraction_failed;
            }
            // errorFlags keeps only error's slot (bits 1–2), so errorMessage gets 4 or 2 as its
            // changed value; for example, dirty 0x2494 gives 4.
            int errorFlags = dirty & 0xe;
            // For a NetworkBlocked error the title string is formatted with the platform's label;
            // every other kind uses the resource text unchanged.
            String title = errorMessage(error, titleRes, composer, errorFlags);
            m2_2 localTypography = u2_2.a;
            o2.n0_2 titleStyle = ((t2_2) composer.j(localTypography)).f;
            p2_2.b(title, null, 0L, 0L, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65022);
            float mediumSpacing = 12;
            e1.n_2 emptyModifier = e1.n_2.b;
            // 12-unit gap between the title and the recovery hint; the same 12 later spaces the
            // buttons.
            v.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, mediumSpacing), composer);
            int recoveryRes;
            if (error.equals(unsupportedUrl)) {
                recoveryRes = R.string.error_unsupported_url_recovery;
            } else if (error.equals(mediaUnavailable)) {
                recoveryRes = R.string.error_media_unavailable_recovery;
            } else if (error.equals(authenticationRequired)) {
                recoveryRes = R.string.error_authentication_required_recovery;
            } else if (error instanceof NetworkBlocked) {
                // The recovery text for a blocked network depends on the platform's ordinal. 0
                // selects the generic network string and 1 the Reddit string. Any further Platform
                // constant throws NoWhenBranchMatchedException, so adding a platform requires a
                // branch here.
                int ordinal = ((NetworkBlocked) error).platform.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    recoveryRes = R.string.error_network_blocked_recovery_reddit;
                } else {
                    recoveryRes = R.string.error_network_blocked_recovery_network;
                }
            } else if (error.equals(networkFailure)) {
                recoveryRes = R.string.error_network_failure_recovery;
            } else if (error.equals(timeout)) {
                recoveryRes = R.string.error_timeout_recovery;
            } else {
                if (!error.equals(extractionFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                recoveryRes = R.string.error_extraction_failed_recovery;
            }
            // The recovery string goes through errorMessage the same way as the title, so a
            // NetworkBlocked hint also receives the platform label as its format argument.
            String recovery = errorMessage(error, recoveryRes, composer, errorFlags);
            long secondaryColor = ((p0.i0_2) composer.j(p0.k0_2.a)).s;
            o2.n0_2 bodyStyle = ((t2_2) composer.j(localTypography)).j;
            p2_2.b(recovery, null, secondaryColor, 0L, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 65018);
            // 24-unit gap before the buttons, matching the outer padding.
            v.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, largeSpacing), composer);
            // Unless a retry is worthwhile, the original link is the main action.
            boolean openOriginalFirst;
            // A Reddit block leads with the original link even when RetryableErrors.isRetryable accepts the error.
            // The comparison uses a new instance, so it matches only if NetworkBlockedError
            // equality goes by source.
            if (qb.RetryableErrors.isRetryable(error) && !error.equals(new NetworkBlocked(Platform.Reddit))) {
                openOriginalFirst = false;
            } else {
                openOriginalFirst = true;
            }
            // The buttons sit in their own column that fills the width, with 12 between buttons
            // and every button 48 high.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            v.s_2 buttonsPolicy = v.q_2.a(v.i_2.g(mediumSpacing), e1.c_2.v, composer, 6);
            int buttonsKey = Long.hashCode(composer.T);
            k1_2 buttonsLocalMap = composer.l();
            e1.q_2 buttonsModifier = e1.a_2.c(fillWidth, composer);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            s0.b_2.v(buttonsPolicy, setMeasurePolicy, composer);
            s0.b_2.v(buttonsLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), buttonsKey)) {
                android.support.v4.media.session.a_2.t(buttonsKey, composer, buttonsKey, setCompositeKey);
            }
            s0.b_2.v(buttonsModifier, setModifier, composer);
            float buttonHeight = 48;
            // Three outcomes, traced. A retryable error other than a Reddit block makes onRetry
            // primary and onOpenOriginal secondary. A retryable Reddit block makes onOpenOriginal
            // primary and onRetry secondary. A non-retryable error makes onOpenOriginal primary
            // with no second button. RecoveryButtonLabel gets index 0 and the same flag the action
            // was picked with.
            w1_2.b(openOriginalFirst ? onOpenOriginal : onRetry,
                    androidx.compose.foundation.layout.c_2.i(fillWidth, buttonHeight, 13), false, null, null, null, null,
                    null, a1.m_2.d(2032161829, new RecoveryButtonLabel(0, openOriginalFirst), composer), composer,
                    805306416, 508);
            // The second button appears only when RetryableErrors.isRetryable accepts the error, and it takes
            // whichever action the primary button did not. Otherwise only open-original and
            // try-another remain.
            if (qb.RetryableErrors.isRetryable(error)) {
                // Relies on isRetryable returning the same result for this error as in the earlier
                // call, since the secondary action was chosen from that earlier result.
                composer.V(-1363328502);
                w1_2.f(openOriginalFirst ? onRetry : onOpenOriginal,
                        androidx.compose.foundation.layout.c_2.i(fillWidth, buttonHeight, 13), false, null, null, null,
                        null, a1.m_2.d(-1265410264, new RecoveryButtonLabel(1, openOriginalFirst), composer), composer,
                        805306416);
            } else {
                composer.V(-1381730195);
            }
            composer.p(false);
            // dirty >> 9 & 0xe moves onTryAnother's slot from 2048 or 1024 down to 4 or 2 (2048 >>
            // 9 = 4), and the fixed bits 0x30000030 are OR-ed in.
            w1_2.g(onTryAnother, androidx.compose.foundation.layout.c_2.i(fillWidth, buttonHeight, 13), false, null,
                    null, null, MediaViewerKt.tryAnotherLabel, composer, dirty >> 9 & 0xe | 0x30000030, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // ErrorContentRestart stores every argument and the caller's original changed, not dirty,
        // so whatever runs it starts from the caller's bits.
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ErrorContentRestart(error, onRetry, onOpenOriginal, onTryAnother, modifier, changed);
        }
    }

    /**
     * Finds the hosting Activity from the current Context and passes it, with fullscreen, to
     * s0.b_2.d along with a HistoryEffects(2, activity, fullscreen) object. The fullscreen slot (4
     * or 2) is computed only when the caller left bits 1–2 of changed empty; otherwise the
     * caller's bits are kept.
     */
    public static final void setFullscreen(boolean fullscreen, s0.r_2 composer, int changed) {
        composer.W(1143157249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(fullscreen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean unchangedFlag = false;
        p1_2 scope;
        RecomposeLambda restart;
        // (dirty & 3) != 2 is false only when bit 0 is clear and the fullscreen slot holds 2; in
        // that case the body is skipped.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Activity activity;
            // Unwrap context wrappers until the hosting activity is found.
            while (true) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                // The loop can walk through several wrappers, such as a theme wrapper around the
                // Activity. It stops at the first Activity, or at a Context that is not a
                // ContextWrapper.
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
            }
            // With no Activity in the chain nothing is applied: the method installs a
            // RecomposeLambda with index 0 and returns, while the normal path below uses index 1.
            if (activity == null) {
                scope = composer.r();
                if (scope != null) {
                    restart = new RecomposeLambda(changed, 0, fullscreen);
                    scope.d = restart;
                    return;
                }
                return;
            }
            Boolean fullscreenKey = fullscreen;
            // unchangedFlag stays false, so the ternary reduces to fullscreen's slot being 4. The
            // effect object is rebuilt when that holds or when composer.h(activity) returns true.
            boolean invalid = composer.h(activity) | ((dirty & 0xe) == 4 ? true : unchangedFlag);
            Object effect = composer.K();
            if (invalid || effect == s0.n_2.a) {
                effect = new HistoryEffects(2, activity, fullscreen);
                composer.f0(effect);
            }
            // s0.b_2.d receives the Activity and the boxed fullscreen before the effect object, so
            // a different Activity or flag value comes with a newly built HistoryEffects.
            s0.b_2.d(activity, fullscreenKey, (Function1) effect, composer);
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new RecomposeLambda(changed, 1, fullscreen);
        scope.d = restart;
    }

    /**
     * Centres a column inside a full-size box padded by 24: the viewer_idle text, a 24 gap, and
     * one 48-high button that calls onAction and shows idleActionLabel. The slots are onAction 4
     * or 2 and modifier 32 or 16.
     */
    public static final void showIdleState(Function0 onAction, e1.q_2 modifier, s0.r_2 composer, int changed) {
        composer.W(-1345010706);
        int dirty = changed | (composer.h(onAction) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the lower bit of both slots (1+2+16 = 19). The body is skipped only
        // when the result is 18, meaning both slots are low and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            e1.q_2 filledModifier = modifier.e(androidx.compose.foundation.layout.c_2.b);
            float spacing = 24;
            e1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(filledModifier, spacing);
            b2.p0_2 boxPolicy = v.m_2.d(e1.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            e1.q_2 boxModifier = e1.a_2.c(paddedModifier, composer);
            d2.k_2.c.getClass();
            d2.c0_2 nodeFactory = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocalMap = d2.j_2.d;
            s0.b_2.v(localMap, setLocalMap, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(boxModifier, setModifier, composer);
            e1.f_2 centerHorizontally = e1.c_2.w;
            v.s_2 columnPolicy = v.q_2.a(v.i_2.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            k1_2 columnLocalMap = composer.l();
            e1.n_2 emptyModifier = e1.n_2.b;
            e1.q_2 columnModifier = e1.a_2.c(emptyModifier, composer);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
            s0.b_2.v(columnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            s0.b_2.v(columnModifier, setModifier, composer);
            p2_2.b(f7.a_2.y(R.string.viewer_idle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((t2_2) composer.j(u2_2.a)).f, composer, 0, 0, 65534);
            v.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, spacing), composer);
            // dirty & 0xe passes onAction's slot through unchanged, because onAction holds the
            // first slot here.
            w1_2.b(onAction, androidx.compose.foundation.layout.c_2.i(emptyModifier, 48, 13), false, null, null, null,
                    null, null, MediaViewerKt.idleActionLabel, composer, dirty & 0xe | 0x30000030, 508);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // IdleContentRestart gets index 0, both arguments and the original changed.
            scope.d = new IdleContentRestart(onAction, modifier, changed, 0);
        }
    }

    /**
     * Fills the caller's modifier, adds SemanticsLambdas(1) semantics, and centres a column. The
     * column holds the u1_2.a element, a 20 gap, the viewer_loading text, an 8 gap, and
     * viewer_loading_note in a different colour and style. Only modifier has a slot (4 or 2), so
     * the body is skipped when that slot is low and bit 0 is clear.
     */
    public static final void showLoading(e1.q_2 modifier, s0.r_2 composer, int changed) {
        composer.W(615408726);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            e1.q_2 filledModifier = modifier.e(androidx.compose.foundation.layout.c_2.b);
            Object semantics = composer.K();
            // SemanticsLambdas(1) has no inputs, so it is created on the marker value and then
            // reused.
            if (semantics == s0.n_2.a) {
                semantics = new SemanticsLambdas(1);
                composer.f0(semantics);
            }
            e1.q_2 semanticsModifier = l2.l_2.a(filledModifier, false, (Function1) semantics);
            b2.p0_2 boxPolicy = v.m_2.d(e1.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            e1.q_2 boxModifier = e1.a_2.c(semanticsModifier, composer);
            d2.k_2.c.getClass();
            d2.c0_2 nodeFactory = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocalMap = d2.j_2.d;
            s0.b_2.v(localMap, setLocalMap, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(boxModifier, setModifier, composer);
            e1.f_2 centerHorizontally = e1.c_2.w;
            v.s_2 columnPolicy = v.q_2.a(v.i_2.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            k1_2 columnLocalMap = composer.l();
            e1.n_2 emptyModifier = e1.n_2.b;
            e1.q_2 columnModifier = e1.a_2.c(emptyModifier, composer);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
            s0.b_2.v(columnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            s0.b_2.v(columnModifier, setModifier, composer);
            u1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            v.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, 20), composer);
            String loadingText = f7.a_2.y(R.string.viewer_loading, composer);
            m2_2 localTypography = u2_2.a;
            p2_2.b(loadingText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((t2_2) composer.j(localTypography)).j, composer, 0, 0, 65534);
            v.c_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, 8), composer);
            p2_2.b(f7.a_2.y(R.string.viewer_loading_note, composer), null, ((p0.i0_2) composer.j(p0.k0_2.a)).s, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composer.j(localTypography)).k, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            // ContentLambda gets modifier, the original changed and index 0.
            scope.d = new ContentLambda(modifier, changed, 0);
        }
    }

    /**
     * Connects a GalleryViewModel to HistoryPanels.HistoryBackHandler. It reads stateFlow through
     * da.n_2.p, keeps an overlayHidden flag, derives the current media's source URL, and passes a
     * back action plus two content blocks. backContent has no slot of its own; its bits come only
     * from changed.
     */
    public static final void viewerScreen(GalleryViewModel viewModel, Function0 onBack, Function0 onShowHistory,
            a1.g_2 backContent, boolean handleBack, s0.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onShowHistory, "onShowHistory");
        composer.W(-803021788);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onShowHistory) ? 256 : 128) | (composer.g(handleBack) ? 16384 : 8192);
        boolean backChanged = true;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            x0_2 uiState = da.n_2.p(viewModel.stateFlow, composer);
            Object[] saveInputs = new Object[0];
            Object overlayInit = composer.K();
            s0.t0_2 empty = s0.n_2.a;
            // The factory InitialOverlayHidden(4) is built once. b1.k_2.d receives it with an
            // empty input array, so no argument of this call recreates overlayHidden.
            if (overlayInit == empty) {
                overlayInit = new a4.InitialOverlayHidden(4);
                composer.f0(overlayInit);
            }
            x0_2 overlayHidden = (x0_2) b1.k_2.d(saveInputs, (Function0) overlayInit, composer);
            PipController pipController = (PipController) composer.j(PipLocals.local);
            // A missing PipController counts as not in picture-in-picture.
            boolean inPip = pipController != null && pipController.isInPip();
            // Only a PlaybackReadyState with a non-null extraction yields a mediaId. Every other
            // state, including a ready state without an extraction, gives null.
            LabeledItem state = (LabeledItem) uiState.getValue();
            PlaybackReadyState loaded;
            if (state instanceof PlaybackReadyState) {
                loaded = (PlaybackReadyState) state;
            } else {
                loaded = null;
            }
            ExtractionResult media;
            String mediaId;
            if (loaded != null && (media = loaded.extraction) != null) {
                mediaId = media.sourceUrl;
            } else {
                mediaId = null;
            }
            boolean overlayChanged = composer.f(overlayHidden);
            Object resetEffect = composer.K();
            if (overlayChanged || resetEffect == empty) {
                // ChromeResetEffect is rebuilt only when the check on overlayHidden returns true.
                // It is passed to s0.b_2.g together with mediaId, so the source URL (or null) is
                // the value paired with it.
                resetEffect = new ChromeResetEffect(overlayHidden, null, 0);
                composer.f0(resetEffect);
            }
            s0.b_2.g(mediaId, (Function2) resetEffect, composer);
            // chromeVisible is the inverse of overlayHidden and is the second argument given to
            // HistoryBackHandler.
            boolean chromeVisible = !(Boolean) overlayHidden.getValue();
            // backChanged is never reassigned from true, so the bracket is true exactly when
            // onBack's slot is 32. ToggleDismissAction is rebuilt in that case, or when the check
            // on overlayHidden returns true.
            boolean handlerInvalid = composer.f(overlayHidden) | ((dirty & 0x70) != 32 ? false : backChanged);
            Object backHandler = composer.K();
            if (handlerInvalid || backHandler == empty) {
                backHandler = new ToggleDismissAction(onBack, overlayHidden, 0);
                composer.f0(backHandler);
            }
            // dirty >> 6 & 0x380 moves handleBack's slot from 16384 or 8192 down to 256 or 128
            // (16384 >> 6 = 256), and 0x6c00 is OR-ed in as fixed bits. The first block gets
            // backContent and overlayHidden. The second gets the view model, both callbacks, the
            // inPip value read in this pass, overlayHidden and the state holder.
            HistoryPanels.HistoryBackHandler(((Function0) backHandler)::invoke, chromeVisible, handleBack,
                    a1.m_2.d(514096555, new app.ui.ComposableBlock(2, backContent, overlayHidden), composer),
                    a1.m_2.d(1092862700, new PlaybackControlsContent(viewModel, onBack, onShowHistory, inPip,
                            overlayHidden, uiState), composer),
                    composer, dirty >> 6 & 0x380 | 0x6c00);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ViewerScreenRestart(viewModel, onBack, onShowHistory, backContent, handleBack, changed);
        }
    }

    /**
     * Applies setFullscreen for the flag, then builds d2_2.a with a ViewerTopBar(onShowHistory,
     * fullscreen) block and a MediaContent block. MediaContent receives the state, the remaining
     * callbacks, fullscreen and the current Context. The eight slots run from 4/2 for state up to
     * 8388608/4194304 for onOverlayToggle.
     */
    public static final void viewerContent(LabeledItem state, Function0 onRetry, Function1 onRecordView,
            Function2 onRefreshPlayback, Function0 onTryAnother, Function0 onShowHistory, boolean fullscreen,
            Function1 onOverlayToggle, s0.r_2 composer, int changed) {
        composer.W(835941343);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16)
                | (composer.h(onRecordView) ? 256 : 128) | (composer.h(onRefreshPlayback) ? 2048 : 1024)
                | (composer.h(onTryAnother) ? 16384 : 8192) | (composer.h(onShowHistory) ? 131072 : 65536)
                | (composer.g(fullscreen) ? 1048576 : 524288) | (composer.h(onOverlayToggle) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the lower bit of all eight slots (4793491). Equality with 4793490
        // means bit 0 is clear and every slot is low, the only case in which the body is skipped.
        if (composer.N(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // dirty >> 18 & 0xe brings fullscreen's slot (1048576 or 524288) down to 4 or 2.
            // Because bits 1–2 are then non-zero, setFullscreen keeps them instead of computing
            // its own slot.
            setFullscreen(fullscreen, composer, dirty >> 18 & 0xe);
            d2_2.a(null, a1.m_2.d(-1695706205, new ViewerTopBar(onShowHistory, fullscreen), composer), null, null, null,
                    0, 0L, 0L, null,
                    a1.m_2.d(-605698898, new MediaContent(state, onTryAnother, onRetry, context, fullscreen,
                            onRecordView, onOverlayToggle, onRefreshPlayback), composer),
                    composer, 805306416);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ViewerContentRestart(state, onRetry, onRecordView, onRefreshPlayback, onTryAnother, onShowHistory,
                    fullscreen, onOverlayToggle, changed);
        }
    }

    /**
     * Shows one image from a PlaybackSource in a black box with zoom state, reports it through
     * onViewed, and overlays a message with a retry button when loading fails. Each slot is
     * computed only when the caller left it empty in changed. Almost every remembered value is
     * tied to source, so a new source starts with scale 1, zero offset and size, all flags false,
     * no animatable, and source.url as the URL.
     */
    public static final void showImage(PlaybackSource source, String contentDescription, boolean active,
            Function0 onRetry, Function0 onViewed, e1.q_2 modifier, String fallbackUrl, s0.r_2 composer, int changed) {
        String fallback = fallbackUrl;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onViewed, "onViewed");
        composer.W(50492357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(active) ? 256 : 128;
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
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(fallbackUrl) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the lower bit of the seven slots (599187). Only the value
        // 599186, with every slot low and bit 0 clear, skips the body.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean sourceChanged = composer.f(source);
            int fallbackBits = dirty & 0x380000;
            // fallbackBits == 1048576 means fallbackUrl's check set the higher bit. That, or a
            // changed source, resets useFallback to false, so a new source or fallback first tries
            // source.url again.
            boolean fallbackInvalid = sourceChanged | fallbackBits == 1048576;
            Object fallbackState = composer.K();
            s0.t0_2 empty = s0.n_2.a;
            if (fallbackInvalid || fallbackState == empty) {
                fallbackState = s0.b_2.r(Boolean.FALSE);
                composer.f0(fallbackState);
            }
            l2_2 useFallback = (x0_2) fallbackState;
            boolean usingFallback = (Boolean) useFallback.getValue();
            // The request is rebuilt when the Context, source, fallbackUrl or the current
            // useFallback value changes, so useFallback turning true produces a request for the
            // fallback URL on the next pass.
            boolean requestInvalid = composer.f(context) | composer.f(source) | fallbackBits == 1048576
                    | composer.g(usingFallback);
            Object cachedRequest = composer.K();
            if (requestInvalid || cachedRequest == empty) {
                // Header names are sent lower-cased.
                Map headers = new LinkedHashMap<>();
                Iterator iterator = source.headers.entrySet().iterator();
                while (iterator.hasNext()) {
                    // Each header becomes a one-element value list. Keys that differ only in case
                    // collapse into one: with Referer then referer, whichever entry the iteration
                    // meets later replaces the earlier one.
                    String[] values = new String[1];
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    values[0] = (String) entry.getValue();
                    String lowerKey = key.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
                    headers.put(lowerKey, ArraysKt.asList(values));
                }
                s7.p_2 networkHeaders = new s7.p_2(MapsKt.toMap(headers));
                w7.d_2 builder = new w7.d_2(context);
                builder.c = ((Boolean) useFallback.getValue()).booleanValue() ? fallback : source.url;
                builder.b().a(s7.h_2.b, networkHeaders);
                w7.h_2.a(builder);
                // The finished w7.g_2 request is stored and reused on later passes until one of
                // the four inputs above changes.
                cachedRequest = builder.a();
                composer.f0(cachedRequest);
            }
            w7.g_2 request = (w7.g_2) cachedRequest;
            // The per-image states below follow one rule: each is recreated when source changes,
            // giving size 0, scale 1.0, offset 0, and loaded, failed and viewReported false.
            boolean sizeInvalid = composer.f(source);
            Object sizeState = composer.K();
            if (sizeInvalid || sizeState == empty) {
                sizeState = s0.b_2.r(new a3.l_2(0L));
                composer.f0(sizeState);
            }
            x0_2 containerSize = (x0_2) sizeState;
            boolean scaleInvalid = composer.f(source);
            Object scaleState = composer.K();
            if (scaleInvalid || scaleState == empty) {
                scaleState = new b1_2(1.0F);
                composer.f0(scaleState);
            }
            b1_2 scale = (b1_2) scaleState;
            boolean offsetInvalid = composer.f(source);
            Object offsetState = composer.K();
            if (offsetInvalid || offsetState == empty) {
                offsetState = s0.b_2.r(new k1.b_2(0L));
                composer.f0(offsetState);
            }
            x0_2 offset = (x0_2) offsetState;
            boolean loadedInvalid = composer.f(source);
            Object loadedState = composer.K();
            if (loadedInvalid || loadedState == empty) {
                loadedState = s0.b_2.r(Boolean.FALSE);
                composer.f0(loadedState);
            }
            x0_2 loaded = (x0_2) loadedState;
            boolean failedInvalid = composer.f(source);
            Object failedState = composer.K();
            if (failedInvalid || failedState == empty) {
                failedState = s0.b_2.r(Boolean.FALSE);
                composer.f0(failedState);
            }
            l2_2 failed = (x0_2) failedState;
            boolean reportedInvalid = composer.f(source);
            Object reportedState = composer.K();
            if (reportedInvalid || reportedState == empty) {
                reportedState = s0.b_2.r(Boolean.FALSE);
                composer.f0(reportedState);
            }
            x0_2 viewReported = (x0_2) reportedState;
            boolean animatableInvalid = composer.f(source);
            Object animatableState = composer.K();
            c1.m_2 noListener = null;
            if (animatableInvalid || animatableState == empty) {
                animatableState = s0.b_2.r(null);
                composer.f0(animatableState);
            }
            x0_2 animatable = (x0_2) animatableState;
            // The lifecycle effect gets the current Animatable, active and the lifecycle. Its
            // AnimationLifecycleEffect is rebuilt when the animatable holder changes, when
            // active's slot is 256 (the higher bit), or when the lifecycle changes.
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.j(a4.j_2.a)).getLifecycle();
            Animatable currentAnimatable = (Animatable) animatable.getValue();
            Boolean activeKey = active;
            boolean animatableChanged = composer.f(animatable);
            int activeBits = dirty & 0x380;
            boolean lifecycleInvalid = animatableChanged | activeBits == 256 | composer.h(lifecycle);
            Object lifecycleEffect = composer.K();
            if (lifecycleInvalid || lifecycleEffect == empty) {
                lifecycleEffect = new AnimationLifecycleEffect(lifecycle, animatable, active);
                composer.f0(lifecycleEffect);
            }
            s0.b_2.c(currentAnimatable, activeKey, lifecycle, (Function1) lifecycleEffect, composer);
            // ZoomGesture is given scale, containerSize and offset, and is rebuilt when any of the
            // three holders is replaced, which happens on a source change.
            boolean transformInvalid = composer.f(scale) | composer.f(containerSize) | composer.f(offset);
            Object transform = composer.K();
            if (transformInvalid || transform == empty) {
                transform = new ZoomGesture(scale, containerSize, offset);
                composer.f0(transform);
            }
            x0_2 latestTransform = s0.b_2.u((Function3) transform, composer);
            // transformableState has no invalidation inputs, so it is created once even across
            // sources. It wraps latestTransform rather than the ZoomGesture object itself.
            Object transformable = composer.K();
            if (transformable == empty) {
                c0.d2_2 onTransform = new c0.d2_2(5, latestTransform);
                r.n_2 newState = new r.n_2(onTransform);
                composer.f0(newState);
                transformable = newState;
            }
            r.n_2 transformableState = (r.n_2) transformable;
            Boolean viewedKey = active;
            // The viewed effect is keyed on active and the current loaded and viewReported values.
            // getClass() on each Boolean throws if a holder contains null.
            Boolean loadedValue = (Boolean) loaded.getValue();
            loadedValue.getClass();
            Boolean reportedValue = (Boolean) viewReported.getValue();
            reportedValue.getClass();
            boolean viewedInvalid = activeBits == 256 | composer.f(loaded) | composer.f(viewReported)
                    | (dirty & 0xe000) == 16384;
            Object viewedBlock = composer.K();
            if (viewedInvalid || viewedBlock == empty) {
                // ReportViewedEffect gets active, onViewed and the loaded and viewReported
                // holders, and is wrapped in s0.r0_2 with a null parent context. Both are
                // recreated when active's slot is 256 or the checks on loaded or viewReported
                // return true.
                viewedBlock = new ReportViewedEffect(active, onViewed, loaded, viewReported, null);
                composer.f0(viewedBlock);
            }
            Function2 viewedEffect = (Function2) viewedBlock;
            kotlin.coroutines.CoroutineContext parentContext = null;
            boolean effectInvalid = composer.f(viewedKey) | composer.f(loadedValue) | composer.f(reportedValue);
            Object launched = composer.K();
            if (effectInvalid || launched == empty) {
                launched = new s0.r0_2(parentContext, viewedEffect);
                composer.f0(launched);
            }
            e1.q_2 clippedModifier = s7.g_2.F(modifier);
            long black = l1.p_2.b;
            l1.c0_2 rectangle = l1.d0_2.a;
            // The image sits on a black rectangle background. StateUpdater(containerSize, 1) is
            // attached next through androidx.compose.ui.layout.a_2.e.
            e1.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, black, rectangle);
            boolean sizeHandlerInvalid = composer.f(containerSize);
            Object sizeHandler = composer.K();
            if (sizeHandlerInvalid || sizeHandler == empty) {
                sizeHandler = new StateUpdater(containerSize, 1);
                composer.f0(sizeHandler);
            }
            e1.q_2 sizedModifier = androidx.compose.ui.layout.a_2.e(backgroundModifier, (Function1) sizeHandler);
            boolean gestureInvalid = composer.f(scale);
            Object gesture = composer.K();
            if (gestureInvalid || gesture == empty) {
                gesture = new GestureLambdas(2, scale);
                composer.f0(gesture);
            }
            // The box combines transformableState with GestureLambdas(2, scale), which is rebuilt
            // when the scale holder is replaced.
            e1.q_2 boxModifier = androidx.compose.foundation.gestures.b_2.d(sizedModifier, transformableState,
                    (Function1) gesture);
            e1.h_2 center = e1.c_2.o;
            b2.p0_2 boxPolicy = v.m_2.d(center, false);
            int compositeKey = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            e1.q_2 materialized = e1.a_2.c(boxModifier, composer);
            d2.k_2.c.getClass();
            d2.c0_2 nodeFactory = d2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            d2.i_2 setMeasurePolicy = d2.j_2.e;
            s0.b_2.v(boxPolicy, setMeasurePolicy, composer);
            d2.i_2 setLocalMap = d2.j_2.d;
            s0.b_2.v(localMap, setLocalMap, composer);
            d2.i_2 setCompositeKey = d2.j_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                android.support.v4.media.session.a_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d2.i_2 setModifier = d2.j_2.c;
            s0.b_2.v(materialized, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean layerInvalid = composer.f(scale) | composer.f(offset);
            Object layerBlock = composer.K();
            if (layerInvalid || layerBlock == empty) {
                // DispatchLambda(1, scale, offset) becomes the image modifier's block, so it uses
                // the same scale and offset holders as ZoomGesture.
                layerBlock = new DispatchLambda(1, scale, offset);
                composer.f0(layerBlock);
            }
            e1.q_2 imageModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Function1) layerBlock);
            boolean successInvalid = composer.f(animatable) | composer.f(loaded) | composer.f(failed);
            Object successBlock = composer.K();
            if (successInvalid || successBlock == empty) {
                // The success and error callbacks share failed. Index 1 gets animatable and
                // loaded; index 2 gets fallbackUrl and useFallback, the holder whose value selects
                // the request URL above.
                successBlock = new a4.ImageLoadCallbacks(animatable, loaded, failed, 1);
                composer.f0(successBlock);
            }
            Function1 onSuccess = (Function1) successBlock;
            boolean errorInvalid = fallbackBits == 1048576 | composer.f(useFallback) | composer.f(failed);
            Object errorBlock = composer.K();
            if (errorInvalid || errorBlock == empty) {
                errorBlock = new a4.ImageLoadCallbacks(fallbackUrl, useFallback, failed, 2);
                composer.f0(errorBlock);
            }
            Function1 onError = (Function1) errorBlock;
            g7.m_2 imageLoader = g7.v_2.a((Context) composer.j(AndroidCompositionLocals_androidKt.b));
            i7.a_2 imageModel = new i7.a_2(imageLoader, (h7.b_2) composer.j(h7.r_2.a), request);
            // Both callbacks are objects built just above, so a c1.m_2 with index 2 is created;
            // noListener would be used only if both were null.
            c1.m_2 listener = onSuccess != null || onError != null ? new c1.m_2(onSuccess, onError, 2) : noListener;
            // dirty & 0x70 forwards contentDescription's slot (32 or 16), and 0x180000 is OR-ed in
            // as fixed bits.
            int imageFlags = dirty & 0x70 | 0x180000;
            h7.k_2.b(imageModel, contentDescription, imageModifier, h7.i_2.F, listener, center, b2.i_2.b, composer,
                    imageFlags, 0);
            // While failed is true, an overlay is drawn over the image in the same box: a
            // 20-padded column spaced 12, with the image_load_failed text and a 48-high retry
            // button. dirty >> 9 & 0xe turns onRetry's 2048 or 1024 into 4 or 2.
            if ((Boolean) failed.getValue()) {
                composer.V(-367502601);
                m2_2 localColors = p0.k0_2.a;
                e1.q_2 overlayModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(
                        fillMaxSize, ((p0.i0_2) composer.j(localColors)).y, rectangle), 20);
                Object overlaySemantics = composer.K();
                if (overlaySemantics == empty) {
                    overlaySemantics = new SemanticsLambdas(2);
                    composer.f0(overlaySemantics);
                }
                e1.q_2 columnModifier = l2.l_2.a(overlayModifier, false, (Function1) overlaySemantics);
                v.s_2 columnPolicy = v.q_2.a(v.i_2.h(12), e1.c_2.w, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                k1_2 columnLocalMap = composer.l();
                e1.q_2 columnMaterialized = e1.a_2.c(columnModifier, composer);
                composer.Y();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                s0.b_2.v(columnPolicy, setMeasurePolicy, composer);
                s0.b_2.v(columnLocalMap, setLocalMap, composer);
                if (composer.S || !Intrinsics.areEqual(composer.K(), columnKey)) {
                    android.support.v4.media.session.a_2.t(columnKey, composer, columnKey, setCompositeKey);
                }
                s0.b_2.v(columnMaterialized, setModifier, composer);
                p2_2.b(f7.a_2.y(R.string.image_load_failed, composer), null, ((p0.i0_2) composer.j(localColors)).z,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composer.j(u2_2.a)).h, composer, 0, 0, 65530);
                w1_2.b(onRetry, androidx.compose.foundation.layout.c_2.i(e1.n_2.b, 48, 13), false, null, null, null,
                        null, null, retryLabel, composer, dirty >> 9 & 0xe | 0x30000030, 508);
                composer.p(true);
            } else {
                composer.V(-373838505);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ShowImageRestart(source, contentDescription, active, onRetry, onViewed, modifier,
                    fallbackUrl, changed);
        }
    }

    public static final void openInBrowser(Context context, String url) {
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url))
                .addCategory("android.intent.category.BROWSABLE");
        Intrinsics.checkNotNullExpressionValue(viewIntent, "addCategory(...)");
        // The probe results are used only in the fallback branch, reached when no app other than
        // this one handles the link itself.
        Intent probeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://"))
                .addCategory("android.intent.category.BROWSABLE");
        Intrinsics.checkNotNullExpressionValue(probeIntent, "addCategory(...)");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        int sdkInt = Build.VERSION.SDK_INT;
        ResolveInfo defaultInfo;
        // The flags-object overload needs API 33. Below that, the int form takes
        // PackageManager.MATCH_DEFAULT_ONLY.
        if (sdkInt >= 33) {
            defaultInfo = packageManager.resolveActivity(viewIntent, AndroidCompat.defaultResolveFlags());
        } else {
            defaultInfo = packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        Intent launchIntent = null;
        ActivityInfo defaultActivity;
        BrowserApp defaultApp;
        // defaultApp is null when nothing resolves or when the ResolveInfo has no activityInfo.
        if (defaultInfo != null && (defaultActivity = defaultInfo.activityInfo) != null) {
            defaultApp = toBrowserApp(defaultActivity);
        } else {
            defaultApp = null;
        }
        PackageManager queryManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(queryManager, "getPackageManager(...)");
        Iterable handlers;
        if (sdkInt >= 33) {
            handlers = queryManager.queryIntentActivities(viewIntent, AndroidCompat.matchAllFlags());
            Intrinsics.checkNotNull(handlers);
        } else {
            // Below API 33 the int flags combine MATCH_DEFAULT_ONLY with MATCH_ALL; the API 33
            // branch takes its flags from AndroidCompat.matchAllFlags().
            handlers = queryManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_ALL);
            Intrinsics.checkNotNull(handlers);
        }
        // Results may repeat an activity; distinct later drops repeats, comparing BrowserApp
        // values with equals.
        ArrayList handlerApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(handlers, 10));
        for (ResolveInfo handler : (Iterable<ResolveInfo>) handlers) {
            ActivityInfo handlerActivity = handler.activityInfo;
            Intrinsics.checkNotNullExpressionValue(handlerActivity, "activityInfo");
            handlerApps.add(toBrowserApp(handlerActivity));
        }
        PackageManager probeManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(probeManager, "getPackageManager(...)");
        // SDK_INT is read again and equals sdkInt, so both lookups use the same flag form.
        int probeSdkInt = Build.VERSION.SDK_INT;
        ResolveInfo probeDefaultInfo;
        if (probeSdkInt >= 33) {
            probeDefaultInfo = probeManager.resolveActivity(probeIntent, AndroidCompat.defaultResolveFlags());
        } else {
            probeDefaultInfo = probeManager.resolveActivity(probeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        ActivityInfo probeDefaultActivity;
        BrowserApp probeDefaultApp;
        if (probeDefaultInfo != null && (probeDefaultActivity = probeDefaultInfo.activityInfo) != null) {
            probeDefaultApp = toBrowserApp(probeDefaultActivity);
        } else {
            probeDefaultApp = null;
        }
        PackageManager browserQueryManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(browserQueryManager, "getPackageManager(...)");
        Iterable browsers;
        if (probeSdkInt >= 33) {
            browsers = browserQueryManager.queryIntentActivities(probeIntent, AndroidCompat.matchAllFlags());
            Intrinsics.checkNotNull(browsers);
        } else {
            browsers = browserQueryManager.queryIntentActivities(probeIntent, PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_ALL);
            Intrinsics.checkNotNull(browsers);
        }
        ArrayList browserApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(browsers, 10));
        for (ResolveInfo browserInfo : (Iterable<ResolveInfo>) browsers) {
            ActivityInfo browserActivity = browserInfo.activityInfo;
            Intrinsics.checkNotNullExpressionValue(browserActivity, "activityInfo");
            browserApps.add(toBrowserApp(browserActivity));
        }
        // Prefer handlers for the link itself, never this app; otherwise fall back to generic browsers.
        Iterable distinctHandlers = CollectionsKt.distinct(handlerApps);
        // Handlers are split by package: ownApps holds this app's activities and otherApps the
        // rest, both in resolution order.
        ArrayList ownApps = new ArrayList<>();
        ArrayList otherApps = new ArrayList<>();
        for (Object app : distinctHandlers) {
            if (((BrowserApp) app).packageName.equals(packageName)) {
                ownApps.add(app);
                continue;
            }
            otherApps.add(app);
        }
        NoBrowser noBrowser = NoBrowser.INSTANCE;
        Object target;
        // Choice for the link, traced. Handlers {this app, A, B} with A as default give
        // DirectBrowser(A). With no default, or this app as default, they give
        // ExcludingChooser([this app]). Handlers {this app, A} give DirectBrowser(A). Handlers
        // {this app} alone drop to the browser branch.
        if (defaultApp != null && otherApps.contains(defaultApp)) {
            target = new DirectBrowser(defaultApp);
        } else if (otherApps.size() == 1) {
            target = new DirectBrowser((BrowserApp) CollectionsKt.single(otherApps));
        } else if (!otherApps.isEmpty()) {
            target = new ExcludingChooser(ownApps);
        } else {
            // Browser fallback: the probe results minus this package. A default browser in that
            // list wins. Otherwise an empty list gives NoBrowser, one browser gives DirectBrowser,
            // and two or more give ExplicitChooser, so ExplicitChooser never gets fewer than two
            // apps.
            Iterable distinctBrowsers = CollectionsKt.distinct(browserApps);
            ArrayList otherBrowsers = new ArrayList<>();
            for (Object browserApp : distinctBrowsers) {
                if (!((BrowserApp) browserApp).packageName.equals(packageName)) {
                    otherBrowsers.add(browserApp);
                }
            }
            if (probeDefaultApp != null && otherBrowsers.contains(probeDefaultApp)) {
                target = new DirectBrowser(probeDefaultApp);
            } else if (otherBrowsers.isEmpty()) {
                target = noBrowser;
            } else if (otherBrowsers.size() == 1) {
                target = new DirectBrowser((BrowserApp) CollectionsKt.single(otherBrowsers));
            } else {
                target = new ExplicitChooser(otherBrowsers);
            }
        }
        if (target instanceof DirectBrowser) {
            // The copy keeps the link's action, data and BROWSABLE category and adds only the
            // explicit class.
            Intent explicitIntent = new Intent(viewIntent);
            BrowserApp app = ((DirectBrowser) target).app;
            launchIntent = explicitIntent.setClassName(app.packageName, app.className);
        } else if (target instanceof ExcludingChooser) {
            // The system chooser lists the link's handlers except the excluded components, which
            // are this app's own activities; when ownApps is empty, nothing is excluded.
            Intent chooser = Intent.createChooser(viewIntent, null);
            Iterable excluded = ((ExcludingChooser) target).excluded;
            ArrayList components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excluded, 10));
            for (BrowserApp app : (Iterable<BrowserApp>) excluded) {
                components.add(new ComponentName(app.packageName, app.className));
            }
            launchIntent = chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
                    (Parcelable[]) components.toArray(new ComponentName[0]));
        } else if (target instanceof ExplicitChooser) {
            // The first intent becomes the chooser's target and the rest go into
            // EXTRA_INITIAL_INTENTS, so every browser is offered. first() cannot throw here,
            // because ExplicitChooser is only built with two or more apps.
            ArrayList apps = ((ExplicitChooser) target).apps;
            ArrayList intents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
            int size = apps.size();
            int index = 0;
            while (index < size) {
                Object item = apps.get(index);
                index++;
                BrowserApp app = (BrowserApp) item;
                intents.add(new Intent(viewIntent).setClassName(app.packageName, app.className));
            }
            Object first = CollectionsKt.first(intents);
            Collection rest = CollectionsKt.drop(intents, 1);
            Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
            launchIntent = Intent.createChooser((Intent) first, null)
                    .putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) rest.toArray(new Intent[0]));
        } else if (!target.equals(noBrowser)) {
            throw new NoWhenBranchMatchedException();
        }
        // A failed start is caught and falls through to the same toast as NoBrowser.
        if (launchIntent != null) {
            try {
                context.startActivity(launchIntent);
                return;
            } catch (ActivityNotFoundException | SecurityException ignored) {}
        }
        Toast.makeText(context, R.string.open_link_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads resId as a plain string, or, for a NetworkBlocked error, as a format string whose
     * single argument is the blocked platform's label. The two branches pass different integers to
     * composer.V before the shared composer.p(false).
     */
    public static final String errorMessage(MediaError error, int resId, s0.r_2 composer, int changed) {
        String message;
        if (error instanceof NetworkBlocked) {
            composer.V(1501085712);
            message = f7.a_2.z(resId, new Object[]{((NetworkBlocked) error).platform.label}, composer);
        } else {
            composer.V(1501087162);
            message = f7.a_2.y(resId, composer);
        }
        composer.p(false);
        return message;
    }

    /**
     * Keeps the package and class name from the ActivityInfo. openInBrowser compares packageName
     * with its own package and uses both names for setClassName and ComponentName.
     */
    public static final BrowserApp toBrowserApp(ActivityInfo info) {
        String packageName = info.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        String name = info.name;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return new BrowserApp(packageName, name);
    }
}
