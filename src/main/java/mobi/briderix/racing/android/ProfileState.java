/*
 * Mutable holder for two text values and a flag, with plain getters and setters.
 */
package mobi.briderix.racing.android;

import org.jetbrains.annotations.NotNull;

public final class ProfileState {
   @NotNull
   public String firstText = "";
   @NotNull
   public String secondText = "";
   public boolean flag;

   @NotNull
   public final String getSecondText() {
      return this.secondText;
   }

   public final void setSecondText(@NotNull String secondText) {
      this.secondText = secondText;
   }

   @NotNull
   public final String getFirstText() {
      return this.firstText;
   }

   public final void setFirstText(@NotNull String firstText) {
      this.firstText = firstText;
   }

   public final boolean isFlag() {
      return this.flag;
   }

   public final void setFlag(boolean flag) {
      this.flag = flag;
   }

   /**
    * Both texts must be non-empty, so a new state with its empty-string defaults is not filled; a
    * null text would throw here.
    */
   public final boolean isFilled() {
      return this.firstText.length() > 0 && this.secondText.length() > 0;
   }
}
