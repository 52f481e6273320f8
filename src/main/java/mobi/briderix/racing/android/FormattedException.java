/*
 * Passes a format object and its arguments unchanged to the ArgsBase constructor.
 */
package mobi.briderix.racing.android;

public class FormattedException extends ArgsBase {

    public FormattedException(Object format, Object... args) {
        super(format, args);
    }
}
