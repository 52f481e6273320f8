/*
 * Confirm dialog that lets the active user pick a new name. The text field starts with the current
 * name and takes at most 20 characters, a label explains the rename, and a panel shows the cost.
 * Confirming hides the dialog and cleans the typed text. It then calls the callback only with a
 * usable name that differs from the current one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class RenameUserDialog extends ConfirmDialog3 {
    public final Callbacks.ValueCallback<String> callback;

    public final HintedTextField nameField;

    public RenameUserDialog(Callbacks.ValueCallback<String> callback) {
        super("L_RENAME_USER_HEADER", "L_RENAME_YES", "L_RENAME_NO");
        this.callback = callback;
        setSizeMedium();
        setVerticalAlign(0.8f);
        User user = GameApp.getInstance().getActiveUser();

        Table table = new Table();
        table.padTop(40.0f);
        table.padLeft(70.0f);
        table.padRight(70.0f);
        nameField = HintedTextField.createPrimary();
        nameField.setText(user.getUserInfo().getName());
        nameField.setMaxTextLength(20);
        AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_RENAME_USER"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color3C95C5, 24.0f);
        label.setAlignment(Align.left);
        label.setWrap(true);

        int usedVipRooms = user.getTimersAndCounters().getChangeName();
        // Cost grows with the change-name counter, so 0 gives Money.empty() and 2 gives twice
        // GameConfig.highTierCost.
        Money cost = usedVipRooms > 0 ? GameConfig.highTierCost.multiplyBy(usedVipRooms) : Money.empty();

        CarStatsPanel2 carPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());
        carPanel.replaceCar(cost);

        Cell<HintedTextField> textFieldCell = table.add(nameField).top().padBottom(30.0f).growX();
        textFieldCell.row();
        Cell<AdaptiveLabel> labelCell = table.add(label).padBottom(30.0f).growX();
        labelCell.row();
        Cell<CarStatsPanel2> carPanelCell = table.add(carPanel).expand();
        carPanelCell.row();

        setBodyActor(table);
        setClosable(false);
        setupActions();
    }

    private void setupActions() {
        bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Hiding comes first, so the dialog closes whether or not the name is accepted.
                hide();
                // Characters outside the allowed set are removed before trimming, e.g. "  ab!c "
                // becomes "abc".
                String inputName = RenameUserDialog.this.nameField.getText()
                        .replaceAll("[^A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401\\s()|#*-:.]", "")
                        .trim();
                if (inputName != null) {
                    boolean empty = inputName.isEmpty();
                    int length = inputName.length();
                    // valid holds the too-short case. Names under two characters are rejected, as
                    // are empty names and names whose first character is not a letter or digit
                    // from the allowed ranges.
                    boolean valid = 2 > length;
                    boolean tooLong = length > 20;
                    boolean firstLetterInvalid = !inputName.matches("^[A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401].*$");
                    if (!empty && !valid && !firstLetterInvalid) {
                        if (tooLong) {
                            // Cuts an over-long name to its first 20 characters instead of
                            // rejecting it.
                            inputName = inputName.substring(0, 20);
                        }
                        // An unchanged name is dropped without notice, so the callback fires only
                        // on a real change.
                        if (!inputName.equals(GameApp.getInstance().getActiveUser().getUserInfo().getName())) {
                            callback.invoke(inputName);
                        }
                    }
                }
            }

            @Override
            public void onClose() {
                // Close events are passed to InputEvents.onEvent with this listener.
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                hide();
            }
        });
    }

    public static void showOn(BaseScreen2 owner, Callbacks.ValueCallback<String> action) {
        new RenameUserDialog(action).onStageReady(owner);
    }

    @Override
    public void hide() {
        super.hide();
        // Focus and the on-screen keyboard are cleared only while the dialog is still attached to
        // a stage.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
