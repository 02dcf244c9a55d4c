/*
 * Graphics-layer block that PagerContent attaches to each pager page. On each invocation it reads
 * currentPage and pageOffsetFraction and measures this page's distance from the pager position.
 * historyActive is fixed at construction, so PagerContent builds a new block when that value or
 * the page changes.
 */
package history.ui;

import kotlin.jvm.functions.Function1;

import graphics.LayerScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import pager.PagerModel;
import pager.ScrollPosition;

import shapes.RoundedShapes;

/**
 * Per-page transform driven by the pager position: either a slide (while a history transition is
 * active) or a shrink with rounded, clipped corners and a shadow.
 */
public final class PageGraphicsLayer implements Function1 {
    public final PagerModel pagerState;
    public final int page;
    public final boolean historyActive;

    public PageGraphicsLayer(PagerModel pagerState, int page, boolean historyActive) {
        this.pagerState = pagerState;
        this.page = page;
        this.historyActive = historyActive;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope graphicsLayer = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        PagerModel pagerState = this.pagerState;
        int currentPage = pagerState.currentPage();
        int page = this.page;
        ScrollPosition position = pagerState.scrollPosition;
        // The distance is unsigned and clamped to [0, 1]. For example, current page 1 with offset
        // -0.4 gives |-0.4 + 1| = 0.6 for page 0.
        float distance = Math.abs(position.pageOffsetFraction.getFloatValue() + (currentPage - page));
        float fraction = RangesKt.coerceIn(distance, 0.0F, 1.0F);
        if (historyActive) {
            float current = pagerState.currentPage();
            // The signed offset places the page one width plus a 12 dp gap per page step away. For
            // example, page 0 with current page 1 and offset 0 gives -1, so the page is moved left
            // by width + 12 dp.
            float offset = page - (position.pageOffsetFraction.getFloatValue() + current);
            // The packed size holds the width in its upper 32 bits.
            float width = Float.intBitsToFloat((int) (graphicsLayer.size >> 32));
            graphicsLayer.setTranslationX((graphicsLayer.density.getDensity() * 12 + width) * offset);
        } else {
            // A page one full step away is scaled to 0.96.
            float scale = 1.0F - 0.04F * fraction;
            graphicsLayer.setScaleX(scale);
            graphicsLayer.setScaleY(scale);
            // The corner radius reaches its full 28 already at fraction 0.5, while the shadow
            // grows linearly to 8 dp at fraction 1.
            float doubled = 2.0F * fraction;
            graphicsLayer.setShape(RoundedShapes.of(28 * (!(doubled > 1.0F) ? doubled : 1.0F)));
            graphicsLayer.setClip(true);
            graphicsLayer.setShadowElevation(graphicsLayer.density.getDensity() * 8 * fraction);
        }
        return Unit.INSTANCE;
    }
}
