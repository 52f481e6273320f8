/*
 * Text setting field that builds a new setting request from the model's key and the text field's
 * current value, copying over the model's description.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class NameEntryList extends LabeledField2<String, SettingsTextField> {

    public NameEntryList(BaseSetting model) {
        super(model);
    }

    @Override
    public BaseSetting createRequest() {
        BaseSetting request = new BaseSetting(model.getKey(), content.value);
        request.setDescription(model.getDescription());
        return request;
    }

    @Override
    public SettingsTextField createContent() {
        return new SettingsTextField(model);
    }
}
