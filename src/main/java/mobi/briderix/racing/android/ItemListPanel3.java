/*
 * Scrollable panel of upgrade slots grouped into Section tables keyed by integer id, with
 * subclasses filling the content in buildItems. setModelData reloads the model for a filter, drops
 * the selection and calls update. update empties the content and every section's item table,
 * rebuilds, appends a growing filler cell and invalidates. Scrolling to the selected slot is
 * deferred: update sets needsScroll, and act scrolls only once no layout is pending, so slot
 * positions are final. Selecting inside a Section reframes slots and forwards the choice to the
 * panel's ItemListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public abstract class ItemListPanel3<T extends ItemIndex> extends WidgetGroup {
    public final T model;
    public final ItemListener listener;
    public final ContentTable content;

    /**
     * Currently framed slot: set by Section.selectItem, cleared by setModelData, and read by
     * update and act to decide whether to scroll.
     */
    public UpgradeSlotView3 selected;
    public ToggleableScrollPane scrollPane;
    public boolean needsScroll;
    /**
     * clearContent empties each section's item table but keeps the map, so existing Section
     * objects stay registered across rebuilds.
     */
    public final IntMap<Section> sections = new IntMap<Section>();

    public ItemListPanel3(T model, ItemListener listener) {
        this.model = model;
        this.listener = listener;
        content = new ContentTable();
        scrollPane = new ToggleableScrollPane(content);
        scrollPane.setFillParent(true);
        addActor(scrollPane);
    }

    private void clearContent() {
        // Clearing the content table also resets ContentTable's tracked groups and bounds.
        content.clear();
        for (Section value : sections.values()) {
            value.itemTable.clear();
        }
    }

    /**
     * Slots are matched by reference on getSource. There is no early exit, so when several slots
     * hold the same upgrade the last match decides the scroll.
     */
    public void scrollToItem(CarUpgrade2 upg) {
        if (upg != null) {
            for (Section value : sections.values()) {
                Vector2 pos;
                for (Actor actor : value.itemTable.getChildren()) {
                    if (actor instanceof UpgradeSlotView3) {
                        UpgradeSlotView3 slot = (UpgradeSlotView3) actor;
                        if (slot.getSource() == upg) {
                            // The shared temp vector is zeroed first, so the slot's own origin is
                            // converted into content coordinates.
                            pos = slot.localToActorCoordinates(content,
                                    TempBuffers.tmpVector.setZero());
                            // Scrolls to show the slot's rectangle, centred vertically and not
                            // horizontally.
                            scrollPane.scrollTo(0f, pos.y,
                                    slot.getWidth(), slot.getHeight(), false, true);
                        }
                    }
                }
            }
        }
    }

    public void setScrollY(float y) {
        // y is a fraction of the scroll range, from 0 at the top to 1 at the bottom.
        scrollPane.setScrollPercentY(y);
    }

    public abstract void buildItems();

    public void setModelData(PartFilter filter) {
        model.reloadFor(filter);
        selected = null;
        update();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // needsLayout stays true until layout runs. Waiting for it keeps the scroll from reading
        // slot positions before the slots are placed.
        if (needsScroll && !needsLayout()) {
            needsScroll = false;
            if (selected != null && selected.getSource() != null) {
                scrollToItem(selected.getSource());
            }
        }
    }

    public void update() {
        clearContent();
        buildItems();
        // Trailing empty cell grows to take the leftover space after the built items.
        content.add().grow();
        invalidate();
        if (selected != null && selected.getSource() != null) {
            needsScroll = true;
        }
    }

    /**
     * Table that records every Group added to it, each with its own bounds Rectangle, so a culling
     * area can be handed on to each group.
     */
    public static class ContentTable extends Table {
        public final Array<Group> groups = new Array<Group>();
        public final Array<Rectangle> groupBounds = new Array<Rectangle>();

        /**
         * Left empty and super.act is not called, so actions on this table and its children are
         * never advanced through it.
         */
        @Override
        public void act(float delta) {
        }

        @Override
        public <T extends Actor> Cell<T> add(T actor) {
            // groups and groupBounds stay parallel, with index i of one matching index i of the
            // other. Actors that aren't Groups are added without being tracked.
            if (actor instanceof Group) {
                groupBounds.add(new Rectangle());
                groups.add((Group) actor);
            }
            return super.add(actor);
        }

        @Override
        public void clear() {
            // Both arrays are reset together with the cells so their indices stay aligned.
            super.clear();
            groups.clear();
            groupBounds.clear();
        }

        @Override
        public void setCullingArea(Rectangle cullingArea) {
            super.setCullingArea(cullingArea);
            for (int i = 0; i < groups.size; ++i) {
                ActorUtils2.setCullingRelative(groups.get(i), groupBounds.get(i), cullingArea);
            }
        }
    }

    /**
     * Inner, non-static class, so it reads and writes the enclosing panel's selected slot and
     * listener.
     */
    public abstract class Section extends Table {
        public final Table itemTable;
        public final Table headerTable;
        public final int sectionId;
        public final Rectangle headerBounds;
        public final Rectangle itemBounds;

        public Section(int sectionId, String label) {
            this.sectionId = sectionId;
            final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            AdaptiveLabel adaptive = AdaptiveLabel.createColored(
                    label,
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC,
                    20f);

            itemTable = new Table();
            // Each item cell defaults to 160 by 160 with 25 padding per side, so it takes 210 by
            // 210, and four cells fill the 840-wide item table.
            itemTable.defaults().size(160f, 160f).pad(25f);

            headerTable = new Table();
            headerTable.add(adaptive);
            headerTable.setBackground(new ImageWidget(atlas.findRegion("upgrade_label_bg")).getDrawable());

            itemBounds = new Rectangle();
            headerBounds = new Rectangle();

            add(headerTable).padBottom(40f).padTop(10f).row();
            add(itemTable).width(840f).center();
        }

        public void padRow() {
            // With fewer than 4 items an empty cell expanding on x is added, so 2 items get a
            // blank third cell. With 4 or more, nothing is added.
            if (itemTable.getChildren().size < 4)
                itemTable.add().expandX().growX();
        }

        public void selectItem(UpgradeSlotView3<CarUpgrade> item, BlueprintHelper manager) {
            final GameApp app = GameApp.getInstance();
            final ClickEvent panelCommand = new ClickEvent(this, 0, 0f, 0f);
            // The ClickEvent is posted and delivered at once via now(), before the selection
            // changes.
            app.getEventBus().post(panelCommand).now();

            // The previous slot is unframed only if it differs and is still framed. Reselecting
            // the same slot therefore skips this step, and the toggle below switches its frame
            // off.
            if (selected != null && selected != item && selected.isFramed()) {
                selected.toggleFramed();
            }
            selected = item;
            item.toggleFramed();
            getListener(ItemListPanel3.this).onSelect(item, manager);
        }

        @Override
        public void setCullingArea(Rectangle cullingArea) {
            super.setCullingArea(cullingArea);
            // Passes the area on to the item and header tables, each with its own bounds
            // rectangle.
            ActorUtils2.setCullingRelative(itemTable, itemBounds, cullingArea);
            ActorUtils2.setCullingRelative(headerTable, headerBounds, cullingArea);
        }

        public abstract void handleSelect(UpgradeSlotView3<CarUpgrade> item,
                                          BlueprintHelper manager);
    }

    public interface ItemListener {
        void onSelect(UpgradeSlotView3<CarUpgrade> item, BlueprintHelper manager);
    }

    /**
     * Static accessor that Section uses to reach the enclosing panel's listener.
     */
    public static ItemListener getListener(ItemListPanel3 target) {
        return target.listener;
    }
}
