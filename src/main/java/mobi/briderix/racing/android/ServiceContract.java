/*
 * Combines SizedItem and ItemSource6 into one type without adding members.
 */
package mobi.briderix.racing.android;

public interface ServiceContract extends SizedItem, ItemSource6 {
}
