/*
 * Wraps a Task as a RunOnceAction taken from libGDX's action pool through Actions.action, with the
 * task set as its callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class ActionFactory {
   public static RunOnceAction createAction(Task value) {
      RunOnceAction action = Actions.action(RunOnceAction.class);

      action.setCallback(value);

      return action;
   }
}
