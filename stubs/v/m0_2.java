package v;

/**
 * Stand-in for Compose's PaddingValuesImpl: padding carries nothing.
 */
public final class m0_2 extends l0_2 {
}
