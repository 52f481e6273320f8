/*
 * Single-method callback that answers whether the item at an index is allowed.
 */
package mobi.briderix.racing.android;

public interface AvailabilityCheck {
    boolean isAllowed(int index);
}
