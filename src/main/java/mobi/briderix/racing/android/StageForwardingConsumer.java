/*
 * Adapts a result callback to LinkAccountDialog: each result goes, with the stored dialog and
 * stage, to LinkAccountDialog.showSecondStep, and dispatch hands itself to EventDispatch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public final class StageForwardingConsumer implements ResultListener5 {
   public final LinkAccountDialog target;
   public final Stage stage;

   public StageForwardingConsumer(LinkAccountDialog target, Stage stage) {
      this.target = target;
      this.stage = stage;
   }

   @Override
   public void dispatch(Object value, int index) {
      EventDispatch.dispatch(this, value, index);
   }

   @Override
   public final void onResult(Object result) {
      LinkAccountDialog.showSecondStep(this.target, this.stage, result);
   }
}
