/*
 * Keeps five bounded float slots, each with a min, max, current value and target, and fills them
 * from car upgrade slots and a suspension set. applyAll sets each slot's bounds from its upgrade's
 * car model. It then seeds value and target from either the suspension set or the upgrade's
 * clamped value, and clamps only the values. commitTargets copies targets into values and
 * commitAll does the reverse. So commitTargets undoes value changes made since the last applyAll
 * or commitAll.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.SuspensionSetManager.SuspensionSet;

import com.badlogic.gdx.math.MathUtils;

public class SlotAnimator {

   public static class Slot{

      public float max;
      public float min;
      public float value;
      public float target;

      public Slot setMax(float max) {
         this.max = max;
         return this;
      }

      public Slot setMin(float min) {
         this.min = min;
         return this;
      }

      public Slot setTarget(float target) {
         this.target = target;
         return this;
      }

      public Slot setValue(float value) {
         this.value = value;
         return this;
      }

      public float getMax() {
         return max;
      }

      public float getMin() {
         return min;
      }

      public float getValue() {
         return value;
      }

      public void commitTarget() {
         this.value = this.target;
      }

      /**
       * Only value is clamped. Target may stay outside min and max, and commitTargets copies it
       * back unclamped.
       */
      public void clampValue() {
         this.value = MathUtils.clamp(this.value, min, max);
      }

   };

   public Slot topSlot = new Slot();
   public Slot leftSlot = new Slot();
   public Slot rightSlot = new Slot();
   public Slot bottomSlot = new Slot();
    public Slot centerSlot = new Slot();

   public float getBottomMax(){
      return this.bottomSlot.getMax();
   }

   public float getBottomMin(){
      return this.bottomSlot.getMin();
   }

   public float getBottomValue(){
      return this.bottomSlot.getValue();
   }

   public float getLeftMax(){
      return this.leftSlot.getMax();
   }

   public float getLeftMin(){
      return this.leftSlot.getMin();
   }

   public float getLeftValue(){
      return this.leftSlot.getValue();
   }

   public float getCenterMax(){
      return this.centerSlot.getMax();
   }

   public float getCenterMin(){
      return this.centerSlot.getMin();
   }

   public float getCenterValue(){
      return this.centerSlot.getValue();
   }

   public float getRightMax(){
      return this.rightSlot.getMax();
   }

   public float getRightMin(){
      return this.rightSlot.getMin();
   }

   public float getRightValue(){
      return this.rightSlot.getValue();
   }

   public float getTopMax(){
      return this.topSlot.getMax();
   }

   public float getTopMin(){
      return this.topSlot.getMin();
   }

   public float getTopValue(){
      return this.topSlot.getValue();
   }

   public void commitTargets(){
      this.topSlot.commitTarget();
      this.leftSlot.commitTarget();
      this.rightSlot.commitTarget();
      this.bottomSlot.commitTarget();
      this.centerSlot.commitTarget();
   }

   // stores the current values as the targets
   public void commitAll(){
      this.topSlot.target = this.topSlot.getValue();
      this.leftSlot.target = this.leftSlot.getValue();
      this.rightSlot.target = this.rightSlot.getValue();
      this.bottomSlot.target = this.bottomSlot.getValue();
      this.centerSlot.target = this.centerSlot.getValue();
   }

   /**
    * Like its four siblings, this writes the slot's value, not its target field. A later
    * commitTargets overwrites it with the stored target.
    */
   public void setTopTarget(float val){
      this.topSlot.setValue(val);
   }

   public void setLeftTarget(float val){
      this.leftSlot.setValue(val);
   }

   public void setRightTarget(float val){
      this.rightSlot.setValue(val);
   }

   public void setBottomTarget(float val){
      this.bottomSlot.setValue(val);
   }

   public void setCenterTarget(float val){
      this.centerSlot.setValue(val);
   }

   public void applyAll(
         CarUpgradeSlot topUpgrade,
         CarUpgradeSlot leftUpgrade,
         CarUpgradeSlot rightUpgrade,
         CarUpgradeSlot bottomUpgrade,
         CarUpgradeSlot centerUpgrade,
         SuspensionSet suspensionSet,
         boolean apply
   ) {
      // The pairing is fixed: top takes rear suspension, left front suspension, right rear spring,
      // bottom front spring, and center clearance.
      applyBounds(topUpgrade, this.topSlot, apply, suspensionSet.getRearSuspension());
      applyBounds(leftUpgrade, this.leftSlot, apply, suspensionSet.getFrontSuspension());
      applyBounds(rightUpgrade, this.rightSlot, apply, suspensionSet.getRearSpring());
      applyBounds(bottomUpgrade, this.bottomSlot, apply, suspensionSet.getFrontSpring());
      applyBounds(centerUpgrade, this.centerSlot, apply, suspensionSet.getClearance());
      // Example: with bounds 0 to 10, apply true and a suspension value of 12, value and target
      // both become 12. Clamping then sets value to 10 while target stays 12.
      this.clampAll();
   }

   public final void applyBounds(CarUpgradeSlot upgradeSlot, Slot slot, boolean apply, float suspensionSet) {
      // upgradeSlot must be non-null; only the upgrade inside it may be missing.
      CarUpgrade2 upgrade = upgradeSlot.getUpgrade();
      if(upgrade != null){
         // Value and target get the same source: the suspension value when apply is set, otherwise
         // the upgrade's clamped current value.
         slot.setMin(upgrade.getCarModel().getMin())
                 .setMax(upgrade.getCarModel().getMax())
                 .setValue(apply ? suspensionSet : upgrade.clampCurrent())
                 .setTarget(!apply ? upgrade.clampCurrent() : suspensionSet);
      } else {
         // With no upgrade the slot collapses to 0..0, so clamping keeps it at zero.
         slot.setMin(0).setMax(0).setValue(0.0f).setTarget(0.0f);
      }
   }

   public void clampAll() {
      this.topSlot.clampValue();
      this.leftSlot.clampValue();
      this.rightSlot.clampValue();
      this.bottomSlot.clampValue();
      this.centerSlot.clampValue();
   }




}
