/*
 * Marker type combining CountedSource and CountableItem, adding no members of its own.
 */
package mobi.briderix.racing.android;

public interface CompositeSource extends CountedSource, CountableItem {
}
