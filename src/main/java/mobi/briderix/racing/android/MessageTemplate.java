/*
 * Abstract ValueWithArgs that forwards a first value and extra arguments unchanged.
 */
package mobi.briderix.racing.android;

public abstract class MessageTemplate extends ValueWithArgs {
    public MessageTemplate(Object first, Object... args) {
        super(first, args);
    }
}
