/*
 * A panel for sending a lootbox to a user. Clicking the button parses and checks the user ID and
 * lootbox ID fields, stores both in the pending fields, and asks for confirmation. Confirming
 * sends the request through the game session and shows the outcome in a message dialog. The fields
 * are cleared after bad input and on every request outcome.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LootboxSendDialog extends Table {

    /**
     * Written by parseInputs only after both values pass the checks, and read when the user
     * confirms.
     */
    public int pendingLootboxId;
    public long pendingUserId;

    public HintedTextField userIdInput;
    public HintedTextField lootboxIdInput;

    public LootboxSendDialog() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25);

        userIdInput = HintedTextField.createTertiary();
        lootboxIdInput = HintedTextField.createTertiary();
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28f);
        AdaptiveLabel uidLabel = AdaptiveLabel.createWithStyle("UID", labelStyle);
        AdaptiveLabel lootboxIdLabel = AdaptiveLabel.createWithStyle("LootboxID", labelStyle);
        Buttons sendButton = Buttons.createDefaultBlue("Отправить лутбокс", 28);
        Table inputsTableTable = new Table();
        // All four cells go into a single row: label, field, label, field.
        inputsTableTable.add(uidLabel).pad(10).left();
        inputsTableTable.add(userIdInput).pad(2).width(400);
        inputsTableTable.add(lootboxIdLabel).pad(10).left();
        inputsTableTable.add(lootboxIdInput).pad(2).width(400).row();

        add(inputsTableTable).expand();
        add(sendButton).pad(10).center();

        // The click handler only parses; nothing is sent until the confirmation dialog is
        // accepted.
        sendButton.setClickListener(event -> parseInputs());
        pack();
    }

    private void resetFields() {
        userIdInput.setText("");
        lootboxIdInput.setText("");
        // The stage is null while the panel is detached, so the focus and keyboard are reset only
        // when it is shown.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    private void sendLootbox(long userId, int lootboxId) {
        // The fields are cleared as soon as the request starts, and again when it finishes.
        resetFields();
        GameApp.getInstance().getGameSession().sendLootbox(userId, lootboxId, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet packet) {
                super.onError(packet);
                resetFields();
                BaseDialog.showMessage("Произошла ошибка при отправке!", LootboxSendDialog.this.getStage());
            }
            @Override
            public void onSuccess(Packet packet) {
                resetFields();
                BaseDialog.showMessage("Отправлено", LootboxSendDialog.this.getStage());
            }
        });
    }

    /**
     * The callback reads the pending fields when confirm is pressed, not when the dialog opens.
     */
    private void confirmSend() {
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null)
                .setMessage("Отправить лутбокс?");
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onClose() {
                dialog.hide();
            }

            @Override
            public void onCancel() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onConfirm() {
                sendLootbox(pendingUserId, pendingLootboxId);
                dialog.hide();
            }
        });

        dialog.show(getStage());
    }

    @Override
    public BaseScreen2 getStage() {
        // Assumes the panel sits on a BaseScreen2; any other stage makes this cast throw
        // ClassCastException.
        return (BaseScreen2)super.getStage();
    }

    public final void parseInputs() {
        // Cleared first so an early return leaves no stale user ID.
        pendingUserId = 0;
        long userId;
        // An empty field returns silently, with no message and without clearing the other field.
        if (userIdInput.getText() == null || userIdInput.getText().isEmpty()) return;
        try {
            // Text like "abc" throws NumberFormatException, which the catch turns into an error
            // message. "0" parses but is rejected by the check below.
            userId = Long.parseLong(userIdInput.getText());
        } catch (Exception exception) {
            BaseDialog.showMessage("Неправильный ID пользователя!", getStage());
            resetFields();
            return;
        }
        if (userId <= 0) {
            BaseDialog.showMessage("ID пользователя меньше 1!", getStage());
            resetFields();
            return;
        }

        pendingLootboxId = 0;
        int lootboxId;
        if (lootboxIdInput.getText() == null || lootboxIdInput.getText().isEmpty()) return;
        try {
            // Values above Integer.MAX_VALUE fail to parse here and take the error path.
            lootboxId = Integer.parseInt(lootboxIdInput.getText());
        } catch (Exception exception) {
            BaseDialog.showMessage("Неправильный ID лутбокса!", getStage());
            resetFields();
            return;
        }
        if (lootboxId <= 0) {
            BaseDialog.showMessage("ID лутбокса меньше 1!", getStage());
            resetFields();
            return;
        }

        pendingUserId = userId;
        pendingLootboxId = lootboxId;
        confirmSend();
    }
}
