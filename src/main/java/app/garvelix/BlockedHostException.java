/*
 * An UnknownHostException raised with a fixed message when a network target is refused.
 */
package app.garvelix;

import java.net.UnknownHostException;

public final class BlockedHostException extends UnknownHostException {
    public BlockedHostException() {
        super("Blocked a non-public network target");
    }
}
