/*
 * Builds a fixed-height header row that shows an icon beside a centered label, plus a badge image
 * in the top-right corner that callers toggle through setAttentionVisible. The create factory
 * uppercases the text and passes a header button style with its checked drawable removed. Width is
 * 360 until setWidth stores a value, and height is always 100. The preferred-size getters return
 * these same values, so any layout that reads them gets them. layout lets the superclass place the
 * children, then moves the badge into the corner.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class AttentionHeaderItem extends AttentionHeaderRow {

    public final ImageWidget icon;
    public final AdaptiveLabel label;
    /**
     * -1 means no width has been set, and getWidth then reports 360.
     */
    public float prefWidth = -1;
    public final ImageWidget attentionHeader;

    public AttentionHeaderItem(TextureAtlas textureAtlas, Button.ButtonStyle rowStyle, String text, String drawableName) {
        super(rowStyle);

        label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFC, 28);
        label.setAlignment(Align.center);
        icon = new ImageWidget(new TextureRegionDrawable(textureAtlas.findRegion(drawableName)));
        icon.setColor(Colors.colorRefD7EFFCAlt);
        // The label is wrapped in a ScaleContainer, and that cell takes the rest of the row
        // through grow().
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.setFillParent(true);
        table.add(icon).expandY().center().width(80).padLeft(10).padRight(10);
        table.add(wrapper).grow().padRight(10);
        addActor(table);

        attentionHeader = new ImageWidget(textureAtlas.findRegion("header_attention"));
        addActor(attentionHeader);
        // The badge starts hidden until setAttentionVisible(true) is called.
        attentionHeader.setVisible(false);
    }

    public static AttentionHeaderItem create(TextureAtlas textureAtlas, String text, String drawableName) {
        Button.ButtonStyle buttonStyle = HeaderButtonStyle.create(true);
        // Removing the checked drawable stops the row from switching to a checked look.
        buttonStyle.checked = null;
        return new AttentionHeaderItem(textureAtlas, buttonStyle, StringUtils.getUpperCaseString(GameApp.getInstance(), text), drawableName);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return prefWidth == -1 ? 360 : prefWidth;
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public void setWidth(float width) {
        // Only records the value and does not call the Actor setter, so getWidth stays the one
        // source of this row's width.
        prefWidth = width;
    }

    @Override
    public void setAttentionVisible(boolean visible) {
        attentionHeader.setVisible(visible);
    }

    @Override
    public void layout() {
        super.layout();
        // Anchors the badge to the top-right corner using the overridden size. For example, a 40
        // by 30 badge in a 360 by 100 row lands at (320, 70).
        attentionHeader.setPosition(getWidth() - attentionHeader.getWidth(), getHeight() - attentionHeader.getHeight());
    }
}
