package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Adds nothing to StageBoundBase; all arguments are passed straight through.
 */
public class StageDialog extends StageBoundBase {

    public StageDialog(Object parent, Stage stage, Object... showEffectParameters) {
        super(parent, stage, showEffectParameters);
    }
}
