/*
 * Represents an outcome as a raw Object. A success is the value itself, a plain failure is the
 * shared Failed instance, and a closed outcome is a Closed that carries its cause. The static
 * helpers inspect such raw objects, while Result2 instances only wrap one for equality, hashing
 * and printing. Factory builds each kind through create, which returns its argument unchanged.
 */
package mobi.briderix.racing.android;

public final class Result2<T> {
    public static final Factory FACTORY = new Factory();
    public static final Failed FAILED = new Failed();

    public final Object value;

    public static final class Factory {
        public Factory() {
        }

        /**
         * Returns the shared FAILED singleton, so all plain failures are the same object.
         */
        public final <E> Object failed() {
            return create(Result2.failed());
        }

        public final <E> Object success(E value) {
            return create(value);
        }

        public final <E> Object closed(Throwable exception) {
            return create(new Closed(exception));
        }
    }

    /**
     * Closed extends Failed, so isSuccess and getOrNull treat it as a failure too.
     */
    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        /**
         * Two Closed values are equal when Checks2.areEqual accepts their causes; a null cause
         * hashes to 0.
         */
        public boolean equals(Object other) {
            return other instanceof Closed && Checks2.areEqual(this.cause, ((Closed) other).cause);
        }

        public int hashCode() {
            Throwable th = this.cause;
            return th != null ? th.hashCode() : 0;
        }

        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static class Failed {
        public String toString() {
            return "Failed";
        }
    }

    public Result2(Object object) {
        this.value = object;
    }

    /**
     * Anything that is not a Failed counts as a success, so isSuccess(null) is true.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failed);
    }

    public static final boolean isClosed(Object obj) {
        return obj instanceof Closed;
    }

    /**
     * Only Closed carries a cause; a plain Failed or a success gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        return closed != null ? closed.cause : null;
    }

    /**
     * Equal only to another Result2 whose wrapped value matches; a raw value returns false even if
     * it is the same object.
     */
    public boolean equals(Object o) {
        return equalsValue(this.value, o);
    }

    public int hashCode() {
        return hashOf(this.value);
    }

    public final Object getValue() {
        return this.value;
    }

    public String toString() {
        return stringOf(this.value);
    }

    /**
     * Failed and Closed both give null here, so a null result can mean a failure or a null
     * success.
     */
    public static final Object getOrNull(Object process) {
        return !(process instanceof Failed) ? process : null;
    }

    public static final Failed failed() {
        return FAILED;
    }

    public static final Result2 of(Object value) {
        return new Result2<>(value);
    }

    // Results are passed around unboxed; the raw value is the result itself.
    public static <T> Object create(Object value) {
        return value;
    }

    public static boolean equalsValue(Object thisObj, Object inputValue) {
        if (!(inputValue instanceof Result2))
            return false;

        return Checks2.areEqual(thisObj, ((Result2) inputValue).getValue());
    }

    public static int hashOf(Object objFromProcess) {
        if (objFromProcess == null)
            return 0;
        return objFromProcess.hashCode();
    }

    public static String stringOf(Object process) {
        // A plain Failed prints as Value(Failed), because only Closed is printed without the
        // wrapper.
        return process instanceof Closed ? process.toString() : "Value(" + process + ')';
    }
}
