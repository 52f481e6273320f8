/*
 * An IdIndexedList of NoOpSerializer items with no added members.
 */
package mobi.briderix.racing.android;

public interface NoOpSerializerList extends IdIndexedList<NoOpSerializer> {
}
