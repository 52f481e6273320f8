/*
 * Turns collections of CharSequence into List<String> through one shared converter. Its hooks
 * treat a String as already immutable and turn any other CharSequence into its toString result.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class CharSequences {
    public static final CollectionConverter<String, CharSequence> stringConverter = new CollectionConverter<String, CharSequence>() {
        @Override
        public boolean isImmutable(final CharSequence element) {
            return element instanceof String;
        }

        @Override
        public String toImmutable(final CharSequence element) {
            return element.toString();
        }
    };

    public static List<String> toStrings(final Iterable<? extends CharSequence> elements) {
        return stringConverter.toImmutableList(elements);
    }
}
