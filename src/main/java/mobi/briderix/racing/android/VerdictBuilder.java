/*
 * Builder for a region config: setVerdictOptOut rejects null, and the label may stay null. build
 * throws IllegalStateException when the opt-out set was never given. Otherwise it returns a
 * StandardTokenRequest holding both values.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class VerdictBuilder extends Requests.RegionConfig.RegionConfigBuilder {
   public String label;
   public Set verdictOptOut;

   @Override
   public final Requests.RegionConfig build() {
      Set optOut = this.verdictOptOut;
      if(optOut == null) {
         StringBuilder message = (new StringBuilder()).append("Missing required properties:");
         message.append(" verdictOptOut");
         throw new IllegalStateException(message.toString());
      } else {
         return new StandardTokenRequest(this.label, optOut, null);
      }
   }

   @Override
   public final Requests.RegionConfig.RegionConfigBuilder setLabel(String label) {
      this.label = label;
      return this;
   }

   public final Requests.RegionConfig.RegionConfigBuilder setVerdictOptOut(Set<Integer> verdictOptOut) {
      if(verdictOptOut == null) {
         throw new NullPointerException("Null verdictOptOut");
      } else {
         this.verdictOptOut = verdictOptOut;
         return this;
      }
   }
}
