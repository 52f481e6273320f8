/*
 * Static definition of a car key whose level also serves as the car id for the CarDatabase lookup.
 */
package mobi.sr.logic.items.base;

import mobi.briderix.racing.android.Localizer;

import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.items.ItemType;

public class BaseCarKey extends BaseItem {

    private BaseCar car;

    public BaseCarKey(int id) {
        super(id, ItemType.CAR_KEY);
    }

    /**
     * Caches only a car that was found; a null result is looked up again on the next call.
     */
    public BaseCar getCar() {
        if (this.car != null) {
            return this.car;
        }
        this.car = CarDatabase.findCar(this.getLevel());
        return this.car;
    }

    @Override
    protected String computeName(Localizer res) {
        return "CAR_" + this.getLevel();
    }

    @Override
    public String getTitle() {
        return "marketCarKeyFilter";
    }

}
