/*
 * Enumerates three customization modes, each carrying an int code, and maps codes back to modes.
 */
package mobi.briderix.racing.android;

public enum CustomizationMode {
   NONE(0),
   TUNING(1),
   PAINT(2);

   public final int value;

   private CustomizationMode(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   public static CustomizationMode fromValue(int value) {
      // Unknown codes fall back to NONE: fromValue(5) matches no mode and returns NONE, while
      // fromValue(2) returns PAINT.
      CustomizationMode customizationMode = NONE;
      CustomizationMode[] modes = values();
      int count = modes.length;

      for(int index = 0; index < count; ++index) {
         CustomizationMode tuningMode = modes[index];
         if (tuningMode.getValue() == value) {
            customizationMode = tuningMode;
            break;
         }
      }

      return customizationMode;
   }

   public static CustomizationMode[] getAll() {
      // Builds a new array on each call, so a caller changing it does not affect later calls.
      return new CustomizationMode[]{NONE, TUNING, PAINT};
   }
}
