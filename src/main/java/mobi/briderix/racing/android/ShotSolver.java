/*
 * Recomputes gear ratios for a car's gear set. solveForTrack refreshes the car's config and picks
 * two engine values from it. It passes them, together with getMinSpeed and the largest wheel
 * scale, to relaxAllBounds. relaxAllBounds gives each disabled gear from 2 upward a new value
 * derived from the gear below it and clamped to transmission-based bounds, and reports whether any
 * value changed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ShotSolver {
    /**
     * Rounds speed × 0.1885 × timeLength / (wheelRadius × transRatio); for example radius 0.3,
     * ratio 3, speed 6000 and time 1 give 1131 / 0.9 ≈ 1256.7, so 1257.
     */
    public static int computeStepCount(float wheelRadius, float transRatio, float speed, float timeLength) {
      return Math.round((speed * 0.1885F * timeLength) / (wheelRadius * transRatio));
    }

    // Inverse of computeStepCount: solves for the ratio that gives the passed value.
    public static float computeSpeed(float stepDistance, float C, float transRatio, float timeInSeconds) {
      return (C * 0.1885F * transRatio) / (timeInSeconds * stepDistance);
    }

    public final UserCar host;
    public ShotSolver(UserCar host) {
      this.host = host;
    }

    /**
     * Each enabled gear overwrites the result, so it ends with the highest enabled gear's number
     * and ratio; with none enabled it stays gear 0 with value 999.
     */
    public final GearState buildBounds(GearSetManager.GearSet gearSet) {
      GearState tail = new GearState().setGearNumber(0).setGearValue(999.0f);
      for(int gear = 1; gear <= gearSet.getGearCount(); ++gear) {
        if(gearSet.isGearEnabled(gear)) {
          tail.setEnabled(true).setGearNumber(gear).setGearValue(gearSet.getGearRatio(gear));
        }
      }

      return tail;
    }

    public final float getMinSpeed(UserCar car) {
      // An installed transmission upgrade is used first, then the base part from the database,
      // then a fixed fallback: 0 here, 3.90 in getMaxSpeed and 0.4 in getMinAccel.
      CarUpgrade transmission = car.getTransmission().getCar();
      if(transmission != null) {
        Transmission transModel = (Transmission) transmission;
        return transModel.getMainGear();
      } else {
        Transmission transModel = TransmissionDatabase.getTransmission(car.getParts().getTransmissionBaseId());
        if(transModel == null) {
          return 0.0f;
        }
        return transModel.getMainGear();
      }
    }

    public final float getMaxSpeed(UserCar car) {
      CarUpgrade transmission = car.getTransmission().getCar();
      if(transmission != null) {
        Transmission transModel = (Transmission) transmission;
        return transModel.getMax();
      } else {
        Transmission transModel = TransmissionDatabase.getTransmission(car.getParts().getTransmissionBaseId());
        if(transModel == null) {
          return 3.90f;
        }
        return transModel.getMax();
      }
    }

    public final float getMinAccel(UserCar car) {
      CarUpgrade transmission = car.getTransmission().getCar();
      if(transmission != null) {
        Transmission transModel = (Transmission) transmission;
        return transModel.getMin();
      } else {
        Transmission transModel = TransmissionDatabase.getTransmission(car.getParts().getTransmissionBaseId());
        if(transModel == null) {
          return 0.4f;
        }
        return transModel.getMin();
      }
    }

    public boolean solveForTrack(GearSetManager.GearSet gearSet) {
        host.refreshConfig();

        BlastModel blaster = host.getConfig();
        float carWheelRadius = WheelSpacing.getMaxWheelScale(host);
        float arrayTail = blaster.findPeakPressureIndex();
        float kernelTail = blaster.rangeLimit.getValue() - 600.0f;

        if(blaster.hasHeat) {
          kernelTail = blaster.probeC.getValue();
          arrayTail = blaster.probeB.getValue();
        }

        // arrayTail is passed as C and kernelTail as maxRPM.
        return relaxAllBounds(gearSet, arrayTail, kernelTail, getMinSpeed(host), carWheelRadius);
    }

  public final boolean relaxAllBounds(GearSetManager.GearSet gearSet, float C, float maxRPM, float minSpeed, float wheelRadius) {
    GearState constraintsTail = buildBounds(gearSet);
    boolean dirty = false;

    // Gears run upward from 2 because each one reads the gear below it, which may just have
    // changed: with gears 3 and 4 disabled, gear 3 is set from gear 2, then gear 4 from the new
    // gear 3.
    for (int step = 2; step <= gearSet.getGearCount(); ++step) {
      if(!gearSet.isGearEnabled(step)) {
        GearState desiredState = gearSet.findGear(step);
        GearState activeState = gearSet.findGear(step - 1);
        dirty |= relaxSegment(desiredState, activeState, C, maxRPM, minSpeed, wheelRadius, constraintsTail);
      }
    }

    return dirty;
  }

    public final boolean relaxSegment(GearState currentState, GearState parentState, float C, float maxRPM, float minSpeed, float wheelRadius, GearState headGear) {
        if (parentState == null) return false;

      int stepCount = computeStepCount(minSpeed, parentState.getGearValue(), maxRPM, wheelRadius);
      float radBase = computeSpeed(minSpeed, C, wheelRadius, stepCount);

      // The lower bound is the head gear's value when this gear is below the head and 0 otherwise,
      // raised to at least the transmission minimum. The upper bound is the parent's value capped
      // at the transmission maximum. For example radBase 5 between 0.4 and 3.2 clamps to 3.2.
      float engageSpeed = Math.max(currentState.getGearNumber() < headGear.getGearNumber() ? headGear.getGearValue() : 0, getMinAccel(host));
      float limitAccel = Math.min(parentState.getGearValue(), getMaxSpeed(host));
      float baseRadius = MathUtils.clamp(radBase, engageSpeed, limitAccel);
      // An exact float match counts as no change.
      if(currentState.getGearValue() == baseRadius) return false;
      currentState.setGearValue(baseRadius);
      return true;
    }
}
