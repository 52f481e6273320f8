/*
 * An AutoValue value type holding a name plus start and end longs. builder() returns the generated
 * builder, and build fails if any property was left unset.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Record {
   public abstract String getName();

   public abstract long getStart();

   public abstract long getEnd();

   public static Builder builder() {
      return new AutoValue_Record.Builder();
   }

   @AutoValue.Builder
   public abstract static class Builder {
      public abstract Builder setName(String name);

      public abstract Builder setStart(long start);

      public abstract Builder setEnd(long end);

      public abstract Record build();
   }
}
