package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import shared.game.model.net.proto.Protos.CamshaftMsg;
import shared.game.model.net.proto.Protos.CamshaftMsg.PointMsg;
import shared.game.model.net.proto.Protos.CamshaftMsg.SwapPointMsg;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Camshaft upgrade. Lift points are keyed by position and swap points by their from position; the
 * base lift is scaled by grade on read.
 */
public class BaseCamshaft extends Upgrade implements IBaseLoader {

   /**
    * A lift value at one position. It is stored in the camshaft's map under that position.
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
       * A null message gives null. applyProto leaves such results out of the map.
       */
      public static CamshaftPoint fromProto(PointMsg uniqueMessage) {
         if (uniqueMessage == null) {
            return null;
         }
         CamshaftPoint result = new CamshaftPoint();
         result.applyProto(uniqueMessage);
         return result;
      }

      public PointMsg toProto() {
         PointMsg.Builder result = PointMsg.newBuilder();
         result.setPosition(this.position);
         result.setLift(this.lift);
         return result.build();
      }

      @Override
      public void fromProto(Object proto) {
         this.applyProto((PointMsg) proto);
      }

      public void applyProto(PointMsg proto) {
         // Both fields are overwritten right after, so the reset only matters if a field is added
         // later.
         this.reset();
         this.position = proto.getPosition();
         this.lift = proto.getLift();
      }

      @Override
      public PointMsg parse(byte[] data) throws InvalidProtocolBufferException {
         return PointMsg.parseFrom(data);
      }
   }

   /**
    * A pair of positions. It is stored in the camshaft's map under fromPos.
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

      public static CamshaftSwapPoint fromProto(SwapPointMsg uniqueMessage) {
         if (uniqueMessage == null) {
            return null;
         }
         CamshaftSwapPoint result = new CamshaftSwapPoint();
         result.applyProto(uniqueMessage);
         return result;
      }

      public SwapPointMsg toProto() {
         SwapPointMsg.Builder result = SwapPointMsg.newBuilder();
         result.setFrom(this.fromPos);
         result.setTo(this.toPos);
         return result.build();
      }

      @Override
      public void fromProto(Object proto) {
         this.applyProto((SwapPointMsg) proto);
      }

      public void applyProto(SwapPointMsg proto) {
         this.reset();
         this.fromPos = proto.getFrom();
         this.toPos = proto.getTo();
      }

      public void reset() {
         this.fromPos = 0;
         this.toPos = 0;
      }

      @Override
      public SwapPointMsg parse(byte[] data) throws InvalidProtocolBufferException {
         return SwapPointMsg.parseFrom(data);
      }
   }

   /**
    * Keyed by point position. If a message holds two points with the same position, the later one
    * replaces the earlier one.
    */
   private Map<Integer, CamshaftPoint> points = new HashMap<Integer, CamshaftPoint>();

   /**
    * Keyed by fromPos. If a message repeats a from position, the later swap point replaces the
    * earlier one.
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
      // The no-argument super constructor is given no upgrade type, so it is set here. Only
      // createCopy uses this constructor.
      super();
      this.setType(UpgradeType.CAMSHAFTS);
   }

   /**
    * @return подьем
    */
   public float getLift() {
      // Returns the grade-scaled lift, while toProto4 writes the raw field.
      return this.getGrade().scaleLift(this.lift);
   }

   @Override
   protected Upgrade createCopy() {
      // The copy is built by round-tripping through CamshaftMsg. The copy gets its own point and
      // swap point objects.
      BaseCamshaft result = new BaseCamshaft();
      result.applyProto(this.toProto4());
      return result;
   }

   public void applyProto(CamshaftMsg proto) {
      // Empties both maps and the lift first, so a load replaces the earlier data. Without this,
      // points from an earlier load would stay.
      this.clearCarClasses();
      super.loadFrom(proto.getUpgrade());

      for (PointMsg msg : proto.getPointsList()) {
         CamshaftPoint point = CamshaftPoint.fromProto(msg);
         if (point != null) {
            this.points.put(point.position, point);
         }
      }

      for (SwapPointMsg msg : proto.getSwapPointsList()) {
         CamshaftSwapPoint swapPoint = CamshaftSwapPoint.fromProto(msg);
         if (swapPoint != null) {
            swapPoints.put(swapPoint.fromPos, swapPoint);
         }
      }

      this.lift = proto.getLift();
   }

   @Override
   public void fromProto(Object proto) {
      this.applyProto((CamshaftMsg) proto);
   }

   @Override
   public void clearCarClasses() {
      // Clears the camshaft's own data as well, because applyProto relies on this call to start
      // from an empty state.
      super.clearCarClasses();
      this.points.clear();
      this.swapPoints.clear();
      this.lift = 0.0f;
   }

   /**
    * Returns the live map. Changes made by callers change this camshaft and are written by
    * toProto4.
    */
   public Map<Integer, CamshaftPoint> getPoints() {
      return this.points;
   }

   /**
    * Returns the live map. Changes made by callers change this camshaft and are written by
    * toProto4.
    */
   public Map<Integer, CamshaftSwapPoint> getSwapPoints() {
      return this.swapPoints;
   }

   @Override
   public CamshaftMsg parse(byte[] data) throws InvalidProtocolBufferException {
      return CamshaftMsg.parseFrom(data);
   }

   public CamshaftMsg toProto4() {
      CamshaftMsg.Builder result = CamshaftMsg.newBuilder();
      result.setUpgrade(super.toProto());
      // HashMap iteration order is unspecified, so points in the message are not sorted by
      // position. Readers must not rely on their order.
      for (CamshaftPoint p : points.values()) {
         result.addPoints(p.toProto());
      }

      for (CamshaftSwapPoint p : swapPoints.values()) {
         result.addSwapPoints(p.toProto());
      }

      result.setLift(this.lift);
      return result.build();
   }
}
