package e4;

/**
 * Stand-in for Media3's PlaybackException, with its errorCode (2001 network failure, 2004 bad HTTP status,
 * 3001 nothing to read).
 */
public final class z0_2 extends Exception {
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001;

    public final int errorCode;

    public z0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
