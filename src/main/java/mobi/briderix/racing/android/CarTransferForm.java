/*
 * Form for sending a car, or a car's key, to another user given a UID and a car ID. confirmCar and
 * confirmKey both go through validateAndRun, which parses the two fields into uid and carId and
 * then opens a yes/no dialog. Confirming calls sendCar or sendKey, which pass those stored values
 * to the game session's server API. The fields are cleared before each request and again when its
 * response arrives, and each outcome is reported in a message dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class CarTransferForm extends Table {
    public HintedTextField uidField, carIdField;
    public long uid;
    public int carId;

    public CarTransferForm() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25);

        uidField = HintedTextField.createTertiary();
        carIdField = HintedTextField.createTertiary();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);
        AdaptiveLabel uidLabelVal = AdaptiveLabel.createWithStyle("UID", style);
        AdaptiveLabel carIdLabelVal = AdaptiveLabel.createWithStyle("Car ID", style);
        Buttons buttonStyles =  Buttons.createDefaultBlue("Отправить авто", 28);
        Buttons sendKey =  Buttons.createDefaultBlue("Отправить ключ", 28);

        Table table1 = new Table();
        Table table2 = new Table();

        table1.add(uidLabelVal).pad(10).left();
        table1.add(uidField).pad(2).width(300);

        table2.add(carIdLabelVal).pad(10).left();
        table2.add(carIdField).pad(2).width(300);

        // Three columns are kept equal in width by uniformX. The first row holds the two labelled
        // fields and the send-car button. The second row has two empty cells, which push the
        // send-key button under the send-car button.
        add(table1).uniformX().grow();
        add(table2).uniformX().grow();
        add(buttonStyles).pad(10).uniformX().expand().center().row();
        add().uniformX().grow();
        add().uniformX().grow();
        add(sendKey).pad(10).uniformX().expand().center().row();

        buttonStyles.setClickListener(new PanelEventForwarder(this));
        sendKey.setClickListener(new OwnerListener3(this));

        pack();
    }

    /**
     * Static entry points that take the form as an explicit argument and ignore the event; each
     * starts the matching validation.
     */
    public static void onSendKeyClicked(CarTransferForm form, Object event) {
        form.confirmKey();
    }

    public static void onSendCarClicked(CarTransferForm form, Object event) {
        form.confirmCar();
    }

    /**
     * Empties both inputs. Focus is dropped and the onscreen keyboard hidden only while the form
     * is attached to a stage.
     */
    public final void clearFields() {
        uidField.setText("");
        carIdField.setText("");
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    /**
     * The fields are cleared before the request is sent, so the typed values are gone even if the
     * call fails. The callback clears them again and reports success or failure in a message
     * dialog on the form's stage.
     */
    public final void sendCar(long uid, int carId) {
        clearFields();
        ServerApi session = GameApp.getInstance().getGameSession();
        session.transferCar(uid, carId, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet response) {
                // The base error handling runs first, then the form resets and shows its own error
                // message.
                super.onError(response);
                clearFields();
                BaseDialog.showMessage("Произошла ошибка при отправке!", CarTransferForm.this.getStage());
            }

            @Override
            public void onSuccess(Packet response) {
                clearFields();
                BaseDialog.showMessage("Отправлено", CarTransferForm.this.getStage());
            }
        });
    }

    /**
     * Same flow as sendCar, but the request goes through transferCarKey.
     */
    public final void sendKey(long uid, int carId) {
        clearFields();
        ServerApi session = GameApp.getInstance().getGameSession();
        session.transferCarKey(uid, carId, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet response) {
                super.onError(response);
                clearFields();
                BaseDialog.showMessage("Произошла ошибка при отправке!", CarTransferForm.this.getStage());
            }

            @Override
            public void onSuccess(Packet response) {
                clearFields();
                BaseDialog.showMessage("Отправлено", CarTransferForm.this.getStage());
            }
        });
    }

    /**
     * Narrows the return type. The form must sit on a BaseScreen2 stage or this cast throws
     * ClassCastException; it returns null while the form is detached.
     */
    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    public final void confirmCar() {
        validateAndRun(this::showSendCarDialog);
    }

    public final void confirmKey() {
        validateAndRun(this::showSendKeyDialog);
    }

    /**
     * uid and carId are reset to 0 first, so a rejected input never leaves values from an earlier
     * attempt for the dialogs to use. An empty field returns silently. Text that does not parse,
     * or a value of 0 or less, shows a message and clears both fields. For example, UID "abc"
     * fails Long.parseLong and shows the invalid-uid message, while "-5" parses but is refused by
     * the positive check. Only when both values pass are they stored and the task run.
     */
    public final void validateAndRun(Runnable task) {
        uid = 0;
        carId = 0;
        if (uidField.getText() == null || uidField.getText().isEmpty())
            return;
        else if (carIdField.getText() == null || carIdField.getText().isEmpty())
            return;

        long parsedUid;
        try {
            parsedUid = Long.parseLong(uidField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Invalid uid", getStage());
            clearFields();
            return;
        }

        if (parsedUid <= 0) {
            BaseDialog.showMessage("Uid <= 0", getStage());
            clearFields();
            return;
        }

        int parsedCarId;
        try {
            parsedCarId = Integer.parseInt(carIdField.getText());
        } catch (Exception e) {
            BaseDialog.showMessage("Неправильный ID авто!", getStage());
            clearFields();
            return;
        }

        if (parsedCarId <= 0) {
            BaseDialog.showMessage("ID авто меньше 1!", getStage());
            clearFields();
            return;
        }

        uid = parsedUid;
        carId = parsedCarId;
        task.run();
    }

    /**
     * carId is read here, when the dialog is built, to show the car name. The confirm handler
     * sends whatever uid and carId hold at that later moment; validateAndRun set them just before
     * this dialog opened.
     */
    public final void showSendCarDialog() {
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null)
                .setMessage("Отправить авто " + GameApp.getInstance().getCarName(carId) + " ?")
                .setSizeSmall()
                .setNoTitle();

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Sends first, then closes the dialog; cancelling only closes it.
                sendCar(uid, carId);
                dialog.hide();
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    public final void showSendKeyDialog() {
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null)
                .setMessage("Отправить ключ от авто " + GameApp.getInstance().getCarName(carId) + " ?")
                .setSizeSmall()
                .setNoTitle();

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                sendKey(uid, carId);
                dialog.hide();
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }
}
