/*
 * Builds a fixed-size square button from a SquareButtonStyle: a background image, a hidden press
 * overlay drawn with the game's screen shader, and a centred label near the top. The whole button
 * starts fully transparent and fades in and out through show and hide. While the button is
 * pressed, act keeps the overlay opaque, and otherwise fades it away. An observer event of type 1
 * plays a short overlay flash, and the registered SquareButtonListener is called only when that
 * flash ends.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class SRSquareButton extends SRButton {

    public interface SquareButtonListener {
        void clicked();
    }

    public static final float ANIMATION_DURATION = 0.5f;
    public static final float CLICK_ANIMATION_DURATION = 0.2f;

    private float paddingTop = 0f;

    private Drawable active;
    private Drawable disabled;

    private Image image;
    private Image clickedEffect;

    private AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    private AdaptiveLabel.AdaptiveLabelStyle labelStyleDisabled;

    private AdaptiveLabel label;

    private SquareButtonListener listener;

    protected SRSquareButton(String text, SquareButtonStyle style) {
        super(style);

        this.paddingTop = style.paddingTop;
        this.active = style.image;
        this.disabled = style.disabled;

        this.image = new Image(active);
        this.clickedEffect = new Image(style.clicked);
        this.clickedEffect.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(image);
        addActor(clickedEffect);
        // The overlay is added after the background so it draws on top of it. It stays hidden
        // until the button is pressed or playClickAnimation runs.
        this.clickedEffect.setVisible(false);

        this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.labelStyle.font = style.font;
        this.labelStyle.fontColor = style.fontColor;
        this.labelStyle.fontSize = style.fontSize;

        this.labelStyleDisabled = new AdaptiveLabel.AdaptiveLabelStyle();
        this.labelStyleDisabled.font = style.font;
        this.labelStyleDisabled.fontColor = style.fontColorDisabled;
        this.labelStyleDisabled.fontSize = style.fontSize;

        // The label is created with the enabled colour style, fontColor.
        this.label = new AdaptiveLabel(text, labelStyle);
        this.label.setAlignment(Align.center);
        addActor(label);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });

        // Both the button and the overlay start at alpha 0, so the button stays invisible until
        // show fades it in.
        this.getColor().a = 0f;
        this.clickedEffect.getColor().a = 0f;

        addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... values) {
                // The flash is skipped when no listener is set. It is also skipped while any
                // action runs on the button itself, such as a show or hide fade.
                if (listener != null && eventType == 1 && !hasActions()) {
                    playClickAnimation();
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // When pressed, the overlay is forced visible and opaque each frame. Otherwise a fade to
        // alpha 0 over CLICK_ANIMATION_DURATION is queued, followed by hiding.
        if (isPressed()) {
            clickedEffect.setVisible(true);
            clickedEffect.setAlpha(1f);
        } else {
            clickedEffect.addAction(Actions.sequence(
                    Actions.alpha(0f, CLICK_ANIMATION_DURATION, Interpolation.circleOut),
                    Actions.hide()));
        }
    }

    public static SRSquareButton newInstance(String text, SquareButtonStyle style) {
        return new SRSquareButton(text, style);
    }

    public void show(float delay) {
        // Clearing first cancels a pending hide so the two fades do not overlap. With delay 0.3
        // the button keeps its current alpha for 0.3 s, then reaches 1 over 0.5 s.
        this.clearActions();
        this.addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.alpha(1f, ANIMATION_DURATION, Interpolation.linear)));
    }

    public void show() {
        show(0f);
    }

    public void hide() {
        this.clearActions();
        // Only the alpha changes here; visibility and touchability are not altered.
        this.addAction(Actions.alpha(0f, ANIMATION_DURATION, Interpolation.linear));
    }

    public void playClickAnimation() {
        // A disabled button neither flashes nor reports the click to the listener.
        if (isDisabled()) {
            return;
        }

        clickedEffect.clearActions();
        // The overlay jumps to full alpha, fades linearly over 0.2 s, and then hides. Only after
        // that is the listener called, about 0.2 s after the call. The null check runs at that
        // moment, so clearing the listener in the meantime drops the report.
        clickedEffect.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f),
                Actions.alpha(0f, CLICK_ANIMATION_DURATION, Interpolation.linear),
                Actions.hide(),
                Actions.run(new Runnable() {
                    public void run() {
                        if(listener != null) listener.clicked();
                    }
                })
        ));
    }

    @Override
    public void layout() {
        super.layout();
        float buttonWidth = getWidth();
        // The label is centred horizontally and its top sits paddingTop below the top edge. For
        // example, with a 200x150 image, an 80x30 label and paddingTop 10, x = 100 - 40 = 60 and y
        // = 150 - 30 - 10 = 110.
        label.setPosition(buttonWidth * 0.5f - label.getWidth() * 0.5f, this.getHeight() - label.getHeight() - paddingTop);
    }

    @Override
    public float getWidth() {
        // Width and height always follow the background image, so the button's size is set by its
        // drawable rather than by setSize.
        return image.getWidth();
    }

    @Override
    public float getHeight() {
        return image.getHeight();
    }

    public void setListener(SquareButtonListener listener) {
        this.listener = listener;
    }
}
