/*
 * Draws the horizontal experience bar used by LevelButton: a nine-patch background stretched over
 * the table, with a bar image inside a padded container. The bar's width is the plenum times 180.
 * setValues sets the width directly, while updateXp queues a FillAction followed by a one-shot
 * check for a full bar. The table reports a fixed size of 196 by 23.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * <p>
 * Level info bar.
 */
public class LevelButtonScale extends Table implements LevelButton.ILevelScale {

    private float currentXp = 0.0f, maxXp = 10.0f;
    /**
     * Bar width at plenum 1. The table is 196 wide and the container is padded 8 on each side,
     * leaving 196 - 16 = 180.
     */
    private float maxWidth = 180.0f;

    private Image bg, bar;
    private LevelButton.OnFilledListener onFilledListener;

    public LevelButtonScale() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        bg = new Image(atlas.createPatch("button_level_empty"));
        // Added as a free actor that fills the whole table behind the padded container, so it
        // takes no cell.
        bg.setFillParent(true);

        Container container = new Container();
        bar = new Image(atlas.findRegion("level_scale_full"));
        container.addActor(bar);
        // Anchored at the container origin, so changing the width grows or shrinks the bar from
        // its left edge.
        bar.setPosition(0, 0);

        addActor(bg);
        add(container).pad(8).grow();
    }

    @Override
    public void setValues(float currentXp) {
        this.currentXp = currentXp;
        // For example, 3 of the default 10 xp gives a plenum of 0.3 and a bar width of 54.
        setPlenum(currentXp / maxXp);
    }

    @Override
    public void setValues(float currentXp, float maxXp) {
        this.currentXp = currentXp;
        this.maxXp = maxXp;
        setPlenum(currentXp / maxXp);
    }

    @Override
    public void updateXp(float xp, float maxXp) {
        // The max is stored before the equality check, so an unchanged xp still updates the max
        // used by later one-argument calls.
        this.maxXp = maxXp;

        if (xp == currentXp) {
            return;
        }
        this.currentXp = xp;

        addAction(
                Actions.sequence(
                        LevelButton.FillAction.newInstance(xp / maxXp, 1.0f, Interpolation.sine),
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                if (getPlenum() >= 1f && onFilledListener != null) {
                                    onFilledListener.filled();
                                }
                                return true;
                            }
                        }));
    }

    @Override
    public void setOnFilledListener(LevelButton.OnFilledListener listener) {

    }

    @Override
    public float getPlenum() {
        // Derived from the bar's current width, so mid-animation reads return the partial value;
        // FillAction.begin uses it as the start point.
        return bar.getWidth() / maxWidth;
    }

    @Override
    public void setPlenum(float plenum) {
        bar.setWidth(plenum * maxWidth);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        // Width and height are fixed, and the preferred size mirrors them.
        return 23f;
    }

    @Override
    public float getWidth() {
        return 196f;
    }
}
