package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

/**
 * Count badge drawn in the bottom-right corner over the content from createContent.
 */
public abstract class BaseItemWidget <I extends ContainerNode,B extends AbstractLocalizedName> extends BaseGroup implements ActorHolder  {
    public AdaptiveLabel countLabel;
    public Cell cell;
    public Table table;
    public Integer countOverride;
    public int offsetY;
    public boolean forceVisible;
    public int offsetX;
    public boolean hideWhenOne;
    public float badgeScale;

    /**
     * createContent and readCount run here, from the base constructor, before subclass field
     * initializers. Implementations must not depend on subclass fields.
     */
    public BaseItemWidget() {
        addActor(createContent());
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 26f;
        style.background = new NinePatchDrawable(commonAtlas.createPatch("item_count_bg"));
        countLabel = AdaptiveLabel.createEmptyWithStyle(style);
        countLabel.setAlignment(Align.center);
        countLabel.setVisible(false);
        table = new Table();
        cell = table.add(countLabel).grow().width(90).height(45);
        addActor(table);
        hideWhenOne = false;

        // The first count is read only after countLabel, table and cell all exist.
        resetPending();
    }

    public abstract Actor createContent();

    @Override
    public void resetPending() {
        Integer counter = countOverride;
        if (counter==null) {
            counter = readCount();
        }
        // A forced label shows any count, including 0 and 1.
        if (forceVisible) {
            countLabel.setIntText(counter);
            countLabel.setVisible(true);
            // Counts of five digits or more get a wider cell, 100 instead of 90.
            if (counter>9999) {
                cell.width(100);
            } else {
                cell.width(90);
            }
            return;
        }
        // Without hideWhenOne and forceVisible the label always stays hidden.
        if (hideWhenOne && counter > 1) {
            countLabel.setIntText(counter);
            countLabel.setVisible(true);
            if (counter>9999) {
                cell.width(100);
            } else {
                cell.width(90);
            }
        } else {
            countLabel.setVisible(false);
        }
    }

    public abstract int readCount();

    /**
     * Set external count amount instead of reading it
     *
     * @param count - number of items to show
     */
    public void setCount(int count) {
        countOverride = count;
        resetPending();
    }

    /**
     * Additional Y offset for alignment purpose
     *
     * @param offsetY - Y offset in pixels
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Additional X offset for alignment purpose
     *
     * @param offsetX - X offset in pixels
     */
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    /**
     * Displays count in any case
     *
     * @param forceVisible - show count in any case if TRUE
     */
    public void setForceVisible(boolean forceVisible) {
        this.forceVisible = forceVisible;
    }

    public void setBadgeScale(float badgeScaleX) {
        this.badgeScale = badgeScaleX;
    }

    public void setAlpha2(float alpha) {
        countLabel.getColor().a = alpha;
    }

    /**
     * Show count only for numbers greater than 1
     *
     * @param hideWhenOne - TRUE to show label only for numbers > 1, hiding it for numbers <= 1
     *                    false - hide the label unless it is forced visible
     */
    public void setHideWhenOne(boolean hideWhenOne) {
        if (this.hideWhenOne != hideWhenOne) {
            this.hideWhenOne = hideWhenOne;
            resetPending();
        }
    }

    @Override
    public float getPrefHeight() {
        return 220;
    }

    @Override
    public float getPrefWidth() {
        return 220;
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        // Pack first so the table width reflects the current cell width. With width 220, a 90-wide
        // table and offsetX 0, x is 130.
        table.pack();
        table.setPosition(width-table.getWidth()-offsetX,4+offsetY);
    }

    @Override
    public Actor getActor() {
        return ActorUtils.asActor(this);
    }

}
