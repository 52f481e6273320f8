package mobi.sr.game.console.commands;

import java.util.List;

import mobi.briderix.console.Command;
import mobi.sr.logic.money.Money;

/**
 * Base of the commands that take an amount: args.get(1) is the money and args.get(2), when given,
 * the gold. The parsed amount goes to execute(Money).
 */
public abstract class AbstractSetMoney extends Command {
    @Override
    public void execute(List<String> args) {
        int money = Integer.parseInt(args.get(1));
        int gold = args.size() > 2 ? Integer.parseInt(args.get(2)) : 0;
        execute(new Money(money, gold));
    }

    public abstract void execute(Money moneyValue);
}
