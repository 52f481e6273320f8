/*
 * Holds one brick's state snapshot and converts it to and from the brick protobuf message.
 * Brick.fillData writes size, position, angle, and the broken and on-ground flags into it. toProto
 * and fromProto move those fields plus health through the wire format, while the id travels
 * separately through parseProto. Health starts at 1 and id at -1 until they are set.
 */
package mobi.sr.game.objects.bricks.physics;

import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataProto;
import mobi.sr.game.car.physics.data.WorldDataObject;

public class BrickData implements IBrickData {

   private float width;
   private float height;
   private float x;
   private float y;
   private float angle;
   private float health;
   private boolean isBroken;
   private boolean isOnGround;
   private long id;

   /**
    * Width, height, position and angle keep Java's default 0. Health 1 and id -1 match what reset
    * sets.
    */
   protected BrickData() {
      this.isBroken = false;
      this.isOnGround = false;
      this.health = 1.0f;
      this.id = -1;
   }

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public float getWidth() {
      return this.width;
   }

   @Override
   public float getHeight() {
      return this.height;
   }

   @Override
   public float getX() {
      return this.x;
   }

   @Override
   public float getY() {
      return this.y;
   }

   @Override
   public float getAngle() {
      return this.angle;
   }

   @Override
   public boolean isBroken() {
      return this.isBroken;
   }

   @Override
   public boolean isOnGround() {
      return this.isOnGround;
   }

   @Override
   public float getHealth() {
      return this.health;
   }

   @Override
   public void setBroken(boolean broken) {
      this.isBroken = broken;
   }

   @Override
   public void setOnGround(boolean onGround) {
      this.isOnGround = onGround;
   }

   @Override
   public void setWidth(float width) {
      this.width = width;
   }

   @Override
   public void setHeight(float height) {
      this.height = height;
   }

   @Override
   public void setX(float x) {
      this.x = x;
   }

   @Override
   public void setY(float y) {
      this.y = y;
   }

   @Override
   public void setAngle(float angle) {
      this.angle = angle;
   }

   @Override
   public void setHealth(float health) {
      this.health = health;
   }

   @Override
   public TrackObjectType getType() {
      return TrackObjectType.BRICK;
   }

   @Override
   public BrickDataContainer$BrickDataProto parseProto(long id, byte[] data) throws InvalidProtocolBufferException {
      // Only parseProto records the id; parse returns the message without touching it. Calling
      // parseProto and then fromProto keeps that id, because fromProto restores it after reset.
      this.id = id;
      return BrickDataContainer$BrickDataProto.parseFrom(data);
   }

   /**
    * obj must be a BrickData, otherwise the cast throws ClassCastException. The id is not copied,
    * so each instance keeps its own.
    */
   @Override
   public void copy(WorldDataObject<? extends MessageLite> obj) {
      final BrickData other = (BrickData) obj;

      this.x = other.x;
      this.y = other.y;
      this.width = other.width;
      this.height = other.height;
      this.angle = other.angle;
      this.isBroken = other.isBroken;
      this.health = other.health;
      this.isOnGround = other.isOnGround;
   }

   @Override
   public void fromProto(BrickDataContainer$BrickDataProto data) {
      // reset first puts every field back to its default, the id is kept, and then the proto values
      // overwrite the state fields.
      final long keptId = this.id;
      this.reset();
      this.id = keptId;

      this.x = data.getX();
      this.y = data.getY();
      this.width = data.getWidth();
      this.height = data.getHeight();
      this.angle = data.getAngle();
      this.isBroken = data.getBroken();
      this.health = data.getHealth();
      this.isOnGround = data.getOnGround();
   }

   @Override
   public BrickDataContainer$BrickDataProto toProto() {
      // The id is not part of the message; a receiver gets it through parseProto instead.
      return BrickDataContainer$BrickDataProto.newBuilder().setX(this.x).setY(this.y).setWidth(this.width).setHeight(this.height).setAngle(this.angle).setBroken(this.isBroken).setHealth(this.health).setOnGround(this.isOnGround)
            .build();
   }

   /**
    * Restores the same values the constructor gives, including id -1 and health 1.
    */
   @Override
   public void reset() {
      this.id = -1;
      this.x = 0;
      this.y = 0;
      this.width = 0;
      this.height = 0;
      this.angle = 0;
      this.isBroken = false;
      this.isOnGround = false;
      this.health = 1.0F;
   }
   
   @Override
   public BrickDataContainer$BrickDataProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BrickDataContainer$BrickDataProto.parseFrom(data);
   }
   
}
