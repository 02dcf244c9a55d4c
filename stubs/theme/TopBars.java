package theme;

import android.widget.LinearLayout;

import composables.ComposableBlock;

import ui.UiModifier;

/**
 * Stand-in for Material3's TopAppBar: a horizontal LinearLayout with the navigation icon, the title and the
 * actions (handed the RowScope); height, insets, colours and scrolling carry nothing.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void show(ComposableBlock title, UiModifier modifier, ComposableBlock navigationIcon, ComposableBlock actions,
            float expandedHeight, Object windowInsets, BarColors colors, runtime.ComposerState composer, int changed, int defaults) {
        s0.r_2 c = (s0.r_2) composer;
        LinearLayout bar = (LinearLayout) c.startNode(LinearLayout::new);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        modifier.applyTo(bar);
        if (navigationIcon != null) {
            navigationIcon.render(c, 0);
        }
        title.render(c, 0);
        if (actions != null) {
            actions.renderWith(v.s0_2.INSTANCE, c, 0);
        }
        c.p(true);
    }
}
