/*
 * Returns -1 for any metrics argument, which it never reads.
 */
package mobi.briderix.racing.android;

public final class FallbackIndexResolver {
    public static int invalidIndex(Metrics metrics) {
        return -1;
    }
}
