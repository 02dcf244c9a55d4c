/*
 * Counts how many of the app's verifiable hosts the user lets it open, using the system's
 * DomainVerificationManager. A lookup that throws is caught, wrapped and then treated like a
 * missing state, so the caller gets null instead of an exception. Otherwise the result carries the
 * counted hosts and the size of the whole host map.
 */
package app.links;

import android.content.Context;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;

import java.util.Collection;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the app opens its supported links by default (API 31 and later).
 */
public class LinkVerifier {
    /**
     * The hosts the user lets this app open, out of all its verifiable hosts (selectedDomains).
     */
    public final LinkVerificationStatus selectedDomains(Context context) {
        LinkVerificationStatus status = null;
        Intrinsics.checkNotNullParameter(context, "p0");

        DomainVerificationManager manager = context.getSystemService(DomainVerificationManager.class);

        if (manager != null) {
          Object userState;
          try {
            // The lookup is for this app's own package name, and any Throwable it throws is caught
            // below.
            userState = manager.getDomainVerificationUserState(
                    context.getPackageName());
          } catch (Throwable failure) {
            userState = ResultKt.createFailure(failure);
          }
          // A failed lookup is turned into a value by ResultKt.createFailure. A Result.Failure is treated as
          // having no state, so null is returned.
          DomainVerificationUserState state = (DomainVerificationUserState) (userState instanceof kotlin.Result.Failure ? null : userState);
          if (state != null) {
            Map<String, Integer> map = state.getHostToStateMap();
            Intrinsics.checkNotNullExpressionValue(map, "getHostToStateMap(...)");
            int qualifiedDomainCount = 0;
            // When link handling is disallowed the qualified count stays 0, but the total host
            // count is still reported.
            if (state.isLinkHandlingAllowed()) {
              Collection<Integer> collections = map.values();
              // An empty host map skips the loop and leaves the count at 0.
              if (!(collections instanceof Collection) || !collections.isEmpty()) {
                for (Integer hostState : collections) {
                  // Hosts whose state is null or anything other than DOMAIN_STATE_NONE are
                  // counted. The count throws instead of wrapping negative.
                  if ((hostState == null || hostState.intValue() != DomainVerificationUserState.DOMAIN_STATE_NONE) && ++qualifiedDomainCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                  }
                }
              }
            }
            // For example, take three hosts with link handling allowed, one of them
            // DOMAIN_STATE_NONE: they give count 2 and total 3. With handling disallowed, the same
            // map gives 0 and 3.
            status = new LinkVerificationStatus(qualifiedDomainCount, map.size());
          }
        }

        // This is null when no DomainVerificationManager is available or the lookup failed.
        return status;
    }
}
