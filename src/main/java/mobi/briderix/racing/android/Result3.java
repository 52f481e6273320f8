/*
 * Encodes a result as a plain Object. A success is the value itself and a failure is a nested
 * Failure wrapping its exception, so callers check results with isFailure and exceptionOrNull
 * instead of unwrapping.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class Result3<T> implements Serializable {
    public static final CompanionObject Companion = new CompanionObject(null);

    /**
     * Returns the value unchanged, because successes are not wrapped.
     */
    public static <T> Object of(Object value) {
        return value;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // Any non-Failure object, including null, yields null.
        return obj instanceof Failure ? ((Failure) obj).exception : null;
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    public static final class CompanionObject {
        /**
         * The marker argument is ignored; this simply delegates to the no-argument constructor.
         */
        public CompanionObject(ConstructorMarker marker) {
            this();
        }

        public CompanionObject() {
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Checks2.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures are equal only when Checks2.areEqual reports their exceptions equal.
            return other instanceof Failure && Checks2.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
