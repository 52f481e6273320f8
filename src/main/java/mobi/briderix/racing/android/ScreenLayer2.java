/*
 * Joins the BaseLayer and ChoiceProvider interfaces into one type and adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ScreenLayer2 extends BaseLayer, ChoiceProvider {
}
