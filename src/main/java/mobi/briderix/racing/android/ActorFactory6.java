/*
 * Turns a tooltip into its displayable actor by treating the tooltip's content as a car title
 * window, then laying it out and packing it to size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorFactory6 implements TooltipManager.InfoFactory {

  @Override
  public Actor create(Tooltip tooltip) {
    if (tooltip == null) {
      throw new IllegalStateException("Config can't be null");
    }

    CarTitleWindow window = (CarTitleWindow) tooltip.content;
    window.layoutContent();
    window.pack();

    return window;
  }
}
