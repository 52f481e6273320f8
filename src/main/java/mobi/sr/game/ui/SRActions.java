/*
 * Static factories that take scene2d actions from the library's pooled Actions.action and
 * configure them before returning, so callers can drop them straight into action sequences.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.ui.action.ScreenShakeAction;
import mobi.sr.game.ui.base.CompleteHandler;

public final class SRActions {

    private SRActions() {
    }

    public static CompleteAction complete(CompleteHandler handler) {
        CompleteAction completeAction = Actions.action(CompleteAction.class);
        completeAction.setHandler(handler);
        return completeAction;
    }
    
    public static EmptyAction empty() {
        return Actions.action(EmptyAction.class);
    }
    
    /**
     * The duration is used twice, once as the action's own length and once to start the shake, so
     * both run for the same time.
     */
    public static ScreenShakeAction shake(float intensity, float duration) {
        ScreenShakeAction shakeAction = Actions.action(ScreenShakeAction.class);
        shakeAction.setDuration(duration);
        shakeAction.shake(intensity, duration);
        return shakeAction;
    }

}
