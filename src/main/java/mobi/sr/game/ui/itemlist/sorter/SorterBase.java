/*
 * A plain Table that the sorter widgets extend as their shared type.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SorterBase extends Table {

    public SorterBase() {
        super();
    }

}
