/*
 * Builds a home screen and a domain picker dialog from shared state holders. HomeScreen creates
 * four holders for link text, a no-link flag, a help-dialog flag and a domain-dialog flag. It
 * shows the help dialog while that flag is true and DomainPickerDialog while its flag is true on
 * API 31 or later. It also passes every holder, the Context and onOpen to HomeContent, so the
 * content and the dialogs read the same state. DomainPickerDialog resolves its two optional
 * callbacks, keeps its own selection and opened-settings holders, and builds its dialog from three
 * per-call content lambdas and the shared title lambda. Each function ends by giving the object
 * returned by r a restart object that holds its arguments.
 */
package dialog;

import a1.HomeScreenRestart;
import a1.g_2;
import a1.m_2;

import app.ui.actions.ActionDispatcher;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.k_2;

import composables.ComposableBlocks;

import app.dispatch.ActionHandler;
import app.dispatch.ComposeLambdaSource;

import domains.DomainSelection;

import app.history.OpenLinksScreen;
import app.history.ToolbarContent;

import app.playback.jobs.ClickLambda;
import app.playback.jobs.ColumnLambda;
import app.playback.jobs.RowLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p.a1_2;

import p0.d2_2;
import p0.w1_2;

import s0.n_2;
import s0.p1_2;
import s0.r_2;
import s0.t0_2;
import s0.x0_2;

import state.StateLambda;

