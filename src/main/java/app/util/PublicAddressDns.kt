/*
 * Wraps the system resolver so that a hostname resolves only when all of its addresses pass
 * isPublic, and throws BlockedHostException otherwise. lookup delegates first and checks the full
 * list afterwards. isPublic, a static companion method, applies the java.net category flags first.
 * It then hands 4-byte addresses and NAT64-wrapped ones to AddressFilter.isAllowed, and accepts
 * other 16-byte addresses only inside 2000::/3.
 */
package app.util

import app.garvelix.AddressFilter
import app.garvelix.BlockedHostException
import okhttp3.Dns
import java.net.InetAddress

/**
 * The safe client's DNS (kind 9): the system resolver's answer is returned only when every
 * address in it is public.
 */
class PublicAddressDns(@JvmField val kind: Int) : Dns {
    @JvmField
    val value: Dns = Dns.SYSTEM

    // Rejects hostnames that resolve to any non-public address
    @Throws(BlockedHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // A name the system resolver cannot resolve throws UnknownHostException from here, before
        // any of the checks below.
        val addresses = value.lookup(hostname)
        // An empty lookup result is treated like a private address and throws
        // BlockedHostException rather than returning an empty list.
        if (addresses.isEmpty()) {
            throw BlockedHostException()
        }
        // Every resolved address must pass, so one private address rejects the whole hostname even
        // if the others are public.
        for (address in addresses) {
            if (!isPublic(address)) {
                throw BlockedHostException()
            }
        }
        // The list returned is the resolver's own, unchanged and in its order.
        return addresses
    }

    companion object {
        @JvmStatic
        fun isPublic(address: InetAddress): Boolean {
            var isPublic = false
            // The java.net flags exclude wildcard, loopback, link-local, site-local and multicast
            // before any byte test runs. Addresses of any other length stay non-public.
            if (!address.isAnyLocalAddress && !address.isLoopbackAddress && !address.isLinkLocalAddress &&
                !address.isSiteLocalAddress && !address.isMulticastAddress
            ) {
                // Bytes are signed in Java, so each one is masked to 0..255 before the comparisons
                // below; 0xB8 would otherwise read as -72.
                val octets = address.address.map { it.toInt() }.map { it and 0xFF }
                val size = octets.size
                if (size != 4) {
                    if (size == 16) {
                        // When the first 12 bytes equal AddressFilter.NAT64_PREFIX (64:ff9b::/96), only the
                        // last four bytes are judged, by the same check used for 4-byte addresses.
                        if (octets.take(12) == AddressFilter.NAT64_PREFIX) {
                            isPublic = AddressFilter.isAllowed(octets.takeLast(4))
                        } else if ((octets[0] and 0xe0) == 32 &&
                            (octets[0] != 32 || octets[1] != 1 || octets[2] >= 2) &&
                            (octets[0] != 32 || octets[1] != 1 || octets[2] != 13 || octets[3] != 184) &&
                            (octets[0] != 32 || octets[1] != 2)
                        ) {
                            // Reached only inside 2000::/3 and outside 2001::/23, 2001:db8::/32
                            // and 2002::/16. For example, 2606:4700::1 starts with 38, and 38 and
                            // 0xe0 is 32, so it passes. 2001:db8::1 starts with 32, 1, 13, 184 and
                            // fails the third test.
                            isPublic = true
                        }
                    }
                } else {
                    isPublic = AddressFilter.isAllowed(octets)
                }
            }
            return isPublic
        }
    }
}
