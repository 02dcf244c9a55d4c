/*
 * Keyed only by its source URL: the URL is the label, the sole field compared in equals and the
 * source of the hash. Two instances for the same URL are interchangeable.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

/**
 * State representing an extraction in progress.
 */
public final class LoadingState implements LabeledItem {
  public final String sourceUrl;

  public LoadingState(String sourceUrl) {
    // A null URL is rejected here, so getLabel, hashCode and toString use it without checks.
    Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
    this.sourceUrl = sourceUrl;
  }

  @Override
  public final String getLabel() {
    return this.sourceUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadingState)) {
      return false;
    }

    return Intrinsics.areEqual(this.sourceUrl, ((LoadingState) other).sourceUrl);
  }

  @Override
  public final int hashCode() {
    return this.sourceUrl.hashCode();
  }

  public final String toString() {
    return "Loading(sourceUrl=" + this.sourceUrl + ")";
  }
}
