/*
 * Checks a URL string without any network access. isAllowedUrl parses it, requires an http or
 * https scheme, refuses user info or a missing host, and then hands the host to isPublicHost.
 * isPublicHost refuses localhost names and asks PublicAddressDns.isPublic only about IPv4 or IPv6
 * literals.
 */
package a;

import app.util.PublicAddressDns;

import java.net.InetAddress;
import java.net.URI;
import java.util.Locale;

/**
 * URL safety checks that need no network: the scheme, the user info and the host as written.
 */
public abstract class Bits {

    // http or https with a host, no user info, and a host that isPublicHost accepts.
    public static boolean isAllowedUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Throwable e) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return false;
        }
        // For an authority that URI cannot read as a server, getHost is null, e.g. a host with an
        // underscore, so such URLs are refused as well.
        return uri.getRawUserInfo() == null && uri.getHost() != null && isPublicHost(uri.getHost());
    }

    // A host name passes here and is judged again when it resolves; localhost and non-public
    // address literals fail at once.
    public static boolean isPublicHost(String host) {
        String name = host.toLowerCase(Locale.ROOT);
        if (name.startsWith("[") && name.endsWith("]")) {
            // A bracketed IPv6 host such as [::1] becomes ::1, so the literal test below sees its
            // colon.
            name = name.substring(1, name.length() - 1);
        }
        if (name.isEmpty() || name.equals("localhost") || name.endsWith(".localhost")) {
            return false;
        }
        // Only literals are parsed, so getByName makes no lookup here.
        if (name.contains(":") || name.matches("[0-9]+\\.[0-9]+\\.[0-9]+\\.[0-9]+")) {
            try {
                return PublicAddressDns.isPublic(InetAddress.getByName(name));
            } catch (Exception e) {
                return false;
            }
        }
        // Names such as example.com pass here, since only their resolved addresses can be judged.
        return true;
    }
}
