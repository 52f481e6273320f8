/*
 * Lays out a contract's tasks as one ContractTaskWidget per row and keeps each task id's cell in
 * cellsByTask, so that a single row can later be swapped with an animation. populate must run
 * before replaceTaskRow, because the swap reads profile and the map. A swap chains three stages on
 * the shared flash image. First the flash fades in over the old row. Then createSlideAction grows
 * the new widget's height. Last, ExitSlideAction shrinks and fades the flash and restores touch
 * input. clearRows cancels any stage still pending.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.List;

public class TaskListTable extends Table implements Disposable {
    public final HashMap<Integer, Cell<ContractTaskWidget>> cellsByTask = new HashMap<>();
    public final Image flashImage;
    public final MainPanel parentGroup;
    public Contract3 profile;
    public final ContractRewardPanel2 header;
    public final float offsetX = 25f;
    public final float offsetY = 24f;


    public TaskListTable(MainPanel parent) {
        this.parentGroup=parent;
        header = new ContractRewardPanel2(parent);
        flashImage = new Image(GameApp.getInstance().getAtlas("atlas/Contract.pack").createPatch("contract_task_change_flash"));
    }

    public void replaceTaskRow(int taskId, ContractTask2 delta) {
       // Unknown ids are ignored. Touch on the parent stays disabled until the exit stage or
       // clearRows restores it.
       if (!cellsByTask.containsKey(taskId)) return;
       parentGroup.setTouchable(Touchable.disabled);
       parentGroup.addActor(flashImage);
       Cell<ContractTaskWidget> oldCell = cellsByTask.remove(taskId);
       final ContractTaskWidget oldWidget = oldCell.getActor();
       final ContractTaskWidget newWidget = new ContractTaskWidget(profile.getLevelInfo().getType(), delta, false);
       final float cachedHeight = oldCell.getActorHeight();
       newWidget.setHeight(cachedHeight);
       // Slide time scales with the change in stage count at 0.3 s per stage. An unchanged count
       // gives zero duration, so the slide completes on its first frame.
       final int counter = Math.abs(oldWidget.contract.getTaskDef().getStageCount() - delta.getTaskDef().getStageCount());
       // This value is the height change, not a target height: 3 stages and a row 200 high give
       // 150 + 157*2 - 200 = 264, so the row grows to 464.
       float newY = 150+157*(delta.getTaskDef().getStageCount()-1)-cachedHeight;
       float imgW = 40+oldCell.getActorWidth()+10;
       float imgH = 38+oldCell.getActorHeight()+10;
       Vector2 old = GameUtils.convertBetweenActors(oldWidget, parentGroup);
       flashImage.setBounds(old.x-offsetX, old.y-offsetY, imgW,imgH);
       flashImage.setOrigin(Align.center);
       flashImage.setVisible(false);
       flashImage.getColor().a=0;
       flashImage.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, .3f, Interpolation.circleIn), Actions.run(() -> {
            // The cell is stored again under the new task's id, which may differ from the id that
            // was removed.
            cellsByTask.put(delta.getTaskId(), oldCell.setActor(newWidget));
           final TemporalAction slid = createSlideAction(newWidget, cachedHeight, newY);
           slid.setDuration(.3f*counter);
           slid.setInterpolation(Interpolation.sine);
           addAction(slid);
       })));
    }

    public void clearRows() {
        this.flashImage.clearActions();
        // Clearing both action lists drops any swap stage still queued, so its runnable cannot
        // re-add a cell after the map is cleared.
        this.clearActions();
        parentGroup.removeActor(this.flashImage);
        parentGroup.setTouchable(Touchable.childrenOnly);
        profile=null;
        cellsByTask.clear();
        clearChildren();
    }

    public TemporalAction createSlideAction(final ContractTaskWidget widget, final float startHeight, final float diff) {
        return new TemporalAction() {
            @Override
            public void end() {
                super.end();
                final TemporalAction resetSlide = createExitAction(widget);
                resetSlide.setDuration(.3f);
                resetSlide.setInterpolation(Interpolation.sine);
                // This addAction belongs to the table, so the exit stage starts on the table once
                // the slide ends.
                addAction(resetSlide);
            }
            @Override
            public void update(float percent) {
                Vector2 of = GameUtils.convertBetweenActors(widget, parentGroup);
                // Height moves linearly from startHeight to startHeight + diff. The flash keeps
                // its width while its height tracks the row plus 48.
                float w = startHeight+diff*percent;
                widget.setHeight(w);
                flashImage.setBounds(of.x-offsetX, of.y-offsetY, flashImage.getImageWidth(),w+38+10);
                invalidateHierarchy();
            }
        };
    }

    public final TemporalAction createExitAction(final ContractTaskWidget target) {
        return new ExitSlideAction(this, target);
    }

    public final void collapseAllCells() {
        for (Cell<ContractTaskWidget> cell : cellsByTask.values()) {
            cell.getActor().setChangeEnabled(true);
        }
    }

    @Override
    public void dispose() {
        header.dispose();
    }

    public void populate(Contract3 contract, List<ContractTask2> tasks, boolean displayHeader, boolean canChange) {
        clearRows();
        this.profile = contract;
        if (displayHeader) {
            // The header is added only when it is shown and updateContract reports true.
            if (header.updateContract(contract))
                add(header).growX().padBottom(5.f).row();
        }
        for (ContractTask2 task : tasks) {
            ContractTaskWidget w = new ContractTaskWidget(contract.getLevelInfo().getType(), task, canChange);
            w.buildContent();
            cellsByTask.put(task.getTaskId(), add(w).padBottom(10).growX());
            row();
        }
    }
}
