/*
 * Factory that, on every create, reads the first provider and then the second. It builds a new
 * ScheduledLoader from the two values, cast to IntegrityManager and RecordCreator.
 */
package mobi.briderix.racing.android;

public final class PairFactory implements Factory {
   public final ValueProvider4 first;
   public final ValueProvider4 second;

   public PairFactory(ValueProvider4 first, ValueProvider4 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object create() {
      ValueProvider4 secondProvider = this.second;
      Object firstValue = this.first.get();
      Object secondValue = secondProvider.get();
      return new ScheduledLoader((IntegrityManager)firstValue, (RecordCreator)secondValue);
   }
}
