package unit;

/**
 * Stand-in for Compose's Density: pixels per density unit.
 */
public interface Density {
    /**
     * Only density in this stub; Compose's Density also carries fontScale.
     */
    float getDensity();
}
