/*
 * Immutable holder of a single User reference.
 */
package mobi.briderix.racing.android;

public class ValueHolder18 {

    public final User value;

    public ValueHolder18(User user) {
        this.value = user;
    }

    public User getValue() {
        return value;
    }
}
