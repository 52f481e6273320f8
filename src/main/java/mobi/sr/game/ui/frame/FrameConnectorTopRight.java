/*
 * Builds the top-right form of the L-shaped connector from two line strips, a corner piece and two
 * end points. Unlike the other corners, the second strip is rotated by -90 degrees. act scrolls
 * the active atlas region a few pixels per frame while the connector is active and visible.
 * setActive switches both strips between the plain and the active region.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class FrameConnectorTopRight extends Container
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
    * Left X of the active region before any scrolling, the base for every shifted X.
    */
   protected int regX = 0;
   /**
    * Current scroll shift; it counts 1 to 30 and then restarts at 0.
    */
   protected int regDelta = 0;
   protected int regWidth = 0;
   protected boolean active = false;

   public FrameConnectorTopRight(int len) {
      super();
      this.regWidth = len;
      init();
   }

   protected void init() {
      TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
      corner = new Image(atlas.findRegion("slot_connector_corner_tr"));
      point1 = new Image(atlas.findRegion("slot_connector"));
      point1.setRotation(90f);
      point2 = new Image(atlas.findRegion("slot_connector"));

      lineRegActive = atlas.findRegion("slot_connector_bg_active");
      // The trimmed width is set on the atlas's own region instance, which other lookups of that
      // name also return.
      lineRegActive.setRegionWidth(regWidth);
      regX = lineRegActive.getRegionX();
      lineReg = atlas.findRegion("slot_connector_bg");
      lineReg.setRegionWidth(regWidth);

      background = new Image(lineReg);
      background2 = new Image(lineReg);
      // Rotated the other way from the other corners, so this strip turns downward.
      background2.setRotation(-90f);

      addActor(corner);
      addActor(background);
      addActor(background2);
      addActor(point1);
      addActor(point2);
   }

   @Override
   public void layout() {
      super.layout();

      float height = background2.getHeight();
      // With width 100 and height 10, point1 lands at (107,0), background at (0,93), the corner at
      // (100,100), background2 at (93,100) and point2 at (0,95).
      float width = background2.getWidth();

      point1.setPosition(width + height - 3, 0);
      background.setPosition(0, width - 7);
      corner.setPosition(width, width);
      background2.setPosition(width - 7, width);
      point2.setPosition(0, width - 5);
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      if (active && isVisible()) {
         regDelta++;
         // Resets after 30, so the scroll loops instead of sliding off the texture.
         if (regDelta > 30) {
            regDelta = 0;
         }
         lineRegActive.setRegionX(regX + regDelta);
         // setRegionX shifts only the left edge, so the width is applied again to keep it
         // regWidth.
         lineRegActive.setRegionWidth(regWidth);
      }
   }

   @Override
   public void setActive(boolean active) {
      this.active = active;
      if (active) {
         // One shared region serves both strips, so a single scroll animates the whole line.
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

   @Override
   public float getHeight() {
      // Returns the length for height too, giving a square size.
      return regWidth;
   }

   @Override
   public float getPrefHeight() {
      return regWidth;
   }
}
