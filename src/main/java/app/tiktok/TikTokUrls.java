/*
 * Rewrites a TikTok video or photo link whose path id is not numeric into a canonical https link
 * that uses the numeric share_item_id query value. The input goes through these checks in order:
 * URI parsing, scheme, host, path pattern, path id and query. The first check that fails returns
 * the original string unchanged.
 */
package app.tiktok;

import collections.CollectionsKt;
import collections.MatchGroupList;

import java.net.URI;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import results.ResultFailure;

import runtime.Intrinsics;

import text.MatchResult;
import text.Regex;
import text.StringUtils;

import util.Coroutines;

public abstract class TikTokUrls {
    public static final Set allowedHosts = Coroutines.setOf(new String[]{"tiktok.com", "www.tiktok.com", "m.tiktok.com"});
    /**
     * Group 1 is the user handle, group 2 is video or photo, and group 3 is the item id; find lets
     * the match sit anywhere in the path.
     */
    public static final Regex videoUrlPattern = new Regex("/@([A-Za-z0-9_.-]+)/(video|photo)/([A-Za-z0-9]+)/?");
    /**
     * The match must cover the whole string of 1 to 25 digits.
     */
    public static final Regex numericIdPattern = new Regex("[0-9]{1,25}");

    public static String normalizeUrl(String url) {
        Object parsed;

        try {
            // A string that fails to parse becomes a failure value and then null, so the input is
            // returned as is.
            parsed = new URI(url);
        } catch (Throwable e) {
            parsed = Coroutines.createFailure(e);
        }

        if (parsed instanceof ResultFailure) {
            parsed = null;
        }

        URI uri = (URI) parsed;

        if (uri == null) return url;

        Set set = allowedHosts;
        String scheme = uri.getScheme();
        String shareItemId = null;

        if (scheme != null) {
            scheme = scheme.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        } else {
            scheme = null;
        }

        // A relative URL has a null scheme, which is not in the set, so it is returned unchanged.
        if (!CollectionsKt.contains(Coroutines.setOf(new String[]{"http", "https"}), scheme)) return url;

        String host = uri.getHost();

        if (host == null) return url;

        String lowerHost = host.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
        String trimmedHost = StringUtils.trimEnd(lowerHost, '.');

        if (trimmedHost == null || !set.contains(trimmedHost)) return url;

        String rawPath = uri.getRawPath();
        MatchResult match = videoUrlPattern.find(rawPath == null ? "" : rawPath);

        if (match == null) return url;

        String user = (String) ((MatchGroupList) match.getGroupValues()).get(1);
        String kind = (String) ((MatchGroupList) match.getGroupValues()).get(2);
        String itemId = (String) ((MatchGroupList) match.getGroupValues()).get(3);

        // A numeric id is already canonical, so there is nothing to rewrite.
        if (numericIdPattern.matches(itemId)) return url;

        String rawQuery = uri.getRawQuery();

        if (rawQuery == null) return url;

        // A non-numeric path id is replaced by the numeric share_item_id query parameter.
        Iterator it = StringUtils.split(rawQuery, new char[]{'&'}, 6).iterator();
        Object found;

        // The first parameter whose name before '=' is exactly share_item_id wins.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }

            Object next = it.next();

            if (StringUtils.substringBefore((String) next, '=').equals("share_item_id")) {
                found = next;
                break;
            }
        }

        String shareParam = (String) found;

        if (shareParam != null) {
            // A parameter with no '=' gives an empty value, which the numeric check then rejects.
            shareItemId = StringUtils.substringAfter(shareParam, '=', "");
        }

        if (shareItemId == null || !numericIdPattern.matches(shareItemId)) return url;

        return "https://www.tiktok.com/@" + user + "/" + kind + "/" + shareItemId;
    }
}
