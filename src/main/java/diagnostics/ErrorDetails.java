package diagnostics;

/**
 * Details that travel with a MediaException; the parsers attach none yet.
 */
public final class ErrorDetails {
}
