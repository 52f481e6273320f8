/*
 * Adapts a CarGarage to ItemSource2, looking cars up by id and listing all of them through the
 * garage.
 */
package mobi.briderix.racing.android;

public class StoreAdapter implements ItemSource2 {
    public final CarGarage source;

    public StoreAdapter(CarGarage source) {
        this.source = source;
    }

    @Override
    public UserCar getById(long id) {
        return source.getCarById(id);
    }

    @Override
    public Iterable<UserCar> getAll() {
        return source.getCarValues();
    }
}
