/*
 * Composables for the history UI, each using the same restart-group pattern. First the parameters
 * are folded into dirty bits, then the body runs or is skipped, and finally a block that
 * re-invokes the function is stored on the restart scope. HistoryPanel hosts a two-page horizontal
 * pager (history and content) together with a remembered HistoryState and a derived "settled on
 * content" flag. Keyed effects scroll the pager when showHistory changes, sync the pager with the
 * history and the visibility callback, and handle back. HistoryBackHandler stacks the back and
 * forward content in a box and gates the back content on the history. HistoryButton shows a top
 * bar whose action calls onShowHistory.
 */
package history.ui;

import androidx.compose.foundation.layout.FillElement;

import backnav.BackTask;

import composables.ComposableBlock;
import composables.ComposableBlocks;

import content.ActionContent;

import effects.EffectTask;
import effects.RestartCall;

import foundation.BoxPolicies;
import foundation.StateLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.Colors;
import graphics.Shapes;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposeLambdaFactoryB;

import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import pager.DefaultPagerModel;
import pager.PagerStates;

import platform.Locals;

import runtime.ComposerState;
import runtime.EmptyMarker;
import runtime.EmptyValue;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableStateHolder;
import runtime.ReadableState;
import runtime.RestartScope;
import runtime.RuntimeHelpers;

import scroll.ScrollTask;

import scrolling.SnapFling;

import snapping.FlingDefaults;

import sync.SyncTask;

import theme.BarColors;
import theme.Palette;
import theme.ThemeLocals;
import theme.TopBars;

import tokens.ColorRoles;

import ui.AlignmentSpec;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.UiModifiers;

import unit.Direction;

import util.HorizontalPagers;

public abstract class HistoryPanels {
    /**
     * Used as the title of the top bar in HistoryButton.
     */
    public static final ComposableBlock visibleContent = new ComposableBlock(-944595781, new ComposeLambdaFactoryB(9), false);

    public static final ComposableBlock hiddenContent = new ComposableBlock(554788329, new ComposeLambdaFactoryB(10), false);

