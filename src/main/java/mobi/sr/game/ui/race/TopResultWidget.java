/*
 * Background table that passes play and isPlaying to a Playable helper, so all its playback state
 * lives in that one object.
 */
package mobi.sr.game.ui.race;

import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;

public class TopResultWidget extends BackgroundTable implements IPlayable {

   /**
    * One helper per widget, created with the instance.
    */
   private Playable playable = new Playable();

   private TopResultWidget() { }

   @Override
   public void play(CompleteHandler handler, Object... params) {
      playable.play(handler, params);
   }

   @Override
   public boolean isPlaying() {
      return playable.isPlaying();
   }

}
