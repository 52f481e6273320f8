/*
 * Checks how QuotedTokenizer splits a console line in strict mode.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class QuotedTokenizerTest {

    @Test
    public void splitsConsoleLineOnSpacesKeepingQuotedTextAndEscapes() {
        // A double space yields no empty token, quotes keep big car whole, and the backslash
        // leaves a literal quote in a"b.
        assertEquals(Arrays.asList("give", "big car", "5", "a\"b"),
                QuotedTokenizer.tokenize("give  \"big car\" 5 \"a\\\"b\"", true));
    }

    @Test(expected = IllegalArgumentException.class)
    public void strictModeRejectsUnclosedQuote() {
        QuotedTokenizer.tokenize("say \"hello", true);
    }
}
