/*
 * Shows one on/off switch for manual transmission over a stretched "shading" background image, and
 * fades in and out through show and hide. Each change of the switch is passed on to the outer
 * listener, if one is set.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.ProfileMenu.SwitchOption;
import mobi.sr.game.ui.menu.ProfileMenu.SwitchOption.SwitchOptionListener;

/**
 * Таблица с переключателем ручной коробки передач
 */
@Deprecated
public class TransmissionSelector extends Table {

    /**
     * Stays null until setListener is called; until then, switch changes are dropped.
     */
    private Listener listener;
    private Image bg;
    private SwitchOption transmissionSelector;

    public TransmissionSelector() {
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        // The background is added as a plain actor, not a table cell, so layout() must size and
        // place it by hand.
        bg = new Image(atlasBase.findRegion("shading"));
        addActor(bg);

        transmissionSelector =
                SwitchOption.newInstance(SRGame.getInstance().getString(
                        "L_IS_MANUAL_TRANMISSION"));
        add(transmissionSelector).pad(20);

        transmissionSelector.setListener(new SwitchOptionListener() {
            @Override
            public void changed(final SwitchOption option) {
                if (listener != null) {
                    listener.changed(option);
                }
            }
        });
    }

    @Override
    public void layout() {
        super.layout();

        // Centres the background on the table's origin, e.g. a preferred width of 200 puts its
        // left edge at -100.
        bg.setPosition(-getPrefWidth() * 0.5f, -getPrefHeight() * 0.5f);
        bg.setWidth(getPrefWidth());
        bg.setHeight(getPrefHeight());
    }

    public void show() {
        // Stops a running fade-out from hiding the table again after it is shown.
        clearActions();
        // Alpha is set back to 1 at once, because hide() leaves it at 0.
        addAction(Actions.alpha(1f));
        setVisible(true);
    }

    public void hide() {
        clearActions();
        // Fades over 0.2 seconds and only then makes the table invisible.
        addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f), Actions.hide()));
    }

    /**
     * Установка значения переключателя
     */
    public void setSwitched(final boolean switched) {
        this.transmissionSelector.setSwitched(switched);
    }

    /**
     * Интерфейс обработчика события {@link TransmissionSelector}
     *
     */
    public static interface Listener extends SwitchOptionListener {
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }
}
