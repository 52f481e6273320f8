/*
 * Holds a nitro on/off flag and pushes it onto a vehicle's controls when asked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

public class EnabledFlag2 {

    public boolean enabled;

    public EnabledFlag2(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null vehicle is ignored, so the flag can be applied when no vehicle is present.
     */
    public void applyTo(@Null Vehicle noActiveModel) {
        if (noActiveModel == null) {
            return;
        }
        noActiveModel.getControls().setNitroEnabled(enabled);
    }
}
