package app.shared;

import app.media3.ExtractionResult;

/**
 * The gallery pager's page count: the number of media in the extraction.
 */
public final class ProviderLambda implements qa.a_2 {
    public final int kind;
    public final ExtractionResult extraction;

    public ProviderLambda(int kind, ExtractionResult extraction) {
        this.kind = kind;
        this.extraction = extraction;
    }

    @Override
    public final Object a() {
        return this.extraction.media.size();
    }
}
