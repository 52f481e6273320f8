/*
 * Exposes a title and a body text as two string getters.
 */
package mobi.briderix.racing.android;

public interface Labeled2 {
   String getTitle();

   String getText();
}
