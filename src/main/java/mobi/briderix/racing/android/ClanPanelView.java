/*
 * Marker interface that joins ValueSupplier4 and HasSource and adds no members.
 */
package mobi.briderix.racing.android;

public interface ClanPanelView extends ValueSupplier4, HasSource {
}
