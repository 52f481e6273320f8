/*
 * Widget group for pooling: reset clears all children, so a reused group starts empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Pool;

public class PoolableWidgetGroup extends WidgetGroup implements Pool.Poolable {
   @Override
   public void reset() {
      this.clearChildren();
   }
}
