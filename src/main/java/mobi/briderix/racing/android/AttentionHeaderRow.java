/*
 * A header button with a small attention icon pinned to its top-right corner, shown or hidden
 * through setAttentionVisible. While the row is hidden it reports zero width, skips drawing and
 * stops acting, so a parent layout can collapse it. Clearing widthEnabled makes a visible row
 * report zero width as well. setVisible calls the onVisibilityChanged hook after the state
 * changes, and subclasses can override that hook. The leading and trailing spacing values are only
 * stored and returned here.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class AttentionHeaderRow extends SoundButtonContainer {

    public float leadingSpace;

    public float trailingSpace;

    public boolean widthEnabled = true;

    public ImageWidget attentionIcon;

    public AttentionHeaderRow(Button.ButtonStyle sbStyle) {
        super(sbStyle);
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        attentionIcon = new ImageWidget(atlas.findRegion("header_attention"));
        // The icon starts hidden and stays hidden until a caller passes true to
        // setAttentionVisible.
        attentionIcon.setVisible(false);
        addActor(attentionIcon);
    }

    public void setAttentionVisible(boolean value) {
        if (attentionIcon != null) {
            attentionIcon.setVisible(value);
        }
    }

    public float getLeadingSpace() {
        return leadingSpace;
    }

    public float getTrailingSpace() {
        return trailingSpace;
    }

    public boolean isWidthEnabled() {
        return widthEnabled;
    }

    public void setLeadingSpace(float leadingSpace) {
        this.leadingSpace = leadingSpace;
    }

    public void setTrailingSpace(float trailingSpace) {
        this.trailingSpace = trailingSpace;
    }

    public void setWidthEnabled(boolean widthEnabled) {
        this.widthEnabled = widthEnabled;
    }

    public void onVisibilityChanged() {

    }

    @Override
    public float getWidth() {
        // Returning 0 instead of the real width is what lets containers close the gap left by this
        // row.
        return (isVisible() && widthEnabled ? super.getWidth() : 0.0f);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // The hook runs after super.setVisible, so overrides already see the new state through
        // isVisible().
        onVisibilityChanged();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public void layout() {
        super.layout();
        if (attentionIcon != null) {
            // Aligns the icon's top-right corner with the row's top-right corner. Scene2d y grows
            // upward, so height minus icon height is the top edge.
            attentionIcon.setPosition(getWidth() - attentionIcon.getWidth(), getHeight() - attentionIcon.getHeight());
        }
    }

    @Override
    public void act(float delta) {
        // Hidden rows skip super.act, so their own actions and their children's actions pause
        // until the row is shown again.
        if (!isVisible()) {
            return;
        }
        super.act(delta);
    }
}
