/*
 * Builds a horizontal team-competition reward strip, with a progress header above a row of table
 * cells: one cell per reward model and a narrow separator cell between neighbours. The cells start
 * empty. Two VirtualLists take actors from the DrawablePools and put them into these cells as they
 * become visible, separators from the model list and slot widgets from the slot list. act
 * recomputes visibility from the anchor's stage x and the stage width, and only when either has
 * changed. Each slot's listener sends hasAvailableItem to the current ToggleListener, and
 * markCompleted flags slots as loaded by size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CompetitionList extends Table {

    /**
     * Invisible child added directly, not as a cell; act converts its local origin to stage
     * coordinates to learn how far the strip has scrolled.
     */
    public Actor anchor = new Actor();
    public Vector2 position = new Vector2();

    /**
     * Both start at a very large value, so the first act call sees a change and runs the initial
     * visibility pass.
     */
    public float lastX = 2.1474836E9f;
    public float lastWidth = 2.1474836E9f;
    public Table itemRow;
    public ToggleListener listener;
    /**
     * Scratch rectangle passed with the header to ActorUtils2.setCullingRelative on every culling
     * change.
     */
    public Rectangle bounds = new Rectangle();

    public DrawablePools resources;

    /**
     * The last model gets no separator, so lookups for it return null and the top callbacks skip
     * it.
     */
    public Map<RewardState, Cell> separatorCells = new HashMap<RewardState, Cell>();
    public Map<RewardState, Cell> itemCells = new HashMap<RewardState, Cell>();
    /**
     * Slots in model order; slot i is treated as starting at x = i * 436 by
     * getFirstAvailableBounds.
     */
    public Array<MainSlot> items = new Array<MainSlot>();

    public final VirtualList<RewardState, RegionItem> topGrid = new VirtualList<RewardState, RegionItem>();
    public final VirtualList<MainSlot, ItemEvents> bottomGrid = new VirtualList<MainSlot, ItemEvents>();

    /**
     * The top-grid callbacks put dotted-line actors into separator cells; onCreate shares one
     * running offset, so the n-th call (from 0) places its node at x = 430 + 436n, e.g. 430, 866,
     * 1302.
     */
    public class TopRowCallbacks implements VirtualList.Listener2<RewardState, RegionItem> {
        public float rowOffset = 0;

        @Override
        public void onAttach(VirtualList.ItemNode<RewardState, RegionItem> node) {
            Cell separatorCell = CompetitionList
                    .getSeparatorCells(CompetitionList.this).get(node.getData());
            // A null cell means the model is the last one, so no separator exists for it.
            if (separatorCell == null) {
                return;
            }
            separatorCell.setActor(node.getItem());
        }

        @Override
        public void onDetach(VirtualList.ItemNode<RewardState, RegionItem> node) {
            Cell separatorCell = CompetitionList
                    .getSeparatorCells(CompetitionList.this).get(node.getData());
            if (separatorCell == null) {
                return;
            }

            // Removal happens only for models that own a separator cell, mirroring onAttach.
            node.getItem().remove();
        }

        @Override
        public void onCreate(VirtualList.ItemNode<RewardState, RegionItem> node) {
            node.setPosition(rowOffset += 430, 0);
            rowOffset += 6;
        }
    }

    /**
     * Attaches pooled ItemEvents actors into the cell of the slot's model; the n-th onCreate call
     * places its node at x = 436n, the same stride the top grid uses.
     */
    public class BottomRowCallbacks implements VirtualList.Listener2<MainSlot, ItemEvents> {
        public float rowOffset = 0;

        @Override
        public void onAttach(VirtualList.ItemNode<MainSlot, ItemEvents> node) {

            Cell itemCell = CompetitionList.getCells(CompetitionList.this).get(node.getData().getModel());
            if (itemCell == null) {
                return;
            }
            itemCell.setActor(node.getItem());
        }

        @Override
        public void onDetach(VirtualList.ItemNode<MainSlot, ItemEvents> node) {
            Cell itemCell = CompetitionList.getCells(CompetitionList.this).get(node.getData().getModel());
            if (itemCell == null) {
                return;
            }
            node.getItem().remove();
        }

        @Override
        public void onCreate(VirtualList.ItemNode<MainSlot, ItemEvents> node) {
            node.setPosition(rowOffset, 0);
            rowOffset += 436;
        }

    }

    /**
     * Returns the box of the first slot that is selected or not yet loaded, 430 by 350 at x = i *
     * 436; e.g. if slot 0 is loaded and unselected and slot 1 is selected, the result is (436, 0,
     * 430, 350). Returns null when no slot matches or the list is empty.
     */
    public Rectangle getFirstAvailableBounds() {
        int i = 0;
        for (; i < items.size; i++) {
            MainSlot item = items.get(i);
            if (item.isSelected() || !item.isLoaded()) {
                return new Rectangle(i * 436, 0, 430, 350);
            }
        }

        return null;
    }

    /**
     * True when at least one slot is both unselected and not loaded; false for an empty list.
     */
    public final boolean hasAvailableItem() {
        int i = 0;
        for (; i < items.size; i++) {
            MainSlot item = items.get(i);
            if (!item.isSelected() && !item.isLoaded()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the sizes into an IntSet for constant-time lookups, then marks each slot whose size
     * is in the set as loaded. A matching slot that currently has an ItemEvents actor in its cell
     * also restores that actor's content. A cell with no actor yet fails the instanceof check, so
     * it is skipped.
     */
    public void markCompleted(Collection<Integer> classes) {
        IntSet completed = new IntSet();
        for (int i : classes) {
            completed.add(i);
        }

        for (MainSlot item : items) {
            if (completed.contains(item.getSize())) {
                item.setLoaded(true);
                Actor cell = itemCells.get(item.getModel())
                        .getActor();
                if (cell instanceof ItemEvents) {
                    ((ItemEvents) cell).restoreContent();
                }
            }
        }
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the header and item row, then hands both grids their data; the grids fill the cells
     * later, from act.
     */
    public CompetitionList(Array<RewardState> models, int points, ClanService data) {
        addActor(this.anchor);

        TextureAtlas atlas = GameApp.getInstance().getAtlas(
                "atlas/TeamCompetitions.pack");
        resources = new DrawablePools(atlas);
        header = new TeamProgressBar(resources, models);
        header.setProgress(points);
        add(header).padBottom(100f).row();

        itemRow = new Table();

        Iterator<RewardState> itr = models.iterator();
        while (itr.hasNext()) {
            RewardState model = itr.next();
            // True while the team's points are below this reward's requirement, e.g. 500 points
            // against 800 required marks the slot selected.
            boolean finished = points < model.getRequiredPoints();
            MainSlot item = new MainSlot(model);
            item.setSelected(finished);
            item.setAttachment(data);
            // The listener field is read when the callback fires, so a listener set after
            // construction is still notified.
            item.setListener(() -> {
                ToggleListener listener1 = CompetitionList.this.listener;
                if (listener1 != null) {
                    listener1
                            .onToggle(CompetitionList.this.hasAvailableItem());
                }
            });
            items.add(item);

            // 350 width plus 40 padding on each side makes 430, the node width the grid offsets
            // assume; adding the 6-wide separator gives the 436 stride.
            Cell itemCell = itemRow.add().width(350)
                    .padLeft(40).padRight(40);

            itemCells.put(model, itemCell);
            // Adds a separator only between slots, never after the last one.
            if (itr.hasNext()) {
                Cell separatorCell = itemRow.add().width(6);
                separatorCells.put(model, separatorCell);
            }

        }
        add(itemRow);

        // Each grid gets obtain and free method references from the pools, its callback object and
        // its source list.
        topGrid.setData(resources::obtainDottedLine, resources::freeDottedLine, new TopRowCallbacks(),
                models, VirtualList.Orientation.HORIZONTAL, 0);
        bottomGrid.setData(resources::obtainRect, resources::freeRect, new BottomRowCallbacks(),
                items, VirtualList.Orientation.HORIZONTAL, 700);
    }

    /**
     * Passes the same culling area to the item row and adjusts the header's area relative to
     * bounds.
     */
    @Override
    public void setCullingArea(Rectangle cullingArea) {
        super.setCullingArea(cullingArea);
        itemRow.setCullingArea(cullingArea);
        ActorUtils2.setCullingRelative(header, bounds, cullingArea);
    }

    /**
     * getStage() is dereferenced, so this requires the list to be on a stage. Header markers and
     * both grids are refreshed only when the anchor's stage x or the stage width differs from the
     * last pass.
     */
    @Override
    public void act(float delta) {
        position.set(0, 0);
        anchor.localToStageCoordinates(position);
        if (position.x != lastX || lastWidth != getStage().getWidth()) {
            header.updateMarkers(position.x);
            topGrid.updateVisibility(position.x, getStage().getWidth());
            bottomGrid.updateVisibility(position.x, getStage().getWidth());
            lastX = this.position.x;
            lastWidth = getStage().getWidth();
        }
        super.act(delta);
    }

    /**
     * Static accessors used by the inner callback classes to reach the cell maps.
     */
    public static Map<RewardState, Cell> getSeparatorCells(CompetitionList list) {
        return list.separatorCells;
    }

    public static Map<RewardState, Cell> getCells(CompetitionList list) {
        return list.itemCells;
    }

    /**
     * Created in the constructor and given the scroll x in act to update its markers.
     */
    public TeamProgressBar header;

    /**
     * bind ignores its data, so each separator keeps the region it was created with.
     */
    public static class RegionItem extends ImageWidget implements VirtualList.Bindable<RewardState> {
        public RegionItem(TextureRegion region) {
            super(region);
        }

        @Override
        public void bind(RewardState data) {

        }
    }

    /**
     * Receives the hasAvailableItem result whenever any slot fires its listener.
     */
    public interface ToggleListener {
        public void onToggle(boolean value);
    }
}
