/*
 * Final class with no members, so it cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class Sentinel {
}
