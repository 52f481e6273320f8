/*
 * A dialog for inspecting and changing the part installed in one car slot. setData binds the car,
 * the slot widget and a filter, builds the child widgets once through init, and passes them to the
 * parts panel, the filter popup and the PartManager. The panel's callbacks then install or remove
 * parts, refresh the car preview, post events on GameApp's event bus and rebind everything through
 * update. The slot type decides modality, whether the preview is shown and the layout extras.
 * setData must run before showAnimated, because showPanels reads the car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public class PartSlotView extends BaseDialog2 implements Lifecycle, Disposable {

    /**
     * Only a starting value; setData replaces it with the slot widget's type.
     */
    public CarSlot slotType = CarSlot.AIR_FILTER_SLOT;

    public CarPreview detailView;
    public HubPartsPanel slotPanel;
    public PartManager checker;

    public SlotWidget slotModel;
    public UserCar vehicle;

    public SelectionTable popup;

    public DropdownButton filterMenu;
    public ValueFilter selection;

    /**
     * Passed to the panel's setViewMode on each setData.
     */
    public int columns = 1;

    /**
     * Used by setModel, and by update whenever selection is null.
     */
    public ValueFilter defaultSelection = new DefaultFilter();
    public boolean detailVisible = false;
    /**
     * Together with isInteractive, this gates the detail preview; registerWithStage resets it to
     * false.
     */
    public boolean suppressed = false;

    public VisibilityListener visibilityListener;

    public PartSlotView(BaseScreen2 stageRef) {
        super(stageRef);
        this.selection = this.defaultSelection;
    }

    /**
     * With the popup open, this only hides the popup and returns false. Otherwise it clears the
     * selection, posting an event, and returns what closeListIfVisible reports.
     */
    public boolean onBackPressed() {
        if (popup.isVisible()) {
            popup.hide();
            return false;
        } else {
            refreshState(true);
            return slotPanel.closeListIfVisible();
        }
    }

    @Override
    public boolean isModal() {
        return isInteractive();
    }

    /**
     * True for a fixed set of 14 ordinals, which also makes the dialog modal; reordering CarSlot's
     * constants changes the result.
     */
    public final boolean isInteractive() {
        // Cases are CarSlot ordinals
        switch (slotType.ordinal()) {
            case 63:
            case 53:
            case 65:
            case 66:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 72:
            case 73:
            case 60:
            case 62:
            case 61:
                return true;
            default:
                return false;
        }
    }

    public final boolean isActive() {
        return isInteractive() && !suppressed;
    }

    /**
     * Idempotent, so update and setData can call it on every rebind. The popup starts transparent
     * and is added first. The preview and the panel are hidden at once through a zero-length fade
     * after markInitialized.
     */
    @Override
    public void init() {
        if (isInitialized()) {
            return;
        }

        detailView = new CarPreview();

        PanelStyle popupPanelStyle = PanelStyle.createGold(328.0f, 88.0f);

        popup = new SelectionTable(stageRef, popupPanelStyle);
        popup.getColor().a = 0.0f;
        popup.setFillParent(true);
        addActor(popup);

        checker = new PartManager();

        slotPanel = new HubPartsPanel(stageRef.getEngine());

        addActor(detailView);
        addActor(slotPanel);

        bindPanelCallbacks();

        markInitialized();

        fadeOutAll(0);

        slotPanel.setVisible(false);
        detailView.setVisible(false);

        // The filter menu is created here but is added to the stage only in onBack.
        filterMenu = DropdownButton.createDefault();
        filterMenu.setClickListener(new ReceiverBinding(this));
    }

    private void bindPanelCallbacks() {
        slotPanel.setListener(new HubPartsPanel.HubPartsListener() {
            @Override public void onBack() {
                // Clears the selection, raises and shows the popup, and sets the menu's value from
                // the current filter, cast to int.
                refreshState(true);
                popup.toFront();
                popup.show();
                DropdownButton filterButton = (DropdownButton) slotPanel.getToolbar().findActor(ItemAction2.FILTER);
                filterMenu.setValue((int) selection.getValue());
                stageRef.addActor(filterMenu);
                // Places the menu over the toolbar's filter button by adding the button's position
                // to the toolbar's.
                filterMenu.setPosition(
                        slotPanel.getToolbar().getX() + filterButton.getX(),
                        slotPanel.getToolbar().getY() + filterButton.getY()
                );
                filterMenu.toFront();
            }

            @Override public void onItemSelected(CarUpgrade2 item) {
                // A null item stays null; otherwise a copy goes to tryInstall, and the preview
                // then shows the vehicle's parts by id.
                CarUpgrade2 v = (item != null) ? item.copy() : null;
                tryInstall(v, true);
                detailView.previewParts(vehicle.getEngineSettings().partsById);
            }

            @Override public void onHubSelected(CarSlot hub) {
                // Empties the slot of the chosen hub type and refreshes the car config; the popup
                // is then filled with the installed parts for slotType, and update rebinds the
                // panel.
                slotModel.clearPart();
                CarUpgradeSlot part = vehicle.getSlotByType(hub);
                part.removeUpgrade(vehicle);
                vehicle.refreshConfig();

                slotPanel.refreshFilters(false, false);
                showPopup();
                update();

                detailView.setInstalledParts(vehicle.getEngineSettings().partsById);
                detailView.refresh();

                GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
                GameApp.getInstance().getEventBus().post(new ArgsWrapper2(PartSlotView.this)).now();
            }

            @Override public void onPartsShown() {
                detachPopup();
            }

            @Override public void onHubsShown() {
                showPopup();
            }

            @Override public void onPartSelected(CarUpgrade part) {
                // A null part is ignored; otherwise a new upgrade is built from the vehicle id,
                // the base id and the upgrade type, and installed into slotType's slot.
                if (part == null) { return; }

                GameApp.getInstance().getEventBus().post(new ArgsBundle(PartSlotView.this)).now();

                CarUpgrade2 item = new CarUpgrade2(
                        vehicle.getId(),
                        part.getBaseId(),
                        part.getUpgradeType()
                );

                installPart(vehicle, item);

                detailView.setInstalledParts(vehicle.getEngineSettings().partsById);
                detailView.refresh();

                GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();

                slotPanel.refreshFilters(false, false);
                showPopup();
                update();

                slotPanel.closeListIfVisible();
            }
        });

        popup.setSelectionListener(new SelectionTable.SelectionListener() {
            @Override
            public void onSelected(int arg) {
                // The filter menu leaves the stage, the new value goes into selection, and update
                // pushes that filter to the panel and the popup.
                filterMenu.remove();
                selection.setValue(arg);
                popup.hide();
                slotPanel.refreshFilters(false, false);
                update();
            }
        });
    }

    public final void showPopup() {
        popup.populateInstalled(vehicle, slotType);
    }

    public final void detachPopup() {
        popup.populateAll(vehicle);
    }

    private void update() {
        // Re-runs setData with the current fields; init does nothing the second time, so only the
        // bindings are refreshed.
        setData(vehicle, slotModel, selection == null ? defaultSelection : selection);
    }

    public final void tryInstall(CarUpgrade2 v, boolean showPopup) {
        // The event is posted only when showPopup is true and selectPart reports valid; a
        // CarIdException goes to the stage's showResult.
        try {
            boolean valid = checker.selectPart(v);

            if (!showPopup || !valid) {
                return;
            }

            GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
        } catch (CarIdException e) {
            getStage().showResult(e);
        }
    }

    public final void installPart(UserCar car, CarUpgrade2 item) {
        final CarUpgradeSlot part = car.getSlotByType(slotType);
        // Returns silently when the slot rejects the item; nothing is changed.
        if (!part.canAcceptFor(item, car)) {
            return;
        }

        // Align the grade of the item and the slot
        if (item.getCarModel().hasBaseSet()) {
            ItemGrade slotGrade = part.getGrade();

            // A slot graded below BLUE takes the item's effective grade, while a BLUE-or-higher
            // slot imposes its own grade on the item; items without a base set always take the
            // slot's grade.
            if (slotGrade.getRank() < ItemGrade.BLUE.getRank()) {
                part.setGrade(item.getEffectiveGrade());
            } else {
                item.setGrade(slotGrade);
            }
        } else {
            item.setGrade(part.getGrade());
        }

        item.setUnpacked(car.getId());

        slotModel.showPart(item);
        part.replaceUpgrade(item, car);

        // Springs start at the midpoint of their range, for example min 2 and max 6 give 4, and
        // the settings are reapplied. Both disk slots post DiskChangedEvent and WESTGATE_SLOT
        // posts Placeholder6; other slots get no extra step.
        switch (slotType) {
            case FRONT_SPRING_SLOT:
            case REAR_SPRING_SLOT: {
                final Spring s = (Spring) item.getCarModel();
                final float v = (s.getMax() + s.getMin()) / 2;
                item.setCurrent(v);
                car.getSettings().applySlot(car);
                break;
            }
            case FRONT_DISK_SLOT:
            case DISK_SLOT: {
                GameApp.getInstance().getEventBus().post(new DiskChangedEvent()).now();
            }
            break;
            case WESTGATE_SLOT: {
                GameApp.getInstance().getEventBus().post(new Placeholder6()).now();
            }
        }

        // Runs after the slot-specific step, so the config includes a spring's new current value.
        car.refreshConfig();

        GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
    }

    public final void refreshState(boolean post) {
        try {
            // The preview is refreshed in every case; the event is posted only when clearSelection
            // reports valid and post is true.
            boolean valid = checker.clearSelection();
            detailView.refresh();
            if (valid && post) {
                GameApp.getInstance().getEventBus().post(new PlaceholderBase2()).now();
            }
        } catch (CarIdException e) {
            getStage().showResult(e);
        }
    }

    @Override
    public float getPrefWidthExtra() {
        // All four size overrides add an extra amount taken from the LayoutMode chosen by slot
        // type.
        LayoutMode mode = getLayoutMode();
        return super.getPrefWidthExtra() + mode.getWidthExtra();
    }

    @Override
    public float getMinX() {
        LayoutMode mode = getLayoutMode();
        return super.getMinX() + mode.getXOffset();
    }

    @Override
    public float getMinWidth() {
        LayoutMode mode = getLayoutMode();
        return super.getMinWidth() + mode.getMinWidthExtra();
    }

    @Override
    public float getMinHeight() {
        LayoutMode mode = getLayoutMode();
        return super.getMinHeight() + mode.getHeightExtra();
    }

    /**
     * The filter button's click hook: closes the filter popup and takes the filter menu off the
     * stage.
     */
    public static void hideFilterMenu(PartSlotView view, Object result) {
        view.popup.hide();
        view.filterMenu.remove();
    }

    public final LayoutMode getLayoutMode() {
        // Cases are CarSlot ordinals
        switch (slotType.ordinal()) {
            case 37:
            case 48:
            case 30:
            case 40:
            case 47:
            case 50:
            case 49:
            case 32:
            case 26:
                return LayoutMode.STANDARD;
            case 41:
            case 44:
            case 29:
            case 42:
            case 43:
            case 46:
            case 45:
            case 27:
                return LayoutMode.COMPACT;
            default:
                return LayoutMode.WIDE;
        }
    }

    @Override
    public void layout() {
        if (!isInitialized()) {
            return;
        }

        super.layout();

        float w = getWidth();
        float h = getHeight();

        // The panel keeps its own height at the bottom and the preview fills the rest above it:
        // with a height of 1000 and a panel of 300, the preview sits at y 300 with height 700.
        float panelHeight = slotPanel.getHeight();

        detailView.setPosition(0, panelHeight);
        detailView.setSize(w, h - panelHeight);
        detailView.layout();

        slotPanel.setWidth(w);

        UpgradeListPanel toolbar = slotPanel.getToolbar();
        DropdownButton filterButton = (DropdownButton) toolbar.findActor(ItemAction2.FILTER);

        final float popupX = toolbar.getX() + filterButton.getX();
        // The popup opens 10 units above the top of the filter button.
        final float popupY = toolbar.getY() + filterButton.getY() + filterButton.getHeight() + 10.0f;

        popup.setPosition(popupX, popupY);
    }

    @Override
    public void dispose() {
        // Only the preview is disposed here.
        if (!isInitialized() || detailView == null) {
            return;
        }

        detailView.dispose();
    }

    @Override
    public void hideAnimated(Task callback) {
        // Pending show actions are cleared first so they cannot undo the fade-out.
        clearActions();
        super.hideAnimated(callback);
        fadeOutAll(0.2f);
    }

    private void fadeOutAll(float duration) {
        fadeOut(detailView, duration);
        fadeOut(slotPanel, duration);
    }

    @Override
    public void showAnimated(Task callback) {
        clearActions();
        super.showAnimated(callback);
        // showPanels reads vehicle, so setData must have been called before showing.
        showPanels(0.2f);
    }

    private void showPanels(float duration) {
        // Fills the popup with all parts, resets the preview and returns the panel to the hub list
        // at once; the preview fades in only if detailVisible allows it.
        detachPopup();

        detailView.setInstalledParts(vehicle.getEngineSettings().partsById);
        detailView.refresh();

        slotPanel.animateToHub(0);
        slotPanel.refreshFilters(false, false);

        if (detailVisible) {
            fadeIn(detailView, duration);
        }

        fadeIn(slotPanel, duration);
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // Clears suppression and rebinds, which also recalculates whether the preview is shown.
        suppressed = false;
        slotPanel.reloadLists();
        update();
    }

    public void setVisibilityListener(final VisibilityListener listener) {
        // One listener serves both as the dialog callback and for preview visibility changes.
        super.setCallback(listener);
        visibilityListener = listener;
    }

    public final void updateDetailVisibility() {
        boolean active = isActive();
        detailVisible = active;

        // Returns early when nothing changes, so the listener hears only real changes and
        // resetView runs only when the preview appears.
        if (active == detailView.isVisible()) {
            return;
        }

        fadeTo(detailView, 0.35f, detailVisible);

        if (detailVisible) {
            detailView.resetView();
        }

        VisibilityListener callback = visibilityListener;
        if (callback != null) {
            callback.onVisibilityChanged(detailVisible);
        }
    }

    @Override
    public void act(float delta) {
        // Skips scene2d updates until init has built the children.
        if (!isInitialized()) {
            return;
        }

        super.act(delta);
    }

    public final void fadeIn(Actor actor, float duration) {
        // Clearing the actor's actions first cancels any fade that is still running; a duration of
        // 0 or less applies the result immediately.
        actor.clearActions();

        if (duration <= 0) {
            actor.getColor().a = 1;
            actor.setVisible(true);
        } else {
            actor.addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1, duration, Interpolation.sine)
            ));
        }
    }

    public final void fadeOut(Actor actor, float duration) {
        actor.clearActions();

        // The actor is hidden only after alpha reaches 0, so the fade-out stays visible.
        if (duration <= 0) {
            actor.getColor().a = 0.0f;
            actor.setVisible(false);
        } else {
            actor.addAction(Actions.sequence(
                    Actions.alpha(0, duration, Interpolation.sine),
                    Actions.hide()
            ));
        }
    }

    public final void fadeTo(Actor v, float duration, boolean isVisible) {
        if (isVisible) {
            fadeIn(v, duration);
        } else {
            fadeOut(v, duration);
        }
    }

    public void setModel(UserCar vehicle, SlotWidget modelView) {
        setData(vehicle, modelView, defaultSelection);
    }

    public void setData(UserCar vehicle, SlotWidget modelView, ValueFilter selection) {
        // The order matters: the fields and slotType are set first, then init builds the children,
        // the panel and popup are configured, and the checker is bound before its selected part is
        // read. The preview visibility is updated last.
        this.vehicle = vehicle;
        this.slotModel = modelView;

        this.slotType = modelView.getSlotType();

        this.selection = selection;

        init();

        popup.withValueSelector(this.selection);

        slotPanel.setSorter(vehicle);
        slotPanel.setSelectedHub(slotType);
        slotPanel.setViewMode(columns);
        slotPanel.setFilter(this.selection);
        slotPanel.update();

        checker.bind(this.vehicle, this.slotType);

        slotPanel.setSelectedItem(checker.getSelectedPart());

        updateDetailVisibility();
    }

    public interface VisibilityListener extends BaseDialog2.DialogCallback {
        void onVisibilityChanged(boolean visible);
    }

}
