/*
 * Declares an IdIndexedList of NullBytesSerializer elements with no added members.
 */
package mobi.briderix.racing.android;

public interface RequestHandler4 extends IdIndexedList<NullBytesSerializer> {
}
