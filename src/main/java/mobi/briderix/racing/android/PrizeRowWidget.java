/*
 * Shows one mail message as a row of fixed height: the title and the formatted time are stacked on
 * the left, and an item badge is on the right. setData fills the row from a MailMessage, and
 * setWidthLimit caps the title's width so it is cut with an ellipsis instead of pushing into the
 * badge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class PrizeRowWidget extends Table {
    /**
     * Used both as the table padding and in the title width calculation in setWidthLimit.
     */
    public final float padding = 20.0f;
    /**
     * A negative value means no limit has been set, and getMaxWidth falls back to the preferred
     * width.
     */
    public float maxWidth = -1.0f;
    public ItemSlotTable badge;
    public AdaptiveLabel subtitleLabel;
    public Table textTable;
    public AdaptiveLabel titleLabel;

    public PrizeRowWidget() {
        this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color82BBDA, 22.0f);
        // Only the title is truncated with an ellipsis. The time subtitle is short and left as is.
        this.titleLabel.setEllipsis(true);
        this.subtitleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color82BBDA, 22.0f);
        this.badge = new ItemSlotTable();
        this.textTable = new Table();
        // The empty expanding row below pushes the subtitle to the bottom.
        this.textTable.add(this.titleLabel).align(Align.topLeft).fillX().row();
        this.textTable.add().expand().row();
        this.textTable.add(this.subtitleLabel).align(Align.topLeft).row();
        pad(padding);
        add(this.textTable).grow().left();
        add(this.badge).right();
    }

    public PrizeRowWidget setData(MailMessage state) {
        this.titleLabel.setText(state.getTitle());
        this.subtitleLabel.setText(GameUtils.formatDateTime(state.getTime()));
        this.badge.updateContent(state);
        return this;
    }

    /**
     * The height is fixed at 120 whatever the content, and getPrefHeight returns the same value,
     * so layouts always give the row 120 px.
     */
    public float getHeight() {
        return 120.0f;
    }

    public float getMaxWidth() {
        float f = this.maxWidth;
        if (f < 0.0f) {
            return super.getPrefWidth();
        }
        return f;
    }

    /**
     * Example: with a width of 600 and a badge preferred width of 100, the title is limited to 600
     * - 100 - 20 - 20 = 460. Both tables are invalidated so the new limit takes effect at the next
     * layout.
     */
    public PrizeRowWidget setWidthLimit(float width) {
        this.maxWidth = width;
        this.titleLabel.setMaxWidthLimit((width - this.badge.getPrefWidth()) - padding - padding);
        this.textTable.invalidate();
        invalidate();
        return this;
    }

    public float getPrefHeight() {
        return getHeight();
    }
}
