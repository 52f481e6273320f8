package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Tool panel that bans a clan with a reason, or lifts the ban (the clan lock). The clan id is
 * typed as a decimal number.
 */
public class ClanAdminPanel extends Table {

  public HintedTextField clanIdField;
  public HintedTextField reasonField;

  public ClanAdminPanel() {

    setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));

    pad(25);

    clanIdField = HintedTextField.createSecondary();
    reasonField = HintedTextField.createSecondary();

    AdaptiveLabel.AdaptiveLabelStyle labelStyle =
        new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);

    AdaptiveLabel lbClanId = AdaptiveLabel.createWithStyle("ИД клана", labelStyle);
    AdaptiveLabel lbReason = AdaptiveLabel.createWithStyle("Причина бана", labelStyle);

    Buttons lockButton = Buttons.createDefaultBlue("Забанить", 28);
    Buttons unlockButton = Buttons.createDefaultBlue("Разбанить", 28);

    Table buttonTable = new Table();
    buttonTable.add(lockButton).pad(10);
    buttonTable.add(unlockButton).pad(10);

    add(lbClanId).pad(10).left();
    add(clanIdField).pad(10).width(300).row();
    add(lbReason).pad(10).left();
    add(reasonField).pad(10).width(300).row();
    add(buttonTable).colspan(2).center();

    lockButton.setClickListener(event -> lockClan());
    unlockButton.setClickListener(event -> unlockClan());

    pack();
  }

  @Override
  public BaseScreen2 getStage() {
    return (BaseScreen2) super.getStage();
  }

  public final void lockClan() {
    long clanId = readClanId();
    if (clanId <= 0) {
      return;
    }
    GameApp.getInstance().getGameSession().lockClan(clanId, reasonField.getText(), new ResultRequest("Clan banned: " + clanId));
  }

  public final void unlockClan() {
    long clanId = readClanId();
    if (clanId <= 0) {
      return;
    }
    GameApp.getInstance().getGameSession().unlockClan(clanId, new ResultRequest("Clan unbanned: " + clanId));
  }

  /**
   * The typed clan id, or 0 when the field is empty or holds no positive number (a message then
   * says so).
   */
  private long readClanId() {
    String text = clanIdField.getText();
    if (text == null || text.isEmpty()) {
      return 0;
    }
    long clanId;
    try {
      clanId = Long.parseLong(text);
    } catch (NumberFormatException e) {
      clanId = 0;
    }
    if (clanId <= 0) {
      BaseDialog.showMessage("Invalid clan id", getStage());
    }
    return clanId;
  }

  /**
   * Clears the fields; focus and the on-screen keyboard are touched only while the panel is on a
   * stage.
   */
  private void clearFields() {
    clanIdField.setText("");
    reasonField.setText("");

    if (getStage() != null) {
      getStage().unfocusAll();
      Gdx.input.setOnscreenKeyboardVisible(false);
    }
  }

  /**
   * Shows the message on success; errors go through the base handling. Both end by clearing the
   * fields.
   */
  public class ResultRequest extends RequestCallback {
    public final String message;

    public ResultRequest(String message) {
      super(ClanAdminPanel.this.getStage());
      this.message = message;
    }

    @Override
    public void onSuccess(Packet response) {
      BaseDialog.showMessage(message, ClanAdminPanel.this.getStage());
      clearFields();
    }

    @Override
    public void onError(Packet response) {
      super.onError(response);
      clearFields();
    }
  }
}
