/*
 * Table whose size and preferred size are the fixed values given to setFixedSize, whatever its
 * children need.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SizedTable extends Table {
    public float width;
    public float height;

    public SizedTable(float w, float h) {
        setFixedSize(w, h);
    }

    public void setFixedSize(float w, float h) {
        width = w;
        height = h;
        // pack() sizes the table to its preferred size, which these overrides pin to the stored
        // width and height.
        pack();
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }
}
