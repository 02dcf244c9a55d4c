package d2;

import android.widget.LinearLayout;

/**
 * Stand-in for Compose's ComposeUiNode.Companion, the layout node of inline Column/Row/Box: b makes the node
 * (a LayoutNode), e sets its measure policy (the orientation, or a box's stacking), c its modifier; d (composition
 * locals) and f (compound key hash) carry nothing.
 */
public final class j_2 {
    public static final c0_2 b = LayoutNode::new;

    public static final i_2 e = (node, policy) -> {
        ((LinearLayout) node).setOrientation(((b2.p0_2) policy).horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ((LayoutNode) node).stacked = ((b2.p0_2) policy).stacked;
    };

    public static final i_2 c = (node, modifier) -> ((e1.q_2) modifier).applyTo(node);

    /**
     * Composition locals and the key hash are dropped here; Compose stores both on the node.
     */
    public static final i_2 d = (node, locals) -> {
    };

    public static final i_2 f = (node, hash) -> {
    };

    private j_2() {
    }
}
