/*
 * Creates a new RecordCreator on each call from the provider's current value, which must be an
 * IntegrityManager or the cast throws.
 */
package mobi.briderix.racing.android;

public final class ProviderAdapter2 implements Factory {
   public final ValueProvider4 provider;

   public ProviderAdapter2(ValueProvider4 provider) {
      this.provider = provider;
   }

   @Override
   public final Object create() {
      Object value = this.provider.get();
      return new RecordCreator((IntegrityManager)value);
   }
}
