/*
 * A modal arithmetic check that dims the screen, shows a sum such as "19 + 28 = " in a centred
 * panel and accepts a two-digit answer. The widget starts hidden and fully transparent; show adds
 * it to a stage and fades it in, and hide fades it out and then runs the completion handler. The
 * confirm button compares the typed number with the stored sum: a correct answer hides the widget
 * and calls the success observer, and a wrong one reveals a red error label. Cancel always hides
 * the widget before calling its observer. The equation is generated once, in the constructor.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

public class CaptchaWidget extends Table {
    /**
     * Two characters are enough because the generated sum always lies between 10 and 99.
     */
    private static final int CHARACTER_LIMIT = 2; 

    private static final float FADE_DURATION = 0.25f;
    private static final float OPACITY = 0.7f;

    private SimpleInputLine inputCaptchaIn;

    private SRTextButton buttonConfirm;
    private SRTextButton buttonCancel;

    private AdaptiveLabel labelCaptchaSolve;
    private AdaptiveLabel labelCaptchaEquation;
    private AdaptiveLabel labelCaptchaFail;


    private String sButtonConfirm;
    private String sButtonCancel;
    private String sCaptchaSolve;

    private String sCaptchaFail;

    private CompleteHandler completeHandler;
    private Integer value;

    public CaptchaWidget() {
        // Initial params
        setFillParent(true);
        setVisible(false);
        // Alpha starts at zero so that the first fade-in in show begins from full transparency.
        getColor().a = 0f;

        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

        Image bgImage = new Image(new NinePatchDrawable(atlas.createPatch(RES.BG.value)));
        bgImage.setFillParent(true);

        RoundedColorDrawable layerDrawable = new RoundedColorDrawable(Color.BLACK);
        // The black layer is only partly opaque, so the screen behind the widget stays dimmed but
        // visible.
        layerDrawable.tint.a = OPACITY;

        Image imgOverlay = new Image(layerDrawable);
        imgOverlay.setFillParent(true);
        // The overlay is added as a plain actor before any cells, so it fills the whole widget and
        // is drawn beneath the laid-out panel.
        addActor(imgOverlay);

        sButtonConfirm = SRGame.getInstance().getString(RES.STRING_CAPTCHA_SEND.value);
        sButtonCancel = SRGame.getInstance().getString(RES.STRING_CAPTCHA_CANCEL.value);
        sCaptchaSolve = SRGame.getInstance().getString(RES.STRING_CAPTCHA_SOLVE.value);
        sCaptchaFail = SRGame.getInstance().getString(RES.STRING_CAPTCHA_BAD_SOLVE.value);

        inputCaptchaIn = UIFactory.getSimpleInputLine(false);
        inputCaptchaIn.setCharacterLimit(CHARACTER_LIMIT);

        buttonConfirm = UIFactory.SRButtonFactory.getBlueTextButton(sButtonConfirm, 40f);
        buttonCancel = UIFactory.SRButtonFactory.getBlueTextButton(sButtonCancel, 40f);

        labelCaptchaSolve = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(sCaptchaSolve, 72f);
        labelCaptchaEquation = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", 50f);
        labelCaptchaFail = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(sCaptchaFail, 50f);

        labelCaptchaFail.setVisible(false);
        // The error label stays hidden until a wrong answer is confirmed.
        labelCaptchaFail.getStyle().fontColor = Color.RED;

        Table panel = new Table();
        Table tInput = new Table();
        tInput.add(labelCaptchaEquation).expandY().right().padRight(5).padTop(15).padBottom(15);
        tInput.add(inputCaptchaIn).expandY().padLeft(5).left().width(150).row();
        tInput.add(labelCaptchaFail).grow().colspan(2);

        Table tButtons = new Table();
        tButtons.add(buttonConfirm).uniformX().right().padLeft(10).padRight(10);
        tButtons.add(buttonCancel).uniformX().left().padLeft(10).padRight(10);

        // Added as a plain actor rather than a cell, so the nine-patch fills panel behind its
        // laid-out rows.
        panel.addActor(bgImage);
        panel.defaults().pad(4, 9, 12, 8);
        panel.add(labelCaptchaSolve).height(120f).top().row();
        panel.add(tInput).grow().row();
        panel.add(tButtons).height(200f).bottom();


        // Empty growing cells around panel take up the free space, which places the panel in the
        // middle.
        add().grow().row();
        add().grow();
        add(panel).grow();
        add().grow().row();
        add().grow();

        // This is the only place a sum is generated, so showing the same instance again reuses the
        // same equation.
        generateCaptcha();

        // This installs a default cancel action that only hides the widget; a later onCancel call
        // replaces it, because onCancel clears the existing observers first.
        onCancel((IPressedObserver) (source, args) -> hide());

        // Touch events go only to the child actors, not to the table itself.
        setTouchable(Touchable.childrenOnly);

        pack();
    }

    /**
     * Показывает виджет с анимацией появления
     * 
     * @param stage
     *            сцена, на которую добавляется виджет
     * @return себя, для метода «Цепочки»
     */
    public CaptchaWidget show(Stage stage) {
        if (stage == null) {
            return this;
        }

        stage.addActor(this);

        // Clearing actions here cancels a hide still in progress, so that hide's completion
        // handler does not fire when the widget is reopened mid-fade.
        clearActions();

        // fadeIn animates alpha from its current value to 1, which is 0 after construction or
        // after a finished hide.
        addAction(Actions.sequence(Actions.show(), Actions.fadeIn(FADE_DURATION, Interpolation.sine)));

        return this;
    }

    /**
     * Скрывает виджет (анимация "исчезания")
     * 
     * @return себя, для метода «Цепочки»
     */
    public CaptchaWidget hide() {
        // A running fade-in is cancelled so the fade-out starts from the current alpha.
        clearActions();

        addAction(Actions.sequence(Actions.fadeOut(FADE_DURATION, Interpolation.sine), Actions.hide(),
                Actions.run(() -> {
                    if (completeHandler != null) {
                        completeHandler.onComplete();
                    }
                })));

        return this;
    }

    /**
     * Задать событие по нажатию «Отменить» или «Подтвердить»
     */
    public CaptchaWidget onComplete(CompleteHandler completeHandler) {
        // Only one handler is kept, and each call replaces the previous one.
        this.completeHandler = completeHandler;
        return this;
    }

    /**
     * Задать событие по нажатию «Подтвердить»
     */
    public CaptchaWidget onSuccess(IPressedObserver observer) {
        // Unlike onCancel, existing observers are kept here, so every call adds another
        // check-and-notify listener to the confirm button.
        buttonConfirm.addObserver((IPressedObserver) (source, args) -> {
            // The error label is cleared on each press, so a later correct answer removes an
            // earlier error message.
            labelCaptchaFail.setVisible(false);
            if (isSolved()) {
                // The fade-out starts before the observer runs, and the observer is called at once
                // rather than after the animation.
                hide();
                observer.onPressed(source, args);
            } else {
                labelCaptchaFail.setVisible(true);
            }
        });

        return this;
    }

    /**
     * Задать событие по нажатию «Отменить»
     */
    public CaptchaWidget onCancel(IPressedObserver observer) {
        buttonCancel.removeAllObservers();

        buttonCancel.addObserver((IPressedObserver) (source, args) -> {
            hide();
            observer.onPressed(source, args);
        });

        return this;
    }

    /**
     * Генерация арифметического примера (сумма двух чисел)
     */
    private void generateCaptcha() {
        // The sum is drawn from the range 10 to 99, and the first term from 1 up to one less than
        // the sum. This keeps the second term positive. For example, a sum of 47 with a first term
        // of 19 gives a second term of 28 and the label "19 + 28 = ".
        value = RandomUtils.randomInRange(10, 99);
        Integer v1 = RandomUtils.randomInRange(1, value - 1);
        Integer v2 = value - v1;

        labelCaptchaEquation.setText(v1 + " + " + v2 + " = ");
    }

    private boolean isSolved() {
        try {
            // The input is trimmed before parsing, so "  47 " is read as 47. A parsed value that
            // differs from the sum is turned into a NumberFormatException, so it shares the false
            // path with empty or non-numeric text.
            if (Integer.valueOf(Integer.parseInt((inputCaptchaIn.getText().trim()))).intValue() != value.intValue()) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    /**
     * Holds the atlas region name for the background and the string keys that the constructor
     * looks up for the labels and buttons.
     */
    public enum RES {
        BG("window_error_bg"), STRING_CAPTCHA_SOLVE("S_CAPTCHA_SOLVE"), STRING_CAPTCHA_BAD_SOLVE(
                "S_CAPTCHA_BAD_SOLVE"), STRING_CAPTCHA_SEND("S_CAPTCHA_SEND"), STRING_CAPTCHA_CANCEL(
                        "S_CAPTCHA_CANCEL");

        String value;

        RES(String value) {
            this.value = value;
        }
    }
}
