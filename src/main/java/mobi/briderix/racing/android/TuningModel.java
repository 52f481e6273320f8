package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The transmission panel's test action: asks for a 402 m test run through the callback (the
 * receiver offers to save or drop unsaved gear changes first).
 */
public class TuningModel implements TransmissionPanel.ActionCallback {
    public final GearsController controller;
    public final Stage stage;
    public final GearsResetPanel.Callback callback;

    public TuningModel(GearsController controller, Stage stage, GearsResetPanel.Callback callback) {
        this.controller = controller;
        this.stage = stage;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onGearChosen(RaceType.TEST402);
    }
}
