/*
 * Passes a value and its arguments unchanged to ValueWithArgs and adds no behaviour.
 */
package mobi.briderix.racing.android;

public class FormattedMessage extends ValueWithArgs {
    public FormattedMessage(Object stringValue, Object... args) {
        super(stringValue, args);
    }
}
