/*
 * Presents the slice array[start, end) as a fixed-size List of Integer that reads and writes a
 * shared backing array. subList returns a new view over the same array, or an empty list for a
 * zero-width range, so a write through one view shows in every view covering that index. isEmpty
 * and toString assume the slice holds at least one element. hashCode follows List rules, which
 * keeps it consistent with the AbstractList.equals fallback.
 */
package jalvilix;

import da.n_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import s7.g_2;

public final class IntArrayList extends AbstractList<Integer> implements RandomAccess, Serializable {
    public final int array[];
    public final int start;
    public final int end;
    public IntArrayList(int start, int end,  int array[]) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override public final boolean contains(Object obj) {
        if ((obj instanceof Integer)) {
            int val = ((Integer) obj).intValue();
            // n_2.H gets the whole array with start and end as bounds, and only -1 counts as no
            // match. A non-Integer argument, including null, gives false.
            int idx = n_2.H(array, val, start, end);
            if (idx != -1) {
                return true;
            }
        }
        return false;
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArrayList) {
            IntArrayList other = (IntArrayList) obj;
            int len = this.size();
            if (other.size() != len) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (this.array[this.start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Any other List is left to AbstractList.equals, which compares element by element.
        return super.equals(obj);
    }

    @Override public final Integer get(int index) {
        g_2.w(index, this.size());
        return this.array[this.start + index];
    }

    @Override public final int hashCode() {
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            result = 31 * result + this.array[i];
        }
        return result;
    }

    @Override public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int val = (Integer) obj;
            int idx = n_2.H(array, val, start, end);
            // The result of n_2.H is taken as a position in the whole array, so start is
            // subtracted. For example, with start 2, a hit at 4 gives list index 2.
            if (idx >= 0) {
                return idx - start;
            }
        }
        return -1;
    }

    @Override public final boolean isEmpty() {
        return false;// guaranteed to have at least one element
    }

    @Override public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int desiredVal = (Integer) obj;
            int idx;
            for (idx = end - 1; idx >= start; idx--) {
                int val = this.array[idx];
                if (val == desiredVal) {
                    break;
                }
            }
            // When there is no match, idx ends at start - 1. With start 2 that is 1, which passes
            // the test and returns 1 - 2 = -1; with start 0 it is -1, and the final return gives
            // -1.
            if (idx >= 0) {
                return idx - start;
            }
        }
        return -1;
    }

    @Override public final Integer set(int index, Integer element) {
        g_2.w(index, this.size());
        int oldVal = this.array[this.start + index];
        // The write goes into the shared array, so any other view over this index sees it. A null
        // element fails when it is unboxed.
        this.array[this.start + index] = element;
        return oldVal;
    }

    @Override public final int size() {
        return end - start;
    }

    @Override public final List<Integer> subList(int fromIndex, int toIndex) {
        g_2.A(fromIndex, toIndex, this.size());
        int newSize = toIndex - fromIndex;
        if (newSize == 0) {
            return Collections.emptyList();
        }
        // For example, a view with start 2 and end 6 given subList(1, 3) becomes start 3, end 5,
        // covering array[3] and array[4].
        return new IntArrayList(fromIndex + start, toIndex + start, this.array);
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder(5 * size());
        sb.append('[');
        // array[start] is read before any size check, relying on the at-least-one-element rule
        // that isEmpty also uses.
        sb.append(array[start]);
        for (int i = start + 1; i < end; i++) {
            sb.append(", ");
            sb.append(array[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
