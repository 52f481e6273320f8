/*
 * Defines a protobuf lite enum with wire numbers 0 to 2. Both CONVERTER and fromNumber map a
 * number back to its constant and return null for unknown numbers.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum LoadStatus implements Internal.EnumLite {
   DEFAULT(0),
   TIMEOUT(1),
   ABORT_DURING_LOAD(2);

   public final int code;
   /**
    * Delegates to fromNumber, so protobuf lookups and direct calls agree.
    */
   public static final Internal.EnumLiteMap<LoadStatus> CONVERTER = new Internal.EnumLiteMap<LoadStatus>() {
      @Override
      public LoadStatus findValueByNumber(int number) {
         return LoadStatus.fromNumber(number);
      }
   };

   public static LoadStatus[] getAll() {
      // Returns a new array on every call.
      return new LoadStatus[]{DEFAULT, TIMEOUT, ABORT_DURING_LOAD};
   }

   @Override
   public final int getNumber() {
      return this.code;
   }

   public static LoadStatus fromNumber(int code) {
      switch(code) {
      case 0:
         return DEFAULT;
      case 1:
         return TIMEOUT;
      case 2:
         return ABORT_DURING_LOAD;
      default:
         // Any other number, such as 3 or -1, yields null, so callers must check the result.
         return null;
      }
   }

   @Deprecated
   public static LoadStatus fromNumberLegacy(int code) {
      return fromNumber(code);
   }

   private LoadStatus(int code) {
      this.code = code;
   }
}
