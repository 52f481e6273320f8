/*
 * Offers an onSelect callback whose body is empty, so selections are ignored.
 */
package mobi.briderix.racing.android;

public class SelectionHandler {
    public void onSelect(MoneyGoldTransaction transaction, int index) {

    }
}
