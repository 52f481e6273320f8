/*
 * Joins SizedItem and SlotCountProvider without adding members of its own.
 */
package mobi.briderix.racing.android;

public interface DecalLayerItems extends SizedItem, SlotCountProvider {
}
