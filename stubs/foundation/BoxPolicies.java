package foundation;

import measure.LayoutPolicy;

import ui.AlignmentSpec;

/**
 * Compose's maybeCachedBoxMeasurePolicy under the history panel's name; v.m_2.d does the work.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy measurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) v.m_2.d(alignment, propagateMinConstraints);
    }
}
