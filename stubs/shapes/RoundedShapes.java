package shapes;

/**
 * Stand-in for Compose's RoundedCornerShape(size): shapes carry nothing here.
 */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Object of(float cornerSize) {
        // Returns a fixed string whatever the corner size, where Compose's RoundedCornerShape
        // keeps the size it is given.
        return "RoundedCorner";
    }
}
