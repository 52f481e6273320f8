/*
 * Sets a URL on its form, submits the form, and then refreshes the listener.
 */
package mobi.briderix.racing.android;

public class ListenerSubmitter {
    public final UrlForm host;

    public Refreshable4 listener;

    public ListenerSubmitter(final UrlForm host) {
        this.host = host;
    }

    public void submit(String url) {
        host.setUrl(url);
        host.submit();
        // Needs setListener to have been called first, because the field starts null.
        listener.refresh();
    }

    public void setListener(Refreshable4 listener) {
        this.listener = listener;
    }
}
