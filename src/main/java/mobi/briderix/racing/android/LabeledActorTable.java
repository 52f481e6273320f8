/*
 * Two-row table with a filter bar 120 units high on top and a growing cell below whose actor
 * setDetailActor swaps in; setItem selects a filter on the bar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LabeledActorTable
    extends Table
{
    // Fields //
    public final FilterBar content;
    public final Cell<Actor> cell;

    // Constructors //
    public LabeledActorTable(Callbacks.ValueCallback<PartFilter> filterClick, final SkinAccess skin) {
        this.content = new FilterBar(filterClick, skin);

        add(content).height(120.0f).row();
        // The empty cell is kept so the detail actor can be replaced later.
        this.cell = add().grow();
    }

    public void setItem(PartFilter item) {
        this.content.selectFilter(item);
    }

    public void setDetailActor(Actor child) {
        this.cell.setActor(child);
    }
}
