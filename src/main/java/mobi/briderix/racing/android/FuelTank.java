/*
 * Models a fuel tank that refills over time. Regular fuel is capped at a maximum derived from the
 * capacity supplier, and a separate addition holds any fuel above that cap. Reads and writes first
 * call updateFuel, which turns the time elapsed since fuelTime into whole units of fuel. Adding or
 * spending changes the two parts and then tells every registered listener the new total. The fuel,
 * addition and fuelTime fields can be written to and read back from a Fuel proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeUtils;

import mobi.sr.common.proto.compiled.Fuel$FuelProto;

public class FuelTank extends ActivatableBase implements ProtoParam {
   public List<FuelTank.FuelListener> listeners = new ArrayList<>();
   /**
    * Invoked on every max-fuel and refill-interval lookup, so a change in the supplied capacity
    * takes effect on the next read.
    */
   public final FunctionHolder<Integer> capacitySupplier;
   /**
    * Fuel held above the maximum. It counts toward getTotalFuel and is spent by consumeFuel, but
    * time-based refilling never raises it.
    */
   public int addition = 0;
   public int fuel = 0;
   /**
    * The timestamp from which refilling is counted. It advances only by whole intervals, so a
    * partly elapsed interval carries over to the next update.
    */
   public long fuelTime = 0L;
   public long fuelRemainder = 0L;

   public FuelTank(FunctionHolder<Integer> capacitySupplier) {
      this.capacitySupplier = capacitySupplier;
   }

   // Adds the fuel recovered since the last recorded fuel time, capped at the maximum.
   public final void updateFuel() {
      long now = DateTimeUtils.currentTimeMillis();
      long elapsed = now - this.getFuelTime();
      // Example: with an interval of 60000 ms and 150000 ms elapsed, recovered is 2 and remainder
      // is 30000. fuelTime then becomes now minus 30000, so the next unit arrives 30 s later.
      long recovered = elapsed / GameConfig.getFuelRecoveryMs(this.capacitySupplier.invoke().intValue());
      // The remainder is stored even when no whole unit was recovered, which lets getFuelRemainder
      // report progress toward the next unit.
      long remainder = this.fuelRemainder = elapsed % GameConfig.getFuelRecoveryMs(this.capacitySupplier.invoke().intValue());
      if(recovered > 0L) {
         this.fuel = (int)(this.fuel + recovered);
         this.fuelTime = now - remainder;
      }

      // Once regular fuel would pass the cap, it is clamped and fuelTime restarts at now. While
      // the tank is full, time therefore does not build up into stored units.
      if(this.fuel > this.getMaxFuel()) {
         this.fuel = this.getMaxFuel();
         this.fuelTime = now;
      }

   }

   public void addFuel(int amount) {
      // Refills are settled before adding, so the added amount cannot be clamped against a stale
      // fuel value.
      this.acquire();
      this.updateFuel();
      if(amount < 0) {
         throw new IllegalArgumentException("Value должно быть >= 0: " + amount);
      } else {
         this.fuel += amount;
         if(this.fuel > this.getMaxFuel()) {
            // Example: with max 10, fuel 8 and amount 5, fuel becomes 13, then fuel is set to 10
            // and addition grows by 3. The 9999 limit is checked against the addition as it stood
            // before this call, so each call's excess is either added in full or dropped in full.
            int excess = this.fuel - this.getMaxFuel();
            int additionLimit = 9999 - this.getMaxFuel();
            this.fuel = this.getMaxFuel();
            if(this.addition < additionLimit) {
               this.addition += excess;
            }
         }

         this.notifyListeners();
      }
   }

   public void addListener(FuelTank.FuelListener listener) {
      this.listeners.add(listener);
   }

   /**
    * Throws IllegalArgumentException for a negative amount. It throws CarIdException
    * "NOT_ENOUGHT_FUEL", with logging turned off, when the total is too small; hasFuel also runs
    * the refill update first.
    */
   public void consumeFuel(int amount) throws CarIdException {
      if(amount < 0) {
         throw new IllegalArgumentException("Value должно быть >= 0: " + amount);
      } else if(!this.hasFuel(amount)) {
         throw (new CarIdException("NOT_ENOUGHT_FUEL")).withoutLogging();
      } else {
         this.acquire();
         // The remaining total is split again, with anything above max kept as addition. Example:
         // max 10, fuel 10, addition 5 and a spend of 3 leave 12, which becomes fuel 10 and
         // addition 2. In effect the addition is used up first.
         int remaining = this.getTotalFuel() - amount;
         this.fuel = 0;
         this.addition = 0;
         if(remaining > this.getMaxFuel()) {
            this.addition = remaining - this.getMaxFuel();
            this.fuel = this.getMaxFuel();
         } else {
            this.fuel = remaining;
         }

         this.notifyListeners();
      }
   }

   public void loadProto(Fuel$FuelProto proto) {
      // Only fuel, addition and fuelTime are restored; fuelRemainder keeps its old value until the
      // next updateFuel.
      this.reset();
      this.addition = proto.getAddition();
      this.fuelTime = proto.getFuelTime();
      this.fuel = proto.getFuel();
      this.markSynced();
   }

   @Override
   public void loadProto(Object proto) {
      this.loadProto((Fuel$FuelProto) proto);
   }

   public long getFuelRemainder() {
      return this.fuelRemainder;
   }

   /**
    * Not a pure read: it runs updateFuel, which can change fuel and fuelTime.
    */
   public int getTotalFuel() {
      this.updateFuel();
      return this.fuel + this.addition;
   }

   public long getFuelTime() {
      return this.fuelTime;
   }

   // Time one unit of fuel takes to recover, in ms.
   public long getRefuelInterval() {
      return GameConfig.getFuelRecoveryMs(this.capacitySupplier.invoke().intValue());
   }

   // Units missing up to the maximum; 0 when the tank (with its addition) is full.
   public int getMissingFuel() {
      return Math.max(0, this.getMaxFuel() - this.getTotalFuel());
   }

   public int getMaxFuel() {
      return GameConfig.getMaxFuel(this.capacitySupplier.invoke().intValue());
   }

   public boolean hasFuel(int amount) {
      if(amount < 0) {
         throw new IllegalArgumentException("Value должно быть >= 0: " + amount);
      } else {
         return this.getTotalFuel() >= amount;
      }
   }

   public final void notifyListeners() {
      for (FuelTank.FuelListener listener : this.listeners) {
         // Sends the stored fuel plus addition without running updateFuel first, so the value sent
         // is whatever the calling method last settled.
         listener.onResult(this.fuel + this.addition);
      }

   }

   @Override
   public Fuel$FuelProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return Fuel$FuelProto.parseFrom(bytes);
   }

   public void removeListener(FuelTank.FuelListener listener) {
      this.listeners.remove(listener);
   }

   @Override
   public Fuel$FuelProto toProto() {
      Fuel$FuelProto.Builder builder = Fuel$FuelProto.newBuilder();
      builder.setAddition(this.addition);
      builder.setFuelTime(this.fuelTime);
      builder.setFuel(this.fuel);
      return builder.build();
   }

   @Override
   public void reset() {
   }

   @Override
   public Object applyProto(Object source) {
      // Proto decoding and applying are handed to ProtoCodec2, which receives this tank.
      return ProtoCodec2.applyProto(this, source);
   }

   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable thrown) {
         // Any throwable from parsing, checked ones included, propagates unchanged and undeclared.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface FuelListener extends core.common.lib.util.ResultCallback<Integer> {
   }
}
