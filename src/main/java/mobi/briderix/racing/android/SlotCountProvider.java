/*
 * Adds a slot count getter to the Countable type.
 */
package mobi.briderix.racing.android;

public interface SlotCountProvider extends Countable {
    int getSlotCount();
}
