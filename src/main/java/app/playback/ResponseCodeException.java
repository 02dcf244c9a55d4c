/*
 * IOException for an unexpected status on a later chunk, keeping the code in responseCode and the
 * chunk's start byte in the message.
 */
package app.playback;

import java.io.IOException;

public final class ResponseCodeException extends IOException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, long start) {
        super("Response code " + responseCode + " for the range from byte " + start);
        this.responseCode = responseCode;
    }
}