public abstract class DialogUi {
    /**
     * $changed carries a bit pair for each parameter: 0x6 for onOpen and 0x30 for onShowHistory.
     * When a pair is zero, it is filled by calling h on the argument, giving 4 or 32 if h returns
     * true and 2 or 16 otherwise.
     */
    public static final void HomeScreen(final Function1 onOpen, final Function0 onShowHistory, r_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onShowHistory, "onShowHistory");
        $composer.W(-1303870726);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.h(onOpen) ? 4 : 2;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= $composer.h(onShowHistory) ? 32 : 16;
        }
        // The body is built only when N returns true, and otherwise only Q runs. For example, with
        // $changed 0 and both h calls false, $dirty is 2 | 16 = 0x12, so ($dirty & 0x13) == 0x12
        // and the second argument to N is false.
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 0x12)) {
            final Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            // Each holder follows one pattern: K reads a stored value, and only when that value is
            // the n_2.a marker is a new StateLambda made and stored with f0. The same factory
            // object is then reused on later passes before being handed to k_2.d.
            Object value$iv = $composer.K();
            t0_2 empty = n_2.a;
            if (value$iv == empty) {
                value$iv = new StateLambda(4);
                $composer.f0(value$iv);
            }
            x0_2 linkText$delegate;
            linkText$delegate = (x0_2) k_2.d(new Object[0], (Function0) value$iv, $composer);
            Object value$iv2 = $composer.K();
            if (value$iv2 == empty) {
                value$iv2 = new StateLambda(6);
                $composer.f0(value$iv2);
            }
            x0_2 showNoLink$delegate;
            showNoLink$delegate = (x0_2) k_2.d(new Object[0], (Function0) value$iv2, $composer);
            a1_2 scrollState = f7.a_2.t($composer);
            Object value$iv3 = $composer.K();
            if (value$iv3 == empty) {
                value$iv3 = new StateLambda(7);
                $composer.f0(value$iv3);
            }
            x0_2 showHelpDialog$delegate;
            showHelpDialog$delegate = (x0_2) k_2.d(new Object[0], (Function0) value$iv3, $composer);
            Object value$iv4 = $composer.K();
            if (value$iv4 == empty) {
                value$iv4 = new StateLambda(8);
                $composer.f0(value$iv4);
            }
            x0_2 showDomainDialog$delegate;
            showDomainDialog$delegate = (x0_2) k_2.d(new Object[0], (Function0) value$iv4, $composer);
            if (((Boolean) showHelpDialog$delegate.getValue())) {
                // Both branches open with V and both reach the p(false) after the if, so the two
                // calls stay paired whichever branch runs. The else key 68862440 is the same in
                // both if/else blocks.
                $composer.V(72161770);
                boolean changed = $composer.f(showHelpDialog$delegate);
                Object onDismiss = $composer.K();
                // The dismiss lambda is rebuilt when $composer.f returns true for
                // showHelpDialog$delegate or nothing has been stored yet.
                if (changed || onDismiss == empty) {
                    onDismiss = new ClickLambda(showHelpDialog$delegate, 12);
                    $composer.f0(onDismiss);
                }
                // The title and text slots use the shared static HelpTitleLambda and
                // HelpTextLambda. The slot built per call from OpenLinksScreen variant 2 receives
                // the same help-flag holder as the dismiss lambda.
                w1_2.a(
                        (Function0) onDismiss,
                        m_2.d(-83914099, new OpenLinksScreen(showHelpDialog$delegate, 2), $composer),
                        null,
                        null,
                        null,
                        HelpTitleLambda,
                        HelpTextLambda,
                        null,
                        0L,
                        0L, 0L, 0L, 0f, null, $composer, 0x1b0030, 0x3f9c);
            } else {
                $composer.V(68862440);
            }
            $composer.p(false);
            // Because of the SDK_INT check, the domain dialog never appears below API 31, even
            // while its flag is true. The dialog gets null for both optional callbacks and 0 for
            // $changed, which sends it down its default-callback branch.
            if (((Boolean) showDomainDialog$delegate.getValue()) && Build.VERSION.SDK_INT >= 31) {
                $composer.V(72800091);
                boolean changed = $composer.f(showDomainDialog$delegate);
                Object onDismiss = $composer.K();
                if (changed || onDismiss == empty) {
                    onDismiss = new ClickLambda(showDomainDialog$delegate, 13);
                    $composer.f0(onDismiss);
                }
                DomainPickerDialog(
                        (Function0) onDismiss,
                        null,
                        null,
                        $composer,
                        0);
            } else {
                $composer.V(68862440);
            }
            $composer.p(false);
            // The toolbar lambda captures onShowHistory. HomeContent captures scrollState, every
            // state holder, context and onOpen, which is how the screen content reaches the
            // callbacks and the dialog flags.
            d2_2.a(
                    null,
                    m_2.d(-1667767362, new ToolbarContent(2, onShowHistory), $composer),
                    null,
                    null,
                    null,
                    0, 0L, 0L, null,
                    m_2.d(-1902988407, new HomeContent(scrollState, linkText$delegate, showNoLink$delegate, context, onOpen, showHelpDialog$delegate, showDomainDialog$delegate), $composer),
                    $composer, 0x30000030);
        } else {
            $composer.Q();
        }
        // When r returns non-null, its d field receives a HomeScreenRestart that holds both
        // callbacks and the original $changed, not $dirty.
        p1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HomeScreenRestart(onOpen, onShowHistory, $changed, 5);
        }
    }
    /**
     * Each field pairs a fixed int key with a lambda object and false; each is built once at class
     * load and shared by every call. HomeScreen uses the two help lambdas, and DomainPickerDialog
     * uses DomainDialogTitleLambda.
     */
    public static final g_2 TitleLambda = new g_2(-1636076240, new ComposeLambdaSource(9), false);
    public static final g_2 HelpTitleLambda = new g_2(976172297, new ComposableBlocks(18), false);
    public static final g_2 HelpTextLambda = new g_2(-1980031576, new ComposableBlocks(19), false);
    public static final g_2 OpenLinksHeadingLambda = new g_2(-1981659965, new ComposableBlocks(20), false);
    public static final g_2 OpenLinksSummaryLambda = new g_2(-2135433020, new ComposableBlocks(21), false);
    public static final g_2 ActionLambda = new g_2(758669129, new ComposeLambdaSource(13), false);
    public static final g_2 DismissLambda = new g_2(-173799673, new ComposeLambdaSource(14), false);
    public static final g_2 OpenByDefaultLambda = new g_2(-822322752, new ComposeLambdaSource(15), false);
    public static final g_2 TextLambda = new g_2(-129651259, new ComposeLambdaSource(10), false);
    public static final g_2 LabelLambda = new g_2(1978464162, new ComposeLambdaSource(11), false);
    public static final g_2 HintLambda = new g_2(190594340, new ComposeLambdaSource(12), false);
    public static final g_2 DomainDialogTitleLambda = new g_2(-1845217431, new ComposableBlocks(17), false);
    public static final void DomainPickerDialog(final Function0 onDismissRequest,
                                                final Function1 onDomainSelect, Function1 onStart, r_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        $composer.W(376715293);
        // 0x190 (0x100 | 0x80 | 0x10) is set whatever the other arguments are. For example, with
        // $changed 0 and h true, $dirty is 0x194, and 0x194 & 0x93 = 0x90, which is not 0x92, so N
        // gets true. With h false, $dirty is 0x192 and N gets false.
        final int $dirty = $changed |
                (($composer.h(onDismissRequest) ? 4 : 2)) | 0x190;
        Function1 selectedDomains;
        Function1 openSettings;
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 0x92)) {
            $composer.S();
            t0_2 empty = n_2.a;
            int $dirty2;
            // The caller's onDomainSelect and onStart are used only when bit 0 of $changed is set
            // and x returns false. On every other pass they are replaced by remembered defaults: a
            // handler bound to DomainSelection.selectedDomains and ActionDispatcher(6).
            if (($changed & 1) != 0 && !$composer.x()) {
                $composer.Q();
                openSettings = onStart;
                // -0x71 and 0xffffff8f are the same mask, so both branches clear bits 0x70 of
                // $dirty.
                $dirty2 = $dirty & -0x71;
                selectedDomains = onDomainSelect;
            } else {
                Object value$iv = $composer.K();
                if (value$iv == empty) {
                    ActionHandler handler = new ActionHandler(1, DomainSelection.INSTANCE, DomainSelection.class, "selectedDomains", "selectedDomains(Landroid/content/Context;)Lio/github/sampledev/unfurlit/intents/SelectedDomains;", 0, 0, 7);
                    $composer.f0(handler);
                    value$iv = handler;
                }
                selectedDomains = (Function1) value$iv;
                $dirty2 = $dirty & 0xffffff8f;
                Object value$iv2 = $composer.K();
                if (value$iv2 == empty) {
                    value$iv2 = new ActionDispatcher(6);
                    $composer.f0(value$iv2);
                }
                openSettings = (Function1) value$iv2;
            }
            $composer.q();

            final Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            Object value$iv3 = $composer.K();
            if (value$iv3 == empty) {
                // The selection holder starts from null and is stored directly, unlike the
                // opened-settings holder, which goes through k_2.d.
                value$iv3 = s0.b_2.r(null);
                $composer.f0(value$iv3);
            }
            x0_2 selected$delegate = (x0_2) value$iv3;

            Object value$iv4 = $composer.K();
            if (value$iv4 == empty) {
                value$iv4 = new StateLambda(5);
                $composer.f0(value$iv4);
            }
            x0_2 openedSettings$delegate;
            openedSettings$delegate = (x0_2) k_2.d(new Object[0], (Function0) value$iv4, $composer);

            // Only the 0xe bits of the onDismissRequest pair are kept. The value is 4 when h
            // returned true and $changed sets no other bit in that range.
            int $dirtyDismiss = $dirty2 & 0xe;
            // The checks are joined with | rather than ||, so f and h run for every input on each
            // pass, whatever the earlier checks return.
            boolean invalid = $composer.f(selectedDomains) | $composer.h(context) | $composer.f(openedSettings$delegate)
                    | ($dirtyDismiss == 4);
            Object value$iv5 = $composer.K();
            // The column content is rebuilt when any captured input changes, so it never holds an
            // old selectedDomains, context, onDismissRequest or delegate.
            if (invalid || value$iv5 == empty) {
                ColumnLambda columnLambda = new ColumnLambda(selectedDomains, context, onDismissRequest, selected$delegate, openedSettings$delegate, 3);
                $composer.f0(columnLambda);
                value$iv5 = columnLambda;
            }
            a.a_2.c(null, (Function1) value$iv5, $composer, 6);
            g_2 composableLambda = m_2.d(1730522213, new RowLambda(openSettings, context, openedSettings$delegate, 5), $composer);
            g_2 composableLambda3 = m_2.d(-57347609,
                    new ToolbarContent(1, onDismissRequest), $composer);
            g_2 composableLambda4 = m_2.d(1555814954, new OpenLinksScreen(selected$delegate, 1), $composer);
            // OR-ing $dirtyDismiss into the flags passes this caller's onDismissRequest bits on to
            // w1_2.a along with the callback itself.
            w1_2.a(onDismissRequest, composableLambda, null, composableLambda3, null, DomainDialogTitleLambda, composableLambda4, null, 0L,
                    0L, 0L, 0L, 0f, null, $composer, $dirtyDismiss | 0x1b0c30, 0x3f94);
        } else {
            $composer.Q();
            selectedDomains = onDomainSelect;
            openSettings = onStart;
        }
        p1_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The restart object captures selectedDomains and openSettings as resolved on this
            // pass, so it carries the defaults whenever they were substituted above.
            endRestartGroup.d = new RowLambda(onDismissRequest, selectedDomains, openSettings, $changed, 6);
        }
    }
}
