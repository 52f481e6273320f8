/*
 * Marker interface that adds nothing to BaseContract.
 */
package mobi.briderix.racing.android;

public interface Contract2 extends BaseContract {
}
