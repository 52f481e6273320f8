/*
 * Builds a tooltip's visual by laying out and packing its content, which must be a CarStatsTable,
 * and returning that content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorFactory4 implements TooltipManager.InfoFactory {
   @Override
   public Actor create(Tooltip tooltip) {
      if(tooltip == null) {
         throw new IllegalStateException("Config can\'t be null");
      } else {
         ((CarStatsTable)tooltip.content).layoutContent();
         ((CarStatsTable)tooltip.content).pack();
         return tooltip.content;
      }
   }
}
