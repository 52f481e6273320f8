/*
 * Converts Money to and from a short text of currency codes and amounts, and reports unreadable
 * text with FormatException. toText walks a fixed list of codes and asks Money for each amount.
 * fromText splits the text, matches each item to a code from CODES and passes the amount to the
 * matching Money builder method.
 */
package game.common.core.text;

import mobi.sr.logic.money.Money;

/**
 * Text forms of game values.
 */
public class TextFormats {

    /**
     * Checked exception for text that fromText cannot read: null, an unknown code, an amount that
     * is not an int, or a negative amount.
     */
    public static class FormatException extends Exception {
        public FormatException(String message) {
            super(message);
        }
    }

    /**
     * Money as currency code followed by the amount, joined by commas: "m100,b5,up2". Only
     * nonzero amounts are written; an empty sum is "0".
     */
    public static class MoneyFormat {
        /** Longer codes first, so "swp" is not read as "s" and "up" not as "u". */
        private static final String[] CODES = {"swp", "up", "tp", "m", "b", "f", "e"};

        public static String toText(Money money) {
            StringBuilder text = new StringBuilder();
            // Codes are written in this fixed order, so a sum of 5 gold and 100 money gives
            // "m100,b5".
            for (String code : new String[] {"m", "b", "up", "tp", "swp", "f", "e"}) {
                int amount = money.getByCode(code);
                if (amount != 0) {
                    if (text.length() > 0) {
                        text.append(',');
                    }
                    text.append(code).append(amount);
                }
            }
            return text.length() == 0 ? "0" : text.toString();
        }

        public static Money fromText(String text) throws FormatException {
            if (text == null) {
                throw new FormatException("Money text is null");
            }
            Money.MoneyBuilder builder = Money.newBuilder();
            String trimmed = text.trim();
            // A blank text or "0" yields whatever the builder produces with nothing set.
            if (trimmed.isEmpty() || trimmed.equals("0")) {
                return builder.build();
            }
            // An empty item, as in "m1,,b2", matches no code and throws.
            for (String part : trimmed.split(",")) {
                String item = part.trim();
                String code = null;
                for (String candidate : CODES) {
                    if (item.startsWith(candidate)) {
                        code = candidate;
                        break;
                    }
                }
                if (code == null) {
                    throw new FormatException("Unknown currency in: " + text);
                }
                int amount;
                try {
                    // The amount is everything after the code, so "m" alone, "m 5" or a value
                    // beyond int range all fail here.
                    amount = Integer.parseInt(item.substring(code.length()));
                } catch (NumberFormatException e) {
                    throw new FormatException("Bad amount in: " + text);
                }
                if (amount < 0) {
                    throw new FormatException("Negative amount in: " + text);
                }
                switch (code) {
                    case "m":
                        builder.money(amount);
                        break;
                    case "b":
                        builder.gold(amount);
                        break;
                    case "up":
                        builder.blueprintPoints(amount);
                        break;
                    case "tp":
                        builder.tournamentPoints(amount);
                        break;
                    case "swp":
                        builder.topPoints(amount);
                        break;
                    case "f":
                        builder.fuelPoints(amount);
                        break;
                    // Only "e" reaches this branch, since the code always comes from CODES.
                    default:
                        builder.expPoints(amount);
                        break;
                }
            }
            return builder.build();
        }
    }
}
