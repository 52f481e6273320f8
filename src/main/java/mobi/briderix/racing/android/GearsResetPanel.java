/*
 * Screen for editing gear ratios, bound to a GearsController. The screen holds a top table panel
 * and a bottom transmission panel. It listens to the controller and refreshes both panels and its
 * result flag whenever gears change. A shared click listener is attached to the header's help item
 * and detached again as the screen is shown, hidden and disposed. Resets arrive as event-bus
 * messages and go through a yes/no dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;

public class GearsResetPanel extends DialogScreen implements GearsController.Listener {

    public final GearsController gearsController;
    public final GarageTablePanel topPanel;
    public final TransmissionPanel bottomPanel;
    public final Table rootTable;
    /**
     * This one listener instance is both added and removed on the help item, so removal finds the
     * same object that was added.
     */
    public final ResultListener5 busListener;
    public final ContractHeaderPanel eventBus;

    /**
     * The top panel grows to fill the space, and the bottom panel sits 25 units below it at full
     * width. The screen registers itself with the controller last, so the panels exist before any
     * change notification reaches update.
     */
    public GearsResetPanel(Stage stage, ContractHeaderPanel eventBus, GearsController gearsController, Callback callback) {
        this.busListener = new CacheWriteConsumer(this);
        this.eventBus = eventBus;
        this.gearsController = gearsController;
        rootTable = new Table();
        rootTable.pad(20);
        rootTable.setFillParent(true);
        topPanel = new GarageTablePanel(gearsController, new DynoTransmissionStrings(GameApp.getInstance(),
                GameApp.getInstance()));
        bottomPanel = new TransmissionPanel(gearsController, new TuningModel(gearsController, stage, callback));
        rootTable.add(topPanel).grow().row();
        rootTable.add(bottomPanel).spaceTop(25).growX();
        addActor(rootTable);
        gearsController.addListener(this);
    }

    public static void onHelpClicked(GearsResetPanel panel, Object data) {
        panel.showResetDialog();
    }

    @Override
    public void refresh() {
        update();
    }

    /**
     * prepare runs before the result is read, so hasChanges reflects the prepared state.
     */
    @Override
    public void buildContent() {
        gearsController.prepare();
        setResult(gearsController.hasChanges());
    }

    @Override
    public ItemData2 createHeader() {
        return ItemData2.TRANSMISSION;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean getResult() {
        return gearsController.hasChanges();
    }

    /**
     * Runs the base onShown first, then detaches the help listener from the header item.
     */
    @Override
    public void onShown() {
        super.onShown();
        eventBus.findItem(ButtonId.CUSTOM_LISTENR_HELP).removeClickListener(busListener);
    }

    /**
     * Shows the help panel again and reattaches the listener.
     */
    @Override
    public void onHidden() {
        eventBus.showPanel(ButtonId.CUSTOM_LISTENR_HELP);
        eventBus.findItem(ButtonId.CUSTOM_LISTENR_HELP).addClickHandler(busListener);
    }

    @Override
    public void onUpdate() {
        gearsController.apply();
    }

    /**
     * Stops listening to the controller and detaches the help listener, so a disposed screen gets
     * no further callbacks.
     */
    @Override
    public void dispose() {
        super.dispose();
        topPanel.dispose();
        gearsController.removeListener(this);
        eventBus.findItem(ButtonId.CUSTOM_LISTENR_HELP).removeClickListener(busListener);
    }

    /**
     * data[0] must be an Integer. An empty array throws ArrayIndexOutOfBoundsException, and
     * another type throws ClassCastException.
     */
    public void onGearSelected(Object... data) {
        gearsController.selectGear((Integer) data[0]);
        update();
    }

    /**
     * Does nothing while the screen is not on a stage.
     */
    public final void showResetDialog() {
        Stage stage = getStage();
        if (stage == null) return;
        new ItemListDialog(
                HelpWindowModel.createDefault(),
                GameApp.getInstance()).show(stage);
    }

    /**
     * Called by the MBassador bus when an EmptyTaskHolder event is posted. On confirm, the dialog
     * hides, the controller resets, the top panel refreshes and onUpdate applies the reset gears.
     * On cancel, the dialog only hides.
     */
    @Handler
    public void onTransmissionReset(EmptyTaskHolder event) {
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_DYNO_GEARS_RESET_WINDOW_TITLE")
                .setMessageKey("L_DYNO_GEARS_RESET_WINDOW_MESSAGE").setSizeSmall();

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                gearsController.reset();
                topPanel.update();
                onUpdate();
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    /**
     * Refreshes both panels, then recomputes the result, so the flag matches what the panels show.
     */
    public void update() {
        topPanel.update();
        bottomPanel.update();
        setResult(gearsController.hasChanges());
    }

    public interface Callback {
        void onGearChosen(RaceType transmissionTypeDyno);
    }
}
