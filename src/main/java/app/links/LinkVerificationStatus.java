/*
 * Carries the same count and total as OpenLinksStatus, under the type LinkVerifier returns.
 */
package app.links;

import app.settings.OpenLinksStatus;

/**
 * LinkVerifier's name for OpenLinksStatus.
 */
public final class LinkVerificationStatus extends OpenLinksStatus {
    public LinkVerificationStatus(int count, int total) {
        super(count, total);
    }
}
