/*
 * Holds one brake's base stats as an upgrade of type BRAKE and converts them to and from
 * BaseCarContainer$BaseBrakeProto. Loading goes through applyProto, which fromProto casts to, and
 * saving goes through toBrakeProto. createCopy chains the two, so the message has to carry the
 * whole state. Radius, friction, heat tolerance, brake type, model name and icon name are read
 * back exactly as stored, with no grade bonus applied.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakeProto;
import mobi.sr.common.enums.BrakeType;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseBrake extends Upgrade implements IBaseLoader {

   /**
    * Loaded from and saved to the message's radius field; no other shown code sets it.
    */
   private float radius;

   /** Название 3d модели */
   private String modelName = null;
   /** Название иконки */
   private String iconName = null;
   /** Трение */
   private float friction = 0.0f;
   /** Сопротивление нагреву */
   private float heatTolerance = 0.0f;
   /** Тип тормоза */
   private BrakeType brakeType = BrakeType.BARREL;

   /**
    * Конструктор
    */
   private BaseBrake() {
      // Used only by createCopy; it sets BRAKE itself because the no-argument parent constructor
      // takes no type, and applyProto then fills every other field.
      super();
      this.setType(UpgradeType.BRAKE);
   }

   /**
    * Конструктор
    */
   public BaseBrake(final int id) {
      super(id, UpgradeType.BRAKE);
   }

   /**
    * @return тип тормоза
    */
   public BrakeType getBrakeType() {
      return brakeType;
   }

   /**
    * @return название 3d модели
    */
   public String getModelName() {
      return modelName;
   }

   /**
    * @return трение
    */
   public float getFriction() {
      return friction;
   }

   /**
    * @return название иконки
    */
   public String getIconName() {
      return iconName;
   }

   /**
    * @return сопротивление нагреву
    */
   public float getHeatTolerance() {
      return heatTolerance;
   }

   @Override
   protected Upgrade createCopy() {
      // The copy is built by writing this brake to a BrakeMsg and reading it back. Any field that
      // toBrakeProto does not write is not carried over.
      BaseBrake result = new BaseBrake();
      result.applyProto(this.toBrakeProto());
      return result;
   }

   public void applyProto(BaseCarContainer$BaseBrakeProto proto) {
      // Runs before loadFrom so the inherited clearing happens ahead of the new base data rather
      // than after it.
      this.clearCarClasses();
      super.loadFrom(proto.getBase());
      this.radius = proto.getRadius();
      this.friction = proto.getFriction();
      this.heatTolerance = proto.getHeatTolerance();
      // The message stores the type as a string, and valueOf needs an exact BrakeType constant
      // name; for example "BARREL" loads, but "barrel" throws IllegalArgumentException.
      this.brakeType = BrakeType.valueOf(proto.getType());
      this.modelName = proto.getModelName().intern();
      this.iconName = proto.getIconName().intern();
   }

   @Override
   public void fromProto(Object proto) {
      this.applyProto((BaseCarContainer$BaseBrakeProto) proto);
   }

   @Override
   public BaseCarContainer$BaseBrakeProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseBrakeProto.parseFrom(data);
   }

   @Override
   public void clearCarClasses() {
      super.clearCarClasses();
   }

   /**
    * Сохранить в прото
    * @return прото
    */
   public BaseCarContainer$BaseBrakeProto toBrakeProto() {
      BaseCarContainer$BaseBrakeProto.BaseBrakeProtoBuilder result = BaseCarContainer$BaseBrakeProto.newBuilder();
      result.setBase(super.toProto());
      result.setRadius(this.radius);
      result.setFriction(this.friction);
      result.setHeatTolerance(this.heatTolerance);
      // Enum toString gives the constant name unless BrakeType overrides it, which is the form
      // applyProto's valueOf expects when the message is read back.
      result.setType(this.brakeType.toString());
      result.setModelName(this.modelName);
      result.setIconName(this.iconName);
      return result.build();
   }

   public float getRadius() {
      return radius;
   }
}
