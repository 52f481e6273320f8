/*
 * Labeled text-field editor for a setting. createRequest builds a new BaseSetting with the
 * original key and description and the field text parsed by Money.deserialize.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class LayerPickerPanel extends LabeledField2<String, SettingsTextField> {
  public LayerPickerPanel(BaseSetting setting) {
    super(setting);
  }

  @Override
  public SettingsTextField createContent() {
    return new SettingsTextField(model);
  }

  @Override
  public BaseSetting createRequest() {
    BaseSetting setting = new BaseSetting(model.getKey(), Money.deserialize(content.value));
    setting.setDescription(model.getDescription());
    return setting;
  }
}
