/*
 * Garage menu that shows thirteen upgrade slots of the current car as non-editable frames, split
 * across a left, a right and a bottom table. The constructor creates each frame with its slot type
 * and lays out the tables. It also makes every frame clickable, so a click reports that frame's
 * slot type to the listener. show slides the tables in from the screen edges and then calls init,
 * which reloads each frame's background grade and installed upgrade from the current car; hide
 * slides the tables back out.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.frame.FrameBase;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BasePneumo;
import mobi.sr.logic.car.base.BaseSpring;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class UpgradeSuspensionMenu extends MenuBase {

    public static interface UpgradeSuspensionMenuListener extends MenuBaseListener {
        void upgradeClicked(UpgradeSlotType type);
    }

    /**
     * Typed copy of the listener that is also passed to MenuBase, kept so frame clicks can call
     * upgradeClicked.
     */
    private UpgradeSuspensionMenuListener listener;

    private Table tableLeft;
    private Table tableRight;

    /**
     * slotDisk, slotTires and the Rear frames go into the left table, the Front frames into the
     * right table, and slotPneumo into the bottom table.
     */
    private UpgradeFrame<BaseDisk> slotDisk;
    private UpgradeFrame<BaseTires> slotTires;
    private UpgradeFrame<BaseBrakePad> slotRearBrakePad;
    private UpgradeFrame<BaseSpring> slotRearSpring;
    private UpgradeFrame<BaseBrake> slotRearBrake;
    private UpgradeFrame<BaseSuspension> slotRearSuspension;

    private UpgradeFrame<BaseDisk> slotFrontDisk;
    private UpgradeFrame<BaseTires> slotFrontTires;
    private UpgradeFrame<BaseBrakePad> slotFrontBrakePad;
    private UpgradeFrame<BaseSpring> slotFrontSpring;
    private UpgradeFrame<BaseBrake> slotFrontBrake;
    private UpgradeFrame<BaseSuspension> slotFrontSuspension;

    private UpgradeFrame<BasePneumo> slotPneumo;

    /**
     * Holds every frame so addListeners and init treat them alike; the order only sets the order
     * in which they are visited.
     */
    private Array<UpgradeFrame<?>> frames;

    private Table tableBottom;

    public UpgradeSuspensionMenu(GameStage stage) {
        super(stage, false);

        this.tableLeft = new Table();
        addActor(tableLeft);

        this.tableRight = new Table();
        addActor(tableRight);

        slotDisk = UpgradeFrame.newInstance();
        slotDisk.setSlotType(UpgradeSlotType.DISK_SLOT);
        slotDisk.setEditable(false);

        slotTires = UpgradeFrame.newInstance();
        slotTires.setSlotType(UpgradeSlotType.TIRES_SLOT);
        slotTires.setEditable(false);

        slotRearBrakePad = UpgradeFrame.newInstance();
        slotRearBrakePad.setSlotType(UpgradeSlotType.REAR_BRAKE_PAD_SLOT);
        slotRearBrakePad.setEditable(false);

        slotRearSpring = UpgradeFrame.newInstance();
        slotRearSpring.setSlotType(UpgradeSlotType.REAR_SPRING_SLOT);
        slotRearSpring.setEditable(false);

        slotRearBrake = UpgradeFrame.newInstance();
        slotRearBrake.setSlotType(UpgradeSlotType.REAR_BRAKE_SLOT);
        slotRearBrake.setEditable(false);

        slotRearSuspension = UpgradeFrame.newInstance();
        slotRearSuspension.setSlotType(UpgradeSlotType.REAR_SUSPENSION_SLOT);
        slotRearSuspension.setEditable(false);

        slotFrontDisk = UpgradeFrame.newInstance();
        slotFrontDisk.setSlotType(UpgradeSlotType.FRONT_DISK_SLOT);
        slotFrontDisk.setEditable(false);

        slotFrontTires = UpgradeFrame.newInstance();
        slotFrontTires.setSlotType(UpgradeSlotType.FRONT_TIRES_SLOT);
        slotFrontTires.setEditable(false);

        slotFrontBrakePad = UpgradeFrame.newInstance();
        slotFrontBrakePad.setSlotType(UpgradeSlotType.FRONT_BRAKE_PAD_SLOT);
        slotFrontBrakePad.setEditable(false);

        slotFrontSpring = UpgradeFrame.newInstance();
        slotFrontSpring.setSlotType(UpgradeSlotType.FRONT_SPRING_SLOT);
        slotFrontSpring.setEditable(false);

        slotFrontBrake = UpgradeFrame.newInstance();
        slotFrontBrake.setSlotType(UpgradeSlotType.FRONT_BRAKE_SLOT);
        slotFrontBrake.setEditable(false);

        slotFrontSuspension = UpgradeFrame.newInstance();
        slotFrontSuspension.setSlotType(UpgradeSlotType.FRONT_SUSPENSION_SLOT);
        slotFrontSuspension.setEditable(false);

        slotPneumo = UpgradeFrame.newInstance();
        slotPneumo.setSlotType(UpgradeSlotType.PNEUMO_SLOT);
        slotPneumo.setEditable(false);

        this.frames = new Array<UpgradeFrame<?>>();
        frames.add(slotDisk);
        frames.add(slotTires);
        frames.add(slotRearBrakePad);
        frames.add(slotRearSpring);
        frames.add(slotRearBrake);
        frames.add(slotRearSuspension);
        frames.add(slotPneumo);
        frames.add(slotFrontDisk);
        frames.add(slotFrontTires);
        frames.add(slotFrontBrakePad);
        frames.add(slotFrontSpring);
        frames.add(slotFrontBrake);
        frames.add(slotFrontSuspension);

        /* tableRight */ {
            final Table table = this.tableRight;
            // Three-column grid: front spring, tires and disk on top; front suspension alone in
            // the third column of the middle row; brake pad and brake in the last two columns of
            // the bottom row. Empty add calls hold the unused cells.
            table.defaults().pad(10.0f);
            table.bottom();

            table.add(slotFrontSpring);
            table.add(slotFrontTires);
            table.add(slotFrontDisk).row();

            table.add();
            table.add();
            // expandY gives this middle row the height left over once layout stretches the table,
            // which pushes the other two rows to the table's top and bottom.
            table.add(slotFrontSuspension).expandY().center().row();

            table.add();
            table.add(slotFrontBrakePad);
            table.add(slotFrontBrake).row();
            table.pack();
        }

        /* tableLeft */ {
            // Mirrors the right table: rear suspension sits in the first column of the middle row,
            // and the rear brake and brake pad fill the first two columns of the bottom row.
            final Table table = this.tableLeft;
            table.defaults().pad(10.0f);
            table.bottom();

            table.add(slotDisk);
            table.add(slotTires);
            table.add(slotRearSpring).row();

            table.add(slotRearSuspension).expandY().center();
            table.add();
            table.add().row();

            table.add(slotRearBrake);
            table.add(slotRearBrakePad);
            table.add().row();
            table.pack();
        }

        /* tableBottom */ {
            // The pneumo frame sits alone in its own table, which show and hide move vertically
            // from below the screen.
            this.tableBottom = new Table();
            this.tableBottom.defaults().pad(10.0f);
            this.tableBottom.add(slotPneumo);
            this.tableBottom.pack();
            addActor(tableBottom);
        }

        // Must run after the frames list is filled, because addListeners only visits frames found
        // in it.
        addListeners();
    }

    private void addListeners() {
        for (UpgradeFrame<?> frame : frames) {
            frame.setClickable(true);
            frame.setClickListener(new FrameBase.FrameClickListener() {
                @Override
                public void clicked(FrameBase frameBase) {
                    // Clicks are passed on only when checkListener accepts the listener, and the
                    // frame's slot type tells the listener which upgrade was chosen.
                    if (checkListener(listener)) {
                        UpgradeFrame<?> frame = (UpgradeFrame<?>) frameBase;
                        listener.upgradeClicked(frame.getSlotType());
                    }
                }
            });
        }
    }

    /**
     * Refreshes every frame from the current car in the user's garage. The slot's grade sets the
     * background, and the frame gets an UpgradeWidget for the installed part, or none when the
     * slot is empty. show calls this each time, so a change of car or part appears on the next
     * show.
     */
    public void init() {
        final UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        for (UpgradeFrame<?> frame : frames) {
            final UpgradeSlot<?> upgradeSlot = currentCar.getSlot(frame.getSlotType());
            frame.updateBgColor(upgradeSlot.getGrade());

            if (upgradeSlot.isEmpty()) {
                frame.setUpgradeWidget(null);
            } else {
                frame.setUpgradeWidget(UpgradeWidget.newInstance(upgradeSlot.getInstalled()));
            }
        }
    }

    @Override
    public void layout() {
        super.layout();

        final float screenHeight = getHeight();
        final Table tableLeft = this.tableLeft;
        final Table tableRight = this.tableRight;

        // Both side tables keep their preferred width but get the menu height minus 50. Placed at
        // y 20 by show, their tops end 30 below the top edge. Example: a height of 720 gives
        // tables 670 high, spanning y 20 to 690.
        tableLeft.setSize(tableLeft.getPrefWidth(), screenHeight - 30.0f - 20.0f);
        tableRight.setSize(tableRight.getPrefWidth(), screenHeight - 30.0f - 20.0f);
    }

    @Override
    public void show(CompleteHandler onComplete) {
        super.show(onComplete);

        final float screenWidth = getWidth();
        // Each table starts just outside its edge and animates to 20 units inside it: the left
        // table to x 20, the right one to screenWidth minus its width minus 20, and the bottom
        // one, centered horizontally, up to y 20.
        this.tableLeft.setPosition(-tableLeft.getWidth(), 20.0f);
        this.tableRight.setPosition(screenWidth, 20.0f);
        this.tableLeft.addAction(Actions.moveTo(20.0f, 20.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.tableRight.addAction(Actions.moveTo(screenWidth - tableRight.getWidth() - 20.0f, 20.0f, 0.2f, VISIBLE_INTERPOLATION));

        this.tableBottom.setPosition((screenWidth - tableBottom.getWidth()) * 0.5f, -tableBottom.getHeight());
        this.tableBottom.addAction(moveToAction((screenWidth - this.tableBottom.getWidth()) * 0.5f, 20.0f));

        // Frames are filled after the slide-in starts, so they already show current data while
        // moving in.
        init();
    }

    @Override
    public void hide(CompleteHandler onComplete) {
        super.hide(onComplete);

        final float screenWidth = getWidth();
        // Reverses show, moving each table back to the off-screen position that show started it
        // from.
        this.tableLeft.addAction(Actions.moveTo(-tableLeft.getWidth(), 20.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.tableRight.addAction(Actions.moveTo(screenWidth, 20.0f, 0.2f, VISIBLE_INTERPOLATION));
        this.tableBottom.addAction(moveToAction((screenWidth - this.tableBottom.getWidth()) * 0.5f, -tableBottom.getHeight()));
    }

    /**
     * Stores the listener both in MenuBase and in the typed field that frame clicks use, so it
     * must be set through this method for clicks to reach upgradeClicked.
     */
    public void setListener(UpgradeSuspensionMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Half the left table's width; like getBorderRight, the value follows the side table's current
     * width.
     */
    @Override
    public float getBorderLeft() {
        return tableLeft.getWidth() * 0.5f;
    }

    @Override
    public float getBorderRight() {
        return getWidth() - tableRight.getWidth() * 0.5f;
    }

}
