/*
 * Describes how one brick is built and drawn: position, size, density, friction, restitution,
 * starting health, shape, destruction rule, render type and region, and whether it gets a physics
 * body. Setters chain by returning this. fromProto and toProto move every field through the params
 * protobuf message, and getCopy makes an independent instance by a round trip through it. Static
 * factories return preset configurations, either chosen by BrickType or drawn at random. The
 * holiday presets turn physics off, so Brick creates no body for them.
 */
package mobi.sr.game.objects.bricks.physics;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.BrickType;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.briderix.racing.android.BrickType2;
import mobi.briderix.racing.android.DestructType;
import mobi.briderix.racing.android.ShapeType;
import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataParams;
import mobi.sr.game.world.WorldParams;

public class BrickParams implements WorldParams<BrickDataContainer$BrickDataParams> {

   /**
    * When false, Brick creates no body, so no contacts reach the brick and it stays at its
    * configured position.
    */
   private boolean isPhysics;
   /**
    * When true, the brick's first ground contact sets group index -3 on its fixture filter object.
    */
   private boolean noCollideIfOnGround;
   private boolean isAddMode;

   private float x;
   private float y;
   private float width;
   private float height;
   private float density;
   private float friction;
   private float restitution;
   /**
    * Starting health handed to Brick, which only lowers it by 0.1 per counted contact.
    */
   private float health;
   private String renderRegion;

   private BrickType2 renderType;
   private ShapeType type;
   private DestructType destructType;

   /**
    * Returned by getDataType. It is BRICK except in the holiday presets.
    */
   private TrackObjectType worldDataObjectType;

   /**
    * The defaults describe a 1 by 1 physical box with density 1, friction 1, no bounce, health 1
    * and no destruction.
    */
   public BrickParams() {
      this.isPhysics = true;
      this.x = 0.0f;
      this.y = 0.0f;
      this.width = 1.0f;
      this.height = 1.0f;
      this.density = 1.0f;
      this.friction = 1.0f;
      this.restitution = 0.0f;
      this.health = 1.0f;
      this.noCollideIfOnGround = true;
      this.isAddMode = false;

      this.type = ShapeType.BOX;
      this.renderType = BrickType2.WATERMELON;
      this.destructType = DestructType.NO_DESTRUCT;
      this.worldDataObjectType = TrackObjectType.BRICK;
      this.renderRegion = null;
   }

   public boolean isPhysics() {
      return this.isPhysics;
   }

   public boolean isAddMode() {
      return this.isAddMode;
   }

   public float getWidth() {
      return this.width;
   }

   public float getHeight() {
      return this.height;
   }

   public float getDensity() {
      return this.density;
   }

   public float getX() {
      return this.x;
   }

   public float getY() {
      return this.y;
   }

   public float getFriction() {
      return this.friction;
   }

   public float getRestitution() {
      return this.restitution;
   }

   public float getHealth() {
      return this.health;
   }

   public BrickType2 getRenderType() {
      return this.renderType;
   }

   public ShapeType getShapeType() {
      return this.type;
   }

   public DestructType getDestructType() {
      return this.destructType;
   }

   public boolean isNoCollideIfOnGround() {
      return this.noCollideIfOnGround;
   }

   public BrickParams setNoCollideIfOnGround(boolean noCollideIfOnGround) {
      this.noCollideIfOnGround = noCollideIfOnGround;
      return this;
   }

   public BrickParams setAddMode(boolean isAddMode) {
      this.isAddMode = isAddMode;
      return this;
   }

   public BrickParams setPhysics(boolean isPhysics) {
      this.isPhysics = isPhysics;
      return this;
   }


   public BrickParams setHealth(float health) {
      this.health = health;
      return this;
   }

   public BrickParams setFriction(float friction) {
      this.friction = friction;
      return this;
   }

   public BrickParams setRestitution(float restitution) {
      this.restitution = restitution;
      return this;
   }

   public BrickParams setX(float x) {
      this.x = x;
      return this;
   }

   public BrickParams setY(float y) {
      this.y = y;
      return this;
   }

   public BrickParams setDensity(float density) {
      this.density = density;
      return this;
   }

   public BrickParams setWidth(float width) {
      this.width = width;
      return this;
   }

   public BrickParams setHeight(float height) {
      this.height = height;
      return this;
   }

   public BrickParams setShapeType(ShapeType type) {
      this.type = type;
      return this;
   }

   public BrickParams setRenderType(BrickType2 renderType) {
      this.renderType = renderType;
      return this;
   }

   public BrickParams setDestructType(DestructType type) {
      this.destructType = type;
      return this;
   }

   public BrickParams setWorldDataObjectType(TrackObjectType worldDataObjectType) {
      this.worldDataObjectType = worldDataObjectType;
      return this;
   }

