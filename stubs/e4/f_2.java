package e4;

/**
 * Stand-in for Media3's AudioAttributes. Nothing is played, so the player only holds them.
 */
public final class f_2 {
    public final int contentType;
    public final int usage;

    /**
     * Only contentType and usage are kept; Media3's AudioAttributes keeps every field.
     */
    public f_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
            boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.usage = usage;
    }
}
