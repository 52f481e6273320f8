/*
 * Passes each result it receives to HeaderBar.onVinylStatClick, together with the header captured
 * at construction.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener54 implements ResultListener5 {
    public final HeaderBar header;

    public ForwardingListener54(HeaderBar header) {
        this.header = header;
    }

    @Override
    public final void onResult(Object result) {
        HeaderBar.onVinylStatClick(this.header, result);
    }
}
