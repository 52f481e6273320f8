package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

/**
 * Settings row for a "bool" setting: a check box that starts at the setting's value.
 */
public class CheckBoxBooleanSetting extends LabeledField2<Boolean, CheckBoxImage> {

    public CheckBoxBooleanSetting(BaseSetting model) {
        super(model);
    }

    @Override
    public BaseSetting createRequest() {
        BaseSetting request = new BaseSetting(model.getKey(), content.isChecked());
        request.setDescription(model.getDescription());
        return request;
    }

    @Override
    public CheckBoxImage createContent() {
        CheckBoxImage box = new CheckBoxImage(CheckBoxImage.CheckBoxStyle.createDefault());
        box.setChecked(Boolean.TRUE.equals(model.getValue()));
        return box;
    }
}
