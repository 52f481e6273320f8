/*
 * Exposes the held user's privacy level as read and write state; setState stores a new level in
 * the user info and then notifies onSelect.
 */
package mobi.briderix.racing.android;

public class SelectionBinding implements StateHolder6 {
    public final ResultCallback5<User> holder;
    public final Callbacks.ValueCallback<PrivacyLevel> onSelect;

    public SelectionBinding(ResultCallback5<User> holder, Callbacks.ValueCallback<PrivacyLevel> onSelect){
        this.holder = holder;
        this.onSelect = onSelect;
    }

    @Override
    public PrivacyLevel getState() {
        return holder.getState().getUserInfo().getPrivacyLevel();
    }

    @Override
    public void setState(PrivacyLevel state) {
        // Uses ==, so a value identical to the current one neither writes nor calls back.
        if(state == getState())
            return;

        holder.getState().getUserInfo().setPrivacyLevel(state);

        onSelect.invoke(state);
    }
}
