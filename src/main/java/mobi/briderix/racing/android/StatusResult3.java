/*
 * Immutable pair of a success flag and a long value, set once in the constructor and read through
 * getters.
 */
package mobi.briderix.racing.android;

/**
 * Признак успеха плюс связанное с ним значение.
 */
public class StatusResult3 {

    public final boolean success;
    public final long value;

    public StatusResult3(boolean success, long value) {
        this.success = success;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getValue() {
        return value;
    }
}
