/*
 * Draws one car wheel with libGDX sprites: a tire, a disk, a motion-blurred disk, optional detail
 * overlays on each, and a smoke ring. The constructor sizes each sprite as a square of twice the
 * relevant radius, with its origin at the center. draw then re-reads the wheel's position,
 * rotation and alphas on every call. It swaps in the tire or car shader around the draws that need
 * it, then restores the batch's previous shader. drawBack draws a shrunken, darkened tire, offset
 * by camera values, and the color and painted state are read by draw.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.IWheel;

@Deprecated
public class WheelRender implements CarPart {
   /**
    * Factor applied to the tire radius in drawBack; a tire radius of 0.5 becomes 0.425, so the
    * sprite is 0.85 wide.
    */
   public static final float SCALE = 0.85f;
   private IWheel wheel;
   /**
    * Scratch vector reused by drawBack so no Vector2 is allocated per call.
    */
   private final Vector2 tmp;
   private Color color;
   private boolean painted;
   private ShaderProgram shaderCar;
   private Sprite spriteDisk;
   private Sprite spriteDiskDetails;
   private Sprite spriteDiskBlur;
   private Sprite spriteDiskDetailsBlur;
   private Sprite spriteTires;
   private ShaderProgram shaderTires;
   /**
    * Holds the four floats passed to the tire shader as u_circle; it is non-null exactly when
    * spriteTires is kept.
    */
   private final Color circle;
   private Sprite spriteTiresSmoke;

   /**
    * spriteDisk and spriteDiskBlur are used without null checks, while both detail sprites may be
    * null. For example, a disk radius of 0.3 gives a 0.6 by 0.6 sprite with its origin at (0.3,
    * 0.3), so rotation pivots on the wheel center.
    */
   public WheelRender(IWheel wheel, Sprite spriteDisk, Sprite spriteDiskDetails,
         Sprite spriteDiskBlur, Sprite spriteDiskDetailsBlur, Sprite spriteTires,
         Sprite spriteTiresSmoke, boolean painted, int color) {
      super();
      this.wheel = wheel;

      float diskSize = wheel.getDiskSize();
      this.tmp = new Vector2();
      this.color = new Color(color);
      this.painted = painted;
      this.shaderCar = SRGame.getInstance().getShaderCar();

      this.spriteDisk = spriteDisk;
      this.spriteDisk.setSize(diskSize * 2f, diskSize * 2f);
      this.spriteDisk.setOrigin(diskSize, diskSize);

      this.spriteDiskDetails = spriteDiskDetails;

      if (this.spriteDiskDetails != null) {
         this.spriteDiskDetails.setSize(diskSize * 2f, diskSize * 2f);
         this.spriteDiskDetails.setOrigin(diskSize, diskSize);
      }

      this.spriteDiskBlur = spriteDiskBlur;
      this.spriteDiskBlur.setSize(diskSize * 2f, diskSize * 2f);
      this.spriteDiskBlur.setOrigin(diskSize, diskSize);

      this.spriteDiskDetailsBlur = spriteDiskDetailsBlur;

      if (this.spriteDiskDetailsBlur != null) {
         this.spriteDiskDetailsBlur.setSize(diskSize * 2f, diskSize * 2f);
         this.spriteDiskDetailsBlur.setOrigin(diskSize, diskSize);
      }

      // Without tires, spriteTires and circle are null, and draw uses that to skip both the tire
      // and the smoke; spriteTiresSmoke must be non-null when tires are kept.
      if (this.wheel.isTires() && spriteTires != null) {
         float tiresSize = diskSize + wheel.getTiresHeight();
         this.spriteTires = spriteTires;
         this.spriteTires.setSize(tiresSize * 2f, tiresSize * 2f);
         this.spriteTires.setOrigin(tiresSize, tiresSize);

         this.shaderTires = SRGame.getInstance().getShaderTires();
         this.circle = new Color();
         this.spriteTiresSmoke = spriteTiresSmoke;
         this.spriteTiresSmoke.setSize(tiresSize * 2f, tiresSize * 2f);
         this.spriteTiresSmoke.setOrigin(tiresSize, tiresSize);
      } else {
         this.spriteTires = null;
         this.circle = null;
      }
   }

   @Override
   public void draw(PolygonBatch batch) {
      // A null or removed wheel draws nothing.
      if (wheel == null || wheel.isWheelRemoved()) {
         return;
      }

      Vector2 wheelPos = wheel.getPosition();
      float diskSize = wheel.getDiskSize();
      float tiresSize = diskSize + wheel.getTiresHeight();
      // The wheel's rotation is in radians, but Sprite.setRotation takes degrees.
      float angle = wheel.getRotation() * MathUtils.radiansToDegrees;

      // draw tires
      if (this.spriteTires != null) {
         spriteTires.setPosition(wheelPos.x - tiresSize, wheelPos.y - tiresSize);
         spriteTires.setRotation(angle);
         spriteTires.setSize(tiresSize * 2f, tiresSize * 2f);
         spriteTires.setOrigin(tiresSize, tiresSize);
         // The tint is reset to white because drawBack leaves this shared sprite dark grey.
         spriteTires.setColor(1, 1, 1, 1);

         ShaderProgram savedShader = batch.getShader();
         // For a disk radius of 0.3 and a tire height of 0.1, tiresSize is 0.4 and r is 0.75. The
         // r and g channels get the center of the sprite's texture region, and b and a get half
         // its width and height scaled by r. For U spanning 0.0 to 0.5, that gives a center of
         // 0.25 and a b value of 0.1875.
         float r = (diskSize / tiresSize);
         circle.r = (spriteTires.getU() + spriteTires.getU2()) * 0.5f;
         circle.g = (spriteTires.getV() + spriteTires.getV2()) * 0.5f;
         circle.b = (Math.abs(spriteTires.getU() - spriteTires.getU2())) * 0.5f * r;
         circle.a = (Math.abs(spriteTires.getV() - spriteTires.getV2())) * 0.5f * r;

         batch.setShader(shaderTires);
         // The shader is set on the batch before the uniform so that it is the program receiving
         // the value. Restoring the saved shader afterwards keeps the draws that follow on the
         // previous shader.
         shaderTires.setUniformf("u_circle".intern(), circle);
         spriteTires.draw(batch);

         batch.setShader(savedShader);

         boolean smoke = wheel.getSmokeAlpha() > 0f;

         if (smoke) {
            // The smoke square is 1.1 times the tire diameter: a tire radius of 0.4 gives a 0.88
            // side with a 0.44 origin.
            float tiresSmokeSize = tiresSize * 2.2f;
            float half = tiresSmokeSize * 0.5f;
            spriteTiresSmoke.setPosition(wheelPos.x - half, wheelPos.y - half);
            // rotate adds to the current angle rather than replacing it, so each call advances the
            // smoke by the angular velocity in degrees. For example, 2 rad/s adds about 114.6
            // degrees per call.
            spriteTiresSmoke.rotate(wheel.getAngularVelocity() * MathUtils.radiansToDegrees);
            spriteTiresSmoke.setSize(tiresSmokeSize, tiresSmokeSize);
            spriteTiresSmoke.setOrigin(half, half);
            spriteTiresSmoke.setColor(1, 1, 1, wheel.getSmokeAlpha());
            spriteTiresSmoke.draw(batch);
         }
      }

      // ------------------------------------------ draw disks

      spriteDisk.setPosition(wheelPos.x - diskSize, wheelPos.y - diskSize);
      spriteDisk.setRotation(angle);
      spriteDisk.setSize(diskSize * 2, diskSize * 2);
      spriteDisk.setOrigin(diskSize, diskSize);
      // Disk and blur alphas come from the wheel separately, and a sprite whose alpha is zero or
      // below is not drawn.
      spriteDisk.setColor(1, 1, 1, wheel.getDiskAlpha());

      spriteDiskBlur.setPosition(wheelPos.x - diskSize, wheelPos.y - diskSize);
      spriteDiskBlur.setRotation(angle);
      spriteDiskBlur.setSize(diskSize * 2, diskSize * 2);
      spriteDiskBlur.setOrigin(diskSize, diskSize);
      spriteDiskBlur.setColor(1, 1, 1, wheel.getBlurAlpha());

      // Only the two disk sprites take the car shader with the color uniform; the detail overlays
      // below use whatever shader the batch holds and are layered on top of the disks.
      if (painted) {
         ShaderProgram savedShader = batch.getShader();
         batch.setShader(shaderCar);
         shaderCar.setUniformf("u_car_color".intern(), color);
         if (wheel.getDiskAlpha() > 0) {
            spriteDisk.draw(batch);
         }
         if (wheel.getBlurAlpha() > 0) {
            spriteDiskBlur.draw(batch);
         }
         batch.setShader(savedShader);
      } else {
         if (wheel.getDiskAlpha() > 0) spriteDisk.draw(batch);
         if (wheel.getBlurAlpha() > 0) spriteDiskBlur.draw(batch);
      }

      // draw details
      if (spriteDiskDetails != null && wheel.getDiskAlpha() > 0) {
         spriteDiskDetails.setPosition(wheelPos.x - diskSize, wheelPos.y - diskSize);
         spriteDiskDetails.setRotation(angle);
         spriteDiskDetails.setSize(diskSize * 2, diskSize * 2);
         spriteDiskDetails.setOrigin(diskSize, diskSize);
         spriteDiskDetails.setColor(1, 1, 1, wheel.getDiskAlpha());
         spriteDiskDetails.draw(batch);
      }

      // draw details blur
      if (spriteDiskDetailsBlur != null && wheel.getBlurAlpha() > 0) {
         spriteDiskDetailsBlur.setPosition(wheelPos.x - diskSize, wheelPos.y - diskSize);
         spriteDiskDetailsBlur.setRotation(angle);
         spriteDiskDetailsBlur.setSize(diskSize * 2, diskSize * 2);
         spriteDiskDetailsBlur.setOrigin(diskSize, diskSize);
         spriteDiskDetailsBlur.setColor(1, 1, 1, wheel.getBlurAlpha());
         spriteDiskDetailsBlur.draw(batch);
      }
   }

   public void drawBack(Batch batch, float camXABS, float camYABS) {
      // Unlike draw, this checks isBroken rather than isWheelRemoved, and the wheel must be
      // non-null.
      if (wheel.isBroken()) {
         return;
      }

      Vector2 wheelPos = wheel.getPosition();
      float tiresSize = wheel.getDiskSize() + wheel.getTiresHeight();
      float angle = wheel.getRotation() * MathUtils.radiansToDegrees;
      // The wheel position is shifted by the given camera offsets before the tire is placed.
      tmp.x = wheelPos.x + camXABS;
      tmp.y = wheelPos.y + camYABS;

      // draw tires
      float scaleTires = SCALE;

      if (this.spriteTires != null) {
         tiresSize *= scaleTires;
         spriteTires.setPosition(tmp.x - tiresSize, tmp.y - tiresSize);
         spriteTires.setRotation(angle);
         spriteTires.setSize(tiresSize * 2f, tiresSize * 2f);
         spriteTires.setOrigin(tiresSize, tiresSize);
         // Dark grey tint with full opacity; draw restores white before its own tire pass.
         spriteTires.setColor(0.15f, 0.15f, 0.15f, 1);
         spriteTires.draw(batch);
      }
   }

   public Color getColor() {
      return color;
   }

   /**
    * Copies into the existing Color, whereas the Color overload stores the caller's object, so
    * later changes to that object reach draw.
    */
   public void setColor(int color) {
      this.color.set(color);
   }

   public void setColor(Color color) {
      this.color = color;
   }

   public boolean isPainted() {
      return painted;
   }

   public void setPainted(boolean painted) {
      this.painted = painted;
   }

}
