/*
 * Contract that decides whether a user may use a number and reports the user's limit.
 */
package mobi.briderix.racing.android;

public interface Checker {
    boolean isAllowed(User user, int num);

    int getLimit(User user);
}
