package e4;

/**
 * Stand-in for Media3's VideoSize: a width, b height, c pixelWidthHeightRatio; 0 x 0 while unknown.
 */
public final class c2_2 {
    public static final c2_2 UNKNOWN = new c2_2(0, 0, 1.0F);

    public final int a;
    public final int b;
    public final float c;

    public c2_2(int width, int height, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.c = pixelWidthHeightRatio;
    }
}
