/*
 * Passes the Money value handed in by AbstractSetMoney to the game controller as the clan's
 * blocked money.
 */
package mobi.sr.game.console.commands;

import mobi.sr.game.SRGame;
import mobi.sr.logic.money.Money;

public class SetClanBlockedMoney extends AbstractSetMoney {
    @Override
    public void execute(Money moneyValue) {
        SRGame.getInstance().getController().setClanBlockedMoney(moneyValue);
    }
}
