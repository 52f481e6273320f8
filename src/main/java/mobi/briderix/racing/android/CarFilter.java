package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Picks the garage cars whose name is one of the filter's names, keeping their order.
 */
public class CarFilter {

    /**
     * Appends to out every car of source whose name the filter holds; out is not cleared here.
     */
    public void filter(Array<CarSafeData> source, Array<CarSafeData> out, Array<String> names) {
        for (CarSafeData car : source) {
            if (names.contains(car.getName(), false)) {
                out.add(car);
            }
        }
    }
}
