/*
 * Scrolling list group that keeps actors only for rows near the visible part of its parent. update
 * recomputes content height from the row count slot, derives scrollOffset from the group's y and
 * sizes the view to the parent, then rebuilds visible rows, reusing actors for rows still in
 * range. Rows come from createActor, and dropped rows are reported through onActorRemoved.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntMap;

public abstract class VirtualListGroup extends KeyedActorGroup {

    public final Rectangle rowBounds = new Rectangle();
    public final Rectangle viewBounds = new Rectangle();
    public final float edgePadding;
    public float scrollOffset;
    public float rowHeight;
    public float totalHeight;
    public IntMap<Actor> recycledActors = new IntMap<Actor>();

    public VirtualListGroup(float rowHeight, float padding) {
        this(rowHeight, padding, 0f);
    }

    public VirtualListGroup(float rowHeight, float padding, float edgePadding) {
        super(padding);

        this.edgePadding = edgePadding;
        setRowHeight(rowHeight);
    }

    // Creates or repositions only the rows near the visible area; rows outside it are removed.
    private void updateVisibleRows() {
        // norm reduces to (totalHeight - scrollOffset - rowHeight) / totalHeight. Example: slot
        // 10, rowHeight 40, padding 10, edgePadding 0 give totalHeight 490; at scrollOffset 0, s
        // is about 0.918, startRow = min(10, 9 + 2) = 10, and a 100-high view spans (100 + 100) /
        // 50 = 4 rows, so rows 6 to 9 are laid out.
        float norm = MathUtils.norm(totalHeight, 0f, scrollOffset + rowHeight);
        float s = MathUtils.clamp(norm, 0f, 1f);

        int startRow = Math.min(slot, (int) (slot * s) + 2);
        int endRow = Math.max(startRow - (int)
                        ((viewBounds.getHeight() + (rowHeight + padding) * 2f) / (rowHeight + padding)),
                0);

        // Every current actor starts as a removal candidate; rows still in range are taken back
        // out below.
        recycledActors.putAll(actors);

        for (int row = endRow; row < startRow ; row++) {
            float y = getRowY(row);

            Actor actor = recycledActors.remove(row);
            if (actor == null) {
                actor = createActor(row);
                addActor(actor);
                actors.put(row, actor);
            }

            actor.setY(y);
            actor.setHeight(rowHeight);
        }

        for (IntMap.Entry<Actor> entry : recycledActors) {
            actors.remove(entry.key);
            entry.value.remove();
            onActorRemoved(entry.key, entry.value);
        }

        recycledActors.clear();
    }

    public float computeContentHeight() {
        if (slot == 0) {
            return 0f;
        } else {
            // Example: slot 3, rowHeight 40, padding 10, edgePadding 5 gives 120 + 20 + 10 = 150.
            return slot * rowHeight + (slot - 1) * padding + edgePadding * 2f;
        }
    }

    public float getRowHeight() {
        return rowHeight;
    }

    public float getRowY(int row) {
        // Row 0 sits at the top: with totalHeight 150, rowHeight 40, padding 10 and edgePadding 5,
        // row 0 gets y 105 and row 1 gets 55.
        return totalHeight - rowHeight - (rowHeight * row + padding * row) - edgePadding;
    }

    public void setRowHeight(float rowHeight) {
        // Content height is recomputed from this only on the next update.
        this.rowHeight = rowHeight;
    }

    @Override
    public float getHeight() {
        return totalHeight;
    }

    @Override
    public float getPrefHeight() {
        return totalHeight;
    }

    @Override
    public void update() {
        // Computed before the parent check so getHeight is right even when the group has no
        // parent.
        totalHeight = computeContentHeight();

        final Actor parent = getParent();
        if (parent == null) {
            return;
        }

        // Simplifies to -getY(), so lowering the group raises scrollOffset.
        final float localY = totalHeight - (getY() + totalHeight);
        scrollOffset = localY;

        viewBounds.set(0, localY, parent.getWidth(), parent.getHeight());
        rowBounds.set(0, 0, parent.getWidth(), rowHeight);

        updateVisibleRows();
    }




}
