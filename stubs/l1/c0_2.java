package l1;

/**
 * Stand-in for Compose's Shape: shapes carry nothing.
 */
public interface c0_2 {

}