    public static final void HistoryPanel(boolean showHistory, boolean canBack, Function1 onHistoryVisibilityChange, ComposableBlock backContent, ComposableBlock forwardContent, ComposerState composer, int changed) {
        Intrinsics.checkNotNullParameter(onHistoryVisibilityChange, "onHistoryVisibilityChange");
        composer.startRestartGroup(-1519691025);
        // Each parameter adds a two-bit field: 4, 32 or 256 when it changed and 2, 16 or 128 when
        // it did not. backContent and forwardContent contribute no bits here, so theirs come only
        // from changed.
        int dirty = changed | (composer.changedFlag(showHistory) ? 4 : 2) | (composer.changedFlag(canBack) ? 32 : 16) | (composer.changedInstance(onHistoryVisibilityChange) ? 256 : 128);
        // 9363 masks bit 0 plus the "same" bit of each of the five fields. The body is skipped
        // only when the result is exactly 9362. For example, a changed showHistory adds 4 instead
        // of 2, the masked value becomes 9360 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Page 0 holds the history, page 1 the current content.
            int initialPage = !showHistory ? 1 : 0;
            // Each rememberedValue call reads the next remembered slot in order, so these calls
            // must happen in the same order on every composition. EmptyMarker.VALUE marks a slot
            // being filled for the first time.
            Object pageCount = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.VALUE;
            if (pageCount == empty) {
                pageCount = new StateLambda(1);
                composer.updateRememberedValue(pageCount);
            }
            DefaultPagerModel pagerState = PagerStates.remember(initialPage, (Function0) pageCount, composer, 384, 2);
            // rememberUpdated keeps the latest callback in a state holder, so long-running tasks
            // read the current callback without being restarted when it changes.
            MutableStateHolder visibilityCallback = RuntimeHelpers.rememberUpdated(onHistoryVisibilityChange, composer);
            Object cachedHistory = composer.rememberedValue();
            if (cachedHistory == empty) {
                cachedHistory = new HistoryState();
                composer.updateRememberedValue(cachedHistory);
            }
            HistoryState historyState = (HistoryState) cachedHistory;
            // This value is read at composition time and passed into the pager content and the
            // scroll gate below.
            boolean historyActive = historyState.isActive();
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                // The derived flag is created once and reads historyState and pagerState through
                // HistoryFlagSupplier kind 0.
                cachedFlag = RuntimeHelpers.derivedOf(new HistoryFlagSupplier(historyState, pagerState));
                composer.updateRememberedValue(cachedFlag);
            }
            ReadableState settledOnContent = (ReadableState) cachedFlag;
            boolean isRtl = composer.consume(Locals.LAYOUT_DIRECTION) == Direction.Rtl;
            Boolean showKey = showHistory;
            boolean pagerChanged = composer.changed(pagerState);
            // showFlags is showHistory's two-bit field; 4 means it changed in this pass. The
            // scroll task is then rebuilt, and the effect keyed on showKey restarts with the new
            // value.
            int showFlags = dirty & 0xe;
            boolean scrollInvalid = pagerChanged | showFlags == 4;
            Object scrollTask = composer.rememberedValue();
            if (scrollInvalid || scrollTask == empty) {
                scrollTask = new ScrollTask(pagerState, showHistory, null, 1);
                composer.updateRememberedValue(scrollTask);
            }
            RuntimeHelpers.launchEffect(showKey, (Function2) scrollTask, composer);
            // The sync task is rebuilt when the pager, the history instance or the callback holder
            // changes, but its effect is keyed only on pagerState.
            boolean syncInvalid = composer.changed(pagerState) | composer.changedInstance(historyState) | composer.changed(visibilityCallback);
            Object syncTask = composer.rememberedValue();
            if (syncInvalid || syncTask == empty) {
                syncTask = new SyncTask(pagerState, historyState, visibilityCallback, null, 2);
                composer.updateRememberedValue(syncTask);
            }
            RuntimeHelpers.launchEffect(pagerState, (Function2) syncTask, composer);
            UiModifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    ((Palette) composer.consume(ThemeLocals.PALETTE)).pagerBackgroundColor, Shapes.RECTANGLE);
            boolean leftToRight = !isRtl;
            // User scrolling requires an inactive history and either canBack or showHistory. For
            // example, canBack false with showHistory false disables swiping.
            boolean userScrollEnabled = !historyActive && (canBack || showHistory);
            SnapFling flingBehavior = FlingDefaults.rememberFor(pagerState, composer, 24576, 14);
            // Each page is composed by PagerContent with the values read above.
            HorizontalPagers.show(12, 1, 221184, 15436, ComposableBlocks.remember(-1618011024, new PagerContent(pagerState, historyActive, historyState, backContent, showHistory, forwardContent, settledOnContent), composer),
                    null, background, null, null, flingBehavior, null, composer, null, null, null, pagerState, userScrollEnabled, leftToRight);
            boolean backInvalid = composer.changedInstance(historyState) | composer.changed(pagerState) | composer.changed(visibilityCallback);
            Object backTask = composer.rememberedValue();
            if (backInvalid || backTask == empty) {
                // Built only when the history, pager or callback holder changed or the slot is
                // new.
                EffectTask effectTask = new EffectTask(historyState, pagerState, visibilityCallback, null, 19);
                composer.updateRememberedValue(effectTask);
                backTask = effectTask;
            }
            // The back task is handed over with showHistory as its enabled flag and showFlags as
            // its change bits.
            android.support.v4.media.session.c_2.a(showHistory, (Function2) backTask, composer, showFlags);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when nothing in the group can trigger a restart, so no block is
        // stored.
        if (scope != null) {
            scope.block = new HistoryPanelContent(showHistory, canBack, onHistoryVisibilityChange, backContent, forwardContent, changed);
        }
    }

    public static final void HistoryBackHandler(Function0 onBack, boolean enabled, boolean handleBack, ComposableBlock backContent, ComposableBlock forwardContent, ComposerState composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1957243426);
        int dirty;
        // A parameter's field is computed only when changed leaves it at 0; a field supplied by
        // the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedFlag(handleBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(backContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(forwardContent) ? 16384 : 8192;
        }
        // Skipping uses the same 9363/9362 test, now over onBack, enabled, handleBack, backContent
        // and forwardContent.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object cachedHistory = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.VALUE;
            if (cachedHistory == empty) {
                cachedHistory = new HistoryState();
                composer.updateRememberedValue(cachedHistory);
            }
            HistoryState historyState = (HistoryState) cachedHistory;
            Object cachedShown = composer.rememberedValue();
            if (cachedShown == empty) {
                // historyShown starts false and is read here and handed to the BackTask below.
                cachedShown = RuntimeHelpers.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShown);
            }
            ReadableState historyShown = (MutableStateHolder) cachedShown;
            MutableStateHolder backCallback = RuntimeHelpers.rememberUpdated(onBack, composer);
            MutableStateHolder enabledState = RuntimeHelpers.rememberUpdated(enabled, composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.b;
            UiModifier background = androidx.compose.foundation.a_2.a(fill, ((Palette) composer.consume(ThemeLocals.PALETTE)).surfaceColor, Shapes.RECTANGLE);
            AlignmentSpec topStart = Alignments.TOP_START;
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(topStart, false);
            // The outer box node is set up with its measure policy, locals, key hash and
            // materialized modifier, in that order. The key hash is written only on insert or when
            // it differs from the stored one.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(background, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeHelpers.applySetter(measurePolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            RuntimeHelpers.applySetter(locals, setLocals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeHelpers.applySetter(materialized, setModifier, composer);
            // The back layer is composed only while the history is active or marked shown. The
            // empty replace group keeps the group structure the same in both cases.
            if (!historyState.isActive() && !(Boolean) historyShown.getValue()) {
                composer.startReplaceGroup(199305850);
                composer.end(false);
            } else {
                composer.startReplaceGroup(200709902);
                // false selects back-page effects: a slide in from the left plus the scrim.
                UiModifier backModifier = HistoryPagerSpecs.applyPageEffects(fill, historyState, false);
                LayoutPolicy backPolicy = BoxPolicies.measurePolicy(topStart, false);
                int backKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap backLocals = composer.currentLocals();
                UiModifier backMaterialized = ModifierMaterializer.materialize(backModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.applySetter(backPolicy, setMeasurePolicy, composer);
                RuntimeHelpers.applySetter(backLocals, setLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), backKeyHash)) {
                    android.support.v4.media.session.a_2.t(backKeyHash, composer, backKeyHash, setKeyHash);
                }
                RuntimeHelpers.applySetter(backMaterialized, setModifier, composer);
                // Shifting by 9 moves backContent's field (1024/2048) into the lowest parameter
                // slot; for example, 2048 >> 9 = 4, which means "changed".
                backContent.render(composer, dirty >> 9 & 0xe);
                // end(true) closes the back node and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            }
            // The forward layer leaves composition while the history is marked shown.
            if (!(Boolean) historyShown.getValue()) {
                composer.startReplaceGroup(-963351565);
                // true selects front-page effects, so the forward layer slides and fades while the
                // back layer shows its scrim.
                UiModifier frontModifier = HistoryPagerSpecs.applyPageEffects(fill, historyState, true);
                LayoutPolicy frontPolicy = BoxPolicies.measurePolicy(topStart, false);
                int frontKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap frontLocals = composer.currentLocals();
                UiModifier frontMaterialized = ModifierMaterializer.materialize(frontModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.applySetter(frontPolicy, setMeasurePolicy, composer);
                RuntimeHelpers.applySetter(frontLocals, setLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), frontKeyHash)) {
                    android.support.v4.media.session.a_2.t(frontKeyHash, composer, frontKeyHash, setKeyHash);
                }
                RuntimeHelpers.applySetter(frontMaterialized, setModifier, composer);
                // Shifting by 12 moves forwardContent's field (8192/16384) into the lowest slot;
                // for example, 16384 >> 12 = 4.
                forwardContent.render(composer, dirty >> 12 & 0xe);
                composer.end(true);
            } else {
                composer.startReplaceGroup(199305850);
            }
            // This closes whichever replace group was started just above.
            composer.end(false);
            // This closes the outer box node.
            composer.end(true);
            // Back handling is on only while handleBack is true and the history is not shown. The
            // task is rebuilt when the history, the enabled holder or the callback holder changes.
            boolean backEnabled = handleBack && !(Boolean) historyShown.getValue();
            boolean invalid = composer.changedInstance(historyState) | composer.changed(enabledState) | composer.changed(backCallback);
            Object backTask = composer.rememberedValue();
            if (invalid || backTask == empty) {
                BackTask task = new BackTask(historyState, enabledState, historyShown, backCallback, null, 10);
                composer.updateRememberedValue(task);
                backTask = task;
            }
            android.support.v4.media.session.c_2.a(backEnabled, (Function2) backTask, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistoryPanelContentHandler(onBack, enabled, handleBack, backContent, forwardContent, changed);
        }
    }

    public static final void HistoryButton(Function0 onShowHistory, UiModifier modifier, ComposerState composer, int changed) {
        Intrinsics.checkNotNullParameter(onShowHistory, "onShowHistory");
        composer.startRestartGroup(-247563529);
        // The modifier's field is fixed at 48 instead of being compared. With mask 19, the skip
        // therefore depends on bit 0 and on whether onShowHistory reports unchanged (2).
        int dirty = (composer.changedInstance(onShowHistory) ? 4 : 2) | changed | 48;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LocalKey paletteKey = ThemeLocals.PALETTE;
            long surface = ((Palette) composer.consume(paletteKey)).surfaceColor;
            long unspecified = Colors.UNSPECIFIED;
            Palette palette = (Palette) composer.consume(paletteKey);
            BarColors defaults = palette.topBarColors;
            // The default bar colors are built once from the palette's color roles and cached on
            // the palette for later calls.
            if (defaults == null) {
                long container = ThemeLocals.colorFor(palette, 35);
                long scrolledContainer = ThemeLocals.colorFor(palette, ColorRoles.SCROLLED_CONTAINER);
                long navigationIcon = ThemeLocals.colorFor(palette, ColorRoles.LEADING_ICON);
                long titleText = ThemeLocals.colorFor(palette, ColorRoles.TITLE);
                long actionIcon = ThemeLocals.colorFor(palette, ColorRoles.TRAILING_ICON);
                defaults = palette.topBarColors = new BarColors(container, scrolledContainer, navigationIcon, titleText, actionIcon);
            }
            // 16L is the packed value of an unspecified color.
            long containerColor = surface == 16L ? defaults.containerColor : surface;
            // Each color keeps its explicit value unless that value equals 16L, in which case the
            // palette default is used.
            long scrolledContainerColor = unspecified != 16L ? unspecified : defaults.scrolledContainerColor;
            long navigationIconColor = unspecified != 16L ? unspecified : defaults.navigationIconColor;
            long titleColor = unspecified != 16L ? unspecified : defaults.titleColor;
            long actionIconColor = unspecified == 16L ? defaults.actionIconColor : unspecified;
            BarColors colors = new BarColors(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor);
            ComposableBlock actions = ComposableBlocks.remember(-994443290, new ActionContent(6, onShowHistory), composer);
            ComposableBlock title = HistoryPanels.visibleContent;
            // When the body runs, UiModifiers.EMPTY is passed to the top bar and stored for the
            // restart block. The incoming modifier is carried forward only when the body is
            // skipped.
            resultModifier = UiModifiers.EMPTY;
            TopBars.show(title, resultModifier, null, actions, 0.0F, null, colors, composer, 3126, 180);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCall(onShowHistory, resultModifier, changed, 1);
        }
    }
}
