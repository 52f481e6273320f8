/*
 * Clan rename dialog with a title row, a name entry panel and a save button placed in the top,
 * center and bottom cells. Saving passes through one of three confirmation prompts into
 * submitNameChange. That method sends the selected name to the clan API and, on the reply, either
 * goes back or shows a warning and an info dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ClanNameChangeDialog extends DialogPanel {

    public ClanEditTab titleBox;
    public InfoListPanel nameField;
    public ClanSettingsPanel saveButton;

    public ClanNameChangeDialog(BaseScreen2 screen, ClanApi data) {
        super(screen, data);
        titleBox = new ClanEditTab();
        titleBox.align(Align.left);
        topCell.setActor(titleBox)
                .height(90f)
                .pad(30f, 30f, 5f, 30f);

        nameField = new InfoListPanel();
        nameField.setInfoVisible(true);
        centerCell.setActor(nameField)
                .pad(0f, 24f, 0f, 26f);

        saveButton = new ClanSettingsPanel();
        saveButton.align(Align.right);
        bottomCell.setActor(saveButton)
                .height(90f)
                .pad(20f, 30f, 30f, 30f)
                .right();

        // bindListeners calls methods on nameField and saveButton, so it must run after both are
        // created.
        bindListeners();
    }

    public static void closePrompt(InfoDialog2 prompt) {
        prompt.hide();
    }

    public static void closeConfirm(InfoDialog2 prompt) {
        prompt.hide();
    }

    private void bindListeners() {
        nameField.setFilter(dialog -> {
            if (saveButton.isWarningVisible()) {
                saveButton.setWarningVisible(false);
            }
        });
        saveButton.setListener(() -> {
            // Without data nothing happens. With items present the save flow starts; an empty
            // panel only raises the warning when the data is locked.
            if (data != null && nameField.hasItems()) {
                saveName();
            } else if (data != null && data.isLocked() && !nameField.hasItems()) {
                saveButton.setWarningVisible(true);
            }
        });
    }
    private void submitNameChange() {
        // The overlay opened here is closed at the start of the result handler. If the call throws
        // a GameException, the error goes to the stage's handleError and the result handler never
        // runs.
        getStage().showLoading("");
        try {
            clanApi.updateClan(nameField.getSelectedItem(), new ResultListener5() {
                @Override
                public void dispatch(Object value, int code) {
                    EventDispatch.dispatch(this, value, code);
                }

                @Override
                public void onResult(Object value) {
                    getStage().hideOverlay();
                    // A null result only hides the overlay. Any error other than BAD_NAME or
                    // NO_MONEY is ignored in the same way.
                    if (value != null) {
                        Result4 result = (Result4) value;
                        if (result.isSuccess()) {
                            getStage().goBack();
                        } else if (result.getError() == NameChangeError.BAD_NAME) {
                            // A rejected name shows the warning and the list again before the info
                            // dialog reports the failure.
                            saveButton.setWarningVisible(true);
                            nameField.setListVisible(true);
                            InfoDialog2 dialog = InfoDialog2.createWithBody("L_CLAN_CHANGE_NAME_TITLE",
                                    "L_CLAN_CHANGE_NAME", false);
                            dialog.setAcceptListener(new BadNameCallback(dialog));
                            dialog.onStageReady(getStage());
                        } else if (result.getError() == NameChangeError.NO_MONEY) {
                            InfoDialog2 dialog = InfoDialog2.createWithBody("L_CLAN_CHANGE_NAME_TITLE",
                                    "L_CLAN_CHANGE_NAME", false);
                            dialog.setAcceptListener(new LifecycleCallback2(dialog));
                            dialog.onStageReady(getStage());
                        }
                    }
                }
            }::onResult);
        } catch (mobi.briderix.common.exception.GameException error) {
            getStage().handleError(error);
            return;
        }
    }

    @Override
    public void onDataChanged() {
        // The button and the name panel are both refreshed from the same data whenever it changes.
        saveButton.setClan(data);
        nameField.setData(data);
    }

    public final void confirmSaveWithItem(Money item, Callbacks callback) {
        FlatWindow confirm = showConfirmDialog("L_CLAN_CONFIRM_SAVE_TITLE",
                "L_CLAN_CHANGE_NAME_PRICE", "", callback);
        // The prompt's existing body is moved into a new table above a stats panel showing the
        // price, and that table becomes the new body.
        Actor body = confirm.getBodyCell().getActor();
        Table container = new Table();

        CarStatsPanel2 stats = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault58());
        stats.replaceCar(item);

        container.add(body)
                .growX()
                .padBottom(30f)
                .row();
        container.add(stats);

        confirm.setBodyActor(container);
    }

    public final void confirmSaveFirstTime(Callbacks callback) {
        showConfirmDialog("L_CLAN_CONFIRM_SAVE_TITLE", "L_CLAN_CHANGE_NAME_FIRST_TIME", "", callback);
    }

    public final void confirmSaveMessage(Callbacks callback) {
        showConfirmDialog("L_CLAN_CONFIRM_SAVE_TITLE", "L_CLAN_CONFIRM_SAVE_MESSAGE", "", callback);
    }

    public final void saveName() {
        // A full name panel checks the session price. An empty price means a first-time change;
        // otherwise the price is shown in the confirm. A panel that is not full gets the plain
        // confirm, and every branch submits only after confirmation.
        if (nameField.isFull()) {
            Money price = clanApi.getSession();
            if (price.isEmpty()) {
                confirmSaveFirstTime(() -> {
                    submitNameChange();
                });
            }else{
                confirmSaveWithItem(price, () -> {
                    submitNameChange();
                });
            }
        } else {
            confirmSaveMessage(() -> {
                submitNameChange();
            });
        }
    }
}
