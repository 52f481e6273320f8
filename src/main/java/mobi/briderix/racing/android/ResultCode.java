/*
 * Outcomes of a request; all returns a new array holding every constant in declaration order.
 */
package mobi.briderix.racing.android;

public enum ResultCode {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR;

    public static final ResultCode[] all(){
        return new ResultCode[] { SUCCESS, SERVER_ERROR, NO_CONNECTIVITY, UNKNOWN_ERROR };
    }
}
