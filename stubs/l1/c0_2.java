package l1;

/**
 * Stand-in for Compose's Shape; shapes carry nothing here.
 */
public interface c0_2 {
}
