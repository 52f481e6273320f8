/*
 * Three HTTP verbs; allValues builds a new array of them on each call.
 */
package mobi.briderix.racing.android;

public enum HttpMethod {
    GET,
    POST,
    DELETE;    private HttpMethod() {
    }

    public static final HttpMethod[] allValues() {
        return (new HttpMethod[]{GET, POST, DELETE});
    }

}
