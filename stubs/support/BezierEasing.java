package support;

/**
 * Stand-in for Compose's CubicBezierEasing; nothing animates here.
 */
public final class BezierEasing {
    /**
     * Drops the four control points, which Compose's CubicBezierEasing keeps to shape its curve.
     */
    public BezierEasing(float a, float b, float c, float d) {
    }
}
