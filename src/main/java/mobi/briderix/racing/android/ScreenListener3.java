package mobi.briderix.racing.android;

/**
 * Callbacks for starting, stopping and selecting an item by position.
 */
public interface ScreenListener3 {
	public void onStart();
	public void onStop();
	public void onSelect(int position);
}
