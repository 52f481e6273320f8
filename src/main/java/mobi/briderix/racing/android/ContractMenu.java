/*
 * Modal dialog that lists the player's contracts and lets the player switch between them, refresh
 * them, swap tasks, and claim rewards and bonuses through the game session. init builds the layout
 * once. registerWithStage rebuilds the set of listed contract ids, picks one, and either requests
 * a refresh or draws it through showContract. The selected contractId, hasAvailable, hasDailyTask
 * and autoRefresh are shared state that each server reply resets through clearState and then sets
 * again before redrawing. A timer created with 1.0 and advanced by act's delta runs between
 * showAnimated and hideAnimated, and each expiry notifies the listeners registered for this menu
 * type.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.Set;
import java.util.TreeSet;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;
import com.badlogic.gdx.utils.Align;

public class ContractMenu extends BaseDialog2 implements Lifecycle {
    public final BaseScreen2 screen;
    /**
     * Ids of the contracts to show, kept in ascending order by the TreeSet. registerWithStage
     * fills it, and findNextContract and the top bar slots in showContract read it in that order.
     */
    public final Set<Integer> contractIds = new TreeSet();
    public ContractPeriodPanel typeSelector;
    public MainPanel taskList;
    public Table root;
    public ContractPanel placeholder;
    /**
     * Id of the selected contract. clearState sets it to -1, so any caller that still needs it
     * afterwards saves it first and restores it.
     */
    public int contractId;
    /**
     * Seeded from the player's VIP flag in init. A player who was not VIP at init but is VIP by
     * the next registerWithStage gets one forced refresh, and this flag then becomes true.
     */
    public boolean firstOpen;
    public User player;
    /**
     * True when the selected contract has a takeable reward and a completed car id above zero that
     * is not yet consumed.
     */
    public boolean hasDailyTask;
    /**
     * Whether the reward of the contract last checked can be taken. findNextContract overwrites it
     * for each contract it examines.
     */
    public boolean hasAvailable;
    /**
     * When set, the next registerWithStage requests a server refresh instead of drawing directly.
     * A successful refresh clears it.
     */
    public boolean autoRefresh;
    public CountdownTimer2 refreshTimer;
    /**
     * One confirmation dialog, reused for every task change request.
     */
    public TaskChangeDialog taskDialog;

    public ContractMenu(BaseScreen2 screen) {
        super(screen);
        this.screen = screen;
    }

    /**
     * True only when every contract id the player holds can be finished and every registry
     * contract is finished for the player. Empty lists on both sides also give true.
     */
    public final boolean areAllTasksDone() {
        for (Integer id : player.getContractIds()) {
            if (!isContractCompleted(id)) {
                return false;
            }
        }
        for (Contract item : ContractRegistry.getAllItems()) {
            if (!player.isFinishedContract(item.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the selection and reward flags and redraws the task list. Because contractId becomes
     * -1, callers must set it again before showing a contract.
     */
    public final void clearState() {
        hasAvailable = false;
        hasDailyTask = false;
        contractId = -1;
        taskList.refreshAll();
    }

    /**
     * Claims the reward of the selected contract. After the session parses the reply, the
     * placeholder replaces the content when this contract can now finish and all tasks are done;
     * otherwise the same contract is redrawn. A GameException is shown as a result, and any other
     * exception goes to the error handler.
     */
    public void claimReward() {
        screen.showLoading(null);
        RequestCallback reqController = new RequestCallback(getStage()) {
            @Override
            public void onResponse(Packet response) {
                // The overlay may already be gone, so it is hidden only while it is still showing.
                if (stageRef.isOverlayVisible()) {
                    stageRef.hideOverlay();
                }
                try {
                    GameApp.getInstance().getGameSession().parseContractReward(response);
                    if (isContractCompleted(contractId) && areAllTasksDone()) {
                        showPlaceholder();
                    } else {
                        // clearState wipes contractId, so the id is kept here and restored before
                        // showContract reads it.
                        int id = contractId;
                        clearState();
                        contractId = id;
                        showContract();
                    }
                    GameApp.getInstance().getSound("sounds/daily_bonus.mp3").play();
                } catch (GameException e) {
                    ContractMenu.this.getStage().showResult(e);
                } catch (Exception e2) {
                    ContractMenu.this.getStage().handleError(e2);
                }
            }
        };
        try {
            GameApp.getInstance().getGameSession().claimContractReward(contractId, reqController);
        } catch (GameException e) {
            // A synchronous failure produces no reply, so the loading overlay shown above has to
            // be hidden here.
            screen.hideOverlay();
            getStage().showResult(e);
        }
    }

    @Override
    public void act(float delta) {
        // Skips updates until init has run, because refreshTimer is created there.
        if (!isInitialized()) {
            return;
        }
        super.act(delta);
        refreshTimer.update(delta);
    }

    /**
     * Opens a bonus choice dialog. A picked option is requested for the selected contract, and the
     * given callbacks run right after the request is sent rather than after its reply.
     */
    public void showBonusDialog(String shopName, Drawable icon, Callbacks callbacks) {
        new BonusDialog(shopName, icon, new BonusDialog.Callback() {
            @Override
            public void onSelect(int option) {
                ContractMenu.this.requestBonus(option);
                callbacks.invoke();
            }
        }, screen.getEngine()).setWindowSize(1492.0f, 868.0f).onStageReady(screen);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    /**
     * Takes the bonus option for the selected contract. On success the sound plays, state is
     * reset, and the stage, the top bar and a notification for the option are refreshed.
     */
    public final void requestBonus(final int option) {
        screen.showLoading(null);
        try {
            GameApp.getInstance().getGameSession().takeContractBonus(contractId, option, error -> {
                if (screen.isOverlayVisible()) {
                    screen.hideOverlay();
                }
                // Errors arrive as the callback's argument rather than being thrown, and they stop
                // the success steps.
                if (error != null) {
                    screen.showResult(error);
                    return;
                }
                GameApp.getInstance().getSound("sounds/daily_bonus.mp3").play();
                clearState();
                getStage().refresh();
                getStage().getTopBar().refresh();
                new NotificationWidgetController(screen.getEngine()).showNotification(option);
            });
        } catch (GameException e) {
            screen.hideOverlay();
            getStage().showResult(e);
        }
    }

    @Override
    public void hideAnimated(Task e) {
        super.hideAnimated(e);
        clearState();
        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.2f));
        refreshTimer.stop();
    }

    /**
     * Same flow as claimReward, but for the reward at the given index, using the indexed parse and
     * claim calls of the session.
     */
    public void claimRewardAt(int index) {
        screen.showLoading(null);
        RequestCallback reqController = new RequestCallback(getStage()) {
            @Override
            public void onResponse(Packet response) {
                if (stageRef.isOverlayVisible()) {
                    stageRef.hideOverlay();
                }
                try {
                    GameApp.getInstance().getGameSession().parseContractRewardAt(response);
                    if (isContractCompleted(contractId) && areAllTasksDone()) {
                        showPlaceholder();
                    } else {
                        int id = contractId;
                        clearState();
                        contractId = id;
                        showContract();
                    }
                    GameApp.getInstance().getSound("sounds/daily_bonus.mp3").play();
                } catch (GameException e) {
                    ContractMenu.this.getStage().showResult(e);
                } catch (Exception e2) {
                    ContractMenu.this.getStage().handleError(e2);
                }
            }
        };
        try {
            GameApp.getInstance().getGameSession().claimContractRewardAt(contractId, index, reqController);
        } catch (GameException e) {
            screen.hideOverlay();
            getStage().showResult(e);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (!isInitialized()) {
            return;
        }
        this.placeholder.dispose();
        clearState();
        this.taskList.dispose();
        removeContractButtons();
        this.refreshTimer.stop();
        ListenerRegistry.removeListeners(ContractMenuType.ContractMenu);
    }

    // Picks the first contract with a pending reward, else the first listed one.
    public final int findNextContract() {
        // Id of the first contract found with a takeable reward; -1 means none has been found yet.
        int versionDefault = -1;
        for (Integer id : contractIds) {
            Contract3 contract = player.getContract(id.intValue());
            // hasAvailable is overwritten for each contract in turn.
            hasAvailable = contract.canTakeReward(player);
            if (hasAvailable) {
                if (versionDefault == -1) {
                    versionDefault = contract.getContractId();
                }
                // A takeable reward that also has an unconsumed completed car wins at once and
                // sets hasDailyTask.
                if (!contract.isConsumedCar() && contract.getCompletedCarId() > 0) {
                    hasDailyTask = true;
                    return contract.getContractId();
                }
            }
        }
        // Examples: with ids {3, 7} and no takeable reward the result is 3; if only 7 is takeable
        // and has no car, the result is 7; an empty set gives -1.
        return (versionDefault != -1 || contractIds.size() <= 0) ? versionDefault : contractIds.iterator().next().intValue();
    }

    public RewardTab getTaskListState() {
        return taskList.getMode();
    }

    public Contract3 getCurrentContract() {
        return player.getContract(contractId);
    }

    public Period getContractType() {
        return typeSelector.getPeriod();
    }

    @Override
    public void init() {
        if (isInitialized()) {
            return;
        }
        Image bg = new Image(new RoundedColorDrawable(Color.BLACK));
        bg.setFillParent(true);
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
        Image bgImage = new Image(uiAtlas.findRegion("bg"));
        bgImage.setFillParent(true);
        this.player = GameApp.getInstance().getActiveUser();
        this.firstOpen = player.isVip();
        this.contractId = ContractRegistry.getMinVersion();
        ContractWindowStyles styles = new ContractWindowStyles(screen.getEngine());
        this.typeSelector = new ContractPeriodPanel(this);
        this.taskList = new MainPanel(this, styles);
        this.placeholder = new ContractPanel();
        this.placeholder.setFillParent(true);
        this.root = new Table();
        this.root.setFillParent(true);
        Table table = new Table();
        table.setFillParent(true);
        this.root.addActor(bg);
        this.root.addActor(bgImage);
        this.root.add(this.typeSelector).padTop(35.0f).top().expandY().width(190.0f);
        this.root.add(this.taskList).padTop(35.0f).padRight(39.0f).top().grow().row();
        addActor(this.root);
        addActor(table);
        this.refreshTimer = new CountdownTimer2(1.0f);
        this.refreshTimer.setListener(new CountdownTimer2.Listener2() {
            @Override
            public void onExpired(CountdownTimer2 timer) {
                ListenerRegistry.notifyListeners(ContractMenuType.ContractMenu);
            }
        });
        this.taskDialog = (TaskChangeDialog) new TaskChangeDialog("CONTRACT_TASK_CHANGE_TITLE", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey()).setSizeMedium();
        markInitialized();
    }

    public final boolean isContractCompleted(int contractId) {
        return this.player.getContract(contractId).canFinish();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        clearState();
        contractIds.clear();
        for (Contract item : ContractRegistry.getAllItems()) {
            Contract3 contract = player.getContract(item.getId());
            // A takeable reward keeps a contract listed even when it is inactive or out of reach
            // for the player's level. Only unfinished, non-null contracts are added.
            boolean isAvailableTime = contract != null && contract.canTakeReward(player);
            if ((item.isActive() || isAvailableTime) && ((item.isAccessible(player.getLevel()) || isAvailableTime) && contract != null && !contract.isFinished())) {
                contractIds.add(contract.getContractId());
            }
        }
        contractId = findNextContract();
        Contract3 contract2 = player.getContract(contractId);
        // When player.getContract returns null for the chosen id, the placeholder is shown
        // instead.
        if (contract2 == null) {
            showPlaceholder();
        } else {
            // An autoRefresh already set by onContractTask stays set. Otherwise a VIP change since
            // init forces a refresh, and failing that the contract's pending update flag decides.
            if (!autoRefresh) {
                if (!firstOpen && GameApp.getInstance().getActiveUser().isVip()) {
                    autoRefresh = true;
                    firstOpen = true;
                } else {
                    autoRefresh = contract2.hasPendingUpdate();
                }
            }
            if (autoRefresh) {
                refreshContract();
            } else if (!isVisible()) {
                showContract();
            }
        }
        root.clearActions();
    }

    /**
     * Asks the server to refresh the selected contract, hiding the task dialog first. The contract
     * id in the reply becomes the selection, autoRefresh is cleared and the panel is redrawn.
     */
    public void refreshContract() {
        taskDialog.hide();
        screen.showLoading(GameApp.getInstance().getString("CONTRACT_REFRESH_LOADING"));
        GameApp.getInstance().getGameSession().refreshContract(contractId, new RequestCallback(screen) {
            @Override
            public void onResponse(Packet response) {
                stageRef.hideOverlay();
                try {
                    clearState();
                    contractId = GameApp.getInstance().getGameSession().parseContract(response).getContractId();
                    autoRefresh = false;
                    showContract();
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    stageRef.hideOverlay();
                    stageRef.handleError(e);
                }
            }
        });
    }

    @Handler
    public void onContractClick(IntHolder6 contract) {
        int id = contract.getValue();
        if (contractId != id) {
            clearState();
            contractId = id;
            if (getCurrentContract().hasPendingUpdate()) {
                refreshContract();
            } else {
                showContract();
            }
        }
    }

    @Handler
    public void onContractTask(SelfReferencingTask.SelfRef task) {
        if (!isShown() || isVisible()) {
            return;
        }
        autoRefresh = true;
    }

    @Handler
    public void onContractTaskChanged(final IdNamePair task) {
        taskDialog.setTaskType(task.getLabel());
        taskDialog.onStageReady(getStage());
        taskDialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                taskDialog.hide();
                ContractMenu.this.changeTask(task);
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                taskDialog.hide();
            }
        });
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    /**
     * Requests a replacement for the task with this code and inserts the parsed task into the list
     * under the same code.
     */
    public void changeTask(final IdNamePair task) {
        screen.showLoading(GameApp.getInstance().getString("CONTRACT_CHANGE_TASK_LOADING"));
        GameApp.getInstance().getGameSession().changeContractTask(contractId, task.getCode(), new RequestCallback(screen) {
            @Override
            public void onResponse(Packet response) {
                stageRef.hideOverlay();
                try {
                    ContractTask2 data = GameApp.getInstance().getGameSession().parseContractTask(response);
                    taskList.addTaskAt(task.getCode(), data);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    stageRef.hideOverlay();
                    stageRef.handleError(e);
                }
            }
        });
    }

    /**
     * Offers an early update for the current contract and the selected period, showing its cost
     * and remaining count. Nothing happens when there is no contract. On success the tasks are
     * shown and a notice names the period.
     */
    public void changeContract() {
        final Contract3 contract = player.getContract(contractId);
        if (contract != null) {
            final Period period = getContractType();
            new EarlyUpdateDialog(contract.getEarlyUpdateCost(period), contract.getEarlyUpdateRemaining(period), screen.getEngine(), () -> {
                screen.showLoading(GameApp.getInstance().getString("CONTRACT_REFRESH_LOADING"));
                try {
                    GameApp.getInstance().getGameSession().updateContractEarly(contractId, getContractType(), new Callbacks2.ResultCallback<Throwable>() {
                        @Override
                        public void onResult(Throwable error) {
                            if (error != null) {
                                screen.showError((Exception) error, true);
                                return;
                            }
                            screen.hideOverlay();
                            showTasks();
                            showUpdateNotice(period);
                        }
                    });
                } catch (GameException e) {
                    screen.hideOverlay();
                    screen.showResult(e);
                }
            }).onStageReady(screen);
        }
    }

    /**
     * Clears the contract state of the top bar. Then, for each of the three contract buttons and
     * the drop-down whose widget has the expected type, it calls navigate with that id and
     * disposes the widget.
     */
    public final void removeContractButtons() {
        screen.getTopBar().resetContract();
        AttentionHeaderRow item1 = screen.getTopBar().findItem(ButtonId.CONTRACT_BUTTON_1);
        if (item1 instanceof ContractCardWidget) {
            screen.getTopBar().navigate(ButtonId.CONTRACT_BUTTON_1);
            ((ContractCardWidget) item1).dispose();
        }
        AttentionHeaderRow item2 = screen.getTopBar().findItem(ButtonId.CONTRACT_BUTTON_2);
        if (item2 instanceof ContractCardWidget) {
            screen.getTopBar().navigate(ButtonId.CONTRACT_BUTTON_2);
            ((ContractCardWidget) item2).dispose();
        }
        AttentionHeaderRow item3 = screen.getTopBar().findItem(ButtonId.CONTRACT_BUTTON_3);
        if (item3 instanceof ContractCardWidget) {
            screen.getTopBar().navigate(ButtonId.CONTRACT_BUTTON_3);
            ((ContractCardWidget) item3).dispose();
        }
        AttentionHeaderRow item4 = screen.getTopBar().findItem(ButtonId.CONTRACT_DROP_DOWN);
        if (item4 instanceof ContractSelectorButton) {
            screen.getTopBar().navigate(ButtonId.CONTRACT_DROP_DOWN);
            ((ContractSelectorButton) item4).dispose();
        }
    }

    /**
     * Clears state and adds the placeholder on top of the root content.
     */
    public final void showPlaceholder() {
        clearState();
        this.root.addActor(this.placeholder);
    }

    /**
     * Redraws for contractId: it updates the period selector and the rewards, rebuilds the top bar
     * items, then chooses the view. A daily task forces the monthly period and the task list. Any
     * other takeable reward selects the daily period and the rewards tab. Otherwise the current
     * tab is kept, and the rewards tab is refreshed first.
     */
    public final void showContract() {
        Contract3 obj = getCurrentContract();
        this.typeSelector.updateVisibility(obj);
        this.taskList.setRewardsData(obj);
        removeContractButtons();
        // Top bar slot index, which follows the ascending id order of contractIds.
        int i = 0;
        for (Integer id : contractIds) {
            Contract airTransform = ContractRegistry.getItem(id.intValue());
            boolean canTake = player.getContract(id.intValue()).canTakeReward(player);
            screen.getTopBar().applyItem(airTransform, i, canTake);
            i++;
        }
        screen.getTopBar().setContractCount(contractIds.size());
        hasAvailable = obj.canTakeReward(player);
        hasDailyTask = hasAvailable && !obj.isConsumedCar() && obj.getCompletedCarId() > 0;
        if (hasDailyTask) {
            typeSelector.selectPeriod(Period.MONTHLY);
            showTasks();
            return;
        }
        if (hasAvailable) {
            typeSelector.selectPeriod(Period.DAILY);
            taskList.setMode(RewardTab.REWARDS);
            return;
        }
        switch (taskList.getMode()) {
            case REWARDS:
                taskList.refreshTabs();
                taskList.setMode(RewardTab.REWARDS);
                return;
            case RULES:
            case TASKS:
                showTasks();
                return;
            default:
                return;
        }
    }

    /**
     * Maps the period to its label key and shows a formatted update notification with it. A period
     * outside the three cases throws IllegalStateException.
     */
    public final void showUpdateNotice(Period period) {
        String type;
        switch (period) {
            case DAILY:
                type = "CONTRACT_DAILY_TASKS_LABEL";
                break;
            case WEEKLY:
                type = "CONTRACT_WEEKLY_TASKS_LABEL";
                break;
            case MONTHLY:
                type = "CONTRACT_MONTHLY_TASKS_LABEL";
                break;
            default:
                throw new IllegalStateException("Undefined type: " + period.name());
        }
        GameApp.getInstance().getNetworkPipe().createInstance(NotificationItem.class).setText(screen.getEngine().formatString("CONTRACT_UPDATE_NOTIFY", screen.getEngine().getString(type))).show();
    }

    public void showTasks() {
        taskList.resetToTasks();
    }

    @Override
    public void showAnimated(Task e) {
        super.showAnimated(e);
        root.getColor().a = 0.0f;
        root.addAction(Actions.alpha(1.0f, 0.2f));
        refreshTimer.start();
    }

    /**
     * Confirm dialog whose body is a single centred label padded by 50.
     */
    public static class TaskChangeDialog extends ConfirmDialog3 {
        public final AdaptiveLabel label;

        public TaskChangeDialog(String titleText, String acceptText, String rejectText) {
            super(titleText, acceptText, rejectText);
            Table content = new Table();
            label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30.0f);
            label.setAlignment(Align.center);
            content.add(label).expand().center();
            setBodyActor(content);
            getBodyCell().pad(50.0f);
            pack();
        }

        /**
         * The codes D, W and M choose the daily, weekly and monthly text. Any other code leaves
         * the label unchanged.
         */
        public void setTaskType(String type) {
            switch (type) {
                case "D":
                    label.setText(GameApp.getInstance().getString("CONTRACT_DAILY_TASK_CHANGE_TEXT"));
                    return;
                case "W":
                    label.setText(GameApp.getInstance().getString("CONTRACT_WEEKLY_TASK_CHANGE_TEXT"));
                    return;
                case "M":
                    label.setText(GameApp.getInstance().getString("CONTRACT_MONTHLY_TASK_CHANGE_TEXT"));
                    return;
                default:
            }
        }
    }
}
