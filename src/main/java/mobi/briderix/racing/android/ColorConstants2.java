/*
 * Declares no members; being final, it cannot be extended.
 */
package mobi.briderix.racing.android;

public final class ColorConstants2 {
}
