/*
 * Converts Money to and from compact comma-separated text such as "m100,b5", where each item is a
 * prefix followed by an integer amount. parse splits the text into a prefix-to-value map, toMoney
 * checks and applies that map to a Money builder, and fromMoney and wrap produce the text in the
 * other direction.
 */
package mobi.briderix.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.logic.money.Money;

public class ReadableString {

    private static String BASE_TAG = "ReadableString";
    private static String DELIM = ",";

    /**
     * Splits the input on commas and matches each trimmed item against every prefix with contains,
     * storing the item with that prefix removed. The TreeMap keeps the keys sorted. Returns null
     * for null or empty input or when a prefix occurs twice; for example, "m100, b5" gives {b=5,
     * m=100}, "m1,m2" gives null, and an item matching no prefix is ignored.
     */
    private static TreeMap<String, String> parse(String[] items_prefix_array, String input) {
        if (input == null || input.isEmpty())
            return null;
        String toParse[] = input.split(DELIM);

        TreeMap<String, String> map = new TreeMap<>();

        for (String str : toParse) {
            for (String prefix : items_prefix_array) {
                if (str.trim().contains(prefix)) {
                    if (map.put(prefix, str.trim().replace(prefix, "")) != null) {
                        return null;
                    }
                }
            }
        }
        return map;
    }

    /**
     * Joins the items with commas and drops the trailing one; for example, ["m10", "b2"] gives
     * "m10,b2", and an empty list gives "".
     */
    private static String wrap(List<String> list) {
        String result = "";
        for (String s : list) {
            result += s + DELIM;
        }
        if (result.isEmpty()) {
            return result;
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    public static class ReadableStringParseException extends Exception {

        public ReadableStringParseException(String message) {
            super(message);
        }
    }


    public static class SMoney {

        private static String TAG = BASE_TAG + "SMONEY";

        private static String PREFIX_MONEY = "m";
        private static String PREFIX_GOLD = "b";
        
        private static String PREFIX_TOURNAMENT_POINTS = "tp";
        private static String PREFIX_UPGRADE_POINTS = "up";
        private static String PREFIX_TOP_POINTS = "swp";
        
        private static String[] PREFIX_ARRAY = new String[] {
            PREFIX_MONEY, PREFIX_GOLD, PREFIX_TOURNAMENT_POINTS, PREFIX_UPGRADE_POINTS, PREFIX_TOP_POINTS
        };

        /**
         * Rejects input that yields no known items, such as "x5".
         */
        public static Money toMoney(String input) throws ReadableStringParseException {
            final TreeMap<String, String> map = parse(PREFIX_ARRAY, input);
            if (map == null || map.size() == 0) {
                throw new ReadableStringParseException(
                        TAG + ": Readable String has invalid format:\n" + input);
            }
            // All values are checked as integers before any is applied, so invalid text such as
            // "m1a" throws before the builder is touched.
            try {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    Integer.valueOf(e.getValue());
                }
            } catch (NumberFormatException e) {
                throw new ReadableStringParseException(
                        TAG + ": Readable String contains invalid value:\n" + input);
            }

            Money.MoneyBuilder builder = Money.newBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {

                if (entry.getKey().equals(PREFIX_MONEY)) {
                    int m = Integer.valueOf(entry.getValue());
                    builder.money(m);
                }
                if (entry.getKey().equals(PREFIX_GOLD)) {
                    int b = Integer.valueOf(entry.getValue());
                    builder.gold(b);
                }
                if (entry.getKey().equals(PREFIX_TOURNAMENT_POINTS)) {
                    int tp = Integer.valueOf(entry.getValue());
                    builder.tournamentPoints(tp);
                }
                if (entry.getKey().equals(PREFIX_TOP_POINTS)) {
                    int swp = Integer.valueOf(entry.getValue());
                    builder.topPoints(swp);
                }

                // The "up" prefix maps to blueprint points; for example, "m100,up3" gives money
                // 100 and blueprint points 3.
                if (entry.getKey().equals(PREFIX_UPGRADE_POINTS)) {
                    int up = Integer.valueOf(entry.getValue());
                    builder.blueprintPoints(up);
                }
            }

            return builder.build();
        }

        /**
         * Writes only positive amounts, in the order money, gold, up, swp, tp, so a Money with
         * nothing positive gives an empty string.
         */
        public static String fromMoney(Money moneyItem) {

            List<String> strignifiedMoney = new ArrayList<>();

            if (moneyItem.getMoney() > 0) {
                strignifiedMoney.add(PREFIX_MONEY + moneyItem.getMoney());
            }
            if (moneyItem.getGold() > 0) {
                strignifiedMoney.add(PREFIX_GOLD + moneyItem.getGold());
            }
            if (moneyItem.getBlueprintPoints() > 0) {
                strignifiedMoney.add(PREFIX_UPGRADE_POINTS + moneyItem.getBlueprintPoints());
            }
            if (moneyItem.getTopPoints() > 0) {
                strignifiedMoney.add(PREFIX_TOP_POINTS + moneyItem.getTopPoints());
            }
            if (moneyItem.getTournamentPoints() > 0) {
                strignifiedMoney.add(PREFIX_TOURNAMENT_POINTS + moneyItem.getTournamentPoints());
            }
            return wrap(strignifiedMoney);
        }

    }

}
