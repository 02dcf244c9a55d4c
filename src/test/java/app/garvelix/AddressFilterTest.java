/*
 * Probes the address checks at the edges of each reserved range. AddressFilter.isAllowed takes
 * IPv4 as octets, and PublicAddressDns.isPublic takes IPv6 addresses parsed by InetAddress.
 */
package app.garvelix;

import static org.junit.Assert.assertEquals;

import app.util.PublicAddressDns;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;

public class AddressFilterTest {

    /**
     * The last octet is always 1, so each tuple picks one /24.
     */
    private static boolean allowed(int a, int b, int c) {
        return AddressFilter.isAllowed(Arrays.asList(a, b, c, 1));
    }

    @Test
    public void ipv4RangesAreJudgedAtTheirEdges() {
        // Each range is tried on both sides: for example, 100.64.0 and 100.127.255 are blocked
        // while 100.63.255 and 100.128.0 are open.
        int[][] blocked = {{0, 1, 1}, {10, 0, 0}, {100, 64, 0}, {100, 127, 255}, {127, 0, 0}, {169, 254, 1}, {172, 16, 0},
                {172, 31, 9}, {192, 0, 0}, {192, 0, 2}, {192, 88, 99}, {192, 168, 1}, {198, 18, 0}, {198, 19, 255},
                {198, 51, 100}, {203, 0, 113}, {224, 0, 0}, {255, 255, 255}};
        int[][] open = {{1, 1, 1}, {9, 9, 9}, {100, 63, 255}, {100, 128, 0}, {169, 253, 1}, {172, 15, 0}, {172, 32, 0},
                {192, 0, 1}, {192, 88, 98}, {192, 169, 0}, {198, 17, 0}, {198, 20, 0}, {198, 51, 101}, {203, 0, 114},
                {223, 255, 255}};
        for (int[] a : blocked) {
            assertEquals(Arrays.toString(a), false, allowed(a[0], a[1], a[2]));
        }
        for (int[] a : open) {
            assertEquals(Arrays.toString(a), true, allowed(a[0], a[1], a[2]));
        }
    }

    @Test
    public void ipv6IsPublicOnlyInGlobalUnicastAndNat64JudgesTheEmbeddedIpv4() throws Exception {
        // The two NAT64 entries differ only in the IPv4 address held in their last 32 bits: a
        // private one is blocked and a public one is open.
        String[] blocked = {"::1", "fe80::1", "fc00::1", "2001:db8::1", "2001:0:1::1", "2002:a00:1::1", "64:ff9b::a00:1", "ff02::1"};
        String[] open = {"2606:4700::1111", "2001:200::1", "64:ff9b::808:808"};
        for (String address : blocked) {
            assertEquals(address, false, PublicAddressDns.isPublic(InetAddress.getByName(address)));
        }
        for (String address : open) {
            assertEquals(address, true, PublicAddressDns.isPublic(InetAddress.getByName(address)));
        }
    }
}