   public BrickParams setRenderRegion(String str) {
      this.renderRegion = str;
      return this;
   }

   public String getRenderRegion() {
      return this.renderRegion;
   }

   @Override
   public TrackObjectType getDataType() {
      return this.worldDataObjectType;
   }

   @Override
   public BrickDataContainer$BrickDataParams parseProto(byte[] data) throws InvalidProtocolBufferException {
      return BrickDataContainer$BrickDataParams.parseFrom(data);
   }

   @Override
   public void fromProto(BrickDataContainer$BrickDataParams data) {
      this.x = data.getX();
      this.y = data.getY();
      this.width = data.getWidth();
      this.height = data.getHeight();
      this.density = data.getDensity();
      this.friction = data.getFriction();
      this.restitution = data.getRestitution();
      this.health = data.getHealth();
      this.renderType = data.getRenderType();
      this.type = data.getType();
      this.destructType = data.getDestructType();
      this.noCollideIfOnGround = data.getNoCollideIfOnGround();
      this.isPhysics = data.getIsPhysics();
      this.worldDataObjectType = data.getWorldDataObjectType();

      // A missing render region becomes an empty string, never null.
      this.renderRegion = data.hasRenderRegion() ? data.getRenderRegion() : "";
      this.isAddMode = data.getIsAddMode() ? data.getIsAddMode() : false;
   }

   @Override
   public BrickDataContainer$BrickDataParams toProto() {
      // Every field is written. A null renderRegion is sent as an empty string, because protobuf
      // builder setters reject null.
      return BrickDataContainer$BrickDataParams.newBuilder().setX(this.x).setY(this.y).setWidth(this.width).setHeight(this.height).setDensity(this.density).setRenderType(this.renderType).setType(this.type).setFriction(this.friction)
            .setRestitution(this.restitution).setHealth(this.health).setDestructType(this.destructType).setNoCollideIfOnGround(this.noCollideIfOnGround).setIsPhysics(this.isPhysics)
            .setWorldDataObjectType(this.worldDataObjectType).setRenderRegion(this.renderRegion != null ? this.renderRegion : "").setIsAddMode(this.isAddMode).build();
   }

   /**
    * Unlike the constructor, reset turns noCollideIfOnGround off, sets renderType to
    * NO_BRICK_RENDER and leaves renderRegion as it was.
    */
   @Override
   public void reset() {
      this.isPhysics = true;
      this.isAddMode = false;
      this.x = 0.0f;
      this.y = 0.0f;
      this.width = 1.0f;
      this.height = 1.0f;
      this.density = 1.0f;
      this.friction = 1.0f;
      this.restitution = 0.0f;
      this.health = 1.0f;
      this.noCollideIfOnGround = false;

      this.type = ShapeType.BOX;
      this.renderType = BrickType2.NO_BRICK_RENDER;
      this.destructType = DestructType.NO_DESTRUCT;
      this.worldDataObjectType = TrackObjectType.BRICK;
   }

   @Override
   public BrickDataContainer$BrickDataParams parse(byte[] data) throws InvalidProtocolBufferException {
      return BrickDataContainer$BrickDataParams.parseFrom(data);
   }

   /**
    * The round trip gives a new instance that shares no state with this one. As a result, a null
    * renderRegion comes back as "" in the copy.
    */
   public BrickParams getCopy() {
      BrickParams result = new BrickParams();
      result.fromProto(this.toProto());
      return result;
   }

   /**
    * Maps each BrickType to a preset. The three RANDOM kinds draw a new preset on each call, and
    * any other constant throws IllegalArgumentException.
    */
   public static BrickParams getParams(BrickType bc) {
      switch (bc) {
         case BARREL:
            return getEmptyBarrelsParams();
         case CRATE:
            return getEmptyCrateParams();
         case FLAT_TIRE:
            return getTiresParams();
         case PAPER_BOX:
            return getPaperBoxParams();
         case RANDOM:
            return getRandom();
         case RANDOM_CIRCLES:
            return getCircleRandom();
         case RANDOM_RECTANGLES:
            return getRectangleRandom();
         case ROUND_TIRE:
            return getRoundTiresParams();
         case WATERMELON:
            return getWatermelonParams();
         default:
            throw new IllegalArgumentException("No such brick category!");
      }
   }

   public static BrickParams getRandom() {
      // MathUtils.random(0, 5) includes both ends, so each of the six presets has a 1 in 6 chance.
      switch (MathUtils.random(0, 5)) {
         case 0:
            return getTiresParams();
         case 1:
            return getRoundTiresParams();
         case 2:
            return getWatermelonParams();
         case 3:
            return getEmptyCrateParams();
         case 4:
            return getPaperBoxParams();
         case 5:
            return getEmptyBarrelsParams();
      }

      return null;
   }

