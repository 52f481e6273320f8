/*
 * Dialog showing nine car tuning slots in three tables: roof, hood and trunk on the left, the
 * three bumpers on the right, and spoiler, villy bar and frame along the bottom. init builds
 * everything once and must run before showing or hiding, which use the tables unchecked. act and
 * dispatch do nothing until init has run. The slot widgets are rebound to the active car on
 * registerWithStage and whenever a User is dispatched. A click reports the widget's CarSlot to the
 * SlotListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class TuningSlotsPanel extends BaseDialog2 implements Dispatcher5, Lifecycle {
    public UpgradeWidget roofSlot;
    public UpgradeWidget hoodSlot;
    public UpgradeWidget trunkSlot;
    public UpgradeWidget frontBumperSlot;
    public UpgradeWidget rearBumperSlot;
    public UpgradeWidget centerBumperSlot;
    public UpgradeWidget spoilerSlot;
    public UpgradeWidget villyBarSlot;
    public UpgradeWidget frameSlot;
    public Table leftTable;
    public Table rightTable;
    public Table bottomTable;
    public Array<UpgradeWidget> slotWidgets;
    public SlotListener listener;

    public TuningSlotsPanel(BaseScreen2 gameScreen) {
        super(gameScreen, false);
    }

    public abstract static class SlotListener implements DialogCallback {
        public abstract void onSlotSelected(CarSlot carSlot);
    }

    public static SlotListener getListener(TuningSlotsPanel tuningSlotsPanel) {
        return tuningSlotsPanel.listener;
    }

    private void bindSlotListeners() {
        Iterator it = this.slotWidgets.iterator();
        while (it.hasNext()) {
            final UpgradeWidget upgradeWidget = (UpgradeWidget) it.next();
            // Each listener captures its own widget, so the reported CarSlot is that widget's
            // owner.
            upgradeWidget.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent inputEvent, float f, float f2) {
                    // The listener is read at click time and null-checked, so clicks before
                    // setListener are ignored.
                    if (TuningSlotsPanel.getListener(TuningSlotsPanel.this) != null) {
                        TuningSlotsPanel.getListener(TuningSlotsPanel.this).onSlotSelected(upgradeWidget.getOwner());
                    }
                }
            });
        }
    }

    public void setListener(SlotListener slotListener) {
        super.setCallback(slotListener);
        this.listener = slotListener;
    }

    @Override
    public void resetPending() {
        // Rebinds every widget in slotWidgets to the active garage car with its own CarSlot.
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar();
        Iterator it = this.slotWidgets.iterator();
        while (it.hasNext()) {
            UpgradeWidget upgradeWidget = (UpgradeWidget) it.next();
            upgradeWidget.bind(car, upgradeWidget.getOwner());
        }
    }

    @Override
    public float getPrefWidthExtra() {
        // Bottom table height plus a 24-unit margin, e.g. 230 + 2 × 24 + 24 = 302 for one padded
        // row of cells.
        return this.bottomTable.getHeight() + 24.0f;
    }

    @Override
    public float getMinX() {
        // Left bound of the free area: the left table's 24-unit offset plus its width, e.g. 24 +
        // 278 = 302.
        return 24.0f + this.leftTable.getWidth();
    }

    @Override
    public float getMaxX() {
        // Mirrors getMinX on the right, e.g. 1280 - 278 - 24 = 978.
        return (getWidth() - this.rightTable.getWidth()) - 24.0f;
    }

    @Override
    public float getMaxY() {
        return super.getMaxY();
    }

    @Override
    public void act(float f) {
        if (isInitialized()) {
            super.act(f);
        }
    }

    @Override
    public void dispatch(Object obj, int i) {
        // Only User objects trigger a refresh, and only after init; any other object is ignored.
        if (isInitialized() && (obj instanceof User)) {
            resetPending();
        }
    }

    @Override
    public void hideAnimated(Task task) {
        clearActions();
        super.hideAnimated(task);
        float width = getWidth();
        float height = getHeight();
        // Each table slides out past its own edge, while the side tables stay vertically centred.
        this.leftTable.addAction(BaseDialog2.moveToAction(-this.leftTable.getWidth(), (height - this.leftTable.getHeight()) * 0.5f));
        this.rightTable.addAction(BaseDialog2.moveToAction(width, (height - this.rightTable.getHeight()) * 0.5f));
        this.bottomTable.addAction(BaseDialog2.moveToAction((width - this.bottomTable.getWidth()) * 0.5f, -this.bottomTable.getHeight()));
    }

    @Override
    public void init() {
        if (!isInitialized()) {
            this.roofSlot = new UpgradeWidget(CarSlot.ROOF_SLOT, UpgradeSlot.create());
            this.hoodSlot = new UpgradeWidget(CarSlot.HOOD_SLOT, UpgradeSlot.create());
            this.trunkSlot = new UpgradeWidget(CarSlot.TRUNK_SLOT, UpgradeSlot.create());
            this.frontBumperSlot = new UpgradeWidget(CarSlot.FRONT_BUMPER_SLOT, UpgradeSlot.create());
            this.rearBumperSlot = new UpgradeWidget(CarSlot.REAR_BUMPER_SLOT, UpgradeSlot.create());
            this.centerBumperSlot = new UpgradeWidget(CarSlot.CENTER_BUMPER_SLOT, UpgradeSlot.create());
            this.spoilerSlot = new UpgradeWidget(CarSlot.SPOILER_SLOT, UpgradeSlot.create());
            this.villyBarSlot = new UpgradeWidget(CarSlot.VILLY_BAR_SLOT, UpgradeSlot.create());
            this.frameSlot = new UpgradeWidget(CarSlot.FRAME_SLOT, UpgradeSlot.create());
            // slotWidgets holds all nine widgets apart from the table layout. Listener binding and
            // resetPending iterate it, so a new slot must be added here as well as to a table.
            this.slotWidgets = new Array<>();
            this.slotWidgets.add(this.hoodSlot);
            this.slotWidgets.add(this.trunkSlot);
            this.slotWidgets.add(this.roofSlot);
            this.slotWidgets.add(this.frameSlot);
            this.slotWidgets.add(this.frontBumperSlot);
            this.slotWidgets.add(this.rearBumperSlot);
            this.slotWidgets.add(this.centerBumperSlot);
            this.slotWidgets.add(this.spoilerSlot);
            this.slotWidgets.add(this.villyBarSlot);
            this.leftTable = new Table();
            // Cells are 230 square with 24 padding, so a three-slot column packs to 278 wide and
            // 834 tall.
            this.leftTable.defaults().pad(24.0f).size(230.0f);
            this.leftTable.add(this.roofSlot).row();
            this.leftTable.add(this.hoodSlot).row();
            this.leftTable.add(this.trunkSlot).row();
            this.leftTable.pack();
            addActor(this.leftTable);
            this.rightTable = new Table();
            this.rightTable.defaults().pad(24.0f).size(230.0f);
            this.rightTable.add(this.frontBumperSlot).row();
            this.rightTable.add(this.rearBumperSlot).row();
            this.rightTable.add(this.centerBumperSlot);
            this.rightTable.pack();
            addActor(this.rightTable);
            this.bottomTable = new Table();
            this.bottomTable.defaults().pad(24.0f).size(230.0f);
            this.bottomTable.add(this.spoilerSlot);
            this.bottomTable.add(this.villyBarSlot);
            this.bottomTable.add(this.frameSlot);
            this.bottomTable.pack();
            addActor(this.bottomTable);
            // Listeners are bound once slotWidgets is filled, and markInitialized comes last so
            // act and dispatch only proceed once every table exists.
            bindSlotListeners();
            markInitialized();
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // The slots are rebound each time the panel joins a stage, so they show the car that is
        // current then.
        resetPending();
    }

    @Override
    public void showAnimated(Task task) {
        clearActions();
        super.showAnimated(task);
        float width = getWidth();
        float height = getHeight();
        // Tables start where hideAnimated sends them and slide to 24 units inside their edges,
        // e.g. the right table to 978 in a 1280-wide panel, matching getMaxX.
        this.leftTable.setPosition(-this.leftTable.getWidth(), (height - this.leftTable.getHeight()) * 0.5f);
        this.rightTable.setPosition(width, (height - this.rightTable.getHeight()) * 0.5f);
        this.bottomTable.setPosition((width - this.bottomTable.getWidth()) * 0.5f, -this.bottomTable.getHeight());
        this.leftTable.addAction(BaseDialog2.moveToAction(24.0f, (height - this.leftTable.getHeight()) * 0.5f));
        this.rightTable.addAction(BaseDialog2.moveToAction((width - this.rightTable.getWidth()) - 24.0f, (height - this.rightTable.getHeight()) * 0.5f));
        this.bottomTable.addAction(BaseDialog2.moveToAction((width - this.bottomTable.getWidth()) * 0.5f, 24.0f));
    }
}
