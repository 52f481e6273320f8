/*
 * Wraps an enum constant array in an EnumEntryList after passing it to a parameter null check.
 */
package mobi.briderix.racing.android;

public final class EnumEntriesKt {
    public static final <E extends Enum<E>> EnumList2<E> enumEntries(E[] entries) {
        Checks2.checkNotNullParam(entries, "entries");
        return new EnumEntryList<>(entries);
    }
}
