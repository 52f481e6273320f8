/*
 * Mutable holder for a UserInfo value that is set in the constructor and read through getValue.
 * The field is public and may be null.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class UserInfoHolder {

    public UserInfo value = null;

    public UserInfoHolder(UserInfo value) {
        this.value = value;
    }

    public UserInfo getValue() {
        return value;
    }

}
