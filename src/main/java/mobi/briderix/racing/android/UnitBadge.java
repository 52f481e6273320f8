/*
 * Table holding one label that describes a car, keeping the CarModel it was built for. createWith
 * picks the label text, the condensed font, size 26 and a colour from the count and the active
 * flag. create and fromTx are shortcuts for a plain car and for a bank transaction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UnitBadge extends Table {

    public final CarModel unit;

    public UnitBadge(AdaptiveLabel label, CarModel item) {
        unit = item;
        add(label).grow();
        // pack sizes the table to the label, which the factory has already packed.
        pack();
    }

    public static UnitBadge create(CarModel car) {
        return createWith(car, 0, false);
    }

    /**
     * A count above 0 selects the format that also receives the count. Zero or a negative count
     * leaves it out, as create does by passing 0. Active badges use colour A9CC45, others white.
     */
    public static UnitBadge createWith(CarModel unit, long count, boolean isActive) {
        AdaptiveLabel label = AdaptiveLabel.createColored(
            count > 0
                ? String.format("", unit.getId(), GameApp.getInstance().getCarName(unit.getId()), count)
                : String.format("", unit.getId(), GameApp.getInstance().getCarName(unit.getId())),
            GameApp.getInstance().getUbuntuCondensedFont(),
            isActive ? Colors.colorA9CC45 : Color.WHITE,
            26
        );
        label.pack();
        return new UnitBadge(label, unit);
    }

    /**
     * Looks up the car by the transaction's car id and uses the transaction's bought count and
     * active flag.
     */
    public static UnitBadge fromTx(CarBankItem tx) {
        return createWith(CarDatabase.getCar(tx.getCarId()), tx.getBoughtCount(), tx.isActive());
    }

    public CarModel getUnit() {
        return unit;
    }

    /**
     * Returns the car's id; no separate level value is kept.
     */
    public int getLevel() {
        return unit.getId();
    }

}
