/*
 * Checkbox image with the default style, starting checked or unchecked as given.
 */
package mobi.briderix.racing.android;

public class CheckedToggle extends CheckBoxImage {
    public CheckedToggle(boolean initial) {
        super(CheckBoxImage.CheckBoxStyle.createDefault());

        setChecked(initial);
    }
}
