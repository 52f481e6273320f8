/*
 * Combines CountedSource and SlotBehavior into one interface without adding members.
 */
package mobi.briderix.racing.android;

public interface LevelSlotContract extends CountedSource, SlotBehavior {
}
