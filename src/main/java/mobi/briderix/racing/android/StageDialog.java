/*
 * A dialog base variant that passes the Stage to its parent and also keeps it in a final field.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class StageDialog extends StageBoundBase {

    public final Stage stage;

    public StageDialog(Object parent, Stage stage, Object... showEffectParameters) {
        super(parent, stage, showEffectParameters);
        this.stage = stage;
    }

    /**
     * The stage being entered.
     */
    public Stage getStage() {
        return stage;
    }
}
