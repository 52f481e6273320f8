/*
 * Holds one numbered slot's selection as a button. createSlotButton builds it with blue nine-patch
 * states and the placeholder text "---", and the setters store a car, a date label and an upgrade
 * level, with the button text showing the car's id and name. bindData fills all three from a
 * CarBankItem at once, and reset returns to the placeholder with everything cleared. isComplete
 * reports whether a car, a valid label and a positive level are all present.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class CarSelectButton extends Buttons {
    /**
     * Set once at construction and returned by getSlot.
     */
    public final int slotId;
    public CarModel car;
    public String carLabel;

    public CarSelectButton(String pText, ButtonStyle pStyle, int pSlotId) {
        super(pText, pStyle);

        this.slotId = pSlotId;
    }

    public static CarSelectButton createSlotButton(final int pSlotId) {

        TextureAtlas baseAtlas = GameApp.getInstance().getBaseAtlas();
        ButtonStyle tabStyleSelected = new ButtonStyle();
        tabStyleSelected.up = new NinePatchDrawable(baseAtlas.createPatch("blue_button_up"));
        tabStyleSelected.down = new NinePatchDrawable(baseAtlas.createPatch("blue_button_down"));
        // The checked state reuses the pressed patch, so a checked slot looks held down.
        tabStyleSelected.checked = new NinePatchDrawable(baseAtlas.createPatch("blue_button_down"));
        tabStyleSelected.disabled = new NinePatchDrawable(baseAtlas.createPatch("blue_button_disabled"));
        tabStyleSelected.font = GameApp.getInstance().getUbuntuCondensedFont();
        tabStyleSelected.fontSize = 24;
        tabStyleSelected.fontColor = Colors.colorF4F9FD;
        return new CarSelectButton("---", tabStyleSelected, pSlotId);
    }

    public CarSelectButton setUpgradeLevel(final int pUpgradeLevel) {
        // Levels below 1 are ignored and the current level stays, so only reset or bindData can
        // store a level below 1.
        if (pUpgradeLevel < 1) {
            return this;
        }
        upgradeLevel = pUpgradeLevel;

        return this;
    }

    public int upgradeLevel;

    public CarSelectButton setCarWithPrice(CarModel pCar, long pPrice) {
        if (pCar == null) {
            reset();
            return this;
        }

        // Text is the car id, its display name from GameApp and the given price behind a fixed
        // prefix, e.g. id 7 and price 3 give "id:7 <name> ...:3".
        this.setText(String.format("id:%d %s \u043a\u0443\u043f\u043b:%d", pCar.getId(), GameApp.getInstance().getCarName(pCar.getId()), pPrice));

        car = pCar;

        return this;
    }

    public CarSelectButton setCar(CarModel pCar) {
        if (pCar == null) {
            reset();
            return this;
        }

        this.setText(String.format("id:%d %s", pCar.getId(), GameApp.getInstance().getCarName(pCar.getId())));

        car = pCar;

        return this;
    }

    public CarSelectButton setLabel(String pString) {
        // Strings that fail CarBankItem.isValidDate are ignored, leaving the previous label in
        // place.
        if (!CarBankItem.isValidDate(pString)) {
            return this;
        }

        carLabel = pString;

        return this;
    }

    public CarModel getCar() {
        return car;
    }

    public int getCarId() {
        // -1 stands for a slot with no car.
        if (car == null) {
            return -1;
        }
        return car.getId();
    }

    public String getLabel() {
        return carLabel;
    }

    public int getUpgradeLevel() {
        return upgradeLevel;
    }

    public int getSlot() {
        return slotId;
    }

    public void reset() {
        this.setText("---");
        car = null;
        carLabel = null;
        upgradeLevel = 0;
    }

    public void bindData(CarBankItem pcarData) {
        // The bought count fills the price part of the text. If CarDatabase.getCar yields null the
        // button is reset first, but the label and level below are still assigned.
        this.setCarWithPrice(CarDatabase.getCar(pcarData.getCarId()), pcarData.getBoughtCount());
        // Label and level are written directly, skipping the checks in setLabel and
        // setUpgradeLevel.
        carLabel = pcarData.getDate();
        upgradeLevel = pcarData.getDuration();
    }

    public boolean isComplete() {
        // The date check is repeated here because bindData can store a label that setLabel would
        // refuse.
        return car != null && carLabel != null && CarBankItem.isValidDate(carLabel) && upgradeLevel > 0;
    }
}
