/*
 * Map entry whose key and value are fixed at construction and which also carries next and previous
 * links, so entries can be chained in both directions. Equality and hashing use only key and
 * value, never the links, and setValue always throws.
 */
package collections.internal;

import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import java.util.Map;

public final class ListEntry implements Map.Entry {

    public final Object key;
    public final u_2 value;
    /**
     * The constructor leaves next and previous null; whatever builds the chain must set both links
     * itself.
     */
    public ListEntry next;
    public ListEntry previous;

    public ListEntry(s_2 key, u_2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListEntry)) {
            return false;
        }
        ListEntry otherEntry = (ListEntry) other;
        // Both sides must have a non-null key and value, since equals is called on this entry's
        // own key and value.
        return this.key.equals(otherEntry.key)
                && this.value.equals(otherEntry.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, matching equals: two entries with equal keys and values get the
        // same hash whatever their links are.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
