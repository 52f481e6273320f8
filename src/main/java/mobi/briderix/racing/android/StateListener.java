/*
 * Interface that extends BaseListener and declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface StateListener extends BaseListener {
}
