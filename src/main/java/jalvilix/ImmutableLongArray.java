/*
 * Holds a fixed run of long values compared by value, hashed with the 31-multiplier mix and
 * printed in brackets. Only the first size entries of values count. Unlike the int version, the
 * constructor takes the array before the size. EMPTY is one shared zero-length instance.
 */
package jalvilix;

import java.io.Serializable;

import a.a_2;
import s7.g_2;

public final class ImmutableLongArray implements Serializable {
    public static final ImmutableLongArray EMPTY =
        new ImmutableLongArray(new long[0], 0);
    public final long[] values;
    public final int size;
    public ImmutableLongArray(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final long get(int index) {
        g_2.w(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableLongArray)) {
            return false;
        }
        ImmutableLongArray that = (ImmutableLongArray) obj;
        if (this.size != that.size) {
            return false;
        }
        // Sizes are compared first, so the loop reads only indexes that both arrays have.
        for (int i = 0; i < size; i++) {
            if (this.get(i) != that.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Each element passes through a_2.v before the 31-multiplier mix. Because result
            // starts at 1, an empty array hashes to 1.
            result = 31 * result + a_2.v(values[i]);
        }
        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(5 * size);
        sb.append('[');
        sb.append(values[0]);
        for (int i = 1; i < size; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
