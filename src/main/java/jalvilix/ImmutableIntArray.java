/*
 * Holds a fixed run of int values with value equality, a List-style hash and bracketed text. Every
 * method looks only at the first size entries of values, and the constructor keeps the given array
 * itself rather than a copy. EMPTY is one shared zero-length instance.
 */
package jalvilix;

import java.io.Serializable;

import s7.g_2;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(0, new int[0]);
    public final int[] values;
    public final int size;
    public ImmutableIntArray(int size, int[] values) {
        this.values = values;
        this.size = size;
    }

    // Builds an array holding a leading 0 followed by the given values.
    public static ImmutableIntArray of(int... vals) {
        // The bound keeps vals.length + 1 within int range, since at 2147483646 the sum is exactly
        // Integer.MAX_VALUE. For example, of(7, 9) gives values {0, 7, 9} with size 3.
        g_2.o("the total number of elements must fit in an int", vals.length <= 2147483646);
        int[] data = new int[vals.length + 1];
        data[0] = 0;
        System.arraycopy(vals, 0, data, 1, vals.length);
        return new ImmutableIntArray(vals.length + 1, data);
    }

    public final boolean contains(int val) {
        int index = -1;
        // The scan stops at the first match, and entries at or past size are never checked.
        for (int i = 0; i < size; i++) {
            if (values[i] == val) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    public final int get(int index) {
        g_2.w(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) obj;
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.get(i) != that.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the List.hashCode formula applied to the boxed values. For {0, 7, 9} it steps 1
        // to 31, then 968, then 30017.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        }
        // 5 * size is only the starting capacity; StringBuilder grows if the text is longer.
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
