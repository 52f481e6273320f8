/*
 * Holds no state; its constructor takes a LegacyPlaceholder and ignores it.
 */
package mobi.briderix.racing.android;

public final class EmptyHolder56 {
   public EmptyHolder56(LegacyPlaceholder placeholder) {
   }
}
