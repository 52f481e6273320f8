/*
 * An empty final class that declares no fields or methods.
 */
package mobi.briderix.racing.android;

public final class AppConstants {
}
