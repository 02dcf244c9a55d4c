package d2;

/**
 * Stand-in for Compose's ModifierNodeElement, the type of layout modifiers such as fill and weight; like
 * other size modifiers they carry nothing here.
 */
public abstract class c1_2 implements e1.q_2 {
}
