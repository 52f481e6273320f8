/*
 * Adds friends, invites and requests options, valued 1, 2 and 3, to a button row.
 */
package mobi.briderix.racing.android;

public class FriendsTabs extends ButtonRow {

    public FriendsTabs() {
        super(462);

        addOption("L_FRIENDS_FRIENDS_TAB", 1);
        addOption("L_FRIENDS_INVITES_TAB", 2);
        addOption("L_FRIENDS_REQUESTS_TAB", 3);
    }
}
