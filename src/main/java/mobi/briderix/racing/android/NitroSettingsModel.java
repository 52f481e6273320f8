/*
 * Settings model for a Float nitro setting. createContent wraps the BaseSetting in a
 * NitroSettings, and createRequest builds a new BaseSetting with the model's key and description
 * and the content's current value.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseSetting;

public class NitroSettingsModel extends LabeledField2<Float, NitroSettings> {
   public NitroSettingsModel(BaseSetting model) {
      super(model);
   }

   @Override
   public BaseSetting createRequest() {
      BaseSetting request = new BaseSetting(this.model.getKey(), this.content.value);
      request.setDescription(this.model.getDescription());
      return request;
   }

   @Override
   public NitroSettings createContent() {
      return new NitroSettings(this.model);
   }
}
