/*
 * Exposes the avatar id of the UserInfo held by a ResultCallback5 as a Counter. get and set fetch
 * holder.getState() anew on each call.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class IntSettingAdapter implements SelectionModel.Counter {

    public final ResultCallback5<UserInfo> holder;

    public IntSettingAdapter(ResultCallback5<UserInfo> callback) {
        this.holder = callback;
    }

    @Override
    public void set(int value) {
        holder.getState().setAvatarId(value);
    }

    @Override
    public int get() {
        return holder.getState().getAvatarId();
    }
}