   public static BrickParams getRectangleRandom() {
      // Draws among the four BOX-shaped presets, each with a 1 in 4 chance.
      switch (MathUtils.random(0, 3)) {
         case 0:
            return getTiresParams();
         case 1:
            return getEmptyCrateParams();
         case 2:
            return getPaperBoxParams();
         case 3:
            return getEmptyBarrelsParams();
      }

      return null;
   }

   public static BrickParams getCircleRandom() {
      // Draws between the two CIRCLE-shaped presets with equal chance.
      switch (MathUtils.random(0, 1)) {
         case 0:
            return getRoundTiresParams();
         case 1:
            return getWatermelonParams();
      }

      return null;
   }

   public static BrickParams getTiresParams() {
      BrickParams params = new BrickParams();

      // A 0.75 by 0.27 box of density 150. Under NO_DESTRUCT, contacts never lower its health.
      params.setWidth(0.75f).setHeight(0.27f).setDensity(150.0f).setHealth(1.0f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.FLAT_TIRE).setShapeType(ShapeType.BOX).setDestructType(DestructType.NO_DESTRUCT);

      return params;
   }

   public static BrickParams getRoundTiresParams() {
      BrickParams params = new BrickParams();

      // Equal width and height give Brick a circle of radius 0.375.
      params.setWidth(0.75f).setHeight(0.75f).setDensity(150.0f).setHealth(1.0f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.ROUND_TIRE).setShapeType(ShapeType.CIRCLE).setDestructType(DestructType.NO_DESTRUCT);

      return params;
   }

   public static BrickParams getWatermelonParams() {
      BrickParams params = new BrickParams();

      // Health 0.01 with DESTRUCT_ON_GROUND means the first ground contact subtracts 0.1, leaving
      // -0.09, so Brick destroys it on its next update. Hits by other objects do no damage.
      params.setWidth(0.35f).setHeight(0.35f).setDensity(100.0f).setHealth(0.01f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.WATERMELON).setShapeType(ShapeType.CIRCLE).setDestructType(DestructType.DESTRUCT_ON_GROUND);

      return params;
   }

   public static BrickParams getEmptyCrateParams() {
      BrickParams params = new BrickParams();

      // Health 5 never drops under NO_DESTRUCT, so a crate survives every contact.
      params.setWidth(0.3f).setHeight(0.4f).setDensity(25.0f).setHealth(5.0f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.CRATE).setShapeType(ShapeType.BOX).setDestructType(DestructType.NO_DESTRUCT);

      return params;
   }

   public static BrickParams getPaperBoxParams() {
      BrickParams params = new BrickParams();

      // Uses the CRATE render type but is smaller, at 0.25 square, and much lighter, at density 5.
      params.setWidth(0.25f).setHeight(0.25f).setDensity(5.0f).setHealth(5.0f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.CRATE).setShapeType(ShapeType.BOX).setDestructType(DestructType.NO_DESTRUCT);

      return params;
   }

   public static BrickParams getEmptyBarrelsParams() {
      BrickParams params = new BrickParams();

      // Barrels are built as 0.5 by 0.8 boxes rather than circles, which is why getRectangleRandom
      // includes them.
      params.setWidth(0.5f).setHeight(0.8f).setDensity(35.0f).setHealth(5.0f).setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.BARREL).setShapeType(ShapeType.BOX).setDestructType(DestructType.NO_DESTRUCT);

      return params;
   }

   public static BrickParams getHelloweenParams() {
      BrickParams params = new BrickParams();

      // With physics off, Brick makes no body and reports the prop at (3.1, 0.32) with size 9.75
      // by 2.9. It is tagged HOLIDAY_EVENT_PROP_BACK with its own render region.
      params.setWidth(9.75f).setHeight(2.9f).setX(3.1f).setY(0.32f).setPhysics(false)
            .setWorldDataObjectType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK).setRenderRegion("halloween");

      return params;
   }

   public static BrickParams getNewYearPropsParams() {
      BrickParams params = new BrickParams();

      // Same static-prop pattern, placed at (3.1, 0) with a 10 by 3 size and a different render
      // region.
      params.setWidth(10.0f).setHeight(3.0f).setX(3.1f).setY(0.0f).setPhysics(false)
            .setWorldDataObjectType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK).setRenderRegion("new_year_props");

      return params;
   }

   public static BrickParams getNewYearEffectsParams() {
      BrickParams params = new BrickParams();

      // Same as the props preset but with add mode set, which no other factory here turns on.
      params.setWidth(10.0f).setHeight(3.0f).setX(3.1f).setY(0.0f).setPhysics(false).setAddMode(true)
            .setWorldDataObjectType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK).setRenderRegion("new_year_effects");

      return params;
   }

}
