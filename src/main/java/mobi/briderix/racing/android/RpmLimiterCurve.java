/*
 * Boost controller whose pressure follows engine speed: full maxPsi between startRpm and rpmEnd,
 * rising along an exp10 curve below that range and falling toward cutOff above it; antilag
 * requests are ignored.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public class RpmLimiterCurve extends mobi.briderix.racing.android.BoostController
{

   public GuardedFloat rpmEnd = new GuardedFloat("endRpm", 0.0f);
   public GuardedFloat cutOff = new GuardedFloat("cutOff", 0.0f);

   public RpmLimiterCurve(mobi.briderix.racing.android.GameController gameController, double scenePhysicsDelta)
   {
      super(gameController, scenePhysicsDelta);
   }


   @Override
   public void setAntilagEnabled(boolean val)
   {
   }

   @Override
   public void update(float delta, float rpm, boolean shiftRpm, boolean slipping, boolean broken)
   {

      if (!enable)
         return;

      // The shift, slip and broken flags have no effect on the result; only rpm and the three
      // limits do.
      psi.setValue(interpolateGain(startRpm.getValue(), rpmEnd.getValue(), rpm, maxPsi.getValue()));
   }


   public final float interpolateGain(float startRpm, float endRpm, float value, float maxGain)
   {
      float mappedValue;

      // Example with start 3000, end 6000, max 1: rpm 4500 returns 1; rpm 1500 applies exp10 at
      // alpha 0.5; rpm 7000 subtracts the curve at (7000-6000)/(cutOff-6000) from max.
      if (value >= startRpm && value <= endRpm)
      {
         // Внутри интервала — максимальное усиление
         return maxGain;
      } else if (value < startRpm)
      {
         // Экстраполяция за рамками начального интервала
         mappedValue = Interpolation.exp10.apply(0, maxGain,((value)/(startRpm)));
      } else if (value > endRpm)
      {
         // Экстраполяция за рамками конечного интервала
         mappedValue = maxGain - Interpolation.exp10.apply(0f, maxGain, (value - endRpm)/(cutOff.getValue()-endRpm));
      } else
      {
         // Неизвестное состояние (в данном случае не должно произойти)
         return 0.0f;
      }
      return MathUtils.clamp(mappedValue, 0, maxGain);
   }

   public void setCutOff(float val)
   {
      cutOff.setValue(val);
   }

   public void setRpmEnd(float val)
   {
      rpmEnd.setValue(val);
   }
}
