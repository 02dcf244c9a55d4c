package p0;

import o2.n0_2;

/**
 * Stand-in for Material3's Typography: f headlineSmall, h titleMedium, i titleSmall, j bodyLarge, k bodyMedium,
 * l bodySmall, m labelLarge, n labelMedium, o labelSmall; styles carry nothing.
 */
public final class t2_2 {
    public final n0_2 f = new n0_2();
    public final n0_2 h = new n0_2();
    public final n0_2 i = new n0_2();
    public final n0_2 j = new n0_2();
    public final n0_2 k = new n0_2();
    public final n0_2 l = new n0_2();
    public final n0_2 m = new n0_2();
    public final n0_2 n = new n0_2();
    public final n0_2 o = new n0_2();
}
