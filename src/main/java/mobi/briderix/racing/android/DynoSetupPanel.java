/*
 * Hosts six tuning panels (dyno, ECU, spoiler, suspension, gears and tire pressure) in one content
 * group and shows one at a time through a WidgetStack. init builds and hides every panel, wires
 * their callbacks and subscribes to the event bus; registerWithStage runs init and then
 * refreshData, which loads the current car into the panels. Switching panels, going back or
 * dispatching a result first asks, through one shared ConfirmSavingDialog, whether to commit or
 * revert a panel that reports a pending result. Event-bus handlers commit or revert edits and push
 * the car's config to the host vehicle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.sr.android.CarLayout;

public class DynoSetupPanel extends BasePanel implements Lifecycle, Disposable {
    /**
     * Created in init and null before it, which is why dispose and refreshData return early until
     * the panel is initialized.
     */
    public ImageWidget background;
    public WidgetGroup content;
    public DynoScreen ecuPanel;
    public SpoilerTuningScreen spoilerPanel;
    public TuningSuspensionMenu suspensionPanel;
    public GearsResetPanel gearPanel;
    public TirePsiPanel tiresPanel;

    public DynoPanel dynoPanel;
    public DynoSetupListener listener;
    public ConfirmSavingDialog confirmDialog;
    /**
     * Set through setEcuData and handed to the dyno panel in refreshData, so it must be set before
     * registration for the panel to receive it.
     */
    public DynoTestResult ecuData;
    /**
     * Supplies the UserCar that the panels edit; refreshData tolerates a null car, but the
     * set-change handlers call getId on it.
     */
    public final LazyValue<UserCar> gameProvider;
    /**
     * Owns the previewed vehicle; applyConfig and the set-change handlers copy the car config into
     * it and then call requestCorrection.
     */
    public final CarLayout host;
    /**
     * Holds the panel on screen plus earlier ones reachable with showPrevious; its actor is the
     * panel that commit, revert and updateButtons act on.
     */
    public WidgetStack<DialogScreen> panelStack;

    public DynoSetupPanel(BaseScreen2 context, CarLayout host, LazyValue<UserCar> gameProvider) {
        super(context);
        this.host = host;
        this.gameProvider = gameProvider;

        panelStack = new WidgetStack<>(0.2f);
        // Stack transition events are forwarded to the affected panel; onUpdated invalidates it so
        // its layout is recomputed.
        panelStack.setListener(new ActorSlot2.Listener2<DialogScreen>() {
            @Override
            public void onShown(DialogScreen settingsPanel) {
                settingsPanel.onDismiss();
            }

            @Override
            public void onHidden(DialogScreen actor) {
                actor.onShown();
            }

            @Override
            public void onUpdated(DialogScreen actor) {
                actor.invalidate();
            }
        });
    }

    /**
     * Must run after init creates the panels. Every close or change callback refreshes the top-bar
     * save buttons, and suspension changes and saves also push the new config to the vehicle. A
     * dyno panel change instead reports onClose to the listener, if one is set.
     */
    private void bindCallbacks() {
        ecuPanel.setCloseListener(ok -> updateButtons());
        spoilerPanel.setCloseListener(new DialogScreen.ResultCallback() {
            @Override
            public void onResult(boolean ok) {
                updateButtons();
            }
        });
        suspensionPanel.withListener(new TuningSuspensionMenu.TuningListener() {
            @Override
            public void onTuningChanged() {
                updateButtons();
                applyConfig();
            }

            @Override
            public void onTuningSaved() {
                updateButtons();
                applyConfig();
            }
        });
        gearPanel.setCloseListener(new DialogScreen.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                updateButtons();
            }
        });
        dynoPanel.setListener(new DynoPanel.DynoListener() {
            @Override
            public void onChanged() {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * Calls clearSlot with the index and the car, then refreshConfig; the host vehicle is not
     * touched here, so onSuspensionSetChanged pushes the config afterwards.
     */
    public final void applySuspensionSet(int index) {
        UserCar car = gameProvider.get();
        car.getSettings().clearSlot(index, car);
        car.refreshConfig();
    }

    /**
     * Returns false while the panel keeps the back action: a full-screen panel is up, an earlier
     * stack entry was shown, or the save dialog was opened, whose buttons later commit or revert
     * and call onDismissed. Returns true after clearing the stack, first calling onOpen on a panel
     * with a pending result when canClose returns false.
     */
    public boolean handleBack() {
        DialogScreen panel = panelStack.getActor();
        if (panel != null
                && panel.isFullScreen()) {
            return false;
        }

        if (panelStack.hasPrevious()) {
            panelStack.showPrevious();
            return false;
        }

        if (panel != null && panel.getResult()) {
            if (panel.canClose()) {
                confirmDialog.withConfirmAction(new Runnable() {
                    @Override
                    public void run() {
                        commitPending();
                        confirmDialog.hide();
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }
                });
                confirmDialog.withCancelAction(new Runnable() {
                    @Override
                    public void run() {
                        revertPending();
                        confirmDialog.hide();
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }
                });
                confirmDialog.onStageReady(getStage());
                return false;
            }
            panel.onOpen();
            panelStack.setActor(null);
            return true;
        }
        panelStack.setActor(null);
        return true;
    }

    /**
     * Does nothing without a current panel; otherwise calls buildContent on it, then updateButtons
     * so the save controls follow the new result.
     */
    public void revertPending() {
        DialogScreen panel = panelStack.getActor();
        if (panel == null) {
            return;
        }
        panel.buildContent();
        updateButtons();
    }

    public DialogScreen getCurrentPanel() {
        return panelStack.getActor();
    }

    /**
     * Replaces the stack's actor; a null target only clears it, with no button, layout or
     * background update. For a real panel it refreshes the buttons, lays the panel out immediately
     * with invalidate then validate, and fades the background in or out according to isReady. It
     * reports the header to the listener only when the target differs from the previous panel, so
     * re-showing the same panel sends no event.
     */
    public final void showPanel(DialogScreen target) {
        DialogScreen previous = panelStack.getActor();
        panelStack.setActor(target);
        if (target != null) {
            updateButtons();
            target.invalidate();
            target.validate();
            animatePanel(target.isReady());
            if (listener != null && !target.equals(previous)) {
                listener.onPanelSelected(target.createHeader());
            }
        }
    }

    /**
     * Each panel starts invisible, at alpha 0, filling the content group; returning the argument
     * lets init assign the typed field in one expression.
     */
    public final <T extends DialogScreen> T addHiddenPanel(T target) {
        target.setFillParent(true);
        target.getColor().a = 0f;
        target.setVisible(false);
        content.addActor(target);
        return target;
    }

    /**
     * The counterpart of revertPending, calling onUpdate. Both act on whichever panel is current
     * when they run, which is why the dialog actions call them before showPanel switches panels.
     */
    public void commitPending() {
        DialogScreen panel = panelStack.getActor();
        if (panel == null) {
            return;
        }
        panel.onUpdate();
        updateButtons();
    }

    public void setEcuData(DynoTestResult ecuData) {
        this.ecuData = ecuData;
    }

    /**
     * Registers the listener both as the base panel's callback and locally, for the selection,
     * close and result events.
     */
    public void setListener(DynoSetupListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public boolean isBackgroundShown() {
        Actor background = this.background;
        if (background == null) {
            return false;
        }
        return background.isVisible();
    }

    /**
     * clearActions comes first so a fade still running from the opposite call cannot finish after
     * this one. Showing makes the background visible before the 0.2 s fade-in; hiding fades out
     * first and hides at the end, so isBackgroundShown stays true until the fade-out completes.
     */
    public final void animatePanel(boolean ready) {
        this.background.clearActions();
        if (ready) {
            this.background.addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1f, 0.2f, Interpolation.sine)));
        } else {
            this.background.addAction(Actions.sequence(
                    Actions.alpha(0f, 0.2f, Interpolation.sine),
                    Actions.hide()));
        }
    }

    /**
     * Resets the panel stack so no panel stays current, then fades out both the background and the
     * content over 0.2 s before hiding them.
     */
    @Override
    public void hideAnimated(Task event) {
        super.hideAnimated(event);
        panelStack.reset();
        animatePanel(false);
        content.clearActions();
        content.addAction(Actions.sequence(
                Actions.alpha(0f, 0.2f, Interpolation.sine),
                Actions.hide()));
    }

    /**
     * Each listed ItemData2 maps to one panel; any other value selects null, which clears the
     * current panel. A null target throws NullPointerException at the switch.
     */
    public void selectPanel(ItemData2 target) {
        DialogScreen panel;
        switch (target) {
            case DYNO:
                panel = dynoPanel;
                break;
            case ECU_TUNING:
                panel = ecuPanel;
                break;
            case SUSPENSION:
                panel = suspensionPanel;
                break;
            case TRANSMISSION:
                panel = gearPanel;
                break;
            case SPOILER:
                panel = spoilerPanel;
                break;
            case TIRES_PSI:
                panel = tiresPanel;
                break;
            default:
                panel = null;
        }
        setCurrentPanel(panel);
    }

    /**
     * super.dispose runs even when init never ran; the panel fields are only non-null after init,
     * hence the guard. The unsubscribe balances the subscribe in init.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (!isInitialized()) {
            return;
        }
        spoilerPanel.dispose();
        gearPanel.dispose();
        suspensionPanel.dispose();
        tiresPanel.dispose();
        dynoPanel.dispose();
        ecuPanel.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * When the current panel has a pending result, canClose decides what happens. If it returns
     * true, the save dialog opens: confirm commits and cancel reverts, each before showing the
     * target. If it returns false, onOpen is called and the switch happens directly. Example: with
     * suspension edited and tires chosen, the dialog appears; confirm runs commitPending on
     * suspension, then showPanel(tires), then hides the dialog.
     */
    public final void setCurrentPanel(final DialogScreen target) {
        DialogScreen panel = panelStack.getActor();
        if (panel != null) {
            if (panel.getResult()) {
                if (panel.canClose()) {
                    confirmDialog.withConfirmAction(() -> {
                        commitPending();
                        showPanel(target);
                        confirmDialog.hide();
                    });
                    confirmDialog.withCancelAction(() -> {
                        revertPending();
                        showPanel(target);
                        confirmDialog.hide();
                    });
                    confirmDialog.onStageReady(getStage());
                    return;
                }
                panel.onOpen();
                showPanel(target);
                return;
            }
        }
        showPanel(target);
    }

    /**
     * Copies the car's current config into the host vehicle and requests a correction, so the
     * preview follows the tuning panels.
     */
    public final void applyConfig() {
        UserCar c = gameProvider.get();
        host.getVehicle().setConfig(c.getConfig());
        host.requestCorrection();
    }

    /**
     * Re-enters setCurrentPanel with the same panel. showPanel then refreshes the buttons and
     * background but sends no selection event, because the target equals the previous actor; a
     * pending result can still open the save dialog.
     */
    public final void refreshCurrentPanel() {
        setCurrentPanel(panelStack.getActor());
    }

    /**
     * Skipped before init, because the panels do not exist yet, and skipped when the provider
     * yields no car. Otherwise it loads the car into every panel, selects the suspension set given
     * by the settings' slot count, and binds the dyno panel to ecuData and the active user's dyno
     * getRearSuspension value.
     */
    public void refreshData() {
        if (!isInitialized()) {
            return;
        }
        UserCar car = gameProvider.get();
        if (car != null) {
            ecuPanel.controller.loadVehicle(car);
            spoilerPanel.setSlot(car.getSpoiler());
            tiresPanel.onRefresh();
            setSuspensionSetIndex(car.getSettings().getSlotCount());
            gearPanel.update();
            dynoPanel.bindDyno(car, ecuData, GameApp.getInstance().getActiveUser().getDyno().getRearSuspension());
        }
    }

    @Override
    public void init() {
        if (isInitialized()) {
            return;
        }

        GameApp.getInstance().getEventBus().subscribe(this);

        getHeight();
        getWidth();

        confirmDialog = ConfirmSavingDialog.createSavingDialog();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        // The background starts invisible at alpha 0 and is revealed only by animatePanel(true).
        background.getColor().a = 0f;
        background.setVisible(false);
        addActor(background);

        content = new WidgetGroup();
        content.setFillParent(true);
        addActor(content);

        spoilerPanel = addHiddenPanel(new SpoilerTuningScreen());
        // The gear panel's result callback routes through dispatchResult, which may ask to save
        // before notifying the listener.
        gearPanel = addHiddenPanel(new GearsResetPanel(stageRef, stageRef.getTopBar(), new GearsController(gameProvider), ls -> dispatchResult(ls)));
        suspensionPanel = addHiddenPanel(new TuningSuspensionMenu());
        tiresPanel = addHiddenPanel(new TirePsiPanel(stageRef, gameProvider));
        dynoPanel = addHiddenPanel(new DynoPanel());
        // getStage must return a DynoStage here or the cast throws, so init needs the panel
        // attached to its stage first, as registerWithStage ensures.
        ecuPanel = addHiddenPanel(new DynoScreen(((DynoStage) getStage()).dynoController));


        bindCallbacks();

        // With an empty stack this calls showPanel(null), leaving no panel current.
        setCurrentPanel(null);
        invalidate();
        markInitialized();
    }

    /**
     * Enables or disables the top bar save buttons for the current panel.
     */
    public void updateButtons() {
        DialogScreen panel = panelStack.getActor();
        if (panel == null) {
            return;
        }

        // All four top-bar save controls follow one rule: enabled only while the panel reports a
        // savable result. The three set buttons must be TuningMenuBase instances, or the casts
        // throw.
        Button replaceButton = getStage().getTopBar().findItem(ButtonId.DYNO_SUSPENSION_SAVE);
        TuningMenuBase suspensionButton = (TuningMenuBase) getStage().getTopBar().findItem(ButtonId.DYNO_SUSPENSION_SET);
        TuningMenuBase teamButton = (TuningMenuBase) getStage().getTopBar().findItem(ButtonId.DYNO_GEAR_SET);
        TuningMenuBase commissionButton = (TuningMenuBase) getStage().getTopBar().findItem(ButtonId.DYNO_ECU_SET);
        replaceButton.setDisabled(!panel.getResult());
        suspensionButton.setSaveDisabled(!panel.getResult());
        teamButton.setSaveDisabled(!panel.getResult());
        commissionButton.setSaveDisabled(!panel.getResult());
    }

    /**
     * On reactivation, a panel that has a pending result and for which canClose returns false gets
     * onOpen, the same step setCurrentPanel takes before switching without a dialog.
     */
    @Override
    public void onActivate() {
        super.onActivate();
        DialogScreen currentPanel = getCurrentPanel();
        if (currentPanel != null) {
            if (currentPanel.getResult()) {
                if (!currentPanel.canClose()) {
                    currentPanel.onOpen();
                }
            }
        }
    }

    /**
     * init is guarded, but refreshData runs on every registration and reloads the car into the
     * panels.
     */
    @Override
    public void registerWithStage() {
        super.registerWithStage();
        init();
        refreshData();
    }

    public final void setSuspensionSetIndex(int index) {
        suspensionPanel.selectTuning(index);
    }

    /**
     * Captures the panel that is current at call time and passes it to onResultSelected. A pending
     * result opens the save dialog, and the listener is told only after commit or revert. With no
     * panel or no pending result, the listener is told at once, possibly with a null panel.
     */
    public final void dispatchResult(RaceType raceType) {
        DialogScreen panel = panelStack.getActor();
        if (panel != null && panel.getResult()) {
            confirmDialog.withConfirmAction(() -> {
                commitPending();
                confirmDialog.hide();
                if (listener != null) {
                    listener.onResultSelected(raceType, panel);
                }
            });
            confirmDialog.withCancelAction(
                    () -> {
                        revertPending();
                        confirmDialog.hide();
                        if (listener != null) {
                            listener.onResultSelected(raceType, panel);
                        }
                    });
            confirmDialog.onStageReady(getStage());
        } else {
            if (listener != null) {
                listener.onResultSelected(raceType, panel);
            }
        }
    }

    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);
        content.clearActions();
        content.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.2f, Interpolation.sine)));
        refreshCurrentPanel();
    }

    /**
     * The ECU, suspension and transmission save events each commit the current panel's pending
     * edit.
     */
    @Handler
    public void onEcuSaved(SpareHolderA message) {
        commitPending();
    }

    @Handler
    public void onSuspensionSaved(ReservedTypeB message) {
        commitPending();
    }

    /**
     * Reverts any pending edit before switching sets. Example: value 2 clears slot 2 through
     * applySuspensionSet, selects set 2 in the suspension panel, saves set 2 for the car id
     * through the game session, then pushes the config to the vehicle. A CarIdException from any
     * step goes to the stage's handleError and skips the remaining steps.
     */
    @Handler
    public void onSuspensionSetChanged(IntValue2 message) {
        revertPending();
        int index = message.getValue();
        UserCar car = gameProvider.get();
        try {
            applySuspensionSet(index);
            setSuspensionSetIndex(index);
            GameApp.getInstance().getGameSession().saveSuspensionSet(car.getId(), index);
            host.getVehicle().setConfig(car.getConfig());
            host.requestCorrection();
        } catch (CarIdException e) {
            getStage().handleError(e);
        }
    }

    @Handler
    public void onTransmissionChanged(SpareHolderB message) {
        commitPending();
    }

    /**
     * Follows the same pattern for gear sets: the session saves the chosen index with an empty
     * array, the gear panel selects it, and the vehicle gets the car's config; a CarIdException
     * goes to handleError.
     */
    @Handler
    public void onTransmissionSetChanged(IntBox message) {
        revertPending();
        int index = message.getValue();
        UserCar car = gameProvider.get();
        try {
            GameApp.getInstance().getGameSession().saveTransmission(car.getId(), index, new Array<>(0));
            gearPanel.onGearSelected(index);
            host.getVehicle().setConfig(car.getConfig());
            host.requestCorrection();
        } catch (CarIdException e) {
            getStage().handleError(e);
        }
    }

    /**
     * Events the setup panel raises. onPanelSelected carries the header built by createHeader,
     * onClose follows a dyno panel change, and onResultSelected reports the race type together
     * with the panel that was current when dispatchResult ran.
     */
    public interface DynoSetupListener extends PanelListener {
        void onPanelSelected(ItemData2 panel);

        void onClose();

        void onResultSelected(RaceType raceType, DialogScreen panel);
    }
}
