package node;

/**
 * Compose's node setters (ComposeUiNode.SetModifier and its kin) under the history panel's name; d2.i_2 is the
 * type.
 */
public interface NodeSetter extends d2.i_2 {
}
