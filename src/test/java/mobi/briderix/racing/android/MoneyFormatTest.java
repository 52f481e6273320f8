/*
 * Round-trips Money through MoneyFormat.MoneyCodec's text form and checks that a malformed amount
 * is rejected.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatTest {

    @Test
    public void readableStringKeepsPositiveAmountsAndParsesBack() throws Exception {
        // Money.serialize/deserialize store amounts this way; zero amounts are left out.
        Money money = Money.empty();
        money.setMoney(1500);
        money.setGold(3);
        String text = MoneyFormat.MoneyCodec.format(money);
        // Money is written after the prefix m and gold after b, comma-separated.
        assertEquals("m1500,b3", text);
        Money back = MoneyFormat.MoneyCodec.parse(text);
        assertEquals(1500, back.getMoney());
        assertEquals(3, back.getGold());
    }

    @Test(expected = MoneyFormat.MoneyFormatException.class)
    public void nonNumericAmountIsRejected() throws Exception {
        // After the m prefix comes 12x, which is not a number, so parse throws
        // MoneyFormatException.
        MoneyFormat.MoneyCodec.parse("m12x");
    }
}
