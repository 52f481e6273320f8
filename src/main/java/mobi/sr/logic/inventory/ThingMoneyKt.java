/*
 * Prices a thing as its base's unit price multiplied by its count; counts of zero or below give
 * zero Money.
 */
package mobi.sr.logic.inventory;

import mobi.sr.logic.money.Money;

public final class ThingMoneyKt {
  public static Money totalPrice(IThing thing) {
      Money varPrice;
      // Checking the count first means a count of 0 never reads the base price; a count of 3
      // multiplies the unit price by 3.
      if (thing.getCount() <= 0) {
         varPrice = new Money(0, 0);
      } else {
         Money unitPrice = unitPrice(thing);
         varPrice = unitPrice.multiplyBy(thing.getCount());
      }

      return varPrice;
   }

   public static Money unitPrice(IThing thing) {
      return thing.getBase().getPrice();
   }
}
