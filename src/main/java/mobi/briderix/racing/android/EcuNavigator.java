package mobi.briderix.racing.android;

import java.util.function.Supplier;

/**
 * Moves the ECU screen between its content and the info backdrop (the HULLS header button). While
 * the backdrop is shown only HULLS stays enabled; closing it restores the header states from the
 * controller's current values.
 */
public class EcuNavigator {

    public final EcuTestController.EcuTestHost host;
    public final DynoPageController graphs;
    public final Supplier<Boolean> ready;
    public final Supplier<SettingsListener.Mode> testState;
    public final Supplier<Boolean> running;

    public EcuNavigator(EcuTestController.EcuTestHost host, DynoPageController graphs,
                        Supplier<Boolean> ready, Supplier<SettingsListener.Mode> testState,
                        Supplier<Boolean> running) {
        this.host = host;
        this.graphs = graphs;
        this.ready = ready;
        this.testState = testState;
        this.running = running;
    }

    /**
     * Hides the backdrop, fades the content back in and re-applies the header states.
     */
    public void closeTop() {
        host.hideBackdrop();
        host.setContentVisible(true);
        graphs.applyTestingState(ready.get(), testState.get(), running.get());
    }

    /**
     * Leaves the content for the info backdrop: the content fades out and every header button but
     * HULLS is disabled.
     */
    public void exit() {
        host.setContentVisible(false);
        host.showBackdrop();
        graphs.disableAll().setStates(true, ButtonId.HULLS);
        graphs.notifyObservers();
    }
}
