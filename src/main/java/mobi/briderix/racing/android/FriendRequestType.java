package mobi.briderix.racing.android;

/**
 * What happened to a friend request: the kind of a FriendRequestManager.NotificationEvent, and the
 * action code (the ordinal) FriendRequestManager sends to the server.
 */
public enum FriendRequestType {
    CREATE_REQUEST,
    ACCEPT_REQUEST,
    REJECT_REQUEST,
    DELETE_FRIEND
}
