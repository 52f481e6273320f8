/*
 * A single table row with a name cell that expands and is left-aligned, and a value cell padded 10
 * to its right. The height is fixed at construction and returned as both height and preferred
 * height, so layout cannot resize it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PairRow extends Table {

    public final Cell nameCell;
    public final Cell valueCell;

    public final float height;

    /**
     * Builds empty cells whose actors can be set later through nameCell and valueCell.
     */
    public PairRow(float height) {
        this(null, null, height);
    }

    public PairRow(Actor name, Actor value, float height) {
        this.height = height;

        this.nameCell = add(name).expandX().left();
        this.valueCell = add(value).padLeft(10.0f);
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
