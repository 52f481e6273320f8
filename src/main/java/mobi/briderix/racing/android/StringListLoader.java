/*
 * Edits a single setting, showing a SettingView built for the model. createRequest builds a new
 * BaseSetting from the model's key, title and description and the content's current value.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class StringListLoader extends LabeledField2<String, SettingView> {

    public StringListLoader(BaseSetting item) {
        super(item);
    }

    @Override
    public BaseSetting createRequest() {
        BaseSetting request = new BaseSetting(model.getKey(), model.getTitle(),
                content.getValue());
        request.setDescription(model.getDescription());
        return request;
    }

    @Override
    public SettingView createContent() {
        return new SettingView(model);
    }

}
