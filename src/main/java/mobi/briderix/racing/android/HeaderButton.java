/*
 * A 74-unit square header button that shows a centered icon, tints it by pressed state, and can
 * show an attention badge near its top-right corner. act polls isPressed every frame and calls
 * setState. layout places the badge after the superclass lays out the children. The width becomes
 * 0 when the button is hidden or its width is disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class HeaderButton extends AttentionHeaderRow {
    public static HeaderButton createButton(TextureAtlas ta, String name) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        // The up look is a nine-patch and the down look is a plain region; no checked drawable is
        // set.
        style.up = new NinePatchDrawable(ta.createPatch("clear_bg"));
        style.down = new TextureRegionDrawable(ta.findRegion("header_nav_button_down"));
        return new HeaderButton(ta, style, name);
    }

    /**
     * Null until the first act, so the first setState call always applies a color.
     */
    public ButtonState state;
    public final ImageWidget icon;
    public final ImageWidget headerAttention;

    public HeaderButton(TextureAtlas atlas, Button.ButtonStyle style, String name) {
        super(style);
        this.icon = new ImageWidget(atlas.findRegion(name));
        this.icon.setColor(Colors.colorRefD7EFFCAlt);
        Table table = new Table();
        table.add(this.icon).expand().center();
        // Filling the parent keeps the icon centered at any button size.
        table.setFillParent(true);

        this.headerAttention = new ImageWidget(atlas.findRegion("header_attention"));
        // Hidden until setAttentionVisible(true); it is added after the table, so it draws over
        // the icon.
        this.headerAttention.setVisible(false);

        this.addActor(table);
        this.addActor(this.headerAttention);
    }

    private void setState(ButtonState state) {
        // Recolors only when the state changes, so frames with an unchanged pressed state do no
        // work.
        if(state != this.state) {
            switch(state) {
                case UP:
                    this.icon.setColor(Colors.colorRefD7EFFCAlt);
                    break;
                case DOWN:
                    this.icon.setColor(Color.WHITE);
                    break;
                default:
                    break;
            }

            this.state = state;
        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(this.isPressed()) {
            this.setState(ButtonState.DOWN);
        } else {
            this.setState(ButtonState.UP);
        }

    }

    @Override
    public float getHeight() {
        return 74.0F;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getWidth() {
        // A hidden or width-disabled button reports 0, and getPrefWidth follows it, so a layout
        // gives it no room.
        return this.isVisible() && this.isWidthEnabled() ? 74.0F : 0.0F;
    }

    @Override
    public void setAttentionVisible(boolean attentionVisible) {
        this.headerAttention.setVisible(attentionVisible);
    }

    @Override
    public void layout() {
        super.layout();
        // Places the badge so it overhangs the corner. For example, a 30×24 badge gets x = 74 − 20
        // = 54 and y = 74 − 20 = 54, reaching 10 units past the right edge and 4 past the top.
        this.headerAttention.setPosition(this.getWidth() - this.headerAttention.getWidth() / 1.5F, this.getHeight() - this.headerAttention.getHeight() / 1.2F);
    }
}
