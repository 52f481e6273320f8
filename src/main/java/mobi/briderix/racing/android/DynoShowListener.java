/*
 * Callback that DynoStage sets on its suspension panel. On attach it clears the test panel's dyno
 * data, activates the suspension panel and makes the car view follow the car. On back it calls
 * load() on the stage's resource loader, if there is one.
 */
package mobi.briderix.racing.android;

public class DynoShowListener implements BaseDialog2.DialogCallback {
    public final DynoStage stage;

    public DynoShowListener(DynoStage dynoStage) {
        stage = dynoStage;
    }

    @Override
    public void onBackPressed() {
        // The loader is a constructor argument and may be null, so it is checked before load().
        if (DynoStage.getDynoConfig(stage) != null) {
            DynoStage.getDynoConfig(stage).load();
        }
    }

    @Override
    public void onShowing() {
        DialogCallbacks.onOpening(this);
    }

    @Override
    public void onDismissed() {
        DialogCallbacks.onClosed(this);
    }

    @Override
    public void onAttached() {
        DynoStage.getTirePanel(stage).setDynoData(null);

        DynoStage.getSuspensionPanel(stage).setActive(true);
        DynoStage.getDynoViewOf(stage).setLocked(true);
        // The view is locked before following starts, and the completion callback locks it again.
        DynoStage.getDynoViewOf(stage).followCar(true, () -> DynoStage.getDynoViewOf(stage).setLocked(true));
    }
}
