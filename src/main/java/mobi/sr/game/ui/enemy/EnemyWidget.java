/*
 * A fixed-size button that shows an enemy card as a background image filling the table. Pressing
 * swaps in the "down" artwork and plays an optional click sound. Releasing restores the "up"
 * artwork and tells the listener. The choice between the normal and disabled artwork pairs is
 * deferred: it happens in update(), which act() runs once after needsUpdate() marks the widget.
 */
package mobi.sr.game.ui.enemy;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.Enemy;

public class EnemyWidget extends Table {

    private Image bg;
    private EnemyWidgetListener listener;
    /**
     * Starts true, so the first act() picks the drawables even without a call to needsUpdate().
     */
    private boolean needsUpdate = true;
    private boolean disabled = false;
    private TextureRegionDrawable upBgDrawable;
    private TextureRegionDrawable downBgDrawable;
    private TextureRegionDrawable upDisabledBgDrawable;
    private TextureRegionDrawable downDisabledBgDrawable;
    private RaceType raceType;
    private Sound soundClick;
    private Enemy enemy;

    /**
     * These are null until update() first runs, so a touch before the first act() would set a null
     * drawable.
     */
    private TextureRegionDrawable currentUp;
    private TextureRegionDrawable currentDown;

    public EnemyWidget(RaceType raceType) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Enemy");
        upBgDrawable = new TextureRegionDrawable(atlas.findRegion("enemy_widget_up"));
        downBgDrawable = new TextureRegionDrawable(atlas.findRegion("enemy_widget_down"));
        upDisabledBgDrawable = new TextureRegionDrawable(atlas.findRegion("enemy_widget_disabled_up"));
        downDisabledBgDrawable = new TextureRegionDrawable(atlas.findRegion("enemy_widget_disabled_down"));
        this.raceType = raceType;

        bg = new Image(upBgDrawable);
        bg.setFillParent(true);
        addActor(bg);

        addListener(new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (soundClick != null) {
                    soundClick.play();
                }
                bg.setDrawable(currentDown);
                // Returning true makes this listener receive the matching touchUp, even if the
                // pointer has left the widget.
                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                // The listener is told on every release that follows a press, wherever the pointer
                // is lifted. The disabled state changes only the artwork, not this callback.
                bg.setDrawable(currentUp);
                if (listener != null) {
                    listener.clicked(EnemyWidget.this);
                }
            }
        });

        needsUpdate();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Setting the flag several times within one frame still costs only a single update.
        if (needsUpdate) {
            update();
            needsUpdate = false;
        }
    }

    public void needsUpdate() {
        needsUpdate = true;
    }

    public void setDisabled(boolean disabled) {
        // This only stores the flag; the artwork changes after needsUpdate() or update() is
        // called.
        this.disabled = disabled;
    }

    public void update() {
        if (disabled) {
            currentUp = upDisabledBgDrawable;
            currentDown = downDisabledBgDrawable;
        } else {
            currentUp = upBgDrawable;
            currentDown = downBgDrawable;
        }

        // This also clears a pressed background, because currentUp replaces whatever is shown.
        bg.setDrawable(currentUp);
    }

    public void setListener(EnemyWidgetListener listener) {
        this.listener = listener;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public void setEnemy(Enemy enemy) {
        this.enemy = enemy;
        needsUpdate();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The size is fixed at 690 × 226 whatever setSize gives, and getPrefWidth/getPrefHeight report
     * the same.
     */
    @Override
    public float getHeight() {
        return 226;
    }

    @Override
    public float getWidth() {
        return 690;
    }

    public static interface EnemyWidgetListener {
        public void clicked(EnemyWidget widget);
    }

}
