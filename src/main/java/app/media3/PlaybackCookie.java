/*
 * Immutable holder for a set of cookie values with an expiry time and secure and httpOnly flags.
 * equals and hashCode use all seven fields, while toString prints a fixed placeholder, so printing
 * a PlaybackSource shows each of its cookies only as PlaybackCookie(<redacted>).
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCookie {
    public final String visitorId;
    public final String loginInfo;
    public final String sessionToken;
    public final String consentValue;
    public final long expiresAt;
    public final boolean secure;
    public final boolean httpOnly;

    public PlaybackCookie(String visitorId, String loginInfo, String sessionToken, String consentValue, long expiresAt, boolean secure, boolean httpOnly) {
        this.visitorId = visitorId;
        this.loginInfo = loginInfo;
        this.sessionToken = sessionToken;
        this.consentValue = consentValue;
        this.expiresAt = expiresAt;
        this.secure = secure;
        this.httpOnly = httpOnly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackCookie)) {
            return false;
        }
        PlaybackCookie other = (PlaybackCookie) o;
        // Strings are compared null-safely through Intrinsics.areEqual; expiresAt and both flags
        // are compared with primitive ==.
        if (!Intrinsics.areEqual(visitorId, other.visitorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(loginInfo, other.loginInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(consentValue, other.consentValue)) {
            return false;
        }
        if (expiresAt != other.expiresAt) {
            return false;
        }
        if (secure != other.secure) {
            return false;
        }
        return httpOnly == other.httpOnly;
    }

    @Override
    public final int hashCode() {
        // The four strings fold in field order, then expiresAt, secure and httpOnly, each step
        // multiplied by 31. A null loginInfo or sessionToken (logged out) adds 0.
        int result = visitorId.hashCode() * 31;
        result = (result + (loginInfo == null ? 0 : loginInfo.hashCode())) * 31;
        result = (result + (sessionToken == null ? 0 : sessionToken.hashCode())) * 31;
        result = (result + consentValue.hashCode()) * 31;
        result = (result + Long.hashCode(expiresAt)) * 31;
        result = (result + Boolean.hashCode(secure)) * 31;
        return Boolean.hashCode(httpOnly) + result;
    }

    @Override
    public final String toString() {
        // Every cookie returns the same text, so two different cookies print identically; only
        // equals tells them apart.
        return "PlaybackCookie(<redacted>)";
    }
}
