/*
 * ChoiceProvider that also reports its size and a current MarkerInterface4 item.
 */
package mobi.briderix.racing.android;

public interface ItemSource6 extends ChoiceProvider {

    int size();

    MarkerInterface4 current();
}
