/*
 * A Countable marker interface that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface MessageSink extends Countable {
}
