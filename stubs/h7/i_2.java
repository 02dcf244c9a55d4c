package h7;

/**
 * Stand-in for Coil-compose's AsyncImagePainter.DefaultTransform (F); painters carry nothing here.
 */
public final class i_2 {
    public static final Object F = "DefaultTransform";

    private i_2() {
    }
}
