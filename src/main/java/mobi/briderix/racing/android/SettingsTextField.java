package mobi.briderix.racing.android;

/**
 * Plain text setting field with no pattern check: any text is accepted.
 */
public class SettingsTextField extends PatternValueField<String> {
    public SettingsTextField(BaseSetting setting) {
        super(setting);

        defaultValue = "";
        storedValue = setting.getVectorValue().getStringValue();

        setText(storedValue);
    }

    @Override
    public void onInputAccepted() {
        // The stored value changes only when input is accepted, not on each keystroke.
        storedValue = getText();
    }

    @Override
    public boolean matchesPattern() {
        return true;
    }
}
