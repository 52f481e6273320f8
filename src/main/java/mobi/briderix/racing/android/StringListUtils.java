/*
 * Compares two lists of character sequences by their text, so different sequence types holding the
 * same characters in the same order match.
 */
package mobi.briderix.racing.android;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Function;

public class StringListUtils {
    public static final Function<Object, String> TO_STRING = new Function<Object, String>() {
        @Override public String apply(Object o) {
            // Throws NullPointerException for a null element.
            return o.toString();
        }
    };
    public static boolean sameText(
            List<? extends CharSequence> runs1, List<? extends CharSequence> runs2) {
        return ImmutableList.copyOf(new MappedIterable<>(runs1, TO_STRING))
                .equals(ImmutableList.copyOf(new MappedIterable<>(runs2, TO_STRING)));
    }
}
