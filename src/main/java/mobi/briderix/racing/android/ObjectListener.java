/*
 * Sends dispatch calls through EventDispatch with itself as handler, and passes each result to
 * AboutPanel.openVkPage.
 */
package mobi.briderix.racing.android;

public final class ObjectListener implements ResultListener5 {

    @Override
    public void dispatch(Object object, int status) {
        EventDispatch.dispatch(this, object, status);
    }

    @Override
    public final void onResult(Object objects) {
        AboutPanel.openVkPage(objects);
    }
}
