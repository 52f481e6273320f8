/*
 * Relays a test screen's progress, start and finish events back into a DynoTestController:
 * progress goes to its callback, and start or finish updates the controller's dynoResult before
 * the view is refreshed from it.
 */
package mobi.briderix.racing.android;

public class DynoTestCallback implements EffectCallbacks {
   public final DynoTestController controller;

   public DynoTestCallback(DynoTestController controller) {
      this.controller = controller;
   }

   @Override
   public void onProgress(float elapsedTime, int number) {
      controller.progressCallback.invoke(elapsedTime, number);
   }

   @Override
   public void onFinish() {
      controller.dynoResult = null;
      controller.view.showResults(controller.activeTestResult, null);
      controller.view.showUnitResult(controller.unit, null);
   }

   @Override
   public void onStart(PooledLabel region) {
      if (controller.dynoResult == null) {
         // Created lazily on the first start; later starts reuse the same label and overwrite its
         // contents.
         controller.dynoResult = new PooledLabel();
      }

      controller.dynoResult.copyFrom(region);
      controller.view.showResults(controller.activeTestResult, controller.dynoResult);
      controller.view.showUnitResult(controller.unit, controller.dynoResult.getRegion());
   }
}
