/*
 * Shows a horizontally scrolling row of AchievementCard2 cards, one for each decal of a chosen
 * type, and tracks one selected card. setItems stores the decal list, loadItems rebuilds the row
 * from it for a type filter, and selectItem shows a card by base id and scrolls it to the centre.
 * itemActors holds the cards in the same order as itemTable, and clearItems empties both together.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;
import java.util.List;

public class DecalListPanel extends BaseGroup implements Disposable {
    public Table rootTable;
    public Table itemTable;
    public ToggleableScrollPane scrollPane;
    public Array<AchievementCard2> itemActors;
    public AchievementCard2 selectedItem;
    public final TextureAtlas atlas;
    public List<BaseDecal> items;

    public DecalListPanel(TextureAtlas atlas) {
        super();
        this.atlas = atlas;
        // Passing the culling area on keeps the inner item table culled against the same visible
        // rectangle the root table gets.
        this.rootTable = new Table() {

            @Override
            public void setCullingArea(Rectangle area) {
                super.setCullingArea(area);
                DecalListPanel.getItemTable(DecalListPanel.this).setCullingArea(area);
            }
        };
        this.rootTable.setFillParent(true);
        this.itemTable = new EmptyTable();
        // Cards are added without row breaks, so they form a single row, each cell with 4 units of
        // left and right spacing.
        this.itemTable.defaults().spaceLeft((float) 4).spaceRight((float) 4);
        this.scrollPane = new ToggleableScrollPane(this.itemTable);
        rootTable.add(this.scrollPane).grow().row();
        this.addActor(this.rootTable);
        this.itemActors = new <AchievementCard2>Array();
        this.selectedItem = null;
    }

    public static Table getItemTable(DecalListPanel list) {
        return list.itemTable;
    }

    public final void clearItems() {
        this.itemTable.clear();
        this.itemActors.clear();
    }

    @Override
    public void dispose() {
        this.clearItems();
    }

    @Override
    public float getPrefHeight() {
        // Never reports less than 186, so the panel keeps a minimum height even with no cards.
        return Math.max(186.0f, this.rootTable.getPrefHeight());
    }

    public Array<AchievementCard2> getItemActors() {
        return this.itemActors;
    }

    /**
     * Searches in display order and returns the first card whose decal base id equals ach, or
     * null.
     */
    public AchievementCard2 findItem(int ach) {
        int i = 0;
        int loc = this.itemActors.size;
        while (i < loc) {
            AchievementCard2 pane = this.itemActors.get(i);
            if (pane.getAchievement().getBaseId() == ach) return pane;
            ++i;
        }
        return null;
    }

    public void selectItem(int ach) {
        float scrollW;
        AchievementCard2 pane;
        // An id of -1 clears the selection: the current card is hidden and nothing scrolls.
        if (ach == -1) {
            if (this.selectedItem != null) {
                this.selectedItem.setCardVisible(false);
                this.selectedItem = null;
            }
            return;
        }
        if (this.selectedItem != null) {
            // Picking the card that is already selected returns early, so it is not scrolled
            // again.
            if (this.selectedItem.getAchievement().getBaseId() == ach) return;
            this.selectedItem.setCardVisible(false);
            this.selectedItem = null;
        }
        if ((pane = this.findItem(ach)) == null) return;
        this.selectedItem = pane;
        this.selectedItem.setCardVisible(true);
        // Center the selected card in the visible scroll area
        float scrollY = this.selectedItem.getY(1) - this.scrollPane.getScrollHeight() * 0.5f;
        float scrollH = this.scrollPane.getScrollHeight();
        // The requested rectangle has the viewport's size and is shifted back by half of it from
        // the card centre; a card centre x of 500 with scroll width 300 asks for 350 to 650,
        // centred on 500.
        this.scrollPane.scrollTo(scrollW = this.selectedItem.getX(1) - this.scrollPane.getScrollWidth() * 0.5f, scrollY, this.scrollPane.getScrollWidth(), scrollH);
    }

    public void setItems(List<BaseDecal> decals) {
        this.items = decals;
    }

    /**
     * setItems must be called first, since a null items list makes the iterator call throw
     * NullPointerException.
     */
    public void loadItems(final int filter) {
        this.clearItems();
        Iterator<BaseDecal> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            BaseDecal decal = iterator.next();
            if (decal.getType() != filter) continue;
            AchievementCard2 actor = new AchievementCard2(this.atlas);
            actor.setAchievement(decal);
            this.itemActors.add(actor);
            // The name uses the size after adding, so names start at 1: the first card is
            // decal_item_1.
            actor.setName("decal_item_" + this.itemActors.size);
            this.itemTable.add(actor);
        }
        this.selectedItem = null;
        // Laying the cards out now means the positions selectItem reads right after loading are
        // current.
        this.itemTable.validate();
        this.scrollPane.validate();
    }
}
