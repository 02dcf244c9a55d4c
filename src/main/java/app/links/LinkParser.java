/*
 * Pulls the first http or https URL out of free text with one case-insensitive pattern, then trims
 * sentence punctuation and closing brackets from its end.
 */
package app.links;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the link in shared or opened text: the first http or https URL, without the words around
 * it or the punctuation that ends the sentence it sits in.
 */
public final class LinkParser {
    /**
     * \S+ runs up to the next whitespace, so punctuation stuck to the link is part of the match
     * and has to be trimmed below.
     */
    private static final Pattern URL = Pattern.compile("https?://\\S+", Pattern.CASE_INSENSITIVE);

    // Characters that end a sentence or close a bracket around the link, not part of it.
    private static final String TRAILING = ".,;:!?'\")]}>";

    private LinkParser() {
    }

    /**
     * Returns null when text is null or holds no http or https URL.
     */
    public static String parse(CharSequence text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String url = matcher.group();
        int end = url.length();
        // The loop always stops at or before the last slash of "://", because a slash is not in
        // TRAILING. For example, a match ending in ")." loses both characters.
        while (TRAILING.indexOf(url.charAt(end - 1)) >= 0) {
            end--;
        }
        // "https://." trims down to the scheme alone, which is no link.
        return end == url.indexOf("://") + 3 ? null : url.substring(0, end);
    }
}
