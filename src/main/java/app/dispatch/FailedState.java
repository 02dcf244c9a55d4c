/*
 * Holds a failed result: the source URL and its ExtractionFailure. The URL doubles as the label.
 * Both fields take part in equality and in the hash, which is the URL's hash times 31 plus the
 * error's hash.
 */
package app.dispatch;

import app.media3.ExtractionFailure;
import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements LabeledItem {
  public final String sourceUrl;
  public final ExtractionFailure error;

  public FailedState(String sourceUrl, ExtractionFailure error) {
    // Null arguments are rejected here, which is what lets hashCode and toString use both fields
    // without checks.
    Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
    Intrinsics.checkNotNullParameter(error, "error");
    this.sourceUrl = sourceUrl;
    this.error = error;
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

    if (!(other instanceof FailedState)) {
      return false;
    }

    FailedState failedState = (FailedState) other;
    if (!Intrinsics.areEqual(this.sourceUrl, failedState.sourceUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, failedState.error)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.error.hashCode() + (this.sourceUrl.hashCode() * 31);
  }

  public final String toString() {
    return "Failed(sourceUrl=" + this.sourceUrl + ", error=" + this.error + ")";
  }
}
