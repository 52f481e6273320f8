package mobi.briderix.racing.android;

import java.util.Comparator;

/**
 * Orders garage cars by name, the same order as the sorted name list of GarageCarsController.
 */
public class CarComparator implements Comparator<CarSafeData> {

    @Override
    public int compare(CarSafeData first, CarSafeData second) {
        return first.getName().compareTo(second.getName());
    }
}
