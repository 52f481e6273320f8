/*
 * Returns zero Money for any base thing; the argument is ignored.
 */
package mobi.sr.logic.inventory;

import mobi.sr.logic.money.Money;

public final class BaseThingMoneyKt {
  public static Money zeroMoney(IBaseThing thing) {
      return new Money(0, 0);
  }
}
