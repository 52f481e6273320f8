/*
 * Holds one slice of market history, including sales, purchases, counts, price and up and down
 * factors, and converts it to and from its protobuf message. readProto copies every field from a
 * message into this object, fromProto wraps that for a new instance, and toProto builds a message
 * from the current values. The ProtoParam hooks for parsing and applying delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Market$MarketHistorySliceProto;

public class MarketHistorySlice implements ProtoParam {
   public int count;
   public int sales;
   public int purchases;
   public Money price;
   public int deficitCount;
   public int recallCount;
   public int increaseFactor;
   public int decreaseFactor;

   public MarketHistorySlice() {
      // Price starts at zero money and gold and is never replaced, since readProto fills it in
      // place.
      this.price = Money.withMoneyAndGold(0, 0);
   }

   public static MarketHistorySlice fromProto(Market$MarketHistorySliceProto proto) {
      MarketHistorySlice slice = new MarketHistorySlice();
      slice.readProto(proto);
      return slice;
   }

   public int getDecreaseFactor() {
      return this.decreaseFactor;
   }

   public int getIncreaseFactor(MarketHistorySlice other) {
      return this.increaseFactor;
   }

   public Money getPrice() {
      return this.price;
   }

   @Override
   public Market$MarketHistorySliceProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return Market$MarketHistorySliceProto.parseFrom(bytes);
   }

   @Override
   public Market$MarketHistorySliceProto toProto() {
      Market$MarketHistorySliceProto.Builder builder = Market$MarketHistorySliceProto.newBuilder();
      builder.setCount(this.count).setSales(this.sales).setPrice(this.price.toProto()).setPurchases(this.purchases).setDeficitCount(this.deficitCount).setRecallCount(this.recallCount).setIncreaseFactor(this.increaseFactor).setDecreaseFactor(this.decreaseFactor);
      return builder.build();
   }

   @Override
   public void loadProto(Object o) {
      // The argument must be the slice proto type, or the cast throws ClassCastException.
      this.readProto((Market$MarketHistorySliceProto) o);
   }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any throwable from parsing, including the checked protobuf exception, is rethrown
        // unchanged without a checked declaration.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void readProto(Market$MarketHistorySliceProto proto) {
      this.count = proto.getCount();
      this.sales = proto.getSales();
      this.purchases = proto.getPurchases();
      this.price.setFromProto(proto.getPrice());
      this.deficitCount = proto.getDeficitCount();
      this.recallCount = proto.getRecallCount();
      this.increaseFactor = proto.getIncreaseFactor();
      this.decreaseFactor = proto.getDecreaseFactor();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Space-separated in the order purchases, sales, count, deficit, recall, increase, decrease,
      // then the serialized price, which differs from the field order.
      builder.append(this.purchases).append(" ").append(this.sales).append(" ").append(this.count).append(" ").append(this.deficitCount).append(" ").append(this.recallCount).append(" ").append(this.increaseFactor).append(" ").append(this.decreaseFactor).append(" ").append(this.price.serialize());
      return builder.toString();
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
