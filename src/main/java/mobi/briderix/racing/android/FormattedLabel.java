/*
 * Holds a format object and its arguments, passing both unchanged to ArgsBase.
 */
package mobi.briderix.racing.android;

public class FormattedLabel extends ArgsBase {
    public FormattedLabel(Object format, Object... args) {
        super(format, args);
    }
}
