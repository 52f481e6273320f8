/*
 * Shows a dyno connect button and a start hint, both centred horizontally at 85% of the menu
 * height. Every frame, act shows the button only while the car entity is set, is created and
 * reports being on the dyno rollers, and hideStartButton is false; otherwise it hides the button.
 * startButtonShown records the last requested state, so repeated calls do not restart the fade. A
 * button click (event type 1) calls onStart and a hint click calls onStartHintClicked, each only
 * when checkListener accepts the stored listener.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.dyno.ui.StartMenuHint;

/**
 * Меню старта теста.
 */
public class StartMenu extends MenuBase {

    public interface StartMenuListener extends MenuBaseListener {

        public void onStart();

        public void onStartHintClicked();
    }

    /**
     * Car whose state decides button visibility in act and hint visibility in show; while it is
     * null the button stays hidden.
     */
    private CarEntity carEntity;
    private SRButton startTestButton;
    private StartMenuHint startMenuHint;
    /**
     * When true, act hides the start button even if the car is on the rollers.
     */
    private boolean hideStartButton;

    /**
     * Starts true so that the first hideStartButton call really runs its fade-out; while this flag
     * already matches the requested state, the show and hide methods return without touching
     * actions.
     */
    private boolean startButtonShown = true;

    /**
     * Typed copy of the listener given to setListener, so the callbacks can be called without a
     * cast.
     */
    private StartMenuListener listener;

    public StartMenu(GameStage gameStage) {
        this(gameStage, false);
    }

    public StartMenu(GameStage gameStage, boolean transparent) {
        super(gameStage, transparent);

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        AdaptiveLabel.AdaptiveLabelStyle startButtonLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        startButtonLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        startButtonLabelStyle.fontSize = 32f;
        startButtonLabelStyle.fontColor = ColorSchema.DYNO_WHITE_COLOR;
        AdaptiveLabel startButtonLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CONNECT_DYNO").toUpperCase(), startButtonLabelStyle);

        Button.ButtonStyle startButtonStyle = new Button.ButtonStyle();
        startButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("button_connect_up"));
        startButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("button_connect_down"));
        startButtonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_connect_disabled"));

        startTestButton = SRButton.newInstance(startButtonStyle);

        Table labelsTable = new Table();

        Image dynoImage = new Image(atlasCommon.findRegion("icon_dynostand"));

        labelsTable.add(dynoImage).pad(10f);
        labelsTable.add(startButtonLabel).expand().center().pad(10f);

        startTestButton.add(labelsTable);

        addActor(startTestButton);

        startTestButton.setDisabled(false);

        startMenuHint = new StartMenuHint();
        addActor(startMenuHint);
        startMenuHint.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (checkListener(listener)) {
                    listener.onStartHintClicked();
                }
            }
        });
        setListeners();
    }

    private void setListeners() {
        startTestButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                if (!checkListener(listener)) {
                    return;
                }

                // 1 - button clicked
                if (eventType == 1) {
                    listener.onStart();
                }
            }
        });
    }

    public void setCar(CarEntity car) {
        this.carEntity = car;
    }

    /**
     * Fades the hint out over half a second; the start button is left to act.
     */
    public void engineStart() {
        hideMenuHint(0.5f);
    }

    public void setHideStartButton(boolean value) {
        this.hideStartButton = value;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Evaluated every frame, so the button appears as soon as the car reaches the rollers and
        // disappears when the car leaves or hideStartButton is set.
        if (carEntity != null
                && carEntity.isCreated()
                && carEntity.getObd2().isOnDynoRollers()
                && !hideStartButton) {
            showStartButton();
        } else {
            hideStartButton();
        }
    }

    private void showMenuHint() {
        showMenuHint(0);
    }

    private void showMenuHint(float duration) {
        // Clearing pending actions first stops an unfinished fade-out from hiding the hint after
        // this fade-in.
        startMenuHint.clearActions();
        startMenuHint.addAction(Actions.sequence(Actions.show(), Actions
                .alpha(1, duration, Interpolation.sine)));
    }

    private void hideMenuHint() {
        hideMenuHint(0);
    }

    private void hideMenuHint(float duration) {
        startMenuHint.clearActions();
        startMenuHint.addAction(Actions.sequence(Actions.alpha(0, duration,
                Interpolation.sine), Actions.hide()));
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        boolean onRollers =  carEntity != null
                && carEntity.isCreated()
                && carEntity.getObd2().isOnDynoRollers();

        // The hint is hidden when the car is on the rollers or its car data reports it started,
        // and shown otherwise, including when no car is set.
        if (onRollers) {
            hideMenuHint();
        } else if (carEntity != null && carEntity.getCarData().isStarted()) {
            hideMenuHint();
        } else {
            showMenuHint();
        }

        // The button is hidden at once here; if act's conditions hold, the next act call fades it
        // back in over 0.25 s.
        hideStartButton();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        hideMenuHint();
        hideStartButton();
    }

    public void hideStartButton() {
        hideStartButton(0.0f);
    }

    public void hideStartButton(float duration) {
        // Returning when already hidden keeps act, which calls this every frame, from clearing and
        // restarting the fade each time.
        if (!startButtonShown) {
            return;
        }
        startButtonShown = false;

        startTestButton.clearActions();
        // Alpha reaches 0 over the given duration, and then the actor is made invisible, so it no
        // longer receives touches.
        startTestButton.addAction(Actions.sequence(Actions.alpha(0, duration,
                Interpolation.sine), Actions.hide()));
    }

    public void showStartButton() {
        if (startButtonShown) {
            return;
        }
        startButtonShown = true;

        startTestButton.clearActions();
        // The actor is made visible before fading, so the fade-in can be seen; it always takes
        // 0.25 s.
        startTestButton.addAction(Actions.sequence(Actions.show(), Actions
                .alpha(1, 0.25f, Interpolation.sine)));
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // Centres the button on half the width and 85% of the height. For example, a 1280x720 menu
        // and a 400x100 button give x = 640 − 200 = 440 and y = 612 − 50 = 562.
        startTestButton.setPosition((width * 0.5f)
                - (startTestButton.getWidth() * 0.5f), (height * 0.85f)
                - (startTestButton.getHeight() * 0.5f));

        // The hint uses the same centre point, so the hint and the button overlap on screen.
        startMenuHint.setPosition((width * 0.5f)
                - (startMenuHint.getWidth() * 0.5f), (height * 0.85f)
                - (startMenuHint.getHeight() * 0.5f));
    }

    public void setListener(StartMenuListener listener) {
        // Kept in both places: the base class receives it as a MenuBaseListener, and the field
        // gives typed access to onStart and onStartHintClicked.
        super.setListener(listener);
        this.listener = listener;
    }
}
