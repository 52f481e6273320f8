/*
 * Pairs an on/off checkbox with a spoiler label and routes clicks through an AsyncTask2 presenter
 * instead of toggling the checkbox directly. A click on an enabled checkbox plays a button sound
 * through the event bus and runs the presenter. The presenter reports back through onComplete,
 * which sets the checkbox and tells the listener, or through onError. Becoming visible also asks
 * the presenter for its result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SpoilerToggle extends Table implements AsyncTask2.Callback {

    public static SoundButtonContainer getCheckBox(SpoilerToggle toggle) {
        return toggle.checkBox;
    }

    public static AsyncTask2 getPresenter(SpoilerToggle toggle) {
        return toggle.presenter;
    }

    public interface CheckListener {
        void onChecked(boolean isChecked);

    }

    public final CheckListener listener;
    public final AsyncTask2 presenter = new AsyncTask2(this);
    public final SoundButtonContainer checkBox;
    public final Label label;

    public SpoilerToggle(CheckListener listener) {
        this.listener = listener;

        final GameApp app = GameApp.getInstance();
        this.checkBox = SoundButtonContainer.create(createCheckStyle());
        this.label = AdaptiveLabel.createColored(app.getString("L_SHOW_SPOILER"), app.getUbuntuMediumFont(),
                Colors.colorD7EFFC, 25);

        // Clearing the checkbox's own listeners means a click does not flip its state by itself;
        // in this class only onComplete calls setChecked.
        this.checkBox.clearListeners();
        add(this.checkBox).size(140, 80);
        add(this.label).padLeft(26);
        padBottom(10);
        addClickListener();
    }

    private void addClickListener() {
        checkBox.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A disabled checkbox ignores the click entirely, with no sound and no presenter
                // run.
                if (getCheckBox(SpoilerToggle.this).isDisabled()) {
                    return;
                }
                GameApp.getInstance().getEventBus().post(new ClickEvent(getCheckBox(SpoilerToggle.this)
                        , 0, 0, 0, "sounds/gnrl_button_click_v3.mp3")).now();
                getPresenter(SpoilerToggle.this).execute();
            }
        });
    }

    private Button.ButtonStyle createCheckStyle() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("off"));
        buttonStyle.checked = new TextureRegionDrawable(atlas.findRegion("on"));
        return buttonStyle;
    }

    @Override
    public void onError(Exception exc) {
        // The error is reported to the current screen and to analytics whatever its type.
        GameApp.getInstance().getScreen().reportException(exc);

        final Stage stage = getStage();
        // Only a CarIdException on a BaseScreen2 stage gets the extra result display.
        if (stage instanceof BaseScreen2 && exc instanceof CarIdException) {
            ((BaseScreen2) stage).showResult((CarIdException) exc);
        }

        AnalyticsReporter.reportException(exc);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            // Only showing the toggle reaches the presenter; hiding it does nothing extra.
            presenter.onResult();
        }
    }

    @Override
    public void onComplete(boolean value) {
        // The checkbox is updated before the listener runs, so the listener sees the new state.
        checkBox.setChecked(value);
        listener.onChecked(value);
    }
}
