/*
 * Callback for DynoStage's tuning panel. Attaching initializes the panel, back defers goBack
 * through the panel, and showing and dismissal are reported to DialogCallbacks.
 */
package mobi.briderix.racing.android;

public class DynoLoadListener implements BaseDialog2.DialogCallback {
    public final DynoStage stage;

    public DynoLoadListener(DynoStage dynoStage) {
        stage = dynoStage;
    }

    @Override
    public void onBackPressed() {
        // goBack is posted through the panel's postAction instead of running directly inside the
        // back handler.
        DynoStage.getTuningPanel(stage).postAction(() -> stage.goBack());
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
        DynoStage.getTuningPanel(stage).init();
    }
}
