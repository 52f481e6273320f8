/*
 * Table with a single cell that grows to fill it; setActor swaps what that one cell shows without
 * adding more cells.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ActorCellTable extends Table
{
    public final Cell<BlueprintCraftPanel4> actorCell;

    public ActorCellTable()
    {
        super();
        this.actorCell = this.add().grow();
    }

    public void setActor(final BlueprintCraftPanel4 actor)
    {
        this.actorCell.setActor(actor);
    }
}
