/*
 * Holds a brake pad's base friction as an upgrade of type BRAKE_PAD and converts it to and from
 * BaseCarContainer$BaseBrakePadProto, where the value lives in the coefficient field. computeName
 * is the loader that both fromProto and createCopy use. getCoefficient returns the stored value,
 * while getFriction passes it through the grade's applyBonus.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakePadProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Класс колодок, хранит базовые значения для данных колодок
 */
public class BaseBrakePad extends Upgrade implements IBaseLoader {

   /** Значение трения */
   private float friction = 0.0f;

   /**
    * Конструктор
    */
   public BaseBrakePad(final int id) {
      super(id, UpgradeType.BRAKE_PAD);
   }

   /**
    * Конструктор
    */
   private BaseBrakePad() {
      // Private and used only by createCopy, which then loads every field with computeName.
      super();
      this.setType(UpgradeType.BRAKE_PAD);
   }

   @Override
   protected Upgrade createCopy() {
      BaseBrakePad result = new BaseBrakePad();
      // The copy goes through the raw coefficient rather than getFriction, so the grade bonus is
      // not built into the copy's stored value.
      result.computeName(this.toBrakePadProto());
      return result;
   }

   public void computeName(BaseCarContainer$BaseBrakePadProto proto) {
      this.clearCarClasses();
      super.loadFrom(proto.getBase());
      this.friction = proto.getCoefficient();
   }

   @Override
   public void fromProto(Object proto) {
      this.computeName((BaseCarContainer$BaseBrakePadProto) proto);
   }

   @Override
   public BaseCarContainer$BaseBrakePadProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseBrakePadProto.parseFrom(data);
   }

   @Override
   public void clearCarClasses() {
      super.clearCarClasses();
   }

   /**
    * @return значение трения
    */
   public float getFriction() {
      // Returns the grade-scaled value, but toBrakePadProto stores the raw field. Passing this result
      // back into a message would scale it twice.
      return this.getGrade().applyBonus(friction);
   }

   /**
    * Сохранить в прото
    */
   public BaseCarContainer$BaseBrakePadProto toBrakePadProto() {
      BaseCarContainer$BaseBrakePadProto.BaseBrakePadProtoBuilder result = BaseCarContainer$BaseBrakePadProto.newBuilder();
      result.setBase(super.toProto());
      result.setCoefficient(this.friction);
      return result.build();
   }

   /**
    * Returns the raw stored value, the same number toBrakePadProto writes; use this rather than
    * getFriction when building messages.
    */
   public float getCoefficient() {
      return friction;
   }
}
