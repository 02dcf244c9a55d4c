package m7;

/**
 * Stand-in for Coil's GifDecoder.Factory (below API 28); it decodes as a_2 does.
 */
public final class f_2 extends a_2 {
}
