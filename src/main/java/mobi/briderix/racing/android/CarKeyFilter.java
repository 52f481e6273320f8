/*
 * Blueprint of car-key type built from a key id, with a fixed market label.
 */
package mobi.briderix.racing.android;

public class CarKeyFilter extends BaseBlueprint {
    public CarKeyFilter(int carKeyId) {
        super(carKeyId, InventoryItemType.CAR_KEY);
    }

    @Override
    public String getLabel() {
        return "marketCarKeyFilter";
    }

    @Override
    public String computeKey(Localizer localizer) {
        // The localizer is unused; level 3 yields "CAR_3".
        return "CAR_" + getLevel();
    }
}
