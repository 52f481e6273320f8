/*
 * Splits a string into tokens on whitespace, treating double-quoted text as one token that may
 * hold spaces and backslash escapes. The flag chooses between throwing on bad input and quietly
 * skipping it. For example, run "a b"c becomes run, a b and c. Text next to a quote becomes its
 * own token, so x"y" gives x and y.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public final class QuotedTokenizer {

    public static List<String> tokenize(String str, boolean isStrict) {
        List<String> result = new ArrayList<>();
        boolean inQuote = false;
        StringBuilder cur = new StringBuilder();
        // The escape branches advance i themselves to consume the characters after the backslash.
        for (int i = 0, length = str.length(); i < length; i++) {
            char ch = str.charAt(i);
            if (inQuote) {
                switch (ch) {
                    // A closing quote ends the token. An empty pair of quotes adds nothing.
                    case '\"':
                        inQuote = false;
                        if (cur.length() > 0) {
                            result.add(cur.toString());
                            cur.setLength(0);
                        }
                        break;
                    // Escapes are recognized only inside quotes. Outside them a backslash is kept
                    // as an ordinary character.
                    case '\\':
                        if (i + 1 < length) {
                            switch (str.charAt(i + 1)) {
                                case 'r':
                                    cur.append('\r');
                                    i++;
                                    break;
                                case 'n':
                                    cur.append('\n');
                                    i++;
                                    break;
                                case 't':
                                    cur.append('\t');
                                    i++;
                                    break;
                                case '\'':
                                    cur.append('\'');
                                    i++;
                                    break;
                                case '\"':
                                    cur.append('\"');
                                    i++;
                                    break;
                                case '\\':
                                    cur.append('\\');
                                    i++;
                                    break;
                                case 'b':
                                    cur.append('\b');
                                    i++;
                                    break;
                                case 'f':
                                    cur.append('\f');
                                    i++;
                                    break;
                                case 'u':
                                    if (i + 5 < length) {
                                        String uni = str.substring(i + 2, i + 6);
                                        System.out.println(uni);
                                        i += 5;
                                        try {
                                            int chNum = Integer.parseInt(uni, 16);
                                            cur.append((char) chNum);
                                        } catch (Exception ex) {
                                            if (isStrict) {
                                                throw new IllegalArgumentException("Illegal char sequence!", ex);
                                            }
                                        }
                                        break;
                                    } else if (isStrict) {
                                        throw new IllegalArgumentException("Illegal char sequence!");
                                    }
                                default:
                                    if (isStrict) {
                                        throw new IllegalArgumentException("Illegal char sequence!");
                                    }
                                    // unknown escape: skip the escaped char
                                    i++;
                                    break;
                            }
                        } else if (isStrict) {
                            // A backslash that is the last character is ignored in lenient mode.
                            throw new IllegalArgumentException("Illegal char sequence!");
                        }
                        break;
                    default:
                        cur.append(ch);
                        break;
                }
            } else {
                if (ch == '\"') {
                    inQuote = true;
                    if (cur.length() > 0) {
                        result.add(cur.toString());
                        cur.setLength(0);
                    }
                } else {
                    // Whitespace only ends a token. Runs of it never produce empty tokens.
                    if (Character.isWhitespace(ch)) {
                        if (cur.length() > 0) {
                            result.add(cur.toString());
                            cur.setLength(0);
                        }
                    } else {
                        cur.append(ch);
                    }
                }
            }
        }
        // In lenient mode an unclosed quote is kept, and its text is added as the last token.
        if (inQuote) {
            if (isStrict) {
                throw new IllegalArgumentException("Illegal char sequence!");
            }
        }
        // Flushes the final token. An empty or all-whitespace string gives an empty list.
        if (cur.length() > 0) {
            result.add(cur.toString());
            cur.setLength(0);
        }
        return result;
    }
}
