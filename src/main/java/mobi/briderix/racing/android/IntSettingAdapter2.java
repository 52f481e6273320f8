/*
 * Exposes the frame id of the holder's UserInfo state as a selection counter, reading and writing
 * it through holder.getState() on every call.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class IntSettingAdapter2 implements SelectionModel.Counter {

    public final ResultCallback5<UserInfo> holder;

    public IntSettingAdapter2(ResultCallback5<UserInfo> holder) {
        this.holder = holder;
    }

    @Override
    public void set(int index) {
        holder.getState().setFrameId(index);
    }

    @Override
    public int get() {
        return holder.getState().getFrameId();
    }
}
