/*
 * Text field for a string setting that starts from the setting's value, accepts any input because
 * the pattern check always passes, and copies the text into value on acceptance.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class SettingsTextField extends PatternValueField<String> {
    public SettingsTextField(BaseSetting setting) {
        super(setting);

        pattern = "";
        value = setting.getStringValue();

        setText(value);
    }

    @Override
    public void onInputAccepted() {
        value = getText();
    }

    @Override
    public boolean matchesPattern() {
        return true;
    }
}
