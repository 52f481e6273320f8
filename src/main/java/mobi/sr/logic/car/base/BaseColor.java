/*
 * Holds one paint color's data: its id, a Money price, a type (COLOR or TINT), a tint level, a
 * shop index and a list of ColorItem parts, each a color id with an intensity. applyProto and
 * toProto map all of it to and from BaseCarContainer$BaseColorProto, and each part goes through
 * ColorItem's own conversion. The shop reads the color through getSortIndex, getLevel and
 * isForSale.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.money.Money;

/**
 * Класс цвета
 */
public class BaseColor implements ProtoConvertor {

   /**
    * Класс составной части цвета
    */
   public static class ColorItem implements ProtoConvertor {
      /** Составной цвет */
      private int colorId;
      /** Интенсивность */
      private float intensity;

      /**
       * Конструктор
       */
      private ColorItem() {
         // Private, so parts are made only through create or the static fromProto.
         super();
      }

      /**
       * Создание составной части цвета
       *
       * @param colorId
       *           - идентификатор цвета
       * @param intensity
       *           - интенсивность
       * @return класс ColorItem
       */
      public static ColorItem create(int colorId, float intensity) {
         ColorItem result = new ColorItem();

         result.colorId = colorId;
         result.intensity = intensity;

         return result;
      }

      @Override
      public void fromProto(Object proto) {
         this.applyProto((BaseCarContainer$BaseColorProto.ColorItemProto) proto);
      }

      @Override
      public BaseCarContainer$BaseColorProto.ColorItemProto parse(byte[] data) throws InvalidProtocolBufferException {
         return BaseCarContainer$BaseColorProto.ColorItemProto.parseFrom(data);
      }

      /**
       * Empty because applyProto overwrites both fields straight after calling it.
       */
      public void reset() {
      }

      /**
       * @return идентификатор цвета
       */
      public int getColorId() {
         return colorId;
      }

      /**
       * @return интенсивность
       */
      public float getIntensity() {
         return intensity;
      }

      /**
       * A static overload with the same name as the instance fromProto(Object); this one returns a
       * new part.
       */
      public static ColorItem fromProto(BaseCarContainer$BaseColorProto.ColorItemProto proto) {
         ColorItem result = new ColorItem();
         result.applyProto(proto);
         return result;
      }

      public void applyProto(BaseCarContainer$BaseColorProto.ColorItemProto proto) {
         this.reset();
         // The message's color field holds the color id and its delta field the intensity.
         this.colorId = proto.getColor();
         this.intensity = proto.getDelta();
      }

      public BaseCarContainer$BaseColorProto.ColorItemProto toProto() {
         BaseCarContainer$BaseColorProto.ColorItemProto.ColorItemProtoBuilder result = BaseCarContainer$BaseColorProto.ColorItemProto.newBuilder();
         result.setColor(this.colorId);
         result.setDelta(this.intensity);
         return result.build();
      }
   }

   public enum ColorType {
      COLOR,
      TINT
   }

   /** Идентификатор цвета */
   private int colorId = 0;
   /** Цена цвета */
   private Money price = null;
   /** Составные части цвета */
   private List<ColorItem> items = null;
   /** Тип цвета */
   private ColorType type = ColorType.COLOR;
   /** Уровень тинтовки */
   private int tintLevel = 0;

   private int shopIndex = 0;

   /**
    * Конструктор
    */
   public BaseColor(int colorId) {
      super();
      // Parts are only appended, cleared and iterated in this class.
      this.items = new LinkedList<>();
      this.colorId = colorId;
      this.price = Money.create();
   }

   /**
    * Имеется ли тинтовка
    * @return true, если да
    */
   public boolean hasTint() {
      // A tint level of 0 or below means no tint, whatever the type field says.
      return this.getTintLevel() > 0;
   }

   public void clearItems() {
      this.items.clear();
   }

   public void setItems(List<ColorItem> items) {
      // Keeps the given list itself, so later clearItems or applyProto calls empty and refill the
      // caller's list too.
      this.items = items;
   }

   @Override
   public void fromProto(Object proto) {
      this.applyProto((BaseCarContainer$BaseColorProto) proto);
   }

   public ColorType getType() {
      return type;
   }

   /**
    * @return идентификатор цвета
    */
   public int getBaseId() {
      return colorId;
   }

   /**
    * @return составные части цвета
    */
   public List<ColorItem> getItems() {
      return items;
   }

   /**
    * @return цена цвета
    */
   public Money getPrice() {
      return price;
   }

   public int getTintLevel() {
      return tintLevel;
   }

   @Override
   public void reset() {
      this.clearItems();
      // Replaces price with a new Money, unlike applyProto, which loads into the existing one;
      // colorId is left unchanged.
      this.price = Money.create();
      this.type = ColorType.COLOR;
      this.tintLevel = 0;
      this.shopIndex = 0;
   }

   public void applyProto(BaseCarContainer$BaseColorProto proto) {
      // Only the items are cleared here; every other field is overwritten below, and the price
      // object is reused.
      this.clearItems();
      this.colorId = proto.getBaseId();
      this.price.applyProto(proto.getPrice());

      for (BaseCarContainer$BaseColorProto.ColorItemProto msg : proto.getColorsList()) {
         this.items.add(ColorItem.fromProto(msg));
      }

      // Converts between the message enum and ColorType by constant name; valueOf throws
      // IllegalArgumentException for a name ColorType lacks.
      this.type = ColorType.valueOf(proto.getType().toString());
      this.tintLevel = proto.getTintLevel();
      this.shopIndex = proto.getShopIndex();
   }

   @Override
   public BaseCarContainer$BaseColorProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseColorProto.parseFrom(data);
   }

   public BaseCarContainer$BaseColorProto toProto() {
      BaseCarContainer$BaseColorProto.BaseColorProtoBuilder result = BaseCarContainer$BaseColorProto.newBuilder();
      result.setBaseId(this.colorId);
      result.setPrice(this.price.toProto());

      for (ColorItem item : this.items) {
         result.addColors(item.toProto());
      }

      // Uses the same name-based mapping in the other direction, so each ColorType name must also
      // exist in BaseColorType.
      result.setType(BaseCarContainer$BaseColorProto.BaseColorType.valueOf(this.type.toString()));
      result.setTintLevel(this.tintLevel);
      result.setShopIndex(this.shopIndex);

      return result.build();
   }

   /**
    * Colors are listed in the shop in base id order.
    */
   public int getSortIndex() {
      return this.colorId;
   }

   /**
    * The shop level the color is sold at (the message's shop index).
    */
   public int getLevel() {
      return this.shopIndex;
   }

   /**
    * On sale in the shop: only a shop index of 1 or more counts (as the flat twin's hasShopIndex).
    */
   public boolean isForSale() {
      // A negative index also counts as not for sale.
      return this.shopIndex > 0;
   }
}
