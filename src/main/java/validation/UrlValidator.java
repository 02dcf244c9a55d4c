/*
 * isValid passes the URL straight to a.Bits.isAllowedUrl and returns its answer.
 */
package validation;

/**
 * The URL safety check the parsers run on every link they accept.
 */
public abstract class UrlValidator {

    public static boolean isValid(String url) {
        return a.Bits.isAllowedUrl(url);
    }
}
