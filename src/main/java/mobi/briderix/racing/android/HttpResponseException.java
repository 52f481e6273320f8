/*
 * Checked exception whose message carries the HTTP status code and response body, for example
 * "Server returned httpStatusCode=404 with body: ...".
 */
package mobi.briderix.racing.android;

public class HttpResponseException extends Exception {

    public HttpResponseException(int httpStatusCode, String body) {
        super(message(httpStatusCode, body));
    }

    private static String message(int httpStatusCode, String body) {
        return "Server returned httpStatusCode=" + httpStatusCode + " with body: " + body;
    }
}
