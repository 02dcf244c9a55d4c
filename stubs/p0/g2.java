package p0;

/**
 * Stand-in for Material3's Shapes: e extraLarge; shapes carry nothing.
 */
public final class g2 {
    public final Object e = "extraLarge";
}
