/*
 * Joins Sized4 and ChoiceProvider into one type and declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface CompositeStream extends Sized4, ChoiceProvider {
}
