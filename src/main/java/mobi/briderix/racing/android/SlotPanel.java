/*
 * Builds a dialog of upgrade-slot widgets for the current car, with three slots in a top row and
 * six in a bottom row. Layout and per-frame updates do nothing until init has built the rows. Each
 * show rebinds every widget to the active user's current car, then slides the top row down from
 * above and the bottom row up from below. Hiding reverses those slides, and clicks report the
 * widget's slot to the stored listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

public class SlotPanel extends BaseDialog2 implements Lifecycle {

    public Table topTable;
    public Table bottomTable;
    public TuningSlotsPanel2.SlotSelectListener listener;
    /**
     * Created in init with one entry per slot; a duplicate slot would replace the earlier map
     * entry while both widgets stayed in the table.
     */
    public ObjectMap<CarSlot, UpgradeWidget> slotWidgets;

    public SlotPanel(BaseScreen2 screen) {
        super(screen, false);
    }

    /**
     * Each listener captures its own widget and reads the listener field at click time, so a
     * listener set after init still receives clicks.
     */
    private void addSlotListeners() {
        for (final UpgradeWidget widget : slotWidgets.values()) {
            widget.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (listener != null)
                        listener.onSlotSelected(widget.getOwner());
                }
            });
        }
    }

    /**
     * Adds the widget as the next cell in the given row, with its content disabled.
     */
    public final void addSlot(CarSlot slot, UpgradeSlot upgradeSlot, Table table) {
        UpgradeWidget wb = new UpgradeWidget(slot, upgradeSlot);
        wb.setContentEnabled(false);
        slotWidgets.put(slot, wb);
        table.add(wb);
    }

    /**
     * The same listener serves as the dialog callback and as the slot-click target.
     */
    public void setListener(TuningSlotsPanel2.SlotSelectListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public float getPrefWidth() {
        return super.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return super.getPrefHeight();
    }

    @Override
    public void act(float delta) {
        if (!isInitialized()) return;
        super.act(delta);
    }

    @Override
    public void hideAnimated(Task task) {
        this.clearActions();
        super.hideAnimated(task);
        float w = getWidth();
        float h = getHeight();
        // Top row slides up out of view, bottom row slides down out of view
        topTable.addAction(Actions.moveTo((w - topTable.getWidth()) * 0.5f, h, 0.2f, smoothInterpolation));
        bottomTable.addAction(moveToAction((w - bottomTable.getWidth()) * 0.5f, -bottomTable.getPrefHeight()));
    }

    @Override
    public void init() {
        if (isInitialized()) return;

        addActor(topTable = new Table());
        addActor(bottomTable = new Table());

        final CarSlot[] TOP_SLOTS = {
                CarSlot.FLASHERS_SLOT,
                CarSlot.STROBOSCOPE_SLOT,
                CarSlot.PROJECTOR_SLOT
        };

        final CarSlot[] BOTTOM_SLOTS = {
                CarSlot.NEON_SLOT,
                CarSlot.WHEEL_SLOT,
                CarSlot.REAR_DISK_IMAGE_SLOT,
                CarSlot.FRONT_DISK_IMAGE_SLOT,
                CarSlot.FRONT_WHEEL_SLOT,
                CarSlot.HEADLIGHT_SLOT
        };

        final UpgradeSlot upgradeSlot = UpgradeSlot.create();
        // Capacity 9 matches the three top and six bottom slots.
        slotWidgets = new ObjectMap<>(9);

        // Every cell is 242 square with 10 padding, so each cell takes 262 in each direction.
        topTable.defaults().pad(10.0f).size(242.0f);
        topTable.bottom();
        bottomTable.defaults().pad(10.0f).size(242.0f);
        bottomTable.bottom();

        for (int i = 0; i < 3; i++)
            addSlot(TOP_SLOTS[i], upgradeSlot, topTable);

        for (int i = 0; i < 6; i++)
            addSlot(BOTTOM_SLOTS[i], upgradeSlot, bottomTable);

        // Runs after both rows are filled so that each widget gets one listener.
        addSlotListeners();

        markInitialized();
    }

    @Override
    public void layout() {
        if (!isInitialized()) return;
        super.layout();
        float height = getHeight();
        // The top row takes its preferred width and the dialog height minus a 30 and a 20 margin.
        topTable.setSize(topTable.getPrefWidth(), height - 30.0f - 20.0f);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Rebinds on every show so the widgets reflect whichever car is current now.
        update();
    }

    public void update() {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        for (final UpgradeWidget wb : slotWidgets.values()) {
            wb.bind(car, wb.getOwner());
        }
    }

    @Override
    public void showAnimated(Task task) {
        clearActions();
        super.showAnimated(task);
        float w = getWidth();
        float h = getHeight();
        // Top row slides down from above, bottom row slides up from below
        topTable.setPosition((w - topTable.getWidth()) * 0.5f, h);

        // The top row ends 20 below the dialog's top edge.
        topTable.addAction(Actions.moveTo((w - topTable.getWidth()) * 0.5f, h - topTable.getPrefHeight() - 20.0f, 0.2f, smoothInterpolation));

        bottomTable.setPosition((w - bottomTable.getWidth()) * 0.5f, -bottomTable.getPrefHeight());
        // The bottom row ends 20 above the dialog's bottom edge.
        bottomTable.addAction(moveToAction((w - bottomTable.getWidth()) * 0.5f, 20.0f));
    }
}
