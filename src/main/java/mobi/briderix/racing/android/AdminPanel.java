/*
 * Admin screen panel that turns a form (a UID and several currency amounts) and two VIP text
 * inputs into server requests through the game session. The constructor lays out the widgets and
 * only then wires the listeners, so every widget must exist before bindListeners runs. sendMail
 * parses each field, packs the amounts into a Money object, clears the form and sends the mail.
 * Each VIP input sends a give or take request with a callback that reports the uid. getStage is
 * read when a request is made, because the panel has no stage while it is being built.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AdminPanel extends Table {

    public HintedTextField uidField;
    public HintedTextField moneyField;
    public HintedTextField goldField;
    public HintedTextField tournPointsField;
    public HintedTextField topPointsField;
    public final HintedTextField gearsField;
    public HintedTextField laurelPointsField;
    public HintedTextField diamondPointsField;

    public ChatInputPanel givePlayerVipPanel;
    public ChatInputPanel takePlayerVipPanel;

    public Buttons sendMailButton;

    /**
     * Static entry point that runs sendMail on the given panel; only the panel argument is used
     * and the event is ignored.
     */
    public static void onSendMailClick(AdminPanel panel, Object event) {
        panel.sendMail();
    }

    /**
     * Attaches the mail button and both VIP inputs. The VIP panels' text is parsed as a long uid,
     * and any parse failure is swallowed, so for example "abc" sends nothing and shows no message.
     */
    private void bindListeners() {
        sendMailButton.setClickListener(new AdminPanelForwarder(this));
        givePlayerVipPanel.setListener(text -> {
            try {
                long uid = Long.parseLong(text);
                // getStage is evaluated here, when the user submits, not when the listener is
                // bound, since the panel is not yet on a stage during construction.
                GameApp.getInstance().getGameSession().giveVip(uid,
                        new GiveVipCallback(this, getStage(), uid));
            } catch (Exception e) {
                // non-numeric input is ignored
            }
        });

        takePlayerVipPanel.setListener(text -> {
            try {
                long uid = Long.parseLong(text);
                GameApp.getInstance().getGameSession().takeVip(uid,
                        new TakeVipCallback(this, getStage(), uid));
            } catch (Exception e) {
                // non-numeric input is ignored
            }
        });
    }

    public AdminPanel() {
        super();
        setBackground(new RoundedColorDrawable(ColorPalette.PANEL_BACKGROUND));
        pad(25);

        uidField = HintedTextField.createSecondary();
        moneyField = HintedTextField.createSecondary();
        goldField = HintedTextField.createSecondary();
        tournPointsField = HintedTextField.createSecondary();
        topPointsField = HintedTextField.createSecondary();
        gearsField = HintedTextField.createSecondary();
        laurelPointsField = HintedTextField.createSecondary();
        diamondPointsField = HintedTextField.createSecondary();

        // One style shared by all eight labels, so they render in one font, in white, at size 28.
        final AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);

        final AdaptiveLabel fillUidLabel = AdaptiveLabel.createWithStyle("UID", labelStyle);
        final AdaptiveLabel fillPrivateMoneyLabel = AdaptiveLabel.createWithStyle("Монеты", labelStyle);
        final AdaptiveLabel fillPrivateGoldLabel = AdaptiveLabel.createWithStyle("Баксы", labelStyle);
        final AdaptiveLabel fillPrivateTournLabel = AdaptiveLabel.createWithStyle("Турнирные", labelStyle);
        final AdaptiveLabel fillPrivateTopLabel = AdaptiveLabel.createWithStyle("Короны", labelStyle);
        final AdaptiveLabel fillPrivateGearsLabel = AdaptiveLabel.createWithStyle("Гайки", labelStyle);
        final AdaptiveLabel fillPrivateLaurelLabel = AdaptiveLabel.createWithStyle("Лавры", labelStyle);
        final AdaptiveLabel fillPrivateDiamondLabel = AdaptiveLabel.createWithStyle("Алмазы", labelStyle);

        givePlayerVipPanel = new ChatInputPanel("Выдать vip");
        takePlayerVipPanel = new ChatInputPanel("Снять vip");

        sendMailButton = Buttons.createDefaultBlue("Send mail", 28);

        // Two-column grid: each row is a left-aligned label padded by 10 and a field fixed at 300
        // wide, and row() closes the pair.
        final Table table = new Table();
        table.add(fillUidLabel).pad(10f).left();
        table.add(uidField).pad(2f).width(300f).row();
        table.add(fillPrivateMoneyLabel).pad(10f).left();
        table.add(moneyField).pad(2f).width(300f).row();
        table.add(fillPrivateGoldLabel).pad(10f).left();
        table.add(goldField).pad(2f).width(300f).row();
        table.add(fillPrivateTournLabel).pad(10f).left();
        table.add(tournPointsField).pad(2f).width(300f).row();
        table.add(fillPrivateTopLabel).pad(10f).left();
        table.add(topPointsField).pad(2f).width(300f).row();
        table.add(fillPrivateGearsLabel).pad(10f).left();
        table.add(gearsField).pad(2f).width(300f).row();
        table.add(fillPrivateLaurelLabel).pad(10f).left();
        table.add(laurelPointsField).pad(2f).width(300f).row();
        table.add(fillPrivateDiamondLabel).pad(10f).left();
        table.add(diamondPointsField).pad(2f).width(300f).row();

        // The grid sits inside a ScrollPane, with the mail button centred on the row beneath it.
        final Table approveTable = new Table();
        approveTable.add(new ScrollPane(table)).row();
        approveTable.add(sendMailButton).pad(10f).center();

        final Table userVipTable = new Table();
        userVipTable.defaults().space(10, 10, 10, 10).left();
        userVipTable.add(givePlayerVipPanel).row();
        userVipTable.add(takePlayerVipPanel).row();

        // The VIP inputs take the left cell, pinned to the top, and the mail form takes the
        // remaining space through grow.
        add(userVipTable).top();
        add(approveTable).grow();

        row();

        pack();

        // Must come last: it dereferences sendMailButton and both VIP panels, which are only
        // assigned above.
        bindListeners();
    }

    /**
     * Narrows the stage type so callers can use BaseScreen2 methods. It returns null while the
     * panel is detached and throws ClassCastException if the panel sits on another kind of stage.
     */
    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    /**
     * Empties every input. Focus and the on-screen keyboard are only touched while attached,
     * because getStage is null otherwise.
     */
    private void clearFields() {
        uidField.setText("");
        moneyField.setText("");
        goldField.setText("");
        tournPointsField.setText("");
        topPointsField.setText("");
        gearsField.setText("");
        laurelPointsField.setText("");
        diamondPointsField.setText("");

        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    /**
     * Validates the form field by field and stops at the first bad value, showing a message and
     * clearing the form. An empty uid returns silently and leaves the form as it is.
     */
    private void sendMail() {
        if (uidField.getText() == null || uidField.getText().isEmpty()) {
            return;
        }

        long uid;
        try {
            uid = Long.parseLong(uidField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Invalid uid", getStage());
            clearFields();
            return;
        }

        // Zero and negative uids parse without error but are rejected here.
        if (uid <= 0) {
            BaseDialog.showMessage("Uid <= 0", getStage());
            clearFields();
            return;
        }

        // A blank amount field counts as 0. Non-integer text, or a value outside int range, makes
        // parseInt throw and aborts the send.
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

        int tournPoints = 0;
        if (!tournPointsField.getText().isEmpty()) {
            try {
                tournPoints = Integer.parseInt(tournPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid tourn points", getStage());
                clearFields();
                return;
            }
        }

        int topPoints = 0;
        if (!topPointsField.getText().isEmpty()) {
            try {
                topPoints = Integer.parseInt(topPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid top points", getStage());
                clearFields();
                return;
            }
        }

        int laurelPoints = 0;
        if (!laurelPointsField.getText().isEmpty()) {
            try {
                laurelPoints = Integer.parseInt(laurelPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid laurel points", getStage());
                clearFields();
                return;
            }
        }

        int diamondPoints = 0;
        if (!diamondPointsField.getText().isEmpty()) {
            try {
                diamondPoints = Integer.parseInt(diamondPointsField.getText());
            } catch (Exception e) {
                BaseDialog.showMessage("Invalid diamond points", getStage());
                clearFields();
                return;
            }
        }

        // Example: uid "42", money "100" and every other amount blank give a Money with money 100
        // and zeros elsewhere, mailed to uid 42.
        final Money money = Money.builder()
                .money(moneyCount)
                .gold(goldCount)
                .tournament(tournPoints)
                .top(topPoints)
                .laurel(laurelPoints)
                .diamonds(diamondPoints).build();

        // The form is cleared before the request because every value has already been copied into
        // locals. The callbacks clear it again once the server answers.
        clearFields();

        GameApp.getInstance().getGameSession().sendAdminMail(uid, money, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet md) {
                // The superclass error handling runs before this panel shows its own message.
                super.onError(md);
                BaseDialog.showMessage("Send mail ERROR", AdminPanel.this.getStage());
                clearFields();
            }

            @Override
            public void onSuccess(Packet md) {
                BaseDialog.showMessage("Mail sended", AdminPanel.this.getStage());
                clearFields();
            }
        });
    }
}
