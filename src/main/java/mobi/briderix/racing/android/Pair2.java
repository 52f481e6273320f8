/*
 * Holds two final values and compares pairs by value. equals checks both fields with
 * Checks2.areEqual, and hashCode combines the two field hashes. getLeft and getRight return the
 * same values as getFirst and getSecond.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {

    public final A first;

    public final B second;

    @java.lang.SuppressWarnings(value = "all")
    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @java.lang.SuppressWarnings(value = "all")
    public final A getFirst() {
        return this.first;
    }

    @java.lang.SuppressWarnings(value = "all")
    public final B getSecond() {
        return this.second;
    }

    public final A getLeft() {
        return getFirst();
    }

    public final B getRight() {
        return getSecond();
    }

    @java.lang.SuppressWarnings(value = "all")
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pair2)) return false;
        Pair2 casted = (Pair2) other;
        if (!Checks2.areEqual(first, casted.first)) return false;
        if (!Checks2.areEqual(second, casted.second)) return false;
        return true;
    }

    @java.lang.SuppressWarnings(value = "all")
    public int hashCode() {
        final int PRIME = 31;
        // A null field counts as hash 0. Example: field hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = ((this.first == null) ? 0 : this.first.hashCode()) * PRIME;
        result = result + ((this.second == null) ? 0 : this.second.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings(value = "all")
    public String toString() {
        // Prints as (first, second); a null field appears as the text null.
        return ("(" + this.first) + ", " + this.second + ")";
    }
}
