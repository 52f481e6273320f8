package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.IntArray;
import mobi.sr.game.ui.base.ScrollPaneFix;

/**
 * Shows a SlotListAdapter inside a scroll pane without overscroll and animates items into slot
 * positions.
 */
public class ItemListGroup extends WidgetGroup {
    public final SlotListAdapter garage;
    public final ScrollPaneFix scrollPane;
    public final Vector2 tmpPos = new Vector2();

    public ItemListGroup(SlotListAdapter g) {
        this.garage = g;
        scrollPane = new ScrollPaneFix(garage);
        scrollPane.setOverscroll(false, false);
        addActor(scrollPane);
    }

    public void animateToSlot(final int slot, final PaddedActor item) {
        // layoutSlot writes the slot position into tmpPos, a scratch vector shared by all calls.
        garage.layoutSlot(slot, tmpPos);
        // Clearing actions first lets a new move replace any move still running.
        item.clearActions();
        // The item's padding is subtracted so its content lands on the slot, over 0.1 seconds.
        item.addAction(Actions.moveTo(tmpPos.x - item.getPadX(), tmpPos.y - item.getPadY(), .1f));
        item.addTo(garage);
    }

    public void setItemCount(IntArray ia) {
        // Only the array's size is passed on.
        garage.selectIndex(ia.size);
    }

    @Override
    public void layout() {
        super.layout();
        scrollPane.setPosition(68f / 2, 48f / 2);
        // The pane sits at (34, 24) and is 68 narrower and 58 shorter than the group; 800 by 600
        // gives 732 by 542.
        scrollPane.setSize(getWidth() - 68f, getHeight() - 68f + 10f);
    }
}
