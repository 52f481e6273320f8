/*
 * A callback with a single no-argument notification, onUpdate.
 */
package mobi.briderix.racing.android;

public interface UpdateListener {
   void onUpdate();
}
