/*
 * Draws an L-shaped connector from two line strips, a corner piece and two end points, which
 * layout places relative to the second strip's size. The strip regions come from the common atlas.
 * While the connector is active and visible, act slides the active region's X offset every frame
 * so the line appears to move. setActive swaps both strips between the plain and the active
 * region. Width and height both report the requested width.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class FrameConnectorBottomRight extends Container
                                                  implements IConnector
{
   protected Image background;
   protected Image background2;
   protected Image point1;
   protected Image point2;
   protected Image corner;
   protected TextureRegion lineRegActive;
   protected TextureRegion lineReg;
   /**
    * Original left X of the active region, kept so each scroll offset is added to the start
    * position instead of piling up.
    */
   protected int regX = 0;
   /**
    * Scroll offset in pixels; it runs 1 to 30, then drops back to 0.
    */
   protected int regDelta = 0;
   protected int regWidth = 0;
   protected int regHeight = 0;
   protected boolean active = false;

   public FrameConnectorBottomRight(int width, int height) {
      super();
      this.regWidth = width;
      this.regHeight = height;
      init();
   }

   public FrameConnectorBottomRight(int len) {
      this(len, len);
   }

   protected void init() {
      TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

      corner = new Image(atlas.findRegion("slot_connector_corner_br"));
      point1 = new Image(atlas.findRegion("slot_connector"));
      point1.setRotation(90f);
      point2 = new Image(atlas.findRegion("slot_connector"));

      lineRegActive = atlas.findRegion("slot_connector_bg_active");
      // findRegion hands back the atlas's own region object, so this width change is shared with
      // every other user of that region.
      lineRegActive.setRegionWidth(regWidth);
      regX = lineRegActive.getRegionX();
      lineReg = atlas.findRegion("slot_connector_bg");
      lineReg.setRegionWidth(regWidth);

      background = new Image(lineReg);
      background2 = new Image(lineReg);
      background2.setRotation(90f);

      addActor(corner);
      addActor(background);
      addActor(background2);
      addActor(point1);
      addActor(point2);
   }

   @Override
   public void layout() {
      super.layout();

      // Positions come from background2's unrotated size: with width 100 and height 10, point1
      // goes to (107,100), background2 to (110,0), corner to (100,-3), background to (0,-10) and
      // point2 to (0,-5).
      float height = background2.getHeight();
      float width = background2.getWidth();

      point1.setPosition(width + height - 3, width);
      background2.setPosition(width + height, 0);
      corner.setPosition(width, -height + 7);
      background.setPosition(0, -height);
      point2.setPosition(0, -height + 5);
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      // The offset only advances while active and visible, so a hidden connector keeps its last
      // offset.
      if (active && isVisible()) {
         regDelta++;
         // At 30 the next tick gives 31, which resets to 0, so 31 offsets repeat.
         if (regDelta > 30) {
            regDelta = 0;
         }
         lineRegActive.setRegionX(regX + regDelta);
         // In libGDX, setRegionX moves only the left edge and so changes the width; setting the
         // width again keeps the strip regWidth pixels wide.
         lineRegActive.setRegionWidth(regWidth);
      }
   }

   @Override
   public void setActive(boolean active) {
      this.active = active;
      if (active) {
         // Both strips point at the same region object, so the single scroll in act moves both
         // lines.
         background.setRegion(lineRegActive);
         background2.setRegion(lineRegActive);
      } else {
         background.setRegion(lineReg);
         background2.setRegion(lineReg);
      }
   }

   @Override
   public float getWidth() {
      return regWidth;
   }

   @Override
   public float getPrefWidth() {
      return regWidth;
   }

   /**
    * Also returns regWidth, so the reported size is square at the given width.
    */
   @Override
   public float getHeight() {
      return regWidth;
   }

   @Override
   public float getPrefHeight() {
      return regWidth;
   }
}
