/*
 * Declares nothing beyond PlatformFactory and is final, so it cannot be subclassed further.
 */
package mobi.briderix.racing.android;

public final class SubResult extends PlatformFactory {
}
