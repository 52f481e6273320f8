/*
 * Declares accessors for a name string and a byte array of extras.
 */
package mobi.briderix.racing.android;

public interface Attachment {

    String getName();

    byte[] getExtras();

}
