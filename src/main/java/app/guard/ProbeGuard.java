package app.guard;

import probe.ProbeTarget;

public abstract class ProbeGuard {
    public static final int PROBE_FLAG;

    static {
        // PROBE_FLAG stays 0 whatever the lookup returns or throws.
        PROBE_FLAG = 0;
        try {
            if (ProbeTarget.lookup() != null) {
                throw new ClassCastException();
            }
        } catch (Throwable e) {
            // Any failure of the lookup is ignored.
        }
    }
}
