/*
 * Holds market slots keyed by slot id in a TreeMap sorted by SLOT_ORDER, and converts the whole
 * set to and from a protobuf message. Loading from a proto or from bytes replaces all current
 * slots, and toProto writes them back in sorted order. Bytes that fail to parse are reported and
 * leave the collection empty.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Market$MarketSlotProto;
import mobi.sr.common.proto.compiled.Market$MarketSlotSetProto;

public class MarketSlotCollection implements ProtoParam {
   /**
    * Orders ids by the registered slot's group, then rank, then level, then order, and finally by
    * the id's type. For example, two slots with equal group and ranks 1 and 2 compare as -1
    * without looking further.
    */
   public static final Comparator<MarketSlotId> SLOT_ORDER = new Comparator<MarketSlotId>() {
      @Override
      public int compare(MarketSlotId o1, MarketSlotId o2) {
         MarketSlot lhs = MarketSlotRegistry.get(o1);
         MarketSlot rhs = MarketSlotRegistry.get(o2);
         if (lhs.getGroup() < rhs.getGroup()) {
            return -1;
         } else if (lhs.getGroup() > rhs.getGroup()) {
            return 1;
         } else if (lhs.getRank() < rhs.getRank()) {
            return -1;
         } else if (lhs.getRank() > rhs.getRank()) {
            return 1;
         } else if (lhs.getLevel() < rhs.getLevel()) {
            return -1;
         } else if (lhs.getLevel() > rhs.getLevel()) {
            return 1;
         } else if (lhs.getOrder() < rhs.getOrder()) {
            return -1;
         } else if (lhs.getOrder() > rhs.getOrder()) {
            return 1;
         } else {
            return o1.getType().compareTo(o2.getType());
         }
      }
   };
   /**
    * Ids that compare as 0 count as one key, so adding such a slot replaces the entry already
    * stored.
    */
   public final TreeMap<MarketSlotId, GameSettings2> slots = new TreeMap<>(MarketSlotCollection.SLOT_ORDER);

   public MarketSlotCollection() {
   }

   public MarketSlotCollection(byte[] data) {
      this();

      try {
         this.mergeFrom(this.parseProto(data));
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         ErrorReporter.report(e);
      }

   }

   @Override
   public Object parseBytes(byte[] data) {
      try {
         return ProtoCodec2.parseBytes(this, data);
      } catch (Throwable thrown) {
         // Any throwable, checked or not, is rethrown unchanged without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public void loadProto(Object proto) {
      this.mergeFrom((Market$MarketSlotSetProto)proto);
   }

   @Override
   public Object applyProto(Object into) {
      return ProtoCodec2.applyProto(this, into);
   }

   @Override
   public void reset() {
      this.slots.clear();
   }

   public void addSlot(GameSettings2 slot) {
      this.slots.put(slot.getSlotId(), slot);
   }

   public void mergeFrom(Market$MarketSlotSetProto proto) {
      // Clears first, so this replaces rather than merges; a later proto slot with an equal id
      // overwrites an earlier one.
      this.reset();

      for (Market$MarketSlotProto slot : proto.getSlotsList()) {
         this.addSlot(new GameSettings2(slot));
      }

   }

   public Collection<GameSettings2> getSlots() {
      return this.slots.values();
   }

   @Override
   public Market$MarketSlotSetProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return Market$MarketSlotSetProto.parseFrom(data);
   }

   @Override
   public Market$MarketSlotSetProto toProto() {
      Market$MarketSlotSetProto.Builder builder = Market$MarketSlotSetProto.newBuilder();

      for (GameSettings2 slot : this.slots.values()) {
         builder.addSlots(slot.toProto());
      }

      return builder.build();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
