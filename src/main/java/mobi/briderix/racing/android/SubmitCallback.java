/*
 * Request callback for LabeledField2 submissions; after the base success handling, it shows a
 * success dialog on the field's current stage.
 */
package mobi.briderix.racing.android;

public class SubmitCallback extends RequestCallback {
  public final LabeledField2 field;

  public SubmitCallback(LabeledField2 field, final BaseScreen2 screen) {
    super(screen);
    this.field = field;
  }

  @Override
  public void onSuccess(Packet packet) throws Exception {
    super.onSuccess(packet);
    BaseDialog.show("Данные успешно обновлены", this.field.getStage());
  }
}
