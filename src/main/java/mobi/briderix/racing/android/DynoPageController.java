/*
 * Drives which dyno-page tabs are enabled. StateHolder is given the tabs array and an observer,
 * applyTestingState switches the enabled set as a whole and then notifies the observer, and
 * setEcuSetting forwards a chosen index to the ECU tab's menu.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public class DynoPageController extends StateHolder {
    /**
     * ECU_SET must map to a TuningMenuBase, because setEcuSetting casts it.
     */
    public static final ButtonId[] tabs = {ButtonId.DYNO_ECU_RESET, ButtonId.DYNO_ECU_SET, ButtonId.HULLS, ButtonId.DYNO_GRAPH, ButtonId.HP};

    public DynoPageController(Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>> observer,
                       StateHolder.ValueProvider provider) {
        super(observer, provider, tabs);
    }

    /**
     * Looks up the ECU tab item through the provider each time and selects the button at the given
     * index.
     */
    public void setEcuSetting(int setting) {
        ((TuningMenuBase) provider.get().findItem(ButtonId.DYNO_ECU_SET)).selectButton(setting);
    }

    public void applyTestingState(boolean turboUnroll, SettingsListener.Mode mode, boolean hasHull) {
        // With turboUnroll every tab is enabled, and TESTING then turns off everything but HULLS.
        // Without it, HULLS is the only enabled tab. Observers hear about the change once, after
        // both steps.
        if (turboUnroll) {
            enableAll();
            switch (mode) {
                case TESTING:
                    setStates(false, ButtonId.HP, ButtonId.DYNO_ECU_SET, ButtonId.DYNO_ECU_RESET, ButtonId.DYNO_GRAPH);
                    break;
                default:
                    break;
            }
        } else {
            disableAll();
            setStates(true, ButtonId.HULLS);
        }

        notifyObservers();
    }
}
