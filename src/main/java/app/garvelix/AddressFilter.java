/*
 * Classifies an IPv4 address, given as a list of numeric octets, as public or not by looking at
 * its first three octets, and also exposes a fixed twelve-entry prefix list.
 */
package app.garvelix;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressFilter {

    public static final List NAT64_PREFIX = CollectionsKt.listOf(0, 100, 255, 155, 0, 0, 0, 0, 0, 0, 0, 0);

    // Rejects addresses in reserved, private, loopback, link-local, documentation and multicast ranges.
    public static final boolean isAllowed(List list) {
        // The list must hold at least three Number elements; the fourth octet is never read.
        int first = ((Number) list.get(0)).intValue();
        int second = ((Number) list.get(1)).intValue();
        int third = ((Number) list.get(2)).intValue();
        // For example, 172.20.x.x meets the 16-to-31 test and is rejected, while 172.32.x.x falls
        // through every test and is allowed.
        if (first == 0 || first == 10 || (first == 100 && 64 <= second && second < 128) || first == 127 || (first == 169 && second == 254) || ((first == 172 && 16 <= second && second < 32) || ((first == 192 && second == 0 && third == 0) || ((first == 192 && second == 0 && third == 2) || ((first == 192 && second == 88 && third == 99) || ((first == 192 && second == 168) || ((first == 198 && 18 <= second && second < 20) || ((first == 198 && second == 51 && third == 100) || ((first == 203 && second == 0 && third == 113) || first >= 224))))))))) {
            return false;
        }
        return true;
    }
}
