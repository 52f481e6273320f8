/*
 * Empty final class that declares no fields, methods or behavior.
 */
package mobi.briderix.racing.android;

public final class LegacyPlaceholder {
}
