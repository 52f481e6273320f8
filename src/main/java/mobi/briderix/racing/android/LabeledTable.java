/*
 * Table with a background and one centred label, padded 10 below. Its width and height always
 * report the preferred values given at construction and ignore any size set by a parent, so
 * changing prefWidth or prefHeight changes the reported size directly.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabeledTable extends Table {
    public final AdaptiveLabel label;
    public float prefWidth;
    public float prefHeight;

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    public LabeledTable(Drawable background, AdaptiveLabel label,
                        float width, float height) {
        super();
        prefWidth = width;
        prefHeight = height;
        this.label = label;
        setBackground(background);
        add(label).center().padBottom(10f);
    }

    public void setLabelText(String text) {
        label.setText(text);
    }
}
