/*
 * Declares an empty final class that has no fields or methods.
 */
package mobi.briderix.racing.android;

public final class PlaceholderHolder9
{
}
