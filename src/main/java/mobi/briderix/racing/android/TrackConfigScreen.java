/*
 * Garage actor, built from a Builder, that copies a user car's config, engine settings and paint
 * onto its attached vehicle.
 */
package mobi.briderix.racing.android;

public class TrackConfigScreen extends mobi.briderix.racing.android.GroundGarageActor
{

   public TrackConfigScreen(mobi.briderix.racing.android.TrackConfigScreen.Builder builder)
   {
      super(builder);
   }

   public void applyConfig(mobi.briderix.racing.android.UserCar car)
   {
      mobi.briderix.racing.android.Vehicle vehicle = getAttachedCar();
      // Does nothing when no vehicle is attached or the car is null; the config is set before the
      // settings and paint are applied.
      if (vehicle != null && car != null)
      {
         vehicle.setConfig(car.getConfig());
         vehicle.applySettings(car.getEngineSettings(), car.getPaint());
      }
   }

   public static class Builder
      extends mobi.briderix.racing.android.ScaleParams
   {
   }
}
