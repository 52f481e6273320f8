/*
 * Declares a class whose only member is an empty public constructor.
 */
package mobi.briderix.racing.android;

public class UnusedHolder {

    public UnusedHolder() {

    }
}
