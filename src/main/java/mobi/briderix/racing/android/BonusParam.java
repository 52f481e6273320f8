/*
 * Holds one bonus modifier: a ModifierType plus either a float amount (increment, multiply,
 * percent types) or a long amount (time types), with the other amount left null. It can be built
 * from parts, from a string, or from a Base$BonusParamProto, and toProto writes it back. The
 * applyTo methods change a number by the bonus, merge combines two bonuses of the same type, and
 * describe turns it into localized text.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BonusParamProto;

public class BonusParam implements ProtoParam<Base$BonusParamProto> {
   /**
    * Shared instance with DEFAULT_TYPE and both amounts null; every applyTo method returns its
    * input unchanged for it.
    */
   public static final BonusParam EMPTY = new BonusParam(ModifierType.DEFAULT_TYPE);
   public ModifierType type;
   public Float floatValue;
   public Long longValue;

   public BonusParam(ModifierType type, Float floatValue, Long longValue) {
      this.type = type;
      this.floatValue = floatValue;
      this.longValue = longValue;
   }

   public BonusParam(ModifierType type) {
      this.type = type;
   }

   /**
    * Time types parse the text as a Long and the four other listed types as a Float, so bad text
    * throws NumberFormatException; any other type keeps both amounts null.
    */
   public BonusParam(ModifierType type, String value) {
      this.type = type;

      switch (type) {
         case INCREMENT:
         case MULTIPLY:
         case INCREASE_PERCENT:
         case REDUCTION_PERCENT:
            this.floatValue = Float.valueOf(value);
            break;
         case INCREASE_TIME:
         case REDUCTION_TIME:
            this.longValue = Long.valueOf(value);
            break;
         default:;
      }
   }

   public BonusParam(Base$BonusParamProto proto) {
      this.loadProto(proto);
   }

   public boolean hasDifferentType(BonusParam param) {
      return !param.getType().equals(type);
   }

   public BonusParam copy() {
      return new BonusParam(type, floatValue, longValue);
   }

   @Override
   public void loadProto(final Base$BonusParamProto proto) {
      // Resetting first clears an amount the new proto does not carry, so no value from an earlier
      // load survives.
      this.reset();
      this.type = proto.getType();

      if (proto.hasFloatValue()) {
         this.floatValue = proto.getFloatValue();
      }
      if (proto.hasLongValue()) {
         this.longValue = proto.getLongValue();
      }
   }

   public ModifierType getType() {
      return type;
   }

   /**
    * MULTIPLY rounds the factor to choose the plural form, so 2.5 gives 3; any type without a
    * case, DEFAULT_TYPE among them, throws.
    */
   public String describe(Localizer localizer) {
      switch (type) {
         case INCREMENT:
            return "+" + valueString();
         case MULTIPLY:
            return valueString() + " " + localizer.getPlural("PLURAL_BONUS_MULTIPLY_INT", Math.round(floatValue));
         case INCREASE_PERCENT:
            return "+" + valueString() + "%";
         case REDUCTION_PERCENT:
            return "-" + valueString() + "%";
         case INCREASE_TIME:
            return "+" + BonusFormatter.formatPluralDuration(localizer, longValue);
         case REDUCTION_TIME:
            return "-" + BonusFormatter.formatPluralDuration(localizer, longValue);
         default:
            throw new IllegalStateException("Unexpected type: " + type);
      }
   }

   // Whole numbers are printed without a fractional part
   public final String valueString() {
      // For 2.0, 2.0 % 2 is 0 and the text is "2"; for 2.5, 2.5 % 2 is 0.5 and the text is "2.5".
      // Between -1 and 1 the divisor is 0, the remainder is NaN, and the float text is used.
      return (floatValue % ((int) (float) floatValue)) == 0 ? String.valueOf((int) (float) floatValue) : String.valueOf(floatValue);
   }

   public float applyToFloat(float value) {
      switch (type) {
         // Percent types scale by the amount over 100, so 20 applied to 50 gives 40 here and 60
         // for INCREASE_PERCENT.
         case REDUCTION_PERCENT: return value * (1 - (floatValue / 100f));
         case INCREMENT: return value + floatValue;
         case MULTIPLY: return value * floatValue;
         case INCREASE_PERCENT: return value * (1 + (floatValue / 100));
         case INCREASE_TIME: return value + longValue;
         case REDUCTION_TIME: return value - longValue;
         default: return value;
      }
   }

   public int applyToInt(int value) {
      switch (type) {
         // Casting to int cuts off the fraction toward zero: 7 with a 10% increase is about 7.7,
         // which gives 7.
         case REDUCTION_PERCENT: return (int) (value * (1 - (floatValue / 100f)));
         case INCREMENT: return (int) (value + floatValue);
         case MULTIPLY: return (int) (value * floatValue);
         case INCREASE_PERCENT: return (int) (value * (1 + (floatValue / 100)));
         case INCREASE_TIME: return (int) (value + longValue);
         case REDUCTION_TIME: return (int) (value - longValue);
         default: return value;
      }
   }

   public long applyToLong(long value) {
      switch (type) {
         case REDUCTION_PERCENT: return (long) (value * (1 - (floatValue / 100f)));
         case INCREMENT: return (long) (value + floatValue);
         case MULTIPLY: return (long) (value * floatValue);
         case INCREASE_PERCENT: return (long) (value * (1 + (floatValue / 100)));
         case INCREASE_TIME: return value + longValue;
         case REDUCTION_TIME: return value - longValue;
         default: return value;
      }
   }

   /**
    * Percent and increment amounts add (10% and 5% give 15%, not compounded), MULTIPLY factors
    * multiply (2 and 3 give 6), and time amounts add. Only this object changes.
    */
   public void merge(BonusParam param) {
      if (hasDifferentType(param)) {
         throw new IllegalStateException("Type mismatch: " + this.type + " and " + param.getType());
      }

      switch (type) {
         case INCREMENT:
         case INCREASE_PERCENT:
         case REDUCTION_PERCENT:
            floatValue += param.floatValue;
            break;
         case MULTIPLY:
            floatValue *= param.floatValue;
            break;
         case INCREASE_TIME:
         case REDUCTION_TIME:
            longValue += param.longValue;
            break;
         default:
            // do nothing
      }
   }

   @Override
   public Object applyProto(Object obj) {
      return ProtoCodec2.applyProto(this, obj);
   }

   @Override
   public Base$BonusParamProto toProto() {
      Base$BonusParamProto.Builder builder = Base$BonusParamProto.newBuilder();

      builder.setType(type);

      // A null amount is left unset in the proto, so hasFloatValue and hasLongValue stay false
      // when the proto is loaded again.
      if (floatValue != null) {
         builder.setFloatValue(floatValue);
      }

      if (longValue != null) {
         builder.setLongValue(longValue);
      }

      return builder.build();
   }

   @Override
   public Object parseBytes(byte[] data) {
      try {
         return ProtoCodec2.parseBytes(this, data);
      } catch (Throwable e) {
         // sneakyThrow never returns; it throws the caught Throwable unchanged, and the throw here
         // only lets the method compile.
         throw sneakyThrow(e);
      }
   }

   @Override
   public Base$BonusParamProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return Base$BonusParamProto.parseFrom(data);
   }

   @Override
   public void reset() {
      this.type = null;
      this.floatValue = null;
      this.longValue = null;
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
