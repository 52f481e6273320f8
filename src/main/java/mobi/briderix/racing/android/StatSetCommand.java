/*
 * A text command that sets the active user's currencies from arguments. Argument 1 is money, then
 * gold, tournament, top, laurel and diamonds at positions 2 to 6. "max" and "min" as the first
 * argument replace the whole list before parsing. The resulting Money goes to apply, which
 * subclasses implement.
 */
package mobi.briderix.racing.android;

import java.util.List;

public abstract class StatSetCommand extends InventoryAction {

    @Override
    public void execute(List<String> args) {
        // A list of just the command name, or an empty one, only prints a message and applies
        // nothing.
        if (args.size() <= 1) {
            System.out.println("Missing args!");
        } else {
            if ("max".equalsIgnoreCase(args.get(1))) {
                args.clear();
                args.add("");
                args.add("");
                args.add("");
                args.add("");
                args.add("");
                args.add("");
                args.add("");
                args.add("");
            }

            // Checked after the max branch, on the list as it stands then; "min" turns every value
            // into "0", so all six become 0.
            if ("min".equalsIgnoreCase(args.get(1))) {
                args.clear();
                args.add("");
                args.add("0");
                args.add("0");
                args.add("0");
                args.add("0");
                args.add("0");
                args.add("0");
                args.add("0");
            }

            User user = GameApp.getInstance().getActiveUser();
            Money.MoneyBuilder builder = Money.builder();
            // Money starts at the wallet amount, so leaving argument 1 out or passing "-" keeps
            // it.
            builder.money(user.getWalletMoney());

            // A "-" argument leaves that value unchanged
            if (args.size() > 1 && !args.get(1).equals("-")) {
                // Example: "set 500 - 3" sets money to 500 and tournament to 3 and gives gold no
                // value; a non-number throws NumberFormatException.
                builder.money(Integer.parseInt(args.get(1)));
            }
            if (args.size() > 2 && !args.get(2).equals("-")) {
                builder.gold(Integer.parseInt(args.get(2)));
            }
            if (args.size() > 3 && !args.get(3).equals("-")) {
                builder.tournament(Integer.parseInt(args.get(3)));
            }
            if (args.size() > 4 && !args.get(4).equals("-")) {
                builder.top(Integer.parseInt(args.get(4)));
            }
            if (args.size() > 5 && !args.get(5).equals("-")) {
                builder.laurel(Integer.parseInt(args.get(5)));
            }
            if (args.size() > 6 && !args.get(6).equals("-")) {
                builder.diamonds(Integer.parseInt(args.get(6)));
            }

            // Only positions 1 to 6 are read; any later arguments are ignored.
            apply(builder.build());
        }
    }

    public abstract void apply(Money arg1);
}
