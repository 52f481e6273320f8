/*
 * Deferred listener that is handed a CancellableTask through onResult.
 */
package mobi.briderix.racing.android;

public interface CancellableTaskListener extends Deferred {

	public void onResult(CancellableTask aItem);
}
