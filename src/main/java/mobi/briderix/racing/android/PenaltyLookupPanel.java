/*
 * Admin panel that takes a user id and a transaction id and asks the game session to roll back
 * that transaction. onConfirmClick forwards to submitLookup. submitLookup ignores the request if
 * either field is empty, parses both ids with parseId, clears the fields and sends the request.
 * Every outcome is reported through message dialogs on the panel's stage. The getStage override
 * casts to BaseScreen2, so any stage the panel sits on must be one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PenaltyLookupPanel extends Table {
    public HintedTextField tidField;
    public HintedTextField uidField;

    public PenaltyLookupPanel() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25);

        uidField = HintedTextField.createSecondary();
        tidField = HintedTextField.createSecondary();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);

        AdaptiveLabel penaltyLabel = AdaptiveLabel.createWithStyle("UID", style);
        AdaptiveLabel penaltiesLabel = AdaptiveLabel.createWithStyle("Transaction ID", style);
        Buttons btnStyle = Buttons.create("Penalty", 28);

        Table rows = new Table();
        Table usersRows = new Table();

        rows.add(penaltyLabel).pad(10).left();
        rows.add(uidField).pad(2).width(300);
        usersRows.add(penaltiesLabel).pad(10).left();
        usersRows.add(tidField).pad(2).width(300);

        // uniformX gives the two input rows and the button cell equal widths in this single table
        // row.
        add(rows).uniformX().grow();
        add(usersRows).uniformX().grow();

        add(btnStyle).pad(10).uniformX().expand().center();
        btnStyle.addClickHandler(new PenaltySubmitAction(this));

        pack();
    }

    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    private void clearInputs() {
        uidField.setText("");
        tidField.setText("");
        // Focus and the on-screen keyboard are reset only when the panel is attached to a stage;
        // the text is cleared either way.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    public static void onConfirmClick(PenaltyLookupPanel panel, Object event) {
        panel.submitLookup();
    }

    public final void submitLookup() {
        // An empty field ends the lookup quietly, with no message and no clearing.
        if (TextUtil.isNullOrEmpty(uidField.getText()) || TextUtil.isNullOrEmpty(tidField.getText())) {
            return;
        }

        long uid;
        long tid;

        // parseId shows its own message before rethrowing. This catch only clears the fields.
        try {
            uid = parseId("uid", uidField.getText());
            tid = parseId("tid", tidField.getText());
        } catch (Exception exc) {
            clearInputs();
            return;
        }

        if (uid <= 0) {
            BaseDialog.showMessage("Uid <= 0", getStage());
            clearInputs();
            return;
        }
        // The fields are cleared before the request goes out, so the inputs are already empty
        // while it is pending.
        clearInputs();

        // The callback is tied to the stage at call time, while the messages below look up the
        // panel's stage when the reply arrives.
        GameApp.getInstance().getGameSession().rollbackTransaction(uid, tid, new RequestCallback(getStage()) {

            @Override
            public void onError(Packet resp) {
                // The base error handling runs first, then the generic message is shown.
                super.onError(resp);
                BaseDialog.showMessage("Opps. Some error was happened", PenaltyLookupPanel.this.getStage());
            }

            @Override
            public void onSuccess(Packet resp) {
                BaseDialog.showMessage("Transaction was rollbacked", PenaltyLookupPanel.this.getStage());
            }
        });
    }

    /**
     * Parses one id, showing a message before any failure. A non-number such as "12a" shows
     * "Invalid uid" and rethrows the parse exception. A value such as "0" or "-4" shows a message
     * and throws a bare RuntimeException. Only a positive long is returned.
     */
    public final long parseId(String key, String value) {
        long id;
        try {
            id = Long.parseLong(value);
        } catch (Exception exc) {
            BaseDialog.showMessage("Invalid " + key, getStage());
            throw exc;
        }
        if (id <= 0) {
            BaseDialog.showMessage(key + "Uid <= 0", getStage());
            throw new RuntimeException();
        }
        return id;
    }
}
