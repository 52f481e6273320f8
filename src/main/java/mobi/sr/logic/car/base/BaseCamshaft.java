/*
 * Holds a camshaft's base data as an upgrade of type CAMSHAFTS, namely an rpm, a lift and two maps
 * of profile entries, and converts all of it to and from BaseCarContainer$BaseCamshaftProto.
 * CamshaftPoint and CamshaftSwapPoint each convert one repeated entry. applyProto rebuilds the
 * maps from those entries after clearCarClasses empties them, and toCamshaftProto writes them
 * back. createCopy chains toCamshaftProto and applyProto. Points are keyed by position and swap
 * points by fromPos, so when entries share a key only the last one read is kept.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto.CamshaftPointProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseCamshaft extends Upgrade implements IBaseLoader {

   private float rpm;

   /**
    * One profile entry; its position travels in the message's index field and its lift in the
    * torque field.
    */
   public static class CamshaftPoint implements ProtoConvertor {
      public int position;
      public float lift;

      public CamshaftPoint() {
         position = 0;
         lift = 0;
      }

      public void reset() {
         this.position = 0;
         this.lift = 0;
      }
      @Override
      public String toString() {
         return position + "(" + lift + ")";
      }

      /**
       * Returns null for a null message, so applyProto can skip it; otherwise it builds a fresh
       * point.
       */
      public static CamshaftPoint fromProto(CamshaftPointProto uniqueMessage) {
         if (uniqueMessage == null) {
            return null;
         }
         CamshaftPoint result = new CamshaftPoint();
         result.applyProto(uniqueMessage);
         return result;
      }

      public CamshaftPointProto toProto() {
         CamshaftPointProto.CamshaftPointProtoBuilder result = CamshaftPointProto.newBuilder();
         result.setIndex(this.position);
         result.setTorque(this.lift);
         return result.build();
      }

      @Override
      public void fromProto(Object proto) {
         this.applyProto((CamshaftPointProto) proto);
      }

      public void applyProto(CamshaftPointProto proto) {
         // Zeroes both fields first, then writes the message's values over them.
         this.reset();
         this.position = proto.getIndex();
         this.lift = proto.getTorque();
      }

      @Override
      public CamshaftPointProto parse(byte[] data) throws InvalidProtocolBufferException {
         return CamshaftPointProto.parseFrom(data);
      }
   }

   /**
    * Links two positions: fromPos maps to the index1 field and toPos to index2, and the outer map
    * is keyed by fromPos.
    */
   public static class CamshaftSwapPoint implements ProtoConvertor {
      public int fromPos;
      public int toPos;

      public CamshaftSwapPoint() {
         fromPos = 0;
         toPos = 0;
      }

      @Override
      public String toString() {
         return fromPos + "<>" + toPos;
      }

      public static CamshaftSwapPoint fromProto(CamshaftSwapPointProto uniqueMessage) {
         if (uniqueMessage == null) {
            return null;
         }
         CamshaftSwapPoint result = new CamshaftSwapPoint();
         result.applyProto(uniqueMessage);
         return result;
      }

      public CamshaftSwapPointProto toProto() {
         CamshaftSwapPointProto.CamshaftSwapPointProtoBuilder result = CamshaftSwapPointProto.newBuilder();
         result.setIndex1(this.fromPos);
         result.setIndex2(this.toPos);
         return result.build();
      }

      @Override
      public void fromProto(Object proto) {
         this.applyProto((CamshaftSwapPointProto) proto);
      }

      public void applyProto(CamshaftSwapPointProto proto) {
         this.reset();
         this.fromPos = proto.getIndex1();
         this.toPos = proto.getIndex2();
      }

      public void reset() {
         this.fromPos = 0;
         this.toPos = 0;
      }

      @Override
      public CamshaftSwapPointProto parse(byte[] data) throws InvalidProtocolBufferException {
         return CamshaftSwapPointProto.parseFrom(data);
      }
   }

   /**
    * Keyed by point position; because it is a HashMap, toCamshaftProto writes the entries in no
    * defined order.
    */
   private Map<Integer, CamshaftPoint> points = new HashMap<Integer, CamshaftPoint>();

   /**
    * Keyed by fromPos, so a second swap point with the same fromPos replaces the first.
    */
   private Map<Integer, CamshaftSwapPoint> swapPoints = new HashMap<Integer, CamshaftSwapPoint>();

   /** Подьем */
   private float lift = 0.0f;

   /**
    * Конструктор
    */
   public BaseCamshaft(final int id) {
      super(id, UpgradeType.CAMSHAFTS);
   }

   /**
    * Конструктор
    */
   private BaseCamshaft() {
      super();
      this.setType(UpgradeType.CAMSHAFTS);
   }

   /**
    * @return подьем
    */
   public float getLift() {
      // Returns the grade-scaled lift, while toCamshaftProto writes the raw field.
      return this.getGrade().applyBonus(this.lift);
   }

   @Override
   protected Upgrade createCopy() {
      // The copy is built by round-tripping through BaseCarContainer$BaseCamshaftProto. The copy gets its own point and
      // swap point objects.
      BaseCamshaft result = new BaseCamshaft();
      result.applyProto(this.toCamshaftProto());
      return result;
   }

   public void applyProto(BaseCarContainer$BaseCamshaftProto proto) {
      // Empties both maps and zeroes lift before loading, so entries from an earlier load never
      // mix with the new ones; rpm is not cleared here, but the next line overwrites it.
      this.clearCarClasses();
      super.loadFrom(proto.getBase());
      this.rpm = proto.getRpm();

      for (CamshaftPointProto msg : proto.getCamshaftPointsList()) {
         CamshaftPoint point = CamshaftPoint.fromProto(msg);
         if (point != null) {
            // A repeated position replaces the earlier point; for example, entries (3, 0.2) and
            // (3, 0.5) leave one point at position 3 with lift 0.5.
            this.points.put(point.position, point);
         }
      }

      for (CamshaftSwapPointProto msg : proto.getCamshaftSwapPointsList()) {
         CamshaftSwapPoint swapPoint = CamshaftSwapPoint.fromProto(msg);
         if (swapPoint != null) {
            swapPoints.put(swapPoint.fromPos, swapPoint);
         }
      }

      this.lift = proto.getLift();
   }

   @Override
   public void fromProto(Object proto) {
      this.applyProto((BaseCarContainer$BaseCamshaftProto) proto);
   }

   /**
    * Besides the inherited clearing, this empties both maps and resets lift to zero, while rpm
    * keeps its value.
    */
   @Override
   public void clearCarClasses() {
      super.clearCarClasses();
      this.points.clear();
      this.swapPoints.clear();
      this.lift = 0.0f;
   }

   /**
    * Returns the live map. Changes made by callers change this camshaft and are written by
    * toCamshaftProto.
    */
   public Map<Integer, CamshaftPoint> getPoints() {
      return this.points;
   }

   /**
    * Returns the live map. Changes made by callers change this camshaft and are written by
    * toCamshaftProto.
    */
   public Map<Integer, CamshaftSwapPoint> getSwapPoints() {
      return this.swapPoints;
   }

   @Override
   public BaseCarContainer$BaseCamshaftProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseCamshaftProto.parseFrom(data);
   }

   public BaseCarContainer$BaseCamshaftProto toCamshaftProto() {
      BaseCarContainer$BaseCamshaftProto.BaseCamshaftProtoBuilder result = BaseCarContainer$BaseCamshaftProto.newBuilder();
      result.setBase(super.toProto());
      result.setRpm(this.rpm);
      // Values come out in HashMap order, so the repeated entries can differ in order from how
      // they were loaded; applyProto keys them by index again, so the order does not matter to it.
      for (CamshaftPoint p : points.values()) {
         result.addCamshaftPoints(p.toProto());
      }

      for (CamshaftSwapPoint p : swapPoints.values()) {
         result.addCamshaftSwapPoints(p.toProto());
      }

      // Writes the raw lift, not the grade-scaled result of getLift.
      result.setLift(this.lift);
      return result.build();
   }

   public float getRpm() {
      return rpm;
   }
}
