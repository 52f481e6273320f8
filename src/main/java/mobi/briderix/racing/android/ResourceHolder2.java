/*
 * Declares an empty final class; it has no fields or methods.
 */
package mobi.briderix.racing.android;

public final class ResourceHolder2 {
}
