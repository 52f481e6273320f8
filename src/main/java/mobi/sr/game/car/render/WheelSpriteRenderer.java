/*
 * Draws one car wheel each frame from sprites that a WheelSpriteFactory builds once at
 * construction. fillRendererData copies the front or rear wheel's per-frame state from CarData
 * into a WheelRendererData. draw then places the compiled wheel, blur wheel, inner shadow and
 * smoke around that position, or only the tireless disk when the tires are destroyed. drawBack
 * draws a darkened, offset copy, and dispose releases the factory.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;

public class WheelSpriteRenderer implements Disposable, CarPart {
   /**
    * Per-frame wheel state: position in world units, rotation and angular velocity in radians, and
    * an alpha per layer, where a value of 0 hides that layer.
    */
   public static class WheelRendererData {
      public Vector2 position = new Vector2();
      public float rotation = 0.0f;
      public boolean isTiresDestroyed = false;
      public float diskAlpha = 0.0f;
      public float blurAlpha = 0.0f;
      public float smokeAlpha = 0.0f;
      public float angularVelocity = 0.0f;
      public boolean isWheelRemoved = false;
   }

   private CarStaticData.WheelStaticData wheelStatic;
   private WheelRendererData rendererData;
   private WheelSpriteFactory spriteFactory;

   /**
    * Uses the no-argument factory, so cells are 200 pixels. The batch must be an ExtendedBatch or
    * the cast throws ClassCastException, and createSprites leaves it begun.
    */
   public WheelSpriteRenderer(PolygonBatch batch, CarStaticData.WheelStaticData wheelStaticData,
                              String diskName, String tiresName,
                              boolean tuning, Color color, float dirt, boolean isBackWheel) {
      wheelStatic = wheelStaticData;
      rendererData = new WheelRendererData();
      spriteFactory = new WheelSpriteFactory();
      spriteFactory.createSprites((ExtendedBatch) batch, wheelStaticData, diskName, tiresName,
            tuning, color, dirt, isBackWheel);
   }

   @Override
   public void draw(PolygonBatch batch) {
      final Vector2 position = rendererData.position;
      // Stored in radians and converted because Sprite rotation takes degrees.
      final float rotation = rendererData.rotation * MathUtils.radiansToDegrees;
      final float wheelRadius = wheelStatic.totalWheelRadius;
      final float diskRadius = wheelStatic.diskSize;

      // Destroyed tires show only the disk; that sprite is disk-sized, so it is offset by
      // diskRadius rather than wheelRadius to stay centered.
      if (rendererData.isTiresDestroyed) {
         Sprite noTiresWheel = spriteFactory.getCompiledNoTiresWheel();
         if (noTiresWheel == null) {
            return;
         }
         noTiresWheel.setPosition(position.x - diskRadius, position.y - diskRadius);
         noTiresWheel.setRotation(rotation);
         noTiresWheel.setColor(1, 1, 1, 1);
         noTiresWheel.draw(batch);
         return;
      }

      Sprite compiledWheel = spriteFactory.getCompiledWheel();
      Sprite compiledBlurWheel = spriteFactory.getCompiledBlurWheel();
      Sprite tiredSmoke = spriteFactory.getSpriteTiresSmoke();
      Sprite innerShadow = spriteFactory.getSpriteInnerShadow();

      // Plain and blurred wheels are drawn independently at their own alphas, so both may appear
      // in one frame, blur on top.
      if (rendererData.diskAlpha > 0.0f && compiledWheel != null) {
         compiledWheel.setPosition(position.x - wheelRadius, position.y - wheelRadius);
         compiledWheel.setRotation(rotation);
         compiledWheel.setColor(1, 1, 1, rendererData.diskAlpha);
         compiledWheel.draw(batch);
      }

      if (rendererData.blurAlpha > 0.0f && compiledBlurWheel != null) {
         compiledBlurWheel.setPosition(position.x - wheelRadius, position.y - wheelRadius);
         compiledBlurWheel.setRotation(rotation);
         compiledBlurWheel.setColor(1, 1, 1, rendererData.blurAlpha);
         compiledBlurWheel.draw(batch);
      }

      // Drawn only when the factory recorded no rim.
      if (innerShadow != null) {
         if (!spriteFactory.isRimInstalled()) {
            innerShadow.setPosition(position.x - diskRadius, position.y - diskRadius);
            innerShadow.draw(batch);
         }
      }

      boolean smokeAlpha = rendererData.smokeAlpha > 0;
      if (tiredSmoke != null && smokeAlpha) {
         tiredSmoke.setPosition(position.x - wheelRadius, position.y - wheelRadius);
         // rotate adds to the sprite's current angle, so the smoke turns by angularVelocity in
         // degrees on every draw instead of following the wheel rotation.
         tiredSmoke.rotate(rendererData.angularVelocity * MathUtils.radiansToDegrees);
         tiredSmoke.setColor(1, 1, 1, rendererData.smokeAlpha);
         tiredSmoke.draw(batch);
      }
   }

   /**
    * Skipped when tires are destroyed. The offset (backX, backY) is turned by z through
    * SRUtils.rotate about the origin before being added, and the wheel is drawn opaque at 0.15
    * gray.
    */
   public void drawBack(Batch batch, float backX, float backY, float z) {
      if (rendererData.isTiresDestroyed) {
         return;
      }

      final float rotation = rendererData.rotation * MathUtils.radiansToDegrees;
      final Vector2 position = rendererData.position;
      final float wheelRadius = wheelStatic.totalWheelRadius;

      Sprite compiledWheel = spriteFactory.getCompiledWheel();
      if (compiledWheel != null) {
         Vector2 v = new Vector2();
         v.x = backX;
         v.y = backY;
         SRUtils.rotate(v, z, 0, 0);

         compiledWheel.setPosition(position.x - wheelRadius + v.x, position.y - wheelRadius + v.y);
         compiledWheel.setRotation(rotation);
         compiledWheel.setColor(1, 1, 1, rendererData.diskAlpha);
         compiledWheel.setColor(0.15f, 0.15f, 0.15f, 1);
         compiledWheel.draw(batch);
      }
   }

   /**
    * front picks which of CarData's two sets of wheel getters feeds rendererData; draw and
    * drawBack read only what this call last stored.
    */
   public void fillRendererData(CarData carData, boolean front) {
      if (front) {
         rendererData.position = carData.getFrontWheelBodyPosition();
         rendererData.rotation = carData.getFrontWheelBodyRotation();
         rendererData.isTiresDestroyed = carData.isFrontWheelTiresDestroyed();
         rendererData.diskAlpha = carData.getFrontWheelDiskAlpha();
         rendererData.blurAlpha = carData.getFrontWheelBlurAlpha();
         rendererData.smokeAlpha = carData.getFrontWheelSmokeAlpha();
         rendererData.angularVelocity = carData.getFrontWheelAngularVelocity();
         rendererData.isWheelRemoved = carData.isFrontWheelRemoved();
      } else {
         rendererData.position = carData.getRearWheelBodyPosition();
         rendererData.rotation = carData.getRearWheelBodyRotation();
         rendererData.isTiresDestroyed = carData.isRearWheelTiresDestroyed();
         rendererData.diskAlpha = carData.getRearWheelDiskAlpha();
         rendererData.blurAlpha = carData.getRearWheelBlurAlpha();
         rendererData.smokeAlpha = carData.getRearWheelSmokeAlpha();
         rendererData.angularVelocity = carData.getRearWheelAngularVelocity();
         rendererData.isWheelRemoved = carData.isRearWheelRemoved();
      }
   }

   public WheelRendererData getWheelRendererData() {
      return rendererData;
   }

   @Override
   public void dispose() {
      // The null check lets dispose run twice without touching a released factory.
      if (spriteFactory != null) {
         spriteFactory.dispose();
         spriteFactory = null;
      }
   }

}
