/*
 * Runs the last stage of a task-row swap. While it runs, it shrinks the flash image around the
 * widget, and when it ends it re-enables the rows and fades the flash out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class ExitSlideAction extends TemporalAction {
    public final TaskListTable table;
    public final ContractTaskWidget widget;
    public ExitSlideAction(TaskListTable table, ContractTaskWidget target) {
        this.table=table;
        this.widget=target;
    }

    @Override
    public void end() {
        super.end();
        table.collapseAllCells();
        this.widget.buildContent();
        final ExitSlideAction self = this;
        // Touch input returns to the parent group only after the fade, and then the flash image
        // removes itself.
        table.flashImage.addAction(Actions.sequence(Actions.alpha(0f, .3f, Interpolation.sine), Actions.run(() -> self.table.parentGroup.setTouchable(Touchable.childrenOnly)),Actions.removeActor()));
    }
    @Override
    public void update(float percent) {
        Vector2 comp = GameUtils.convertBetweenActors(widget, table.parentGroup);
        // The offsets match the table's 25 and 24 margins. At percent 0 the flash is 50 wider than
        // the widget; at percent 1 it is 40 wider and shifted 5 right and 5 up.
        table.flashImage.setBounds(comp.x-25f+percent*10f/2, comp.y-24f+percent*10f/2, widget.getWidth()+40+10-percent*10f, widget.getHeight()+38+10-percent*10f);
        table.invalidateHierarchy();
    }
}
