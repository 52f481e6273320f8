/*
 * Read and write access to a brick snapshot's size, position, angle, broken and on-ground flags,
 * and health, bound to the brick protobuf message. Brick.fillData fills one with the angle in
 * degrees, and BrickData implements it.
 */
package mobi.sr.game.objects.bricks.physics;

import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

public interface IBrickData extends WorldDataObject<BrickDataContainer$BrickDataProto> {

   public float getWidth();

   public float getHeight();

   public float getX();

   public float getY();

   public float getAngle();

   public boolean isBroken();

   public boolean isOnGround();

   public float getHealth();

   public void setBroken(boolean broken);

   public void setOnGround(boolean onGround);

   public void setWidth(float width);

   public void setHeight(float height);

   public void setX(float x);

   public void setY(float y);

   public void setAngle(float angle);

   public void setHealth(float health);
   
}
