package mobi.briderix.racing.android;

/**
 * Vinyl market filter toggle for one car class: a filter item titled with the class letter.
 */
public class CarClassFilterItem extends VinylFilterItem2 {

    public CarClassFilterItem(CarClass carClass, int id) {
        super(carClass.name(), id);
    }
}
