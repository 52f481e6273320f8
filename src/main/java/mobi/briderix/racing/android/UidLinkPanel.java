/*
 * Panel with two forms: one links a user ID to an owner ID, the other unlinks a user ID. Each
 * button click reads its text fields, rejects blank, non-numeric or non-positive IDs, and sends
 * the request through the game session. Every path that gets past the blank check ends by clearing
 * all three fields and hiding the on-screen keyboard, whether it stops at validation, succeeds or
 * fails.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UidLinkPanel extends Table {

  public HintedTextField ownerUidField;
  public HintedTextField linkUidField;
  public HintedTextField unlinkUidField;

  public UidLinkPanel() {

    setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));

    pad(25);

    ownerUidField = HintedTextField.createSecondary();
    linkUidField = HintedTextField.createSecondary();
    unlinkUidField = HintedTextField.createSecondary();

    AdaptiveLabel.AdaptiveLabelStyle labelStyle =
        new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);

    AdaptiveLabel lbParentUid =
        AdaptiveLabel.createWithStyle("ИД к которому\nпривязать", labelStyle);
    AdaptiveLabel lbLinkUid = AdaptiveLabel.createWithStyle("Привязываемый ИД", labelStyle);
    AdaptiveLabel lbUnlinkUid = AdaptiveLabel.createWithStyle("ИД от которого\nотвязать", labelStyle);

    Buttons linkButton = Buttons.createLabel("Привязать", 28);
    Buttons unlinkButton = Buttons.createLabel("Отвязать", 28);

    Table linkTable = new Table();
    Table unlinkTable = new Table();

    // Each form is a two-column grid of a label and a field 300 wide. The action button spans both
    // columns on its own row.
    linkTable.add(lbParentUid).pad(10).left();
    linkTable.add(ownerUidField).pad(10).width(300).row();
    linkTable.add(lbLinkUid).pad(10).left();
    linkTable.add(linkUidField).pad(10).width(300).row();
    linkTable.add(linkButton).pad(10).colspan(2).center();

    unlinkTable.add(lbUnlinkUid).pad(10).left();
    unlinkTable.add(unlinkUidField).pad(10).width(300).row();
    unlinkTable.add(unlinkButton).pad(10).colspan(2).center();

    add(linkTable).expand().padRight(20);
    add(unlinkTable).expand().top();

    // Each handler wraps this panel. The link and unlink click callbacks are the static
    // onLinkClicked and onUnlinkClicked below.
    linkButton.addClickHandler(new RaceEventRelay(this));
    unlinkButton.addClickHandler(new UfConsumer(this));

    // Sizes the panel to its preferred size once all children are added.
    pack();
  }

  public static void onUnlinkClicked(UidLinkPanel panel, Object data) {
    panel.unlinkUser();
  }

  public static void onLinkClicked(UidLinkPanel panel, Object data) {
    panel.linkUser();
  }

  /**
   * Static hook for the request callbacks, which cannot call the private clearFields.
   */
  public static void clearAfterCallback(UidLinkPanel panel) {
    panel.clearFields();
  }

  /**
   * Clears all three fields, including the one the other form uses. Focus and the keyboard are
   * only changed while the panel is on a stage.
   */
  private void clearFields() {
    ownerUidField.setText("");
    linkUidField.setText("");
    unlinkUidField.setText("");

    if (getStage() != null) {
      getStage().unfocusAll();
      Gdx.input.setOnscreenKeyboardVisible(false);
    }
  }

  /**
   * The stage must be a BaseScreen2, or this cast throws ClassCastException. It returns null while
   * the panel is off stage.
   */
  @Override
  public BaseScreen2 getStage() {
    return (BaseScreen2) super.getStage();
  }

  /**
   * Blank fields return silently and leave the other field as typed. For example, owner "abc"
   * fails parsing and shows "Invalid uid". Owner "0" parses but shows "Uid <= 0". Both cases clear
   * the fields and send nothing. "12" and "34" pass and are sent.
   */
  public final void linkUser() {
    if (ownerUidField.getText() == null || ownerUidField.getText().isEmpty()) return;
    if (linkUidField.getText() == null || linkUidField.getText().isEmpty()) return;

    long ownerUid = 0;
    long linkUid = 0;

    // Both parses share one try block, so a bad value in either field rejects the whole request.
    try {
      ownerUid = Long.parseLong(ownerUidField.getText());
      linkUid = Long.parseLong(linkUidField.getText());
    } catch (Exception e) {
      BaseDialog.showMessage("Invalid uid", getStage());
      clearFields();
      return;
    }

    if (ownerUid <= 0 || linkUid <= 0) {
      BaseDialog.showMessage("Uid <= 0", getStage());
      clearFields();
      return;
    }

    GameApp.getInstance()
        .getGameSession()
        .linkAccounts(
            ownerUid,
            linkUid,
            new RequestCallback(getStage()) {
              @Override
              public void onSuccess(Packet response) {
                BaseDialog.showMessage("User linked", UidLinkPanel.this.getStage());
                clearAfterCallback(UidLinkPanel.this);
              }

              @Override
              public void onError(Packet response) {
                // The base RequestCallback error handling runs first, then this panel's own
                // message.
                super.onError(response);
                BaseDialog.showMessage("Link ERROR", UidLinkPanel.this.getStage());
                clearAfterCallback(UidLinkPanel.this);
              }
            });
  }

  /**
   * Checks the single unlink field the same way as linkUser, then sends only that ID.
   */
  public final void unlinkUser() {
    if (unlinkUidField.getText() == null || unlinkUidField.getText().isEmpty()) return;

    long unlinkUid = 0;

    try {
      unlinkUid = Long.parseLong(unlinkUidField.getText());
    } catch (Exception e) {
      BaseDialog.showMessage("Invalid uid", getStage());
      clearFields();
      return;
    }

    if (unlinkUid <= 0) {
      BaseDialog.showMessage("Uid <= 0", getStage());
      clearFields();
      return;
    }
    GameApp.getInstance()
        .getGameSession()
        .unlinkAccount(
            unlinkUid,
            new RequestCallback(getStage()) {
              @Override
              public void onSuccess(Packet response) {
                BaseDialog.showMessage("User link removed", UidLinkPanel.this.getStage());
                clearAfterCallback(UidLinkPanel.this);
              }

              @Override
              public void onError(Packet response) {
                super.onError(response);
                BaseDialog.showMessage("Unlink ERROR", UidLinkPanel.this.getStage());
                clearAfterCallback(UidLinkPanel.this);
              }
            });
  }
}
