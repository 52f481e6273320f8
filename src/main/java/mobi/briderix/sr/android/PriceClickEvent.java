package mobi.briderix.sr.android;

import mobi.briderix.racing.android.Money;

/**
 * Posted on the event bus when the header's price button is pressed. It carries the price shown on
 * the button at the moment of the click.
 */
public class PriceClickEvent {

    public final Money price;

    public PriceClickEvent(Money price) {
        this.price = price;
    }
}
