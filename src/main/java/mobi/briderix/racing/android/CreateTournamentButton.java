/*
 * Builds a tappable tile with a tournament icon above a shaded caption, and reports taps to
 * registered observers as event id 1 through an EventDispatcher5. A press shrinks the icon to 90%
 * around its center, and the release restores it. A click dispatches the event and then plays the
 * click sound. Each of these reactions is skipped while disabled is true, so setting that field
 * switches the button off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class CreateTournamentButton extends Table implements EventSource {
    public Sound clickSound;
    public EventDispatcher5 delegate = new EventDispatcher5();
    public boolean disabled = false;

    public ImageWidget icon;
    public AdaptiveLabel label;

    public CreateTournamentButton() {
        TextureAtlas tournamentAtlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        icon = new ImageWidget((tournamentAtlas.findRegion("icon_create_tournament")));
        label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CREATE_CUSTOM_TOURNAMENT"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                35.0f
        );

        // The shade patch is added to labelTable as a raw actor, not as a cell, before the label
        // is added. It therefore draws behind the label and stretches over the whole padded label
        // area.
        Widget shadow = new ImageWidget(commonAtlas.createPatch("txt_shade"));
        shadow.setFillParent(true);

        Table labelTable = new Table();
        labelTable.addActor(shadow);
        labelTable.add(label).pad(15, 50, 15, 50).expandX().center().row();
        // The icon is pinned to the top and the caption to the bottom, and both cells expand, so
        // any extra height opens a gap between them.
        add(icon).expand().top().padBottom(20.0f).row();
        add(labelTable).expand().bottom();

        addListeners();

        clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
    }

    public final void addListeners() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp. Returning false while disabled lets the press go unhandled, and the
                // icon stays at full size.
                if (!isDisabled()) {
                    icon.setOrigin(Align.center);
                    icon.setScale(0.9f);
                    return true;
                }

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!isDisabled()) {
                    super.touchUp(event, x, y, pointer, button);

                    icon.setOrigin(Align.center);
                    icon.setScale(1.0f);
                }
            }
        });

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!isDisabled()) {
                    // The button itself is passed as the event source, and 1 is the only id it
                    // sends. Observers registered through addObserver receive it.
                    dispatchEvent(CreateTournamentButton.this, 1);
                    if (clickSound != null) clickSound.play();
                }
            }
        });
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Both EventSource methods forward to the same delegate, so registration and dispatch share
     * one dispatcher.
     */
    @Override
    public void addObserver(Dispatcher5 eventListener) {
        delegate.addObserver(eventListener);
    }

    @Override
    public void dispatchEvent(Object source, int id) {
        delegate.dispatchEvent(source, id);
    }
}
