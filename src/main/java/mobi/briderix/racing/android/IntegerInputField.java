/*
 * Integer field for a setting: it starts from the setting's value and keeps value in step with
 * accepted text.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class IntegerInputField extends PatternValueField<Integer> {

    public IntegerInputField(BaseSetting setting) {
        super(setting);
        pattern = "^-?\\d+$";
        value = setting.getIntValue();
        setText(String.valueOf(value));
    }


    @Override
    public void onInputAccepted() {
        try {
            value = Integer.valueOf(getText());
        } catch (NumberFormatException e) {
            setText(String.valueOf(value));
        }
    }
}
