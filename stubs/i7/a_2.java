package i7;

/**
 * Stand-in for Coil-compose's AsyncImageState: the image loader (none may be), the model equality delegate
 * and the request.
 */
public final class a_2 {
    public final g7.m_2 imageLoader;
    public final h7.b_2 modelEqualityDelegate;
    public final w7.g_2 request;

    public a_2(g7.m_2 imageLoader, h7.b_2 modelEqualityDelegate, w7.g_2 request) {
        this.imageLoader = imageLoader;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.request = request;
    }
}
