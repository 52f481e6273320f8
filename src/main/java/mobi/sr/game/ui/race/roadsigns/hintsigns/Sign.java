/*
 * Base for sign widgets: a background image stretched over the whole table, with one expanding,
 * centred cell whose content is drawn on top of it.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.base.Image;

public abstract class Sign extends Table {
    private Image background;
    private Cell contentCell;

    protected Sign() {
        background = new Image();
        background.setFillParent(true);
        addActor(background);
        contentCell = add().expand().center();
    }

    public void setBackground(TextureRegion region){
        background.setRegion(region);
    }

    /**
     * Replaces the cell's actor and lays out at once, so the new content is sized and centred
     * immediately.
     */
    public void setContent(Actor actor){
        contentCell.setActor(actor);
        layout();
    }

    public float getBackgroundPrefWidth(){
        return background.getPrefWidth();
    }

    public float getBackgroundPrefHeight(){
        return background.getPrefHeight();
    }

}
