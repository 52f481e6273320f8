/*
 * Lays out a scroll pane in a growing cell with its ScrollBar in a fixed-width column on the
 * right. The bar is bound to the pane before either is added. Preferred size reports the current
 * size, so the table doesn't size itself from its content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemRowTable extends Table {
    public final Cell<ToggleableScrollPane> actorCell;
    public final Cell<ScrollBar> sideCell;

    public ItemRowTable(ToggleableScrollPane actor, ScrollBar side) {
        // Defaults to a 10-unit gap and an 8-unit-wide bar.
        this(actor, side, 10f, 8f);
    }

    public ItemRowTable(ToggleableScrollPane actor, ScrollBar side, float spaceRight, float width) {
        side.setScrollPane(actor);
        actorCell = add(actor).grow().spaceRight(spaceRight);
        sideCell = add(side).width(width).growY();
    }

    public ToggleableScrollPane getActor() {
        return actorCell.getActor();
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
