/*
 * Spends money and gold from one Money wallet, checking canAfford before each spend. Worked: 1000
 * money and 10 gold, less 300 and 4, leaves 700 and 6.
 */
package mobi.sr.logic.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import mobi.briderix.common.exception.GameException;

import org.junit.Test;

public class MoneySpendTest {

    @Test
    public void spendTakesThePriceAndRefusesWhenShort() throws GameException {
        Money wallet = Money.newBuilder().money(1000).gold(10).build();
        Money price = Money.newBuilder().money(300).gold(4).build();

        assertTrue(wallet.canAfford(price));
        wallet.spend(price);
        assertEquals(700, wallet.getMoney());
        assertEquals(6, wallet.getGold());

        Money tooDear = Money.newBuilder().money(100).gold(7).build();
        // The 100 money is affordable, but 7 gold exceeds the 6 left, so one short currency is
        // enough to refuse the whole price.
        assertFalse(wallet.canAfford(tooDear));
        try {
            wallet.spend(tooDear);
            fail("spending more gold than held must be refused");
        } catch (GameException e) {
            assertEquals("NOT_ENOUGHT_MONEY", e.getErrorMessage());
        }
        // A refused spend leaves every balance as it was.
        assertEquals(700, wallet.getMoney());
        assertEquals(6, wallet.getGold());
    }
}
