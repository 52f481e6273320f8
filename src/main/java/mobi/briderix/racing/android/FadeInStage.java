package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Screen that adds a screenshot recorder window, hides the top bar background, makes every actor
 * transparent black, sets the root to white, then shows the recorder.
 */
public class FadeInStage
   extends mobi.briderix.racing.android.BaseScreen2
{
   public FadeInStage(mobi.briderix.racing.android.BaseScreen game)
   {
      super(game, false);
      mobi.briderix.racing.android.ScreenshotRecorder recorder = new mobi.briderix.racing.android.ScreenshotRecorder(this);
      addWindow(recorder);

      getTopBar().hideBackground();
      // Covers each actor present at this point, the recorder included.
      for (Actor act : getActors())
      {
         act.setColor(new Color(0, 0, 0, 0));
      }
      getRoot().setColor(Color.WHITE);
      showWindow(recorder);
   }
}
