/*
 * Supplies layout data and constraints for a measurable plus a renderer; CachedPageHost.render
 * hands it to holder as the session's scope.
 */
package compose.content;

import b2.x_2;

public interface LayoutProvider {

    k1.c_2 layoutFor(x_2 measurable);

    long constraintsFor(x_2 measurable);

    f0.c_2 getRenderer();
}
