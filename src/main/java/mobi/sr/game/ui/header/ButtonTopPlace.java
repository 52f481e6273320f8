/*
 * Builds a header button showing a position icon, the user's league name and a numeric place, plus
 * a hidden attention marker. setPlace stores the place and redraws only on change. updateLabel
 * shows the formatted place when it is above zero and falls back to "--" otherwise.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class ButtonTopPlace extends HeaderButton {

    private AdaptiveLabel label;
    private AdaptiveLabel league;
    private Image attention;
    private Image icon;
    /**
     * A value of 0 means no place is known, and the label then shows "--".
     */
    private int place;

    private ButtonTopPlace(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);

        icon = new Image(atlas.findRegion("icon_position_active"));

        label = AdaptiveLabel.newInstance("--", SRGame.getInstance()
                .getFontSairaExtraCondencedSemiBold(),
                ColorSchema.HEADER_WHITE_COLOR, 54);
        label.setAlignment(Align.right);

        league = AdaptiveLabel.newInstance("--", SRGame.getInstance().getFontTahoma(),
                ColorSchema.HEADER_WHITE_COLOR, 24);

        add(icon).width(94).padLeft(10);

        Table table = new Table();
        table.add(league).right().row();
        table.add(label).growX();

        add(table).growX().padRight(20);

        attention = new Image(atlas.findRegion("attention"));
        addActor(attention);
        attention.setVisible(false);
    }

    public void setPlace(int place) {
        // An unchanged place skips the string lookups and formatting.
        if (this.place != place) {
            this.place = place;
            updateLabel();
        }
    }

    @Override
    public float getWidth() {
        // Reports zero width while hidden or not shown, so surrounding layouts leave no gap for
        // it.
        return isVisible() && isShown() ? 250 : 0;
    }

    @Override
    public void reset() {
        // Only the place and its label are reset; the league text stays as it was.
        place = 0;
        label.setText("--");
    }

    @Override
    protected void updateLabel() {
        // A hidden button keeps its old text, so a place set while hidden appears only after
        // updateLabel runs again while visible.
        if (!isVisible()) {
            return;
        }

        // The league's toString result is used as a localization key for its display name.
        league.setText(SRGame.getInstance().getString(
                SRGame.getInstance().getUser().getLeague().toString()));
        if (place > 0) {
            label.setText(SRUtils.formatNumber(place));

        }
        else {
            reset();
        }
    }

    @Override
    public void showAttention(boolean visible) {
        attention.setVisible(visible);
    }

    @Override
    public void layout() {
        super.layout();
        // Keeps the attention marker at the top-left corner, 10 units in, after each layout pass.
        attention.setPosition(10, getHeight() - attention.getHeight());
    }

    public Image getIcon() {
        return this.icon;
    }

    public static ButtonTopPlace newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new TextureRegionDrawable(
                atlas.findRegion("header_right_panel_button_active"));
        style.down = new TextureRegionDrawable(
                atlas.findRegion("header_right_panel_button_down"));
        // The disabled state reuses the active region, so a disabled button looks like an enabled
        // one.
        style.disabled = new TextureRegionDrawable(
                atlas.findRegion("header_right_panel_button_active"));

        return new ButtonTopPlace(atlas, style);
    }
}
