package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

/**
 * Input field for a "float" setting; only decimal numbers are accepted.
 */
public class NitroSettings extends PatternValueField<Float> {

    public NitroSettings(BaseSetting setting) {
        super(setting);
        pattern = "^-?\\d+(\\.\\d*)?$";
        value = setting.getFloatValue();
        setText(String.valueOf(value));
    }

    @Override
    public void onInputAccepted() {
        value = Float.valueOf(getText());
    }
}
