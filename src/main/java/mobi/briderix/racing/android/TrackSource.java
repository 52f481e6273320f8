/*
 * Declares no members of its own and only extends BaseMessage.
 */
package mobi.briderix.racing.android;

public interface TrackSource extends BaseMessage {
}
