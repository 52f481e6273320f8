/*
 * Wraps one boolean in an immutable holder and keeps two shared instances, so valueOf and
 * fromProperty return the same TRUE or FALSE object for equal inputs instead of allocating a new
 * one.
 */
package mobi.briderix.racing.android;

public class BoolValue extends AbstractBooleanValue implements ValueHolder3 {

    public static final BoolValue FALSE;
    public static final BoolValue TRUE;

    static {
        TRUE = new BoolValue(true);
        FALSE = new BoolValue(false);
    }


    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean getValue() {
        return this.value;
    }

    public static BoolValue fromProperty(BooleanProperty property) {
        return valueOf(property.getValue());
    }

    public static BoolValue valueOf(boolean value) {
        return value ? TRUE : FALSE;
    }
}
