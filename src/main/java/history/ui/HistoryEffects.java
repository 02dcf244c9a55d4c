/*
 * Turns a HistoryState or an Activity into UI effects through one Function1 that branches on kind.
 * Kind 0 sets a graphics layer's scale, translation, alpha and rounded clip from the state's
 * progress, dismissProgress, depth and dragOffset. Kind 1 draws the content and then a black scrim
 * whose alpha falls as dismissProgress rises. Any other kind hides or shows the system bars of the
 * Activity's window and returns a BarsDisposer. HistoryPagerSpecs.applyPageEffects pairs kinds 0
 * and 1 on one page, and isVisible picks front-page (true) or back-page (false) behaviour. state
 * must be a HistoryState for kinds 0 and 1 and an Activity otherwise, or the cast in invoke
 * throws.
 */
package history.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import drawing.DrawScopes;

import effects.BarsDisposer;

import kotlin.jvm.functions.Function1;

import graphics.Colors;
import graphics.LayerScope;

import insets.InsetsImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import node.DrawContentScope;

import runtime.DisposeScope;

import shapes.RoundedShapes;

import support.InsetsController;

public final class HistoryEffects implements Function1 {
    public final int kind;
    public final Object state;
    public final boolean isVisible;

    public HistoryEffects(int kind, Object state, boolean isVisible) {
        this.kind = kind;
        this.state = state;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branch is fixed at construction; neither constructor checks that kind and the
        // runtime type of state agree.
        switch (kind) {
            case 0:
                {
                    HistoryState historyState = (HistoryState) this.state;
                    LayerScope layer = (LayerScope) obj;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    // While the history is inactive no layer property is written, so the layer
                    // keeps whatever values it already holds.
                    if (historyState.isActive()) {
                        float progress = ((Number) historyState.progress.getValue()).floatValue();
                        float dismissProgress = ((Number) historyState.dismissProgress.getValue()).floatValue();
                        // Most terms below are multiplied by remaining, so they return to neutral
                        // as dismissProgress reaches 1. For example, progress 1 and
                        // dismissProgress 0 give scale 0.85, and dismissProgress 1 gives scale 1.
                        float remaining = 1.0F - dismissProgress;
                        layer.setScaleX(1.0F - 0.15F * progress * remaining);
                        layer.setScaleY(layer.scaleX);
                        boolean visible = isVisible;
                        float translationY = 0.0F;
                        float translationX;
                        // The packed size holds the width in its upper and the height in its lower 32 bits.
                        if (visible) {
                            // The inward shift applies only at depth 0. With a width of 1000 px,
                            // density 2 and progress 1, it is 75 - 16 = 59 px before the remaining
                            // factor.
                            float shift = (historyState.depth.getIntValue() == 0
                                    ? (Float.intBitsToFloat((int) (layer.size >> 32)) * 0.075F - layer.density.getDensity() * 8) * progress
                                    : 0.0F) * remaining;
                            // The front page also slides right by 20% of its width as
                            // dismissProgress rises, so at dismissProgress 1 a 1000 px page is
                            // moved 200 px.
                            translationX = Float.intBitsToFloat((int) (layer.size >> 32)) * 0.2F * dismissProgress + shift;
                        } else {
                            // The back page starts 20% of its width to the left and reaches 0 as
                            // dismissProgress reaches 1.
                            translationX = -Float.intBitsToFloat((int) (layer.size >> 32)) * 0.2F * remaining;
                        }
                        layer.setTranslationX(translationX);
                        // The height must be positive because dragOffset is divided by it below;
                        // at zero height translationY stays 0.
                        if (Float.intBitsToFloat((int) (layer.size & 0xffffffffL)) > 0.0F) {
                            // The vertical limit is height / 20 minus 8 dp, and a negative result
                            // leaves it at 0. For example, height 2000 px at density 2 gives 100 -
                            // 16 = 84 px.
                            float maxShift = Float.intBitsToFloat((int) (layer.size & 0xffffffffL)) / 20.0F - layer.density.getDensity() * 8;
                            if (!(maxShift < 0.0F)) {
                                translationY = maxShift;
                            }
                            // dragOffset is scaled to the height and clamped to [-1, 1], so a drag
                            // of half the height moves the page by half the limit.
                            float dragShift = RangesKt.coerceIn(historyState.dragOffset.getFloatValue() / Float.intBitsToFloat((int) (layer.size & 0xffffffffL)), -1.0F, 1.0F)
                                    * translationY;
                            float ramp = 3.0F * progress;
                            // The ramp 3 * progress is capped at 1, so the drag has its full
                            // effect once progress reaches 1/3.
                            translationY = dragShift * (ramp > 1.0F ? 1.0F : ramp) * remaining;
                        }
                        layer.setTranslationY(translationY);
                        // Only the front page fades; the back page stays fully opaque.
                        layer.setAlpha(visible ? remaining : 1.0F);
                        layer.setShape(RoundedShapes.of(28 * progress * remaining));
                        layer.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HistoryState historyState = (HistoryState) this.state;
                    DrawContentScope scope = (DrawContentScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                    // The content is drawn first so that the scrim lies on top of it.
                    scope.drawContent();
                    // The scrim is drawn only for the back page while the history is active. Its
                    // alpha is 0.25 * (1 - dismissProgress): 0.25 at the start, 0 when fully
                    // dismissed.
                    if (!isVisible && historyState.isActive()) {
                        long black = Colors.BLACK;
                        DrawScopes.drawRect(scope, Colors.withAlpha((1.0F - ((Number) historyState.dismissProgress.getValue()).floatValue()) * 0.25F, black), 0L, 126);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = (Activity) this.state;
                    Intrinsics.checkNotNullParameter((DisposeScope) obj, "$this$DisposableEffect");
                    Window window = activity.getWindow();
                    View decorView = activity.getWindow().getDecorView();
                    InsetsController insetsController = new InsetsController(window, decorView);
                    InsetsImpl controller = (InsetsImpl) insetsController.impl;
                    boolean visible = isVisible;
                    // When isVisible is true the bars are hidden and swipe reveal is enabled;
                    // otherwise the bars are shown.
                    if (visible) {
                        controller.hideBars();
                        controller.enableSwipeReveal();
                    } else {
                        controller.showBars();
                    }
                    // The disposer receives the same flag and controller that the effect used.
                    return new BarsDisposer(visible, insetsController);
                }
        }
    }

    /**
     * This constructor fixes kind 1 (the scrim) and takes its arguments in a different order from
     * the general one.
     */
    public HistoryEffects(boolean isVisible, HistoryState historyState) {
        this.kind = 1;
        this.isVisible = isVisible;
        this.state = historyState;
    }
}
