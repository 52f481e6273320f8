/*
 * Shows the current car's body and tuning upgrade slots as fourteen read-only frames, spread over
 * four tables that slide in from the four screen edges. Each frame is bound to one slot type.
 * updateWidget uses that type to read the matching slot of the current car, then sets the frame's
 * background from the slot grade and its widget from the installed upgrade, or null when the slot
 * is empty. A click on any frame reports only its slot type to the UpgradeBodyMenuListener. Events
 * from the User trigger a refresh. The border getters give the inner edges of the tables, so other
 * content can sit in the free middle area.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.frame.FrameBase;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BasePart;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.base.BaseVillyBar;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.user.User;

public class UpgradeBodyMenu extends MenuBase implements IObserver {

    //#region Classes
    public static abstract class UpgradeBodyMenuListener extends AbstractMenuBaseListener {
        /**
         * Receives the slot type of the clicked frame. It is only called when checkListener
         * accepts the stored listener.
         */
        public abstract void upgradeClicked(UpgradeSlotType type);
    }
    //#endregion

    //#region Fields
    private UpgradeBodyMenuListener listener;

    /**
     * Frames typed with BasePart. Each is tied to one UpgradeSlotType in the constructor and made
     * non-editable there.
     */
    private UpgradeFrame<BasePart> frameHoodPart;
    private UpgradeFrame<BasePart> frameTrunkPart;
    private UpgradeFrame<BasePart> frameRoofPart;
    private UpgradeFrame<BasePart> frameWheelPart;
    private UpgradeFrame<BasePart> frameFrontWheelPart;
    private UpgradeFrame<BasePart> frameFramePart;
    /**
     * Frames typed with BaseTuning, set up the same way as the part frames above.
     */
    private UpgradeFrame<BaseTuning> frameFrontBumper;
    private UpgradeFrame<BaseTuning> frameRearBumper;
    private UpgradeFrame<BaseTuning> frameCenterBumper;
    private UpgradeFrame<BaseTuning> frameSpoiler;
    private UpgradeFrame<BaseTuning> frameHeadlight;
    private UpgradeFrame<BaseTuning> frameNeon;
    private UpgradeFrame<BaseTuning> frameNeonDisk;
    private UpgradeFrame<BaseVillyBar> frameVillyBar;

    /**
     * Holds the same fourteen frames so that updateWidget and addListeners can treat them
     * uniformly. A frame kept in a field but not added here would be neither refreshed nor
     * clickable.
     */
    private Array<UpgradeFrame<?>> frames;

    /**
     * The left and right tables stack their frames vertically, and the top and bottom tables lay
     * them in a row. Their packed sizes drive both the slide animations and the border getters.
     */
    private Table tableLeft;
    private Table tableRight;
    private Table tableTop;
    private Table tableBottom;
    //#endregion

    //#region Constructors
    public UpgradeBodyMenu(GameStage stage) {
        super(stage, false);

        // The slot type set here is the key updateWidget uses to look up the car slot, and the
        // value the click callback reports.
        this.frameHoodPart = UpgradeFrame.newInstance();
        this.frameHoodPart.setSlotType(UpgradeSlotType.HOOD_SLOT);
        this.frameHoodPart.setEditable(false);

        this.frameTrunkPart = UpgradeFrame.newInstance();
        this.frameTrunkPart.setSlotType(UpgradeSlotType.TRUNK_SLOT);
        this.frameTrunkPart.setEditable(false);

        this.frameRoofPart = UpgradeFrame.newInstance();
        this.frameRoofPart.setSlotType(UpgradeSlotType.ROOF_SLOT);
        this.frameRoofPart.setEditable(false);

        this.frameWheelPart = UpgradeFrame.newInstance();
        this.frameWheelPart.setSlotType(UpgradeSlotType.WHEEL_SLOT);
        this.frameWheelPart.setEditable(false);

        this.frameFrontWheelPart = UpgradeFrame.newInstance();
        this.frameFrontWheelPart.setSlotType(UpgradeSlotType.FRONT_WHEEL_SLOT);
        this.frameFrontWheelPart.setEditable(false);

        this.frameFramePart = UpgradeFrame.newInstance();
        this.frameFramePart.setSlotType(UpgradeSlotType.FRAME_SLOT);
        this.frameFramePart.setEditable(false);

        this.frameFrontBumper = UpgradeFrame.newInstance();
        this.frameFrontBumper.setSlotType(UpgradeSlotType.FRONT_BUMPER_SLOT);
        this.frameFrontBumper.setEditable(false);

        this.frameRearBumper = UpgradeFrame.newInstance();
        this.frameRearBumper.setSlotType(UpgradeSlotType.REAR_BUMPER_SLOT);
        this.frameRearBumper.setEditable(false);

        this.frameCenterBumper = UpgradeFrame.newInstance();
        this.frameCenterBumper.setSlotType(UpgradeSlotType.CENTER_BUMPER_SLOT);
        this.frameCenterBumper.setEditable(false);

        this.frameSpoiler = UpgradeFrame.newInstance();
        this.frameSpoiler.setSlotType(UpgradeSlotType.SPOILER_SLOT);
        this.frameSpoiler.setEditable(false);

        this.frameHeadlight = UpgradeFrame.newInstance();
        this.frameHeadlight.setSlotType(UpgradeSlotType.HEADLIGHT_SLOT);
        this.frameHeadlight.setEditable(false);

        this.frameNeon = UpgradeFrame.newInstance();
        this.frameNeon.setSlotType(UpgradeSlotType.NEON_SLOT);
        this.frameNeon.setEditable(false);

        this.frameNeonDisk = UpgradeFrame.newInstance();
        this.frameNeonDisk.setSlotType(UpgradeSlotType.NEON_DISK_SLOT);
        this.frameNeonDisk.setEditable(false);

        this.frameVillyBar = UpgradeFrame.newInstance();
        this.frameVillyBar.setSlotType(UpgradeSlotType.VILLY_BAR_SLOT);
        this.frameVillyBar.setEditable(false);

        // The order of this list only sets the order of refresh and listener wiring. Placement on
        // screen comes from the tables below.
        this.frames = new Array<UpgradeFrame<?>>();
        this.frames.add(frameHoodPart);
        this.frames.add(frameTrunkPart);
        this.frames.add(frameRoofPart);
        this.frames.add(frameWheelPart);
        this.frames.add(frameFrontWheelPart);
        this.frames.add(frameFramePart);
        this.frames.add(frameFrontBumper);
        this.frames.add(frameRearBumper);
        this.frames.add(frameCenterBumper);
        this.frames.add(frameSpoiler);
        this.frames.add(frameHeadlight);
        this.frames.add(frameNeon);
        this.frames.add(frameNeonDisk);
        this.frames.add(frameVillyBar);

        this.tableLeft = new Table();
        // Every cell gets 24 units of padding. pack() sizes the table to its content, so getWidth
        // and getHeight hold real values before show positions the table.
        this.tableLeft.defaults().pad(24f);
        this.tableLeft.add(this.frameHoodPart).row();
        this.tableLeft.add(this.frameTrunkPart).row();
        this.tableLeft.add(this.frameVillyBar).row();
        this.tableLeft.pack();
        addActor(this.tableLeft);

        this.tableRight = new Table();
        this.tableRight.defaults().pad(24f);
        this.tableRight.add(this.frameFrontBumper).row();
        this.tableRight.add(this.frameRearBumper).row();
        // The last cell has no row() because no cell follows it.
        this.tableRight.add(this.frameCenterBumper);
        this.tableRight.pack();
        addActor(this.tableRight);

        this.tableTop = new Table();
        this.tableTop.defaults().pad(24f);
        this.tableTop.add(this.frameRoofPart);
        this.tableTop.add(this.frameWheelPart);
        this.tableTop.add(this.frameFrontWheelPart);
        this.tableTop.add(this.frameFramePart);
        this.tableTop.pack();
        addActor(this.tableTop);

        this.tableBottom = new Table();
        this.tableBottom.defaults().pad(24f);
        this.tableBottom.add(this.frameSpoiler);
        this.tableBottom.add(this.frameHeadlight);
        this.tableBottom.add(this.frameNeon);
        this.tableBottom.add(this.frameNeonDisk);
        this.tableBottom.pack();
        addActor(this.tableBottom);

        // This runs after the frames list is filled, because addListeners iterates over it.
        addListeners();
    }
    //#endregion

    //#region Public Methods
    @Override
    public void updateWidget() {
        // Assumes the garage has a current car. With none, car.getSlot throws a
        // NullPointerException.
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        for (UpgradeFrame<?> frame : frames) {
            UpgradeSlot<?> slot = car.getSlot(frame.getSlotType());
            // The grade colour is applied even to empty slots, so an empty slot still shows its
            // grade.
            frame.updateBgColor(slot.getGrade());
            if (slot.isEmpty()) {
                // Setting null drops any widget left from an earlier refresh after a part was
                // removed.
                frame.setUpgradeWidget(null);
            } else {
                frame.setUpgradeWidget(UpgradeWidget.newInstance(slot.getInstalled()));
            }
        }
    }
    
    @Override
    public void show(CompleteHandler completeHandler) {
        // Refreshing before super.show means the frames show current data as the menu appears.
        updateWidget();
        
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        // Each table starts just outside its edge, centred on the other axis. For example, with
        // width 1280 and a top table 600 wide, that table starts at x = 340, y = height.
        this.tableLeft.setPosition(-this.tableLeft.getWidth(), (height - this.tableLeft.getHeight()) * 0.5f);
        this.tableRight.setPosition(width, (height - this.tableRight.getHeight()) * 0.5f);
        this.tableTop.setPosition((width - this.tableTop.getWidth()) * 0.5f, height);
        this.tableBottom.setPosition((width - this.tableBottom.getWidth()) * 0.5f, -this.tableBottom.getHeight());

        // Each table slides to 24 units inside its edge. For example, with height 720 and a left
        // table 400 high, it ends at (24, 160).
        this.tableLeft.addAction(moveToAction(24f, (height - this.tableLeft.getHeight()) * 0.5f));
        this.tableRight.addAction(moveToAction(width - this.tableRight.getWidth() - 24f, (height - this.tableRight.getHeight()) * 0.5f));
        this.tableTop.addAction(moveToAction((width - this.tableTop.getWidth()) * 0.5f, height - this.tableTop.getHeight() - 24f));
        this.tableBottom.addAction(moveToAction((width - this.tableBottom.getWidth()) * 0.5f, 24f));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        // The tables move back to the start positions used in show, so they end fully off screen.
        super.hide(completeHandler);

        float width = getWidth();
        float height = getHeight();

        this.tableLeft.addAction(moveToAction(-this.tableLeft.getWidth(), (height - this.tableLeft.getHeight()) * 0.5f));
        this.tableRight.addAction(moveToAction(width, (height - this.tableRight.getHeight()) * 0.5f));
        this.tableTop.addAction(moveToAction((width - this.tableTop.getWidth()) * 0.5f, height));
        this.tableBottom.addAction(moveToAction((width - this.tableBottom.getWidth()) * 0.5f, -this.tableBottom.getHeight()));
    }
    //#endregion

    //#region Getters
    @Override
    public float getBorderLeft() {
        // Returns the x of the left table's inner edge: its width plus the 24-unit margin.
        return this.tableLeft.getWidth() + 24f;
    }

    @Override
    public float getBorderRight() {
        // Returns the x of the right table's inner edge. For example, width 1280 and a right table
        // 300 wide give 956.
        return getWidth() - this.tableRight.getWidth() - 24f;
    }

    @Override
    public float getBorderBottom() {
        return this.tableBottom.getHeight() + 24f;
    }

    @Override
    public float getBorderTop() {
        // Returns the y of the top table's lower edge. The bottom getter above mirrors this from y
        // = 0.
        return getHeight() - this.tableTop.getHeight() - 24f;
    }
    //#endregion

    //#region Private Methods
    private void addListeners() {
        for (UpgradeFrame<?> frame : frames) {
            frame.setClickable(true);
            frame.setClickListener(new FrameBase.FrameClickListener() {

                @Override
                public void clicked(FrameBase frame) {
                    // The listener field is read at click time, so a listener set after
                    // construction is still reached.
                    if (checkListener(listener)) {
                        // The cast holds because this callback is only attached to frames taken
                        // from the frames list.
                        listener.upgradeClicked(((UpgradeFrame<?>) frame).getSlotType());
                    }
                }
            });
        }
    }
    //#endregion

    //#region Events and Listener
    @Override
    public void onEvent(Object eventSource, int eventType, Object... args) {
        // Only events from a User refresh the frames. Every other event source is ignored.
        if (eventSource instanceof User) {
            updateWidget();
        }
    }

    public void setListener(UpgradeBodyMenuListener listener) {
        // The listener goes to the base class for the shared menu callbacks and into the typed
        // field used for upgradeClicked.
        super.setListener(listener);
        this.listener = listener;
    }
    //#endregion
}
