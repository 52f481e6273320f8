/*
 * Image that shows one of two drawables depending on a checked flag and starts unchecked.
 * setChecked stores the flag, swaps the drawable at once and returns this so calls can be chained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ToggleImage extends ImageWidget {
   public boolean checked = false;
   public Drawable checkedDrawable;
   public Drawable uncheckedDrawable;

   public ToggleImage(Drawable checkedDrawable, Drawable uncheckedDrawable) {
      super(uncheckedDrawable);
      this.checkedDrawable = checkedDrawable;
      this.uncheckedDrawable = uncheckedDrawable;
      this.updateDrawable();
   }

   public ToggleImage setChecked(boolean checked) {
      this.checked = checked;
      this.updateDrawable();
      return this;
   }

   public void updateDrawable() {
      this.setDrawable(this.checked ? this.checkedDrawable : this.uncheckedDrawable);
   }
}
