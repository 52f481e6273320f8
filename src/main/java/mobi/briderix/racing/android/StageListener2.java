/*
 * Callback that receives a scene2d Stage through onStageReady.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface StageListener2 {
  void onStageReady(Stage stage);
}
