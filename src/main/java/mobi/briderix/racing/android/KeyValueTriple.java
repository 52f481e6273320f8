/*
 * Holds a key and two values found for it and builds the error reported for a duplicate key.
 */
package mobi.briderix.racing.android;

public final class KeyValueTriple {
   public final Object first;
   public final Object second;
   public final Object third;

   public KeyValueTriple(Object k1, Object v1, Object v2) {
      this.first = k1;
      this.second = v1;
      this.third = v2;
   }

   /**
    * Returns the exception rather than throwing it; for key "a" with values 1 and 2 the message
    * reads "Multiple entries with same key: a=1 and a=2".
    */
   public final IllegalArgumentException duplicateKeyError() {
      Object key = this.first;
      Object value = this.second;
      Object otherValue = this.third;
      StringBuilder message = new StringBuilder();
      message.append("Multiple entries with same key: ");
      message.append(key);
      message.append("=");
      message.append(value);
      message.append(" and ");
      message.append(key);
      message.append("=");
      message.append(otherValue);
      return new IllegalArgumentException(message.toString());
   }
}
