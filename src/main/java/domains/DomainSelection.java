/*
 * A single shared LinkVerifier instance; the private constructor keeps INSTANCE the only one.
 */
package domains;

import app.links.LinkVerifier;

/**
 * The LinkVerifier object, as the Home screen names it.
 */
public final class DomainSelection extends LinkVerifier {
    public static final DomainSelection INSTANCE = new DomainSelection();

    private DomainSelection() {
    }
}
