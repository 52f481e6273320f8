/*
 * Contract for objects with a numeric code that resolve a request against flags, bounded by
 * maxCount.
 */
package mobi.briderix.racing.android;

public interface Resolver {
    int getCode();

    int resolve(Request text, String flags, int maxCount);
}
