package node;

/**
 * Compose's ComposeUiNode.Constructor under the history panel's name; d2.c0_2 is the type.
 */
public interface NodeFactory extends d2.c0_2 {
}
