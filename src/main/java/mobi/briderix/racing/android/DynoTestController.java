/*
 * Drives a dyno test screen through a DynoTestView. start stores the vehicle, sample, session and
 * setup and pushes them to the view. beginTest marks the view busy and runs the session.
 * postResultsToView posts a factory that configures a TestManagementScreen and gives it a
 * DynoTestCallback, which writes back into the nullable dynoResult. start must come first, since
 * the other calls read the fields it sets.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;

public class DynoTestController {

   public interface DynoTestView {
      Localizer getPreferences();

      String getString(String key);

      void post(Object event);

      void updateStates(ObjectMap<ButtonId, Boolean> states);

      void setBusy(boolean busy);

      void showResults(PooledLabel active, @Null PooledLabel dyno);

      void showUnitResult(EcuTestData unit, @Null Metrics metrics);

      void showSamples(Array<DynoTestPoint> samples);

      void setVehicle(UserCar vehicle);

      ContractHeaderPanel getEnvironment();
   }

   public final DynoTestController.DynoTestView view;
   public final PooledLabel activeTestResult = new PooledLabel();
   public final GarageFilter runner;
   public UserCar vehicle;
   public Callbacks.PairCallback<Float, Integer> progressCallback;

   public DynoTestController(DynoTestController.DynoTestView view) {
      // Uses the constructor's view parameter directly, because this.view is not assigned until
      // after the runner is built.
      this.runner = new GarageFilter(view::updateStates, () -> {
         return view.getEnvironment();
      });
      this.view = view;
   }

   public EcuTestData unit;
   public TestSession session;
   @Null
   public PooledLabel dynoResult;
   public DynoTestResult dynoSetup;

   public final boolean hasDynoSetup() {
      // False when dynoResult is null or when its region is of any other type, including null.
      return dynoResult != null && dynoResult.getRegion() instanceof DynoTestResult;
   }

   public void postResultsToView() {
      view.post(new TypedFactory<>(TestManagementScreen.class, screen -> {
         // A missing dyno result is passed on as null rather than dereferenced.
         screen.configure(vehicle, session, dynoSetup, unit, dynoResult == null ? null : dynoResult.getRegion());
         screen.setModel(new DynoTestCallback(this));
      }));
   }

   public void beginTest() {
      view.setBusy(true);
      session.runTest(unit);
   }

   public void stopRunner() {
      this.runner.getTask().cancel();
   }

   public void start(UserCar vehicle, EcuTestData sample, @Null DynoTestResult test, TestSession session, Callbacks.PairCallback<Float, Integer> progressCallback) {
      this.progressCallback = progressCallback;
      this.vehicle = vehicle;
      this.session = session;
      this.dynoSetup = test;
      // Records only when a test is given and the existing dynoResult already holds a
      // DynoTestResult region, so with no earlier dyno result nothing is recorded. The vehicle is
      // assigned just above because recordDynoTest builds its label text from it.
      if (test != null && hasDynoSetup()) {
         recordDynoTest(sample.getRpmStart(), sample.getAngle(), test);
      }

      this.view.setVehicle(vehicle);
      this.unit = sample;
      this.activeTestResult.initFromInfo(this.view.getString("L_UNIT_ACTIVE_TEST"), sample);
      view.showUnitResult(unit, dynoResult == null ? null : dynoResult.getRegion());
      this.view.showSamples(sample.getErrors());
      this.view.showResults(activeTestResult, dynoResult);
      this.view.setBusy(false);
   }

   public final void recordDynoTest(int rpm, float angle, DynoTestResult region) {
      if (dynoResult == null) {
         dynoResult = new PooledLabel();
      }

      dynoResult.initFromRegion(view.getString("L_UNIT_DYNO_TEST")
              + " - " + MarketEngine.fromContainer(vehicle).describe(view.getPreferences()),
              angle, rpm, region);
   }
}
