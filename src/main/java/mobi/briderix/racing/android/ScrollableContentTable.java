/*
 * Shows a reward grid with a 50-unit strip below it and places a ScrollBar actor in that strip,
 * sized to span the visible ItemCards. Each layout pass resets minX and maxX, fills them through
 * the recursive measureExtent in this table's coordinates, and then positions the bar, so those
 * two fields hold meaningful values only right after layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ScrollableContentTable extends Table {
    
    public final RewardGridTable content;
    public final ScrollBar scrollPane;
    /**
     * Returned unchanged by getPrefHeight, so the preferred height doesn't depend on the content.
     */
    public float prefHeight;
    public final Vector2 tmpVector = new Vector2();
    /**
     * Starts at the largest float so the first visible card measured always replaces it.
     */
    public float minX = Float.MAX_VALUE;
    public float maxX;
    public final Rectangle tmpRect = new Rectangle();
    
    public ScrollableContentTable(float height, int pooler, int scroll,
                                  int scrollDamping, RewardGridTable content,
                                  com.badlogic.gdx.utils.StringBuilder label) {
        this.prefHeight = height;
        this.content = content;
        this.scrollPane = new ScrollBar(
                pooler,
                scroll,
                scrollDamping,
                GameApp.getInstance(),
                GameApp.getInstance(),
                label
        );
        
        // Every cell is at least 450 wide; the second row is an empty 50-high cell growing across
        // the width, which reserves the strip where layout places the bar.
        defaults().minWidth(450f);
        add(content).align(Align.center).expand();
        row();
        add().growX().height(50f);
        
        // The bar is a plain child, not a cell, so Table layout doesn't move it and layout
        // positions it by hand.
        addActor(scrollPane);
    }
    
    public void measureExtent(Group group) {
        // Walks children depth-first: a visible ItemCard is measured, and any other Group is
        // searched for cards nested inside it.
        for (Actor child : group.getChildren()) {
            if (child.isVisible() && child instanceof ItemCard) {
                // Mapping the card's local origin to screen and back into this table gives its
                // left edge in this table's coordinates.
                tmpVector.set(0f, 0f);
                Actor actor = (Actor)child;
                child.localToScreenCoordinates(tmpVector);
                this.screenToLocalCoordinates(tmpVector);
                if (tmpVector.x < minX) {
                    minX = tmpVector.x;
                }
                // The right edge is stored 10 units short: a card at x 100 with width 200 sets
                // maxX to 290.
                if (tmpVector.x + actor.getWidth() - 10f > maxX) {
                    maxX = tmpVector.x + actor.getWidth() - 10f;
                }
            } else if (child instanceof Group) {
                measureExtent((Group) child);
            }
        }
    }
    
    @Override
    public float getPrefHeight() {
        return prefHeight;
    }
    
    @Override
    public void layout() {
        super.layout();
        float padding = 10f;
        
        minX = Float.MAX_VALUE;
        maxX = 0f;
        
        measureExtent(content);
        
        // When the cards reach less than 450 (maxX stays 0 if none is visible), the bar falls back
        // to x 0 and width 450 with no padding.
        if (maxX < 450f) {
            minX = 0f;
            maxX = 450f;
            padding = 0f;
        }
        
        // Otherwise the bar extends 10 past each side: minX 20 and maxX 290 give position 10 and
        // width 310.
        scrollPane.setPosition(minX - padding, 0f);
        scrollPane.setSize(maxX + padding * 2f, 50f);
    }
    
    @Override
    public void setCullingArea(Rectangle cullingArea) {
        super.setCullingArea(cullingArea);
        // Culling is passed on to the grid through ActorUtils2, with tmpRect as scratch space.
        ActorUtils2.setCullingRelative(content, tmpRect, cullingArea);
    }
}
