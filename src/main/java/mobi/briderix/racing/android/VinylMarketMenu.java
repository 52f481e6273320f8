/*
 * Builds the button row under a vinyl market view in one of three layouts chosen by menu type. The
 * buy layout also serves fast rating, marked non-interactive; the others are revoke with a
 * cooldown timer, and hide/sell. Info and manage layouts put an editors-choice cell before their
 * main button. Admins with the matching permissions get add and remove buttons, and setVinyl
 * places whichever one suits the vinyl's current state. A timer task refreshes the revoke button
 * every 5 seconds and dispose cancels it. While the cooldown runs, the button is disabled and
 * shows the days, hours and minutes left. Static helpers serve as click targets, event senders and
 * accessors for the confirm listeners.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import mobi.sr.game.ui.base.ScaleContainer;

public class VinylMarketMenu extends Table implements Disposable {

    public ButtonFactory buyButton;
    public SoundButtonContainer revokeButton;

    public Cell<SoundButtonContainer> editorsChoiceCell;

    public SoundButtonContainer addEditorsChoiceButton;
    public SoundButtonContainer removeEditorsChoiceButton;

    public Timer.Task refreshTask;
    public AdaptiveLabel timerLabel;
    public Table timerTable;
    public ScaleContainer titleLabel;
    public VinylItem vinyl;
    public long vinylId;
    public PermissionSet permissions;
    public boolean interactive = true;

    {
        // The instance initializer runs before the constructor body, so permissions is ready when
        // the layout builders call addEditorsChoiceButtons.
        permissions = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();
    }

    public VinylMarketMenu(MenuType2 menu) {
        // A MenuType2 value not listed builds nothing, and a null menu throws NullPointerException
        // from the enum switch.
        switch (menu) {
            case INFO_MENU:
                buildInfoMenu();
                break;
            case MANAGE_MENU:
                buildManageMenu();
                break;
            case PREPARE_TO_SELL:
                buildPrepareToSell();
                break;
            case FAST_RATING:
                // Fast rating reuses the info layout, but the buy event it posts carries
                // interactive false.
                interactive = false;
                buildInfoMenu();
                break;
        }
    }

    public void updateRevokeButton() {

        // Only the manage layout creates revokeButton, so every other layout returns here,
        // including from the timer task.
        if (revokeButton == null) {
            return;
        }

        if (!GameApp.getInstance().getActiveUser().getTimersAndCounters().isVinylRevokeReady()) {
            // While the cooldown runs, the button is disabled and the timer view takes the place
            // of the title.
            updateRevokeTimer();
        } else {
            revokeButton.setDisabled(false);
            // Once the cooldown is over, this puts back the title label and tint, undoing the
            // timer view on each refresh.
            revokeButton.setContent(titleLabel).padRight(20).padLeft(20);
            revokeButton.setPayload(
                    new TintableStyle()
                            .setUpColor(Colors.color151B31)
                            .setOverColor(Colors.color82BBDAAlt2)
                            .setCheckedColor(Colors.color7D9DBA)
            );
        }
    }


    public final void addEditorsChoiceButtons() {
        // EDITOR CHOICE
        if(permissions.has(AdminPermission.ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET)) {
            ScaleContainer additionLabelAddEditorsChoice = new ScaleContainer(AdaptiveLabel.createWithFont(GameApp.getInstance().getString("S_VINYL_EDITOR_CHOICE_BUTTON"), GameApp.getInstance().getUbuntuRegularFont(), 28));
            addEditorsChoiceButton = SoundButtonContainer.create(UiButtons.createDefaultButtonStyle());
            addEditorsChoiceButton.setContent(additionLabelAddEditorsChoice).padRight(20).padLeft(20);
            addEditorsChoiceButton.setPayload(
                    new TintableStyle()
                            .setUpColor(Colors.color151B31)
                            .setOverColor(Colors.color82BBDAAlt2)
                            .setCheckedColor(Colors.color7D9DBA));
            addEditorsChoiceButton.addClickHandler(new AddEditorsChoiceAction(this));
        }

        if(permissions.has(AdminPermission.REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET)) {
            ScaleContainer removeEditorsChoiceLabel = new ScaleContainer(AdaptiveLabel.createWithFont(GameApp.getInstance().getString("S_REMOVE_VINYL_EDITOR_CHOICE"), GameApp.getInstance().getUbuntuRegularFont(), 28));
            removeEditorsChoiceButton = SoundButtonContainer.create(UiButtons.createDefaultButtonStyle());
            removeEditorsChoiceButton.setContent(removeEditorsChoiceLabel).padRight(20).padLeft(20);
            removeEditorsChoiceButton.setPayload(
                    new TintableStyle()
                            .setUpColor(Colors.color151B31)
                            .setOverColor(Colors.color82BBDAAlt2)
                            .setCheckedColor(Colors.color7D9DBA));
            removeEditorsChoiceButton.addClickHandler(new RemoveEditorsChoiceAction(this));
        }
    }


    public final void buildInfoMenu() {
        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        params.fontSize = 28;
        buyButton = ButtonFactory.create(params, GameApp.getInstance().getString(FlatWindow.ButtonType.BUY.getKey()), "uni_arrow");
        buyButton.addClickHandler(new ObjectForwarder(this));
        addEditorsChoiceButtons();
        // Empty cell held for the editors-choice button, to the left of the main button; setVinyl
        // fills it later.
        editorsChoiceCell = add();
        add(buyButton).width(400).height(90);
    }

    public final void buildManageMenu() {
        titleLabel = new ScaleContainer(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_REMOVE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28));
        ScaleContainer subTitleLabel = new ScaleContainer(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_REMOVE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color7D9DBA, 24));
        timerLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color7D9DBA, 24);
        Actor timerImage = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("ab_clock_icon"));
        timerImage.setColor(Colors.color7D9DBA);

        timerTable = new Table();
        // The timer table has two rows: the subtitle across both columns, then the clock icon
        // beside the time label.
        timerTable.add(subTitleLabel).colspan(2).padBottom(5).padLeft(10).padRight(10).row();
        timerTable.add(timerImage).size(28, 28).right().padRight(10);
        timerTable.add(timerLabel).left();

        revokeButton = SoundButtonContainer.create(UiButtons.createDefaultButtonStyle());
        revokeButton.setContent(titleLabel).padRight(20).padLeft(20);
        revokeButton.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.color82BBDAAlt2)
                        .setCheckedColor(Colors.color7D9DBA)
        );
        revokeButton.addClickHandler(new ObjectCallbackAdapter());

        addEditorsChoiceButtons();
        editorsChoiceCell = add();
        add(revokeButton).width(400).height(90);

        // The first timed run comes only after 5 s, so the immediate updateRevokeButton call sets
        // the correct state from the start.
        scheduleRefresh();
        updateRevokeButton();
    }

    public final void buildPrepareToSell() {
        DialogButton hideButton = DialogButton.createDecline(GameApp.getInstance().getString("L_VINYL_MARKET_INFORM_SELECT_TAGS"));
        AdaptiveLabel.AdaptiveLabelStyle style = hideButton.getLabelStyle();
        style.fontSize = 28;
        hideButton.setLabelStyle(style);
        hideButton.addClickHandler(new DelegatingListener());

        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        params.fontSize = 28;
        ButtonFactory sellButton = ButtonFactory.create(params, GameApp.getInstance().getString(FlatWindow.ButtonType.SELL.getKey()), "uni_arrow");
        sellButton.addClickHandler(new ForwardingSink());
        // Set once at build time; a later change in the user's selling rights does not reach this
        // button.
        sellButton.setDisabled(!GameApp.getInstance().getActiveUser().canSellVinyls());

        add(hideButton).padRight(50);
        add(sellButton).width(400).height(90);
    }

    public void setBuyButtonDisabled(boolean value) {
        // Only the info and fast-rating layouts create buyButton; elsewhere this does nothing.
        if (buyButton != null) {
            buyButton.setDisabled(value);
        }
    }

    public static void sendRatingCommand(VinylMarketMenu menu, Object event) {
        // Reads both vinylId and vinyl, so setVinyl and setVinylId must have run before this is
        // triggered.
        GameApp.getInstance().getEventBus().post(new VinylBuyEvent(menu.vinylId, menu.vinyl.getCarPaintData(), menu.interactive)).now();
    }

    public static VinylItem getVinyl(VinylMarketMenu menu) {
        return menu.vinyl;
    }

    public static SoundButtonContainer getAddEditorsChoiceButton(VinylMarketMenu menu) {
        return menu.addEditorsChoiceButton;
    }

    public static Cell<SoundButtonContainer> getEditorsChoiceCell(VinylMarketMenu menu) {
        return menu.editorsChoiceCell;
    }

    public static SoundButtonContainer getRemoveEditorsChoiceButton(VinylMarketMenu menu) {
        return menu.removeEditorsChoiceButton;
    }

    public void updateRevokeTimer() {
        revokeButton.setDisabled(true);
        final long differenceMillis = GameApp.getInstance().getActiveUser().getTimersAndCounters().getRemainingTime(TimerCounters.TimerType.VINYL_MARKET_REVOKE);
        // Splits the remaining milliseconds into days, hours and minutes. 93,784,000 ms is 93,784
        // s, 1563 min and 26 h, so 1 day; hours become 26 - 24 = 2 and minutes 1563 - 1440 - 120 =
        // 3.
        long differenceSeconds = differenceMillis / 1000;
        long differenceMinutes = differenceSeconds / 60;
        long differenceHours = differenceMinutes / 60;
        long differenceDays = differenceHours / 24;
        differenceHours = differenceHours - differenceDays * 24;
        differenceMinutes = differenceMinutes - differenceDays * 24 * 60 - differenceHours * 60;

        // A remainder under a minute but over a second shows as 1 minute rather than all zeros:
        // 45,000 ms gives 0 days, 0 hours, 1 minute. 1000 ms or less still shows 0.
        if ((differenceDays == 0 && differenceHours == 0 && differenceMinutes == 0) && differenceMillis > 1000) {
            differenceMinutes = 1;
        }

        timerLabel.setText(GameApp.getInstance().formatString("L_VINYL_MARKET_REVOKE_TIME", differenceDays, differenceHours, differenceMinutes));
        // The whole timer table replaces the button's content until updateRevokeButton sees the
        // cooldown end.
        revokeButton.setContent(timerTable);
    }

    public final void scheduleRefresh() {
        // libGDX Timer: first run after 5 seconds, then every 5 seconds, on the application's
        // render thread, until dispose cancels it.
        refreshTask = Timer.schedule(new Timer.Task() {

            @Override
            public void run() {
                updateRevokeButton();
            }
        }, 5, 5);
    }

    public void setVinyl(VinylItem item) {
        vinyl = item;
        // Clearing the vinyl empties the cell; the add button is also detached from any parent it
        // has.
        if (vinyl == null) {
            if (editorsChoiceCell != null) {
                if (addEditorsChoiceButton != null) {
                    addEditorsChoiceButton.remove();
                }
                editorsChoiceCell.setActor(null);
            }
        } else {
            // Only one of the two checks can pass for a given vinyl. If the user lacks the
            // permission for the vinyl's state, the cell keeps its current actor. A non-null vinyl
            // needs the info or manage layout, since only they set editorsChoiceCell.
            if (vinyl.isEditorsChoice() && permissions.has(AdminPermission.REMOVE_VINYL_FROM_EDITORS_CHOICE_IN_MARKET)) {
                // The fixed 400 by 90 size matches the main button, and the 48 right padding
                // separates the two.
                editorsChoiceCell.setActor(removeEditorsChoiceButton).size(400, 90).padRight(48);
            }
            if (!vinyl.isEditorsChoice() && permissions.has(AdminPermission.ADD_VINYL_TO_EDITORS_CHOICE_IN_MARKET)) {
                editorsChoiceCell.setActor(addEditorsChoiceButton).size(400, 90).padRight(48);
            }
        }
    }


    public static void showAddConfirm(final VinylMarketMenu menu, Object event) {
        // With no vinyl loaded, the click does nothing and no dialog appears.
        if (menu.vinyl == null) {
            return;
        }
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("S_VINYL_EDITOR_CHOICE_CONFIRM_TITLE")
                .setMessage(GameApp.getInstance().getString("S_VINYL_ADD_TO_EDITOR_CHOICE_CONFIRM_TEXT"))
                .setSizeSmall();
        // The listener keeps the dialog so it can hide it whether the user confirms or cancels.
        dialog.bindListeners(new EditorChoiceAddListener(menu, dialog));
        dialog.onStageReady(menu.getStage());
    }

    public static void showRemoveConfirm(final VinylMarketMenu menu, Object event) {
        if (menu.vinyl == null) {
            return;
        }
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("S_VINYL_EDITOR_CHOICE_CONFIRM_TITLE")
                .setMessage(GameApp.getInstance().getString("S_VINYL_REMOVE_FROM_EDITOR_CHOICE_CONFIRM_TEXT"))
                .setSizeSmall();
        dialog.bindListeners(new EditorChoiceRemoveListener(menu, dialog));
        dialog.onStageReady(menu.getStage());
    }

    public static void sendAddCommand(Object event) {
        // Posts a new event built with no arguments, so the event's class alone identifies the
        // command.
        GameApp.getInstance().getEventBus().post(new ReservedMarker3()).now();
    }

    public static void sendRemoveCommand(Object event) {
        GameApp.getInstance().getEventBus().post(new SimpleHolder()).now();
    }

    public static void sendHideCommand(Object event) {
        GameApp.getInstance().getEventBus().post(new NoOpHolder3()).now();
    }

    public void setVinylId(long vinylId) {
        // Stored apart from vinyl; the buy event sent by sendRatingCommand carries both.
        this.vinylId = vinylId;
    }

    @Override
    public void dispose() {
        // Only the manage layout schedules the task; cancelling stops the repeating refresh once
        // the menu is disposed.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

}
