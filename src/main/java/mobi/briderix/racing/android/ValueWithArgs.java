/*
 * Pairs a value with an array of arguments; the varargs array is stored itself, not copied, and
 * both fields are public and mutable.
 */
package mobi.briderix.racing.android;

public abstract class ValueWithArgs {
    public Object value;
    public Object[] args;

    public ValueWithArgs(final Object value, Object... args) {
        this.value = value;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public Object getValue() {
        return value;
    }
}
