/*
 * Hands each result to SettingToggle.toggleSetting along with the toggle it was built for;
 * dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CarsListener
implements ResultListener5 {
    public final SettingToggle owner;

    public CarsListener(SettingToggle settingToggle) {
        this.owner = settingToggle;
    }

    @Override
    public final void onResult(Object object) {
        SettingToggle.toggleSetting(this.owner, object);
    }

    @Override
    public void dispatch(Object result, int code) { EventDispatch.dispatch(this, result, code); }
}
