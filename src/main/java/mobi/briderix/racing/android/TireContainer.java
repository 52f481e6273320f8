/*
 * Tire upgrade part whose value is its radius. It also carries width, side, two friction values, a
 * temperature coefficient, an image and a color. loadProto and toProto map these fields to a
 * BaseTiresProto along with the base upgrade data, and newInstance builds a copy from that
 * serialized form. acceptsFilter decides whether the tire fits a car slot.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTiresProto;

public class TireContainer extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseTiresProto>, Measurable {
   public String image;
   public float radius;
   public float width;
   public float side;
   public float friction;
   public float frictionCoefficient;
   public float temperatureCoefficient;
   public int color;

   public TireContainer() {
      this.image = null;
      this.radius = 0.0F;
      this.width = 0.0F;
      this.side = 0.0F;
      this.friction = 0.0F;
      this.frictionCoefficient = 0.0F;
      this.temperatureCoefficient = 0.0F;
      this.color = 0;
      TuningPart part = TuningPart.TIRES;
      this.setType(part);
   }

   public TireContainer(int id) {
      super(id, TuningPart.TIRES);
      this.image = null;
      this.radius = 0.0F;
      this.width = 0.0F;
      this.side = 0.0F;
      this.friction = 0.0F;
      this.frictionCoefficient = 0.0F;
      this.temperatureCoefficient = 0.0F;
      this.color = 0;
   }

   @Override
   public boolean acceptsFilter(UserCar car, CarSlot slot) {
      // Picks the rim radius for the slot. TIRES_SLOT uses the rear disk radius, or the config
      // pressureBias value when there is no disk. FRONT_TIRES_SLOT does the same with the front
      // disk and soilDepth, and any other slot gets 0. The tire's radius must equal that value
      // exactly, as a float comparison.
      float rearRadius = slot == CarSlot.TIRES_SLOT
            ? (car.getDisk().isEmpty() ? car.getConfig().pressureBias.getValue() : car.getDisk().getCar().getRadius())
            : 0.0F;
      float diskRadius = slot == CarSlot.FRONT_TIRES_SLOT
            ? (car.getFrontDisk().isEmpty() ? car.getConfig().soilDepth.getValue() : car.getFrontDisk().getCar().getRadius())
            : rearRadius;
      if(diskRadius != this.getValue()) {
         return false;
      }

      // Sidewall height added on top of the rim radius.
      float sideHeight = this.getWidth() * 0.04F * this.getSide() * 0.01F;
      // Example: width 200 and side 50 give 200 × 0.04 × 50 × 0.01 = 4, so a radius 16 tire fits
      // only if the arc radius is at least 20.
      return !(this.getValue() + sideHeight > car.getCarModel().getArcRadius());
   }

   public int getColor() {
      return this.color;
   }

   public float getFrictionCoefficientScaled() {
      // Both friction values are scaled by the part's grade on each call; the raw fields stay
      // unscaled for serialization.
      return this.getGrade().scale(this.frictionCoefficient);
   }

   public float getFrictionScaled() {
      return this.getGrade().scale(this.friction);
   }

   public String getImage() {
      return this.image;
   }

   public float getSide() {
      return this.side;
   }

   public float getTemperatureCoefficient() {
      return this.temperatureCoefficient;
   }

   @Override
   public float getValue() {
      return this.radius;
   }

   public float getWidth() {
      return this.width;
   }

   @Override
   public void loadProto(BaseCarContainer$BaseTiresProto proto) {
      // reset only runs the base reset. Every tire field is then overwritten from the proto, and
      // the image name is interned so equal names share one string.
      this.reset();
      super.loadFromProto(proto.getBase());
      this.radius = proto.getRadius();
      this.width = proto.getWidth();
      this.side = proto.getSide();
      this.friction = proto.getFriction();
      this.frictionCoefficient = proto.getFrictionCoefficient();
      this.temperatureCoefficient = proto.getTemperatureCoefficient();
      this.image = proto.getImage().intern();
      this.color = proto.getColor();
   }

   @Override
   public BaseCarContainer$BaseTiresProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseTiresProto.parseFrom(bytes);
   }

   @Override
   public BaseCarContainer$BaseTiresProto toProto() {
      BaseCarContainer$BaseTiresProto.Builder builder = BaseCarContainer$BaseTiresProto.newBuilder();
      builder.setBase(super.toBaseProto());
      builder.setRadius(this.radius);
      builder.setWidth(this.width);
      builder.setSide(this.side);
      builder.setFriction(this.friction);
      builder.setFrictionCoefficient(this.frictionCoefficient);
      builder.setTemperatureCoefficient(this.temperatureCoefficient);
      builder.setImage(this.image);
      builder.setColor(this.color);
      return builder.build();
   }

   @Override
   public CarUpgrade newInstance() {
      // The copy is built from this part's own toProto output rather than field by field.
      TireContainer copy = new TireContainer();
      copy.loadFromProto(this.toProto());
      return copy;
   }

   @Override
   public void reset() {
      super.reset();
   }
}
