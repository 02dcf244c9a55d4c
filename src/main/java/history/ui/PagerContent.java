/*
 * Per-page composable of the pager in HistoryPanels.HistoryPanel, called with the page scope, the
 * page index, the composer and change flags. Each page is a box carrying a z-index, a remembered
 * PageGraphicsLayer and the HistoryEffects pair from applyPageEffects. Inside it, page 0 renders
 * the back content and every other page renders the forward content, each passed a Boolean that
 * controls whether it shows. historyActive and showHistory are snapshots from the composition that
 * created this block, while pager position and settledOnContent are read live.
 */
package history.ui;

import androidx.compose.ui.ZIndexElement;

import composables.ComposableBlock;

import foundation.BoxPolicies;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import pager.DefaultPagerModel;
import pager.PageScope;
import pager.PagerModel;

import runtime.ComposerState;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.ReadableState;
import runtime.RuntimeHelpers;

import ui.Alignments;
import ui.ModifierMaterializer;
import ui.UiModifier;

public final class PagerContent implements Function4 {
    public final PagerModel pagerState;
    public final boolean historyActive;
    public final HistoryState historyState;
    public final ComposableBlock backContent;
    public final boolean showHistory;
    public final ComposableBlock forwardContent;
    public final ReadableState settledOnContent;

    public PagerContent(DefaultPagerModel pagerState, boolean historyActive, HistoryState historyState, ComposableBlock backContent, boolean showHistory, ComposableBlock forwardContent, ReadableState settledOnContent) {
        this.pagerState = pagerState;
        this.historyActive = historyActive;
        this.historyState = historyState;
        this.backContent = backContent;
        this.showHistory = showHistory;
        this.forwardContent = forwardContent;
        this.settledOnContent = settledOnContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PageScope horizontalPager = (PageScope) obj;
        int page = (Integer) obj2;
        ComposerState composer = (ComposerState) obj3;
        int changed = (Integer) obj4;
        // Passed as the changed flags to renderWith, so the content blocks receive no change
        // information from here.
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(horizontalPager, "$this$HorizontalPager");
        UiModifier fill = androidx.compose.foundation.layout.c_2.b;
        // Page 0 is drawn above the other pages.
        float zIndex = page == 0 ? 1.0F : 0.0F;
        UiModifier modifier = fill.then(new ZIndexElement(zIndex));
        PagerModel pagerState = this.pagerState;
        boolean pagerChanged = composer.changed(pagerState);
        // The page's field in changed decides whether the composer is asked. Field 0 gives 0 ^
        // 0x30 = 48 > 32, so changedInt(page) is checked. Field 16 means "same" and counts as
        // unchanged. Field 32 means "changed".
        boolean invalid = (((changed & 0x70) ^ 0x30) > 32 && composer.changedInt(page) || (changed & 0x30) == 32) | pagerChanged;
        boolean historyActive = this.historyActive;
        boolean layerInvalid = invalid | composer.changedFlag(historyActive);
        Object layerBlock = composer.rememberedValue();
        if (layerInvalid || layerBlock == EmptyMarker.VALUE) {
            // Rebuilt when the pager, the page or historyActive changes.
            layerBlock = new PageGraphicsLayer(pagerState, page, historyActive);
            composer.updateRememberedValue(layerBlock);
        }
        UiModifier layered = androidx.compose.ui.graphics.a_2.a(modifier, (Function1) layerBlock);
        boolean isHistoryPage = page == 0;
        // Page 0 gets front-page effects (isVisible true) and the other pages get back-page
        // effects with the scrim.
        UiModifier withEffects = HistoryPagerSpecs.applyPageEffects(layered, this.historyState, isHistoryPage);
        LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentLocals();
        UiModifier materialized = ModifierMaterializer.materialize(withEffects, composer);
        NodeFactory factory = NodeOps.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.applySetter(measurePolicy, NodeOps.SET_MEASURE_POLICY, composer);
        RuntimeHelpers.applySetter(locals, NodeOps.SET_LOCALS, composer);
        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the stored value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            android.support.v4.media.session.a_2.t(keyHash, composer, keyHash, setKeyHash);
        }
        RuntimeHelpers.applySetter(materialized, NodeOps.SET_MODIFIER, composer);
        if (page == 0) {
            // Each branch uses its own replace-group key, so a page switching role has its content
            // replaced rather than reused.
            composer.startReplaceGroup(-2082706786);
            // true only when showHistory is false and the derived settled flag holds.
            Boolean showBack = !this.showHistory && (Boolean) this.settledOnContent.getValue();
            this.backContent.renderWith(showBack, composer, zero);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2082619428);
            boolean visible;
            if (!historyActive) {
                float current = pagerState.currentPage();
                // Shown while historyActive holds or once the pager position is past 0. For
                // example, page 0 with offset 0.3 gives 0.3, so it shows; exactly 0.0 hides it.
                if (!(pagerState.scrollPosition.pageOffsetFraction.getFloatValue() + current > 0.0F)) {
                    visible = false;
                } else {
                    visible = true;
                }
            } else {
                visible = true;
            }
            Boolean showForward = visible;
            // The forward content always gets true while the history is active and otherwise gets
            // the position test.
            this.forwardContent.renderWith(showForward, composer, zero);
            composer.end(false);
        }
        // This closes the box node opened by startReusableNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
