/*
 * Recounts on every call from the extraction's media list, so the result follows that list's
 * current size.
 */
package app.shared;

import app.media3.ExtractionResult;
import kotlin.jvm.functions.Function0;

/**
 * The gallery pager's page count: the number of media in the extraction.
 */
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final ExtractionResult extraction;

    public ProviderLambda(int kind, ExtractionResult extraction) {
        this.kind = kind;
        this.extraction = extraction;
    }

    @Override
    public final Object invoke() {
        // The size is returned boxed as an Integer, and an empty media list yields 0.
        return this.extraction.media.size();
    }
}
