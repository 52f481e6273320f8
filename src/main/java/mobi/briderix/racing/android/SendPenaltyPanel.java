/*
 * Input panel that collects a target UID and six currency amounts and sends them to the game
 * session as a penalty. The constructor lays out two columns of labelled text fields above a send
 * button whose click runs sendPenalty. sendPenalty validates the fields in order and stops at the
 * first bad value, showing a dialog and clearing every field. Otherwise it builds a Money value,
 * clears the fields and sends the request with a callback that reports the outcome and clears the
 * fields again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SendPenaltyPanel extends Table {
    public final HintedTextField uidField;

    public final HintedTextField moneyField;
    public final HintedTextField goldField;

    public final HintedTextField tournamentPointsField;
    public final HintedTextField topPointsField;
    public final HintedTextField laurelPointsField;
    public final HintedTextField diamondPointsField;


    public SendPenaltyPanel() {
        this.setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        this.pad(25);

        uidField = HintedTextField.createSecondary();

        moneyField = HintedTextField.createSecondary();
        goldField = HintedTextField.createSecondary();

        tournamentPointsField = HintedTextField.createSecondary();
        topPointsField = HintedTextField.createSecondary();
        laurelPointsField = HintedTextField.createSecondary();
        diamondPointsField = HintedTextField.createSecondary();

        // A single style, font size 28, is shared by every label.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);
        AdaptiveLabel uidLabel = AdaptiveLabel.createWithStyle("UID", labelStyle);
        // Field labels are in Russian, while the button and dialog texts are in English.
        AdaptiveLabel moneyLabel = AdaptiveLabel.createWithStyle("Монеты", labelStyle);
        AdaptiveLabel goldLabel = AdaptiveLabel.createWithStyle("Баксы", labelStyle);
        AdaptiveLabel tournamentLabel = AdaptiveLabel.createWithStyle("Турнирные", labelStyle);
        AdaptiveLabel topLabel = AdaptiveLabel.createWithStyle("Короны", labelStyle);
        AdaptiveLabel laurelLabel = AdaptiveLabel.createWithStyle("Престиж", labelStyle);
        AdaptiveLabel diamondLabel = AdaptiveLabel.createWithStyle("Алмазы", labelStyle);

        Buttons sendButton = Buttons.create("Send penalty", 28);

        // Left column: UID, money, gold and diamonds. The last pair has no row() because nothing
        // follows it in this table.
        Table leftSideTable = new Table();
        leftSideTable.add(uidLabel).pad(10).left();
        leftSideTable.add(uidField).pad(2).width(300).row();
        leftSideTable.add(moneyLabel).pad(10).left();
        leftSideTable.add(moneyField).pad(2).width(300).row();
        leftSideTable.add(goldLabel).pad(10).left();
        leftSideTable.add(goldField).pad(2).width(300).row();
        leftSideTable.add(diamondLabel).pad(10).left();
        leftSideTable.add(diamondPointsField).pad(2).width(300);

        // Right column: tournament, top and laurel points, so it has one row fewer than the left.
        Table rightSideTable = new Table();
        rightSideTable.add(tournamentLabel).pad(10).left();
        rightSideTable.add(tournamentPointsField).pad(2).width(300).row();
        rightSideTable.add(topLabel).pad(10).left();
        rightSideTable.add(topPointsField).pad(2).width(300).row();
        rightSideTable.add(laurelLabel).pad(10).left();
        rightSideTable.add(laurelPointsField).pad(2).width(300).row();

        // uniformX gives both columns the same width and top() aligns them when their heights
        // differ. The button then goes alone into a new row.
        this.add(leftSideTable).uniformX().expand().top();
        this.add(rightSideTable).uniformX().expand().top();
        this.row();
        this.add(sendButton).pad(10).expand().center();


        // The event is passed through to onSendClicked, which ignores it.
        sendButton.addClickHandler(event -> onSendClicked(this, event));

        // Sizes the panel to its preferred size once the layout is built.
        pack();
    }

    public static void onSendClicked(SendPenaltyPanel panel, Object event) {
        panel.sendPenalty();
    }

    public static void onPenaltySent(SendPenaltyPanel panel) {
        panel.clearFields();
    }

    /**
     * Returns null when the panel is not on a stage, and throws ClassCastException if the stage is
     * not a BaseScreen2.
     */
    @Override
    public BaseScreen2 getStage() {
        return ((BaseScreen2) super.getStage());
    }

    private void sendPenalty() {
        // An empty UID returns quietly and leaves the other fields untouched. Only this field is
        // checked for a null text.
        if (uidField.getText() == null || uidField.getText().isEmpty()) {
            return;
        }

        long uid = 0;
        try {
            // Any text that is not a whole number within long range, such as "12a", shows "Invalid
            // uid" and wipes every field.
            uid = Long.parseLong(uidField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Invalid uid", getStage());
            clearFields();
            return;
        }

        // Zero and negative ids are rejected after parsing, so "0" and "-5" end here.
        if (uid <= 0) {
            BaseDialog.showMessage("Uid <= 0", getStage());
            clearFields();
            return;
        }

        // Empty amount fields count as 0. parseInt rejects decimals such as "1.5" and values
        // beyond int range such as "3000000000", but it accepts negatives. Each amount below
        // follows the same pattern, so the first bad field stops the method and later fields are
        // never read.
        int moneyCount = 0;
        if (!moneyField.getText().isEmpty()) {
            try {
                moneyCount = Integer.parseInt(moneyField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid money", getStage());
                clearFields();
                return;
            }
        }

        int goldCount = 0;
        if (!goldField.getText().isEmpty()) {
            try {
                goldCount = Integer.parseInt(goldField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid gold", getStage());
                clearFields();
                return;
            }
        }

        int tournamentPointCount = 0;
        if (!tournamentPointsField.getText().isEmpty()) {
            try {
                tournamentPointCount = Integer.parseInt(tournamentPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid tourn points", getStage());
                clearFields();
                return;
            }
        }

        int topPointCount = 0;
        if (!topPointsField.getText().isEmpty()) {
            try {
                topPointCount = Integer.parseInt(topPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid top points", getStage());
                clearFields();
                return;
            }
        }

        int laurelPointCount = 0;
        if (!laurelPointsField.getText().isEmpty()) {
            try {
                laurelPointCount = Integer.parseInt(laurelPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid laurel points", getStage());
                clearFields();
                return;
            }
        }

        int diamondCount = 0;
        if (!diamondPointsField.getText().isEmpty()) {
            try {
                diamondCount = Integer.parseInt(diamondPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid diamond points", getStage());
                clearFields();
                return;
            }
        }

        Money addGoldSRMoney = Money.builder()
                .money(moneyCount)
                .gold(goldCount)
                .tournament(tournamentPointCount)
                .top(topPointCount)
                .laurel(laurelPointCount)
                .diamonds(diamondCount)
                .build();

        // The fields are cleared before the request goes out, so the panel stays empty while
        // waiting. Both callback paths clear it again, in case the user typed in the meantime.
        clearFields();
        GameApp.getInstance().getGameSession().sendPenalty(uid, addGoldSRMoney, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet p) {
                // The error path runs the base RequestCallback handling first and then its own
                // dialog; the success path skips the base handling.
                super.onError(p);

                BaseDialog.showMessage("Send Penalty ERROR", SendPenaltyPanel.this.getStage());
                onPenaltySent(SendPenaltyPanel.this);
            }

            @Override
            public void onSuccess(Packet p) {
                BaseDialog.showMessage("Penalty sended", SendPenaltyPanel.this.getStage());
                onPenaltySent(SendPenaltyPanel.this);
            }
        });

    }

    private void clearFields() {
        uidField.setText("");
        moneyField.setText("");
        goldField.setText("");
        tournamentPointsField.setText("");
        topPointsField.setText("");
        laurelPointsField.setText("");
        diamondPointsField.setText("");

        // Without a stage there is nothing to unfocus, so the keyboard is only hidden when the
        // panel is on one.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
