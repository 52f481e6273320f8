package mobi.briderix.racing.android;

/**
 * A form that is sent to a URL: ListenerSubmitter sets the URL, then submits it.
 */
public interface UrlForm {

    void setUrl(String url);

    void submit();
}
