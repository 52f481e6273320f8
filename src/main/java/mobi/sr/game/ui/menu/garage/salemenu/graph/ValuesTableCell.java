/*
 * Wraps any actor in a rounded dark background with 10 px of padding to its left and right;
 * ValuesTable uses it for each caption and value cell.
 */
package mobi.sr.game.ui.menu.garage.salemenu.graph;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class ValuesTableCell extends Table {

    public ValuesTableCell(Actor content) {
        super();

        Image background = new Image(new RoundedColorDrawable(Color.valueOf("252c3e")));
        // Being a fill-parent actor rather than a cell, the background resizes with the table.
        // Added first, it draws beneath the content.
        background.setFillParent(true);
        addActor(background);

        add(content).grow().center().pad(0f, 10f, 0f, 10f);
    }


}
