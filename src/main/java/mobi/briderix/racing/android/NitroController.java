/*
 * Keeps a nitro reserve and decides each frame whether boost is applied. boostActive is armed only
 * while the throttle and brake flags, set through the setters, are both on. update then boosts
 * only when its own brake argument is false, throttle is held, and speed is at least gearLimit. It
 * drains boostLeft by boostRate times delta and reports changes of boosting through the Callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class NitroController {
   public final GuardedFloat boostTimer = new GuardedFloat(0.0F);
   public final GuardedFloat boostLeft = new GuardedFloat(0.0F);
   public final GuardedFloat boostRate = new GuardedFloat(0.0F);
   public final GuardedFloat boostCharge = new GuardedFloat(0.0F);
   public final GuardedFloat boostDrain = new GuardedFloat(0.0F);
   public final GuardedFloat boostMax = new GuardedFloat(0.0F);
   public final GuardedFloat boostGain = new GuardedFloat(0.0F);
   public final GuardedFloat boostOutput = new GuardedFloat(0.0F);
   public final GuardedFloat boostDisplay = new GuardedFloat(0.0F);
   public final Callback callback;
   public final GameController owner;
   public int gearLimit;
   public boolean throttleHeld;
   public boolean brakeHeld;
   public boolean boostActive;
   public boolean boosting;

   public NitroController(GameController gameController, float maxBoost, NitroController.Callback boostCallback) {
      this.callback = boostCallback;
      this.owner = gameController;
      // maxBoost goes to boostTimer, not boostMax. boostMax stays 0 until setBoostMax is called,
      // so an earlier setBoostLeft clamps to 0.
      this.boostTimer.setValue(maxBoost);
   }

   public float getBoostLeft() {
      return this.boostLeft.getValue();
   }

   public float getBoostOutput() {
      return this.boostOutput.getValue();
   }

   public boolean isBrakeHeld() {
      return this.brakeHeld;
   }

   public boolean isBoosting() {
      return this.boosting;
   }

   public void setThrottleHeld(boolean throttle) {
      this.throttleHeld = throttle;
      this.boostActive = throttle && this.brakeHeld;
   }

   public void setBrakeHeld(boolean brake) {
      this.brakeHeld = brake;
      this.boostActive = this.throttleHeld && brake;
   }

   public void setBoostMax(float maxBoost) {
      this.boostMax.setValue(maxBoost);
   }

   public void setBoostRate(float rate) {
      // Stores the rate divided by 2.5; example: 5 becomes 2 per unit of delta.
      this.boostRate.setValue(rate / 2.5F);
   }

   public void setBoostGain(float gain) {
      this.boostGain.setValue(gain);
   }

   public void setBoostLeft(float boostLeft) {
      // Clamped to the range 0 to boostMax, so call setBoostMax first.
      this.boostLeft.setValue(MathUtils.clamp(boostLeft, 0.0F, this.boostMax.getValue()));
   }

   public void setGearLimit(int gear) {
      this.gearLimit = gear;
   }

   public void update(float delta, float speed, boolean throttleHeld, boolean brakeHeld, boolean noGear) {
      // Any failing condition zeroes output and display. It reports false only if boosting was on.
      if(!this.boostActive || brakeHeld || !throttleHeld || speed < (float)this.gearLimit) {
         this.boostOutput.setValue(0.0F);
         this.boostDisplay.setValue(0.0F);
         if(this.boosting) {
            this.boosting = false;
            this.callback.onBoostChanged(this.boosting);
         }

      } else {
         float baseRate = this.boostRate.getValue() * delta;
         float current = this.boostLeft.getValue();
         if(baseRate > 0.0F) {
            // Example: boostLeft 1.0, rate 2 and delta 0.1 leave 0.8, so boost is applied.
            current -= baseRate;
            if(current > 0.0F) {
               if(!this.boosting) {
                  this.boosting = true;
                  this.callback.onBoostChanged(this.boosting);
               }

               this.boostOutput.setValue(this.boostGain.getValue());
               this.boostDisplay.setValue(this.boostDrain.getValue());
            } else {
               // Running out disarms boostActive without calling the callback. The next update
               // takes the first branch and reports false there. boostLeft can end below zero,
               // because it is stored unclamped.
               this.boostActive = false;
               this.boostOutput.setValue(0.0F);
               this.boostDisplay.setValue(0.0F);
            }
         } else {
            // A zero or negative rate disarms boost without draining the reserve.
            this.boostActive = false;
            this.boostOutput.setValue(0.0F);
            this.boostDisplay.setValue(0.0F);
         }

         // Stored in both inner branches, including the disarming ones.
         this.boostLeft.setValue(current);
      }
   }

   @FunctionalInterface
   public interface Callback {
      void onBoostChanged(boolean active);
   }
}
