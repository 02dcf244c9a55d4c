package platform;

import unit.Direction;

/**
 * Stand-in for Compose's platform composition locals: LAYOUT_DIRECTION (LocalLayoutDirection), left to right
 * unless provided.
 */
public final class Locals {
    public static final s0.m2_2 LAYOUT_DIRECTION = new s0.m2_2(() -> Direction.Ltr);

    private Locals() {
    }
}
