/*
 * A full-screen overlay that places a message and an arrow at bottom center and, once shown,
 * pulses its alpha until the first touch. show adds it to a stage, stores the callback and enables
 * touch; a touch disables touch again and fires the callback once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PressToContinuePrompt extends WidgetGroup {
    public final Table prompt;
    public Callbacks.ValueCallback<PressToContinuePrompt> callback;

    public PressToContinuePrompt(AssetSource assetSource, Localizer localizer) {
        prompt = buildPrompt(assetSource, localizer);

        setTouchable(Touchable.disabled);
        setFillParent(true);
        addActor(prompt);
        setupClickHandler();
    }

    private void setupClickHandler() {
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touch is disabled and the callback cleared before it runs, so a second tap
                // cannot fire it again even if the callback shows the prompt anew.
                setTouchable(Touchable.disabled);
                Callbacks.ValueCallback<PressToContinuePrompt> nextCallback = callback;
                callback = null;
                if (nextCallback != null) {
                    nextCallback.invoke(PressToContinuePrompt.this);
                }
                // Returning true consumes the touch, so actors beneath the overlay do not get it.
                return true;
            }
        });
    }

    private void pulse() {
        // Each step fades toward the opposite alpha over 0.9 seconds, then calls itself; starting
        // from 0 after show it fades to 1, then 0.5, and repeats.
        if (getColor().a > 0.5f) {
            addAction(Actions.sequence(Actions.alpha(0.5f, 0.9f, Interpolation.linear), Actions.run(this::pulse)));
        } else {
            addAction(Actions.sequence(Actions.alpha(1f, 0.9f, Interpolation.linear), Actions.run(this::pulse)));
        }
    }

    public final Table buildPrompt(AssetSource assetSource, Localizer localizer) {
        Actor arrow = new ImageWidget(assetSource.getAtlas("atlas/UIElements.pack").findRegion("uni_arrow"));
        arrow.setColor(Colors.color8299B7);

        AdaptiveLabel messageLabel = AdaptiveLabel.createColored(localizer.getString("L_TEAM_COMPETITIONS_PRESS_TO_CONTINUE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color8299B7, 24f);
        Table prompt = new Table();
        prompt.add(messageLabel).padRight(10f);
        prompt.add(arrow).size(16f, 20f);
        return prompt;
    }

    public void show(Stage stage, Callbacks.ValueCallback<PressToContinuePrompt> callback) {
        stage.addActor(this);
        // Alpha starts at 0 so the first pulse step fades the prompt in from invisible.
        getColor().a = 0;
        this.callback = callback;
        setTouchable(Touchable.enabled);
        addAction(Actions.sequence(Actions.run(this::pulse)));
    }

    @Override
    public void layout() {
        super.layout();

        // The prompt's left edge sits at the horizontal middle, 40 units above the bottom, so the
        // text begins at center rather than being centered.
        prompt.setPosition(getWidth() / 2f, 40f);
    }

}
