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
    public ImageWidget background;
    public WidgetGroup content;
    public DynoScreen ecuPanel;
    public SpoilerPanel spoilerPanel;
    public TuningSuspensionMenu suspensionPanel;
    public GearsResetPanel gearPanel;
    public TirePsiPanel tiresPanel;

    public DynoPanel dynoPanel;
    public DynoSetupListener listener;
    public ConfirmSavingDialog confirmDialog;
    public DynoTestResult ecuData;
    public final LazyValue<Car> gameProvider;
    public final CarLayout host;
    public WidgetStack<SettingsPanel> panelStack;

    public DynoSetupPanel(ScreenContext context, CarLayout host, LazyValue<Car> gameProvider) {
        super(context);
        this.host = host;
        this.gameProvider = gameProvider;

        panelStack = new WidgetStack<>(0.2f);
        // onUpdated invalidates the panel so its layout is recomputed on the next pass.
        panelStack.setListener(new ActorSwitcher.Listener<SettingsPanel>() {
            @Override
            public void onShown(SettingsPanel settingsPanel) {
                settingsPanel.onDismiss();
            }

            @Override
            public void onHidden(SettingsPanel actor) {
                actor.onShown();
            }

            @Override
            public void onUpdated(SettingsPanel actor) {
                actor.invalidate();
            }
        });
    }

    /**
     * Every panel edit refreshes the top bar save buttons. Suspension edits also push the car
     * config to the host at once. This needs every panel to exist, so it runs late in init.
     */
    private void bindCallbacks() {
        ecuPanel.setResultCallback(ok -> updateButtons());
        spoilerPanel.setResultCallback(new SettingsPanel.ResultCallback() {
            @Override
            public void onResult(boolean ok) {
                updateButtons();
            }
        });
        suspensionPanel.withListener(new TuningSuspensionMenu.TuningListener() {
            @Override
            public void onValueChanged() {
                updateButtons();
                applyConfig();
            }

            @Override
            public void onValuesReset() {
                updateButtons();
                applyConfig();
            }
        });
        gearPanel.setResultCallback(new SettingsPanel.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                updateButtons();
            }
        });
        // A dyno change closes through the listener, and only when one is set.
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
     * Applies the stored suspension set to the car, then refreshConfig so the car's config
     * reflects it.
     */
    public final void applySuspensionSet(int index) {
        Car car = gameProvider.getState();
        car.getTuningSettings().setSuspensionSet(index, car);
        car.refreshConfig();
    }

    /**
     * Returns false when the back press is handled here and true when the panel area is closed.
     * Three cases are handled here: a full-screen panel, a step back in the stack, or savable
     * changes that raise the confirm dialog.
     */
    public boolean handleBack() {
        SettingsPanel panel = panelStack.current();
        if (panel != null
                && panel.isFullScreen()) {
            return false;
        }

        if (panelStack.hasPrevious()) {
            panelStack.showPrevious();
            return false;
        }

        // With savable changes, the dialog saves or reverts before onDismissed. If canClose is
        // false, the panel's onOpen runs and the stack is cleared without asking.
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
            panelStack.setCurrent(null);
            return true;
        }
        panelStack.setCurrent(null);
        return true;
    }

    /**
     * Discards edits by rebuilding the current panel's content, then refreshes the buttons. Does
     * nothing without a current panel.
     */
    public void revertPending() {
        SettingsPanel panel = panelStack.current();
        if (panel == null) {
            return;
        }
        panel.buildContent();
        updateButtons();
    }

    public SettingsPanel getCurrentPanel() {
        return panelStack.current();
    }

    /**
     * A null target only clears the stack and leaves the background as it is. onPanelSelected
     * fires only when the target differs from the previous panel, so re-showing the same panel
     * does not announce it again.
     */
    public final void showPanel(SettingsPanel target) {
        SettingsPanel previous = panelStack.current();
        panelStack.setCurrent(target);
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
     * Panels start transparent and invisible so a later show can fade them in. Returns its
     * argument so init can assign the field in one step.
     */
    public final <T extends SettingsPanel> T addHiddenPanel(T target) {
        target.setFillParent(true);
        target.getColor().a = 0f;
        target.setVisible(false);
        content.addActor(target);
        return target;
    }

    /**
     * Applies the current panel's edits through onUpdate, then refreshes the buttons. Does nothing
     * without a current panel.
     */
    public void commitPending() {
        SettingsPanel panel = panelStack.current();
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
     * The listener is registered both with the base class and here.
     */
    public void setListener(DynoSetupListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public boolean hasVisiblePanel() {
        // The background is null before init, so this reports false until then.
        Actor background = this.background;
        if (background == null) {
            return false;
        }
        return background.isVisible();
    }

    /**
     * Clearing first stops an unfinished fade from competing with this one. Show comes before the
     * fade-in, and hide after the fade-out.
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

    @Override
    public void onHide(ScreenEvent event) {
        super.onHide(event);
        panelStack.reset();
        animatePanel(false);
        content.clearActions();
        content.addAction(Actions.sequence(
                Actions.alpha(0f, 0.2f, Interpolation.sine),
                Actions.hide()));
    }

    /**
     * Sections with no panel here map to null, which clears the current panel through the same
     * unsaved-changes check.
     */
    public void selectPanel(TuningSection target) {
        SettingsPanel panel;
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
        GameCore.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Leaving a panel with savable changes: if canClose is true, the dialog saves or reverts and
     * then shows the target. Otherwise the old panel's onOpen runs and the switch goes ahead
     * without asking.
     */
    public final void setCurrentPanel(final SettingsPanel target) {
        SettingsPanel panel = panelStack.current();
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

    public final void applyConfig() {
        Car c = gameProvider.getState();
        host.getConfigurator().setConfig(c.getConfig());
        host.refresh();
    }

    /**
     * Passes the current panel back in. Because the target equals the previous one,
     * onPanelSelected is not called again.
     */
    public final void refreshCurrentPanel() {
        setCurrentPanel(panelStack.current());
    }

    /**
     * Runs only after init. A null car leaves every panel unchanged.
     */
    public void refreshData() {
        if (!isInitialized()) {
            return;
        }
        Car car = gameProvider.getState();
        if (car != null) {
            ecuPanel.setCar(car);
            spoilerPanel.setSpoiler(car.getSpoiler());
            tiresPanel.onRefresh();
            setSuspensionSetIndex(car.getTuningSettings().getSuspensionSetIndex());
            gearPanel.update();
            dynoPanel.bindDyno(car, ecuData, GameCore.getInstance().getActiveUser().getDyno().getRearSuspension());
        }
    }

    @Override
    public void init() {
        if (isInitialized()) {
            return;
        }

        GameCore.getInstance().getEventBus().subscribe(this);

        getHeight();
        getWidth();

        confirmDialog = ConfirmSavingDialog.createSavingDialog();

        TextureAtlas atlas = GameCore.getInstance().loadAtlas("atlas/UIElements.pack");
        background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        background.getColor().a = 0f;
        background.setVisible(false);
        addActor(background);

        content = new WidgetGroup();
        content.setFillParent(true);
        addActor(content);

        spoilerPanel = addHiddenPanel(new SpoilerPanel());
        gearPanel = addHiddenPanel(new GearsResetPanel(stageRef, stageRef.getTopBar(), new StageCallback(stageRef::provide), ls -> dispatchResult(ls)));
        suspensionPanel = addHiddenPanel(new TuningSuspensionMenu());
        tiresPanel = addHiddenPanel(new TirePsiPanel(stageRef, gameProvider));
        dynoPanel = addHiddenPanel(new DynoPanel());
        // The cast requires this panel to be on a CarStage when init runs.
        ecuPanel = addHiddenPanel(new DynoScreen(((CarStage) getStage()).dynoController));


        bindCallbacks();

        setCurrentPanel(null);
        invalidate();
        markInitialized();
    }

    /**
     * Enables or disables the top bar save buttons for the current panel.
     */
    public void updateButtons() {
        // Without a current panel the buttons keep whatever state they last had.
        SettingsPanel panel = panelStack.current();
        if (panel == null) {
            return;
        }

        // All four top-bar save controls follow one rule: enabled only while the panel reports a
        // savable result. The three set buttons must be SettingsPage instances, or the casts
        // throw.
        Button replaceButton = getStage().getTopBar().getButton(ButtonId.DYNO_SUSPENSION_SAVE);
        SettingsPage suspensionButton = (SettingsPage) getStage().getTopBar().getButton(ButtonId.DYNO_SUSPENSION_SET);
        SettingsPage teamButton = (SettingsPage) getStage().getTopBar().getButton(ButtonId.DYNO_GEAR_SET);
        SettingsPage commissionButton = (SettingsPage) getStage().getTopBar().getButton(ButtonId.DYNO_ECU_SET);
        replaceButton.setDisabled(!panel.getResult());
        suspensionButton.setSaveDisabled(!panel.getResult());
        teamButton.setSaveDisabled(!panel.getResult());
        commissionButton.setSaveDisabled(!panel.getResult());
    }

    @Override
    public void onActivate() {
        super.onActivate();
        SettingsPanel currentPanel = getCurrentPanel();
        if (currentPanel != null) {
            if (currentPanel.getResult()) {
                if (!currentPanel.canClose()) {
                    currentPanel.onOpen();
                }
            }
        }
    }

    @Override
    public void onEnter() {
        super.onEnter();
        init();
        refreshData();
    }

    public final void setSuspensionSetIndex(int index) {
        suspensionPanel.selectTuning(index);
    }

    /**
     * With savable changes, the listener hears only after the user saves or reverts in the dialog.
     * Otherwise it hears at once, and the panel passed may be null.
     */
    public final void dispatchResult(RaceType raceType) {
        SettingsPanel panel = panelStack.current();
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
    public void onOpen(ScreenEvent event) {
        super.onOpen(event);
        content.clearActions();
        content.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.2f, Interpolation.sine)));
        refreshCurrentPanel();
    }

    /**
     * An ECU or suspension save event commits the current panel's edits.
     */
    @Handler
    public void onEcuSaved(EcuSavedEvent message) {
        commitPending();
    }

    @Handler
    public void onSuspensionSaved(SuspensionSavedEvent message) {
        commitPending();
    }

    /**
     * Pending edits are dropped before the set changes. If CarIdException is thrown, the set
     * already applied to the car stays applied, and the stage handles the error.
     */
    @Handler
    public void onSuspensionSetChanged(SuspensionSetChangedEvent message) {
        revertPending();
        int index = message.getIndex();
        Car car = gameProvider.getState();
        try {
            applySuspensionSet(index);
            setSuspensionSetIndex(index);
            GameCore.getInstance().getGameSession().saveSuspensionSet(car.getId(), index);
            host.getConfigurator().setConfig(car.getConfig());
            host.refresh();
        } catch (CarIdException e) {
            getStage().handleError(e);
        }
    }

    @Handler
    public void onTransmissionChanged(TransmissionChangedEvent message) {
        commitPending();
    }

    /**
     * The transmission is saved before the gear panel selects it. A CarIdException therefore skips
     * the panel and host updates.
     */
    @Handler
    public void onTransmissionSetChanged(TransmissionSetChangedEvent message) {
        revertPending();
        int index = message.getIndex();
        Car car = gameProvider.getState();
        try {
            GameCore.getInstance().getGameSession().saveTransmission(car.getId(), index, new Array<>(0));
            gearPanel.onGearSelected(index);
            host.getConfigurator().setConfig(car.getConfig());
            host.refresh();
        } catch (CarIdException e) {
            getStage().handleError(e);
        }
    }

    /**
     * onClose comes from the dyno panel. onResultSelected may receive a null panel.
     */
    public interface DynoSetupListener extends PanelListener {
        void onPanelSelected(TuningSection panel);

        void onClose();

        void onResultSelected(RaceType raceType, SettingsPanel panel);
    }
}
