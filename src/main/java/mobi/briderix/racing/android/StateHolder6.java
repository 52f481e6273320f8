/*
 * Declares a PrivacyLevel state that can be read and replaced.
 */
package mobi.briderix.racing.android;

public interface StateHolder6 {
   PrivacyLevel getState();

   void setState(PrivacyLevel state);
}
