/*
 * Stores a fraction per LampColor, notifies registered update listeners, and exposes a focused
 * target that may be null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

public interface ProgressBarModel {
    float getFractionFor(LampColor target);

    void setFractionFor(float fraction, LampColor target);

    void addUpdateListener(UpdateListener listener);

    @Null
    LampColor getFocusedTarget();

    interface UpdateListener {
        void update();
    }
}
