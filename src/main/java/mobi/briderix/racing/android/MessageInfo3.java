/*
 * Read-only contract exposing a count, a Message2 value and a flag.
 */
package mobi.briderix.racing.android;

public interface MessageInfo3 {
    int getCount();

    Message2 getInfo();

    boolean hasFlag();

}
