/*
 * Base class for header bar buttons. It adds a corner image at (8, 4), tracks a shown flag
 * separate from actor visibility, and skips act and draw while invisible. Subclasses override
 * updateLabel, which setVisible calls after changing visibility, to refresh their text.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class HeaderButton extends SRButton implements Disposable {

   private boolean isShown;
   private boolean isCorner;
   protected Image corner;
   protected final float FONT_SIZE = 54;

   protected HeaderButton(Button.ButtonStyle style) {
      super(style);
      this.isShown = true;
      this.isCorner = true;
      corner = new Image(SRGame.getInstance().getAtlasCommon()
            .findRegion("expand_corner_active"));
      addActor(corner);
      corner.setPosition(8f, 4f);
   }

   public void showCorner(boolean isCorner) {
      this.isCorner = isCorner;
      // The corner appears only when it was requested and the button is enabled. setDisabled keeps
      // the same rule when the state changes later.
      if (this.isCorner && !isDisabled()) {
         this.corner.setVisible(true);
      } else {
         this.corner.setVisible(false);
      }
   }

   @Override
   public float getWidth() {
      // A hidden or not-shown button reports width 0, so layouts collapse its slot.
      return isVisible() && isShown ? super.getWidth() : 0f;
   }

   @Override
   public void setVisible(boolean visible) {
      super.setVisible(visible);
      updateLabel();
   }

   public void setShown(boolean isShown) {
      this.isShown = isShown;
   }

   public boolean isShown() {
      return isShown;
   }

   @Override
   public void act(float delta) {
      if (!isVisible()) {
         return;
      }
      super.act(delta);
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      if (isVisible()) {
         super.draw(batch, parentAlpha);
      }
   }

   @Override
   public void setDisabled(boolean disabled) {
      super.setDisabled(disabled);
      // Enabling restores the corner only if showCorner last asked for it.
      if (disabled) {
         corner.setVisible(false);
      } else {
         if (isCorner) {
            corner.setVisible(true);
         }
      }
   }

   @Override
   public void dispose() {
      
   }
   
   protected void updateLabel(){
      
   }
   
   public void showAttention(boolean show){
      
   }
   
}
