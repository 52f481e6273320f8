/*
 * Combines CountedSource and CountableItem into one type without adding any members.
 */
package mobi.briderix.racing.android;

public interface CompositeListener extends CountedSource, CountableItem {
}
