package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Represents the action that can be attached to an instance of
 * {@link WorldView}.
 */
public abstract class WorldViewerAction extends TemporalAction
{

    /**
     * Gets the camera of the target WorldView.
     * @return the camera controller of the target.
     */
    public CameraController getWorldViewer()
    {
        // Works only while the target is a WorldView; any other target, or none yet, throws
        // IllegalStateException.
        Actor targetActor = this.target;
        if (targetActor instanceof PlayerSetup)
        {
            PlayerSetup viewer = (PlayerSetup)targetActor;
            return viewer.getCamera();
        }
        else
        {
            throw new IllegalStateException("this.getActor() must be a WorldViewer");
        }
    }
}
