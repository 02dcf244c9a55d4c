/*
 * Exposes Throwable.getMessage as a property object; the shared MESSAGE instance names it
 * "message", and get casts its receiver to Throwable before reading it.
 */
package app.browser;

public final class MessageProperty extends ra.o_2 {
    public static final MessageProperty MESSAGE = new MessageProperty(Throwable.class, "message", "getMessage()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Throwable) receiver).getMessage();
    }

    public MessageProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
