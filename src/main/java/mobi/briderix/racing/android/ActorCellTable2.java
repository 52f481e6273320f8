/*
 * Wraps one actor in a table with a single growing, padded cell, taking background and padding
 * from a PaddingStyle. Adding an item puts the actor into that cell and lets a callback adjust the
 * cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ActorCellTable2<T extends Actor> extends Table {

    public static class PaddingStyle {
        public Drawable background;
        public float padTop;
        public float padLeft;
        public float padBottom;
        public float padRight;
    }

    public final Cell<T> cell;

    public ActorCellTable2(PaddingStyle style){
        super();

        setBackground(style.background);

        // The cell is created once and reused, so each addItem call swaps the actor instead of
        // adding a new cell.
        cell = add().grow().pad(style.padTop, style.padLeft, style.padBottom, style.padRight);
    }

    public ActorCellTable2<T> addItem(T item){
        return addItemStyled(item, SentinelHolder.getEmpty());
    }

    public ActorCellTable2<T> addItemStyled(T item, Callbacks.ValueCallback<Cell<T>> cellMod){
        cellMod.invoke(cell.setActor(item));
        return this;
    }
}
