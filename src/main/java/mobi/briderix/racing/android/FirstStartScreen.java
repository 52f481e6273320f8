/*
 * Shows a dialog whose only control is an accept button at the bottom centre. When the button is
 * pressed, the screen reports the event through AnalyticsReporter and then calls the StartListener
 * given by setStartListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class FirstStartScreen extends BaseDialog2 {
    public interface StartListener extends DialogCallback {
        void onStart();
    }

    public DialogButton     startButton;
    public StartListener    listener;

    public FirstStartScreen(BaseScreen2 source) {
        super(source, false);
        setTitle("FirstStartMenu");

        startButton = DialogButton
                .createAccept(GameApp.getInstance().getString("L_CHALLENGE_TRACK_LIST_MENU_START"));

        Table layout = new Table();
        layout.setFillParent(true);
        layout.pad(100);
        layout.add(startButton).expand().center().bottom();
        this.addActor(layout);
        startButton.addClickHandler(new ForwardingListener7(this));
    }

    /**
     * The listener is stored in two places: the superclass gets it as its dialog callback, and
     * onButtonStart reads the local field.
     */
    public void setStartListener(StartListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void hideStartButton() {
        startButton.setVisible(false);
    }

    /**
     * Does nothing while no listener is set, so the report and onStart happen together or not at
     * all; params is not read.
     */
    public static void onButtonStart(FirstStartScreen instance, Object params) {
        if (instance.listener != null) {
            AnalyticsReporter.reportStageError(
                    instance.getStage().getTitle(),
                    "buttonStart was pressed"
            );
            instance.listener.onStart();
        }
    }

}
