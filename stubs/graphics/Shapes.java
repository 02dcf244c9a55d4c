package graphics;

/**
 * Stand-in for Compose's RectangleShape; shapes carry nothing here.
 */
public final class Shapes {
    public static final Object RECTANGLE = "Rectangle";

    private Shapes() {
    }
}
