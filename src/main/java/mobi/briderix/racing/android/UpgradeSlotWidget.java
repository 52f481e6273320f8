/*
 * Fixed 242 by 242 tile that wraps an UpgradeSlotWidget3 as its single child and answers
 * OwnerState queries about that slot. The constructor stacks a nine-patch background, the slot, a
 * content table and a hint label, with the hint added last so it draws on top. Most answers read
 * the slot's own upgrade and unit: getState, canAccept and isOpen. setUpgrade pushes a highlighted
 * car model to the slot's presenter when one exists.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class UpgradeSlotWidget extends SingleActorContainer<UpgradeSlotWidget3> implements OwnerState{



    public CarUpgrade2 upgrade;
    public UpgradeSlotWidget3 slot;
    public Table contentTable;
    public ShopNotFitPanel hintLabel;

    public UpgradeSlotWidget(UpgradeSlotWidget3 slot, CarUpgrade2 upgrade) {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        final Widget bgPanel = new ImageWidget(atlas.createPatch("upgrade_slot_bg"));
        bgPanel.setFillParent(true);
        addActor(bgPanel);
        this.slot = slot;
        // The slot has to be set before setUpgrade below, which reads slot.getPresenter.
        setSlot(slot);
        setFillChild(true);

        hintLabel = new ShopNotFitPanel();
        setUpgrade(upgrade);
        contentTable = new Table();
        contentTable.setFillParent(true);
        addActor(contentTable);
        addActor(hintLabel);

        // The tile itself takes no touches; only its children can.
        setTouchable(Touchable.childrenOnly);

    }



    @Override
    public float getWidth() {

        // Fixed size regardless of content; getPrefWidth and getPrefHeight report the same value
        // so parent layouts cannot resize it.
        return 242;
    }

    @Override
    public float getHeight() {

        return 242;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }


    @Override
    public void layout() {
        super.layout();

        final float h = getHeight();
        float w = getWidth();

        // Insets the hint 6 on each side and 10 from the bottom: at 242 square it covers x 6 to
        // 236 and y 10 to 240.
        hintLabel.setBounds(6, 10, w - 12, h - 12);




    }

    @Override
    public boolean isOpen() {

        final CarUpgrade base = slot.getUnit();
        if (base == null) {
            return false;
        }
        // Only a unit of type EXHAUST_MUFFLER counts as open; an empty slot or any other type is
        // closed.
        switch (base.getUpgradeType())
        {
            case EXHAUST_MUFFLER:
                return true;
            default:
                return false;


        }

    }

    public CarUpgrade2 getUpgradeItem() {

        return getChild().getUpgrade();
    }



    @Override
    public Money getState() {

        final CarUpgrade2 upgrade = this.slot.getUpgrade();
        final CarUpgrade base = this.slot.getUnit();
        Money ret;
        if (upgrade != null) {
            // The slot's upgrade takes priority over its base unit; an empty slot yields null, so
            // callers must handle that.
            ret = upgrade.buildPartProto();
        } else if (base != null){

            ret = base.getCenterOffset();
        } else {
            ret = null;


        }
        return ret;
    }

    public SingleActorContainer<UpgradeSlotWidget3> setSlot(UpgradeSlotWidget3 slot) {

        this.slot = slot;

        return super.setChild(slot);
    }


    public void setUpgrade(CarUpgrade2 upgrade) {

        this.upgrade = upgrade;
        CarInventoryPanel root = slot.getPresenter();
        if (root != null) {
            if (upgrade != null) {
                // A white clone of the upgrade's car model is passed, not the model itself;
                // clearing the upgrade clears the highlight.
                root.setHighlightedCar(upgrade.getCarModel().cloneWhite());
            } else {
                root.setHighlightedCar(null);
            }
        }

    }

    public void showInstallHint(UserCar car, CarSlot slot) {

        // The hint shows exactly when canAccept is false, including when the car is null or the
        // slot has no upgrade.
        this.hintLabel.setVisible(!canAccept(car, slot));
        this.hintLabel.setText(GameApp.getInstance().getString("L_UPGRADE_CANT_BE_INSTALLED"));
    }

    @Override
    public boolean canAccept(UserCar car, CarSlot slot) {

        if (car == null) {
            return false;
        }
        // Reads the wrapped slot's upgrade, not the upgrade field set through setUpgrade.
        CarUpgrade2 upgrade = this.slot.getUpgrade();
        if (upgrade == null) {

            return false;
        }
        // The car's slot for the given type makes the final decision, so getSlotByType must return
        // a slot for every type passed here.
        return car.getSlotByType(slot).canAcceptFor(upgrade, car);
    }


    @Override
    public boolean isLocked() {

        return false;
    }

    @Override
    public boolean isFull() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }




}
