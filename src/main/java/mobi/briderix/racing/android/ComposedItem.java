/*
 * Interface that combines Ranked2 and ChoiceProvider into one type without adding members.
 */
package mobi.briderix.racing.android;

public interface ComposedItem
    extends Ranked2, ChoiceProvider
{
}
