package s0;

import java.util.Objects;

/**
 * Stand-in for Compose's SnapshotMutableStateImpl: a value whose change recomposes (r_2.invalidate).
 */
public class f1_2 implements x0_2 {
    private volatile Object value;

    public f1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    // The composition itself writes here (rememberUpdatedState): only effects read it, so no pass follows.
    void update(Object value) {
        this.value = value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            // Written straight through; Compose isolates writes in snapshots until they are
            // applied.
            this.value = value;
            r_2.invalidate();
        }
    }
}
