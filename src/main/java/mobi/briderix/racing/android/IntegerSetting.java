/*
 * Binds an integer setting model to an IntegerInputField and turns the edited value back into a
 * setting request.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

/**
 * Settings row for an "int" setting, edited in an IntegerInputField.
 */
public class IntegerSetting extends LabeledField2<Integer, IntegerInputField> {

    public IntegerSetting(BaseSetting model) {
        super(model);
    }

    @Override
    public BaseSetting createRequest() {
        // The request keeps the model's key and description but carries the field's current value.
        BaseSetting request = new BaseSetting(model.getKey(), content.value);
        request.setDescription(model.getDescription());
        return request;
    }

    @Override
    public IntegerInputField createContent() {
        return new IntegerInputField(model);
    }
}
