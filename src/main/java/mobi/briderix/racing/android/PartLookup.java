/*
 * Static lookup that returns null for any slot holder.
 */
package mobi.briderix.racing.android;

public final class PartLookup {

    public static UserCar lookupPart(SlotHolder3 slotHolder) {
        return null;
    }
}
