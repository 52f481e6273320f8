/*
 * An event type bound to a Stage that passes sender, stage and data to StageBoundBase.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class StageEventBase extends StageBoundBase {

    public StageEventBase(Object sender, Stage stage, Object... data) {
        super(sender, stage, data);
    }
}
