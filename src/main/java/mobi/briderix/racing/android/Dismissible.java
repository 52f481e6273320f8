/*
 * Marks an identifiable object that can report whether it was dismissed.
 */
package mobi.briderix.racing.android;

public interface Dismissible extends Identifiable {
    boolean isDismissed();
}
