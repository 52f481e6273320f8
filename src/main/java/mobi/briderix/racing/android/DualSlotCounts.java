/*
 * Immutable value holding an enabled flag and two SpectrumColor slots, each paired with a count.
 * The constructor stores the given references and counts as they are, with no checks, so null
 * slots and any int count pass through to the getters.
 */
package mobi.briderix.racing.android;

public class DualSlotCounts {
   public final boolean enabled;
   public final SpectrumColor firstSlot;
   public final int firstCount;
   public final SpectrumColor secondSlot;
   public final int secondCount;

   public DualSlotCounts(boolean enabled, SpectrumColor firstSlot, int firstCount, SpectrumColor secondSlot, int secondCount) {
      this.enabled = enabled;
      this.firstSlot = firstSlot;
      this.firstCount = firstCount;
      this.secondSlot = secondSlot;
      this.secondCount = secondCount;
   }

   public SpectrumColor getSecondSlot() {
      return this.secondSlot;
   }

   public int getSecondCount() {
      return this.secondCount;
   }

   public SpectrumColor getFirstSlot() {
      return this.firstSlot;
   }

   public int getFirstCount() {
      return this.firstCount;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
