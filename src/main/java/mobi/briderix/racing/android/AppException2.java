/*
 * Exception type under ReportedException; its four constructors pass any message and cause
 * straight to the superclass, and the static Companion instance holds no state or methods of its
 * own.
 */
package mobi.briderix.racing.android;

public final class AppException2 extends ReportedException {
   public static final Companion Companion = new Companion(null);

   public AppException2() {
   }

   public AppException2(String message) {
      super(message);
   }

   public AppException2(String message, Throwable cause) {
      super(message, cause);
   }

   public AppException2(Throwable cause) {
      super(cause);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
