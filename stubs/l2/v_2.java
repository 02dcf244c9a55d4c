package l2;

/**
 * Stand-in for Compose's SemanticsPropertiesKt under its renamed members: b sets contentDescription; c, a
 * property without a value, carries nothing.
 */
public final class v_2 {
    private v_2() {
    }

    public static void b(k_2 receiver, String contentDescription) {
        receiver.contentDescription = contentDescription;
    }

    public static void c(k_2 receiver) {
    }
}
