/*
 * Joins SizedItem and ChoiceProvider into one type without adding members.
 */
package mobi.briderix.racing.android;

public interface DecalCommandSource extends SizedItem, ChoiceProvider {
}
