/*
 * Holds a row of RaceBoardView items and drives them as a group. populateItems grows the list and
 * assigns ad textures. update advances each overlay and then lays the row out again, and draw
 * renders the items only while visible. Layout reads startOffset and itemSpacing, so set those
 * before update or layout runs. Bounds and position calls are passed straight through to every
 * item.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.logic.ads.AdItem;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class BatchGroup {

    public Array<RaceBoardView> items;

    public float startOffset;
    public float itemSpacing;

    /**
     * Defaults to false, so nothing draws until setVisible(true) is called.
     */
    public boolean visible;

    public BatchGroup() {
        items = new Array<>();
    }

    public void draw(Batch batch, float parentAlpha) {
        if (!visible) return;
        for (RaceBoardView item : items) {
            item.draw(batch, parentAlpha);
        }
    }

    public float getItemSpacing() {
        return itemSpacing;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public void update(long delta) {
        for (RaceBoardView item : items) {
            item.getOverlay().update(delta);
        }

        // Layout is redone on every update, after the overlays have been advanced.
        layout();
    }

    public void setBounds(float width, float height, float startX, float startY) {
        for (RaceBoardView item : items) {
            item.updateBounds(width, height, startX, startY);
        }
    }

    public void populateItems(int count) {

        AdCache dataCache = GameApp.getInstance().getDataCache();
        ArrayList<AdItem> commonAds = dataCache.getCommonAds();
        ArrayList<AdItem> localizedAds = dataCache.getLocalizedAds();
        ArrayList<AdItem> premiumBoosterAds = dataCache.getPremiumAds();


        // Only grows the list; items beyond count are kept, never removed.
        while (items.size < count) {
            items.add(new RaceBoardView());
        }

        // index is shared by the three passes, so textures fill slots in the order premium,
        // common, localized. Null entries are skipped without using a slot. With two premium and
        // three common ads, slots 0-1 get premium textures and slots 2-4 get common ones.
        int index = 0;

        for (int i = 0; i < premiumBoosterAds.size(); i++) {
            RaceBoardView view = items.get(index);
            AdItem model = premiumBoosterAds.get(i);

            if (model != null) {
                // The image path must already be loaded in the AssetManager, whose get throws
                // otherwise.
                Texture texture = GameApp.getInstance().getAssetManager().get(model.getImage(), Texture.class);
                view.getOverlay().setTexture(texture);
                index++;
            }
        }

        for (int i = 0; i < commonAds.size(); i++) {
            RaceBoardView view = items.get(index);
            AdItem model = commonAds.get(i);

            if (model != null) {
                Texture texture = GameApp.getInstance().getAssetManager().get(model.getImage(), Texture.class);
                view.getOverlay().setTexture(texture);
                index++;
            }
        }

        for (int i = 0; i < localizedAds.size(); i++) {
            RaceBoardView view = items.get(index);
            AdItem model = localizedAds.get(i);

            if (model != null) {
                Texture texture = GameApp.getInstance().getAssetManager().get(model.getImage(), Texture.class);
                view.getOverlay().setTexture(texture);
                index++;
            }
        }
    }

    public void setPosition(float x, float y) {
        for (RaceBoardView item : items) {
            item.updateVisibility(x, y);
        }
    }

    public void setItemSpacing(float itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setAlpha(float itemScale) {
        for (RaceBoardView item : items) {
            item.setWidth(itemScale);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setStartOffset(float startOffset) {
        this.startOffset = startOffset;
    }

    public void setZoom(float zoom) {
        for (RaceBoardView item : items) {
            item.setY(zoom);
        }
    }

    public void layout() {
        float offset = getStartOffset();

        // Each x is the start offset, plus the widths of earlier items, plus i spacings. With
        // offset 10, spacing 5 and widths of 100, items land at 10, 115 and 220.
        for (int i = 0; i < items.size; i++) {
            RaceBoardView view = items.get(i);
            float x = offset + i * getItemSpacing();
            view.setX(x);
            offset += view.getScaledWidth();
            view.applyBounds();
        }

    }

}
