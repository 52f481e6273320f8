package mobi.briderix.racing.android;

/**
 * Listens to the ransom button of the ransom window and forwards each click to it.
 */
public final class RansomClickListener implements ResultListener5 {

    public final RansomWindow window;

    public RansomClickListener(final RansomWindow window) {
        this.window = window;
    }

    @Override
    public final void onResult(final Object result) {
        RansomWindow.onRansomClick(window, result);
    }
}
