/*
 * Per-index lookup of a time, a count and a cached flag.
 */
package mobi.briderix.racing.android;

public interface TimestampStore {
    long getTime(int index);

    int getCount(int index);

    boolean isCached(int index);
}
