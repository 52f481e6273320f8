/*
 * Builds the top-left form of the L-shaped connector: a vertical strip at the origin, a corner
 * above and to its left, and a horizontal strip running right from the corner, with end points at
 * the far ends. All strips use common-atlas regions trimmed to the given length. act scrolls the
 * active region while the connector is active and visible. setActive switches both strips between
 * the plain and active look.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class FrameConnectorTopLeft extends Container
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
    * Starting left X of the active region; the scroll offset is always added to this value.
    */
   protected int regX = 0;
   /**
    * Frame counter used as a pixel offset, looping 1 to 30, then back to 0.
    */
   protected int regDelta = 0;
   protected int regWidth = 0;
   protected boolean active = false;

   public FrameConnectorTopLeft(int len) {
      super();
      this.regWidth = len;
      init();
   }

   protected void init() {
      TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
      corner = new Image(atlas.findRegion("slot_connector_corner_tl"));
      point1 = new Image(atlas.findRegion("slot_connector"));
      point1.setRotation(90f);
      point2 = new Image(atlas.findRegion("slot_connector"));

      lineRegActive = atlas.findRegion("slot_connector_bg_active");
      // The atlas returns its stored region, so the trimmed width also applies to other users of
      // the same region name.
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

      // Each piece is chained off the one placed before it: with strip width 100 and height 10,
      // the corner sits at (-10,100) and the horizontal strip starts at the corner's right edge,
      // at y 93.
      float height = background2.getHeight();

      point1.setPosition(-3, 0);
      background2.setPosition(0, 0);
      corner.setPosition(background2.getX() - height, background2.getWidth());
      background.setPosition(corner.getX() + corner.getWidth(), background2.getWidth() - 7);
      // point2 goes at the right end of the horizontal strip, 2 pixels above the strip's own y.
      point2.setPosition(background.getX() + background.getWidth(), background2.getWidth() - 5);
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      if (active && isVisible()) {
         regDelta++;
         if (regDelta > 30) {
            // Wraps once the counter passes 30, so the texture shift never exceeds 30 pixels.
            regDelta = 0;
         }
         lineRegActive.setRegionX(regX + regDelta);
         // Restores the width, because moving the region's X in libGDX also changes how wide it
         // is.
         lineRegActive.setRegionWidth(regWidth);
      }
   }

   @Override
   public void setActive(boolean active) {
      this.active = active;
      if (active) {
         // Both strips share lineRegActive, so the scroll done in act shows on each of them.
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
      // Height is also the length, so the connector lays out as a square.
      return regWidth;
   }

   @Override
   public float getPrefHeight() {
      return regWidth;
   }
}
