/*
 * Read-only view of a slot array, a count and a DecalSettings cost.
 */
package mobi.briderix.racing.android;

public interface CarStats {
    int[] getSlots();

    int getCount();

    DecalSettings getCost();
}
