/*
 * A full-screen overlay holding a quit button and an interrupt button that start invisible and
 * untouchable. Tapping anywhere on the transparent background fades both buttons in and schedules
 * their fade-out after a delay, and each tap restarts that timer. Callers install the button
 * actions with setInterruptAction and setQuitAction. The interrupt action runs once, then its
 * button fades out and is removed, while the quit button stays.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AutoRaceInterruptDialog extends Table {
    public Buttons interruptButton;
    public Buttons quitButton;
    public ImageWidget background;

    public AutoRaceInterruptDialog() {
        super();

        setFillParent(true);

        // Alpha 0 hides the red drawable, but the background still fills the dialog and receives
        // taps, which is what makes any tap on the overlay reveal the buttons.
        background = new ImageWidget(new RoundedColorDrawable(Color.RED));
        background.setFillParent(true);
        background.getColor().a = 0;

        // This style is used only by the quit button; the interrupt button takes its look from the
        // default blue factory.
        Buttons.ButtonStyle style = new Buttons.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 8f);
        style.down = RoundedColorDrawable.createUniform(Colors.colorFFFFFF, 8f);
        style.fontColor = Colors.color151B31;
        style.downFontColor = Colors.color82BBDA;
        style.font = GameApp.getInstance().getUbuntuMediumFont();
        style.fontSize = 25f;

        interruptButton = Buttons.createDefaultBlue(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_AUTORACE_INTERRUPT"), 25f);
        interruptButton.setPrefWidth(422f);

        quitButton = new Buttons(GameApp.getInstance().getString("L_AUTORACE_QUIT"), style);
        quitButton.setPrefWidth(354f);
        quitButton.setPrefHeight(90f);

        // A zero duration hides both buttons at once, and fadeOut disables touch immediately, so
        // they cannot be tapped before the first reveal.
        fadeOut(interruptButton, 0f);
        fadeOut(quitButton, 0f);

        // The background is added as a plain actor rather than a cell, and it is added first, so
        // it is drawn beneath the buttons and they receive hits before it does.
        addActor(background);
        // Layout is a 50-unit spacer row, then the quit row, then the interrupt row; the final
        // grow cell takes the leftover space and pushes the rows to the top.
        add().height(50f).row();
        add(quitButton).left().padLeft(35f).padTop(35f).padBottom(10f).row();
        add(interruptButton).left().padLeft(1f).row();
        add().grow();

        addClickListener();
    }

    private void addClickListener() {
         background.addListener(new HoldClickListener() {
             @Override
             public void clicked(InputEvent event, float x, float y) {
                 // The buttons stay fully visible for 6 seconds, fade in over 0.35 seconds and
                 // fade out over 1 second.
                 animateButtons(6f, 0.35f, 1f);
             }
         });
    }

    /**
     * The hide timer is kept on the background because fadeIn clears the buttons' own actions.
     * Clearing the background first cancels any pending hide, so a tap at t=0 and another at t=4
     * start the fade-out at t=10, not t=6.
     */
    public final void animateButtons(float delay, float fadeInDuration, float fadeOutDuration) {
        fadeIn(interruptButton, fadeInDuration);
        fadeIn(quitButton, fadeInDuration);

        background.clearActions();
        background.addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.run(() -> {
                    fadeOut(interruptButton, fadeOutDuration);
                    fadeOut(quitButton, fadeOutDuration);
                })
        ));
    }

    /**
     * Touch is enabled only once alpha reaches 1, so a half-faded button ignores taps;
     * clearActions cancels any fade-out still running.
     */
    public final void fadeIn(Buttons button, float duration) {
        button.clearActions();
        button.addAction(Actions.sequence(
                Actions.alpha(1f, duration, Interpolation.sineIn),
                Actions.run(() -> button.setTouchable(Touchable.enabled))
        ));
    }

    public final void fadeOut(Buttons button, float duration) {
        fadeOutThen(button, duration, () -> {});
    }

    /**
     * Touch is disabled before the fade starts so the button cannot be hit while it fades. The
     * action runs only after alpha reaches 0, and clearActions stops a pending fade-in from
     * re-enabling touch later.
     */
    public final void fadeOutThen(Buttons button, float duration, Runnable action) {
        button.clearActions();
        button.setTouchable(Touchable.disabled);
        button.addAction(Actions.sequence(
                Actions.alpha(0f, duration, Interpolation.sineOut),
                Actions.run(action)
        ));
    }

    /**
     * Static form of the interrupt click behaviour: it calls the action first, then fades the
     * interrupt button out over 1 second and removes it from its parent.
     */
    public static void confirmAndFade(AutoRaceInterruptDialog dialog, ResultListener5 action, Object result) {
        action.onResult(result);
        dialog.fadeOutThen(dialog.interruptButton, 1f, () -> dialog.interruptButton.remove());
    }

    /**
     * Old handlers are cleared first, so calling this again replaces the action instead of adding
     * a second one.
     */
    public AutoRaceInterruptDialog setInterruptAction(ResultListener5 action) {
        interruptButton.clearClickHandlers();

        interruptButton.addClickHandler(result -> {
            action.onResult(result);
            fadeOutThen(interruptButton, 1f, () -> interruptButton.remove());
        });

        return this;
    }

    /**
     * Unlike the interrupt action, this leaves the quit button in place after a click.
     */
    public AutoRaceInterruptDialog setQuitAction(ResultListener5 action){
        quitButton.clearClickHandlers();
        quitButton.addClickHandler(action);
        return this;
    }

}
