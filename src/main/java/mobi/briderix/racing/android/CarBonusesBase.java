package mobi.briderix.racing.android;

/**
 * ActivatableBase for the saved car settings: update runs once the values are loaded or applied
 * and marks the state as synced, as markSynced does.
 */
public class CarBonusesBase extends ActivatableBase {

    public void update() {
        markSynced();
    }
}
