/*
 * Immutable pair of an arbitrary result and a Throwable handler with value equality over both
 * fields. Two instances are equal when Checks2.areEqual matches both their results and their
 * handlers.
 */
package mobi.briderix.racing.android;

/**
 * A result together with the handler to invoke on cancellation.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final UnaryFunction<Throwable, UnitValue> onCancellation;

    /**
     * The handler's wildcard type is cast unchecked to the exact field type, and the handler is
     * stored as given.
     */
    public CompletedWithCancellation(Object result, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        this.result = result;
        this.onCancellation = (UnaryFunction<Throwable, UnitValue>) onCancellation;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedWithCancellation)) return false;
        CompletedWithCancellation o = (CompletedWithCancellation) other;
        if (!Checks2.areEqual(this.result, o.result)) return false;
        if (!Checks2.areEqual(this.onCancellation, o.onCancellation)) return false;
        return true;
    }

    /**
     * Combines the result's hash (zero for a null result) with the handler's hash using multiplier
     * 31. For example, hashes 5 and 7 give 5 * 31 + 7 = 162.
     */
    public int hashCode() {
        Object $result = this.result;
        int result = $result == null ? 0 : $result.hashCode();
        result = result * 31 + onCancellation.hashCode();
        return result;
    }

    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
