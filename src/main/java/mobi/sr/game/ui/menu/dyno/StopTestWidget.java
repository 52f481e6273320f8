/*
 * Holds one red stop button, enabled from the start, whose clicks (event type 1) call
 * onStopClicked on the listener set by setListener; while no listener is set, clicks are ignored.
 */
package mobi.sr.game.ui.menu.dyno;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRTextButton;

@Deprecated
class StopTestWidget extends Container {

    interface StopTestWidgetListener {
        public void onStopClicked();
    }

    private SRTextButton button;

    private StopTestWidgetListener listener;

    StopTestWidget() {
        button = SRTextButton.newButton(SRTextButton.ButtonColor.RED, SRGame.getInstance().getString("L_STOP_DYNO_TEST"));
        addActor(button);

        // Unlike the start widgets, this button is enabled at once and has no price check.
        button.setDisabled(false);
        button.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (listener != null) {
                    if (eventType == 1) {
                        listener.onStopClicked();
                    }
                }
            }
        });
    }

    public void setListener(StopTestWidgetListener listener) {
        this.listener = listener;
    }
}
