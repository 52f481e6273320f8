/*
 * Single-method source of a UserInfo.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public interface ValueSupplier4 {
    UserInfo getValue();
}
