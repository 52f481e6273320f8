/*
 * Base for timed scene2d actions that animate a camera; getCamera throws unless the target actor
 * is a WorldViewer.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public abstract class WorldCameraAction extends TemporalAction {
    public WorldCamera getCamera() {
        if (!(target instanceof WorldViewer)) {
            throw new IllegalStateException("this.getActor() must be a WorldViewer");
        }
        return ((WorldViewer) target).getWorldCamera();
    }
}
