package node;

import d2.j_2;

/**
 * Compose's ComposeUiNode.Companion under the history panel's names; each hands on to d2.j_2's member.
 */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = j_2.b::create;
    public static final NodeSetter SET_MEASURE_POLICY = j_2.e::apply;
    public static final NodeSetter SET_LOCALS = j_2.d::apply;
    public static final NodeSetter SET_KEY_HASH = j_2.f::apply;
    public static final NodeSetter SET_MODIFIER = j_2.c::apply;

    private NodeOps() {
    }
}
