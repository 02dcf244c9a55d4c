/*
 * Single load method taking a LayoutProvider and a continuation, implemented by CachedPageHost.
 */
package compose.content;

import ia.j_2;

public interface Loader {

    Object load(LayoutProvider layoutProvider, j_2 continuation);
}
