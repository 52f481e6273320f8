/*
 * Turns the base error window into a two-choice dialog by swapping its button row for Cancel and
 * Retry. Cancel goes through the inherited closeClicked, so it behaves like the base window's
 * close. Retry calls retryClicked on the typed listener, but only once one has been set.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.SRTextButton;

public class RetryErrorWindow extends ErrorWindow {

    public interface RetryErrorWindowListener extends ErrorWindow.ErrorWindowListener {

        public void retryClicked();
    }

    private RetryErrorWindowListener listener;

    private SRTextButton buttonCancel;
    private SRTextButton buttonRetry;

    public RetryErrorWindow() {

        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        SRTextButton.TextButtonStyle style = new SRTextButton.TextButtonStyle();
        style.up = new NinePatchDrawable(atlasBase.createPatch("blue_button_up"));
        style.down = new NinePatchDrawable(atlasBase.createPatch("blue_button_down"));
        style.disabled = new NinePatchDrawable(atlasBase.createPatch("blue_button_disabled"));

        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = 40.0F;
        style.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

        buttonCancel = ErrorWindow.createTextButton(SRGame.getInstance()
                .getBaseString("L_RETRY_ERROR_WINDOW_CANCEL"));
        buttonRetry = ErrorWindow.createTextButton(SRGame.getInstance()
                .getBaseString("L_RETRY_ERROR_WINDOW_RETRY"));

        // Clearing first removes the inherited buttons, so only Cancel and Retry appear, in that
        // order.
        getTableButtons().clear();
        getTableButtons().add(buttonCancel);
        getTableButtons().add(buttonRetry);

        // Observers are attached after the buttons are created and placed, because addListeners
        // dereferences both fields.
        addListeners();
    }

    private void addListeners() {

        buttonCancel.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    // Cancel does not call the typed listener directly; it uses the base class's
                    // close handling.
                    closeClicked();
                }
            }
        });

        buttonRetry.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    // Retry clicks made before setListener has been called are ignored.
                    if (listener != null) {
                        listener.retryClicked();
                    }
                }
            }
        });

    }

    /**
     * Registers the listener with the base class as well, so the inherited close and error
     * callbacks reach the same object.
     */
    public void setListener(RetryErrorWindowListener listener) {

        super.setListener(listener);
        this.listener = listener;
    }

}
