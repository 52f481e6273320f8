/*
 * Builds a white rounded button that shows a localized buy-upgrade caption, a second row holding a
 * duration line, and a right-pointing arrow laid over its content. The style comes from the static
 * createButtonStyle, which has to work without an instance because its result feeds the super
 * call; the constructor then sets the caption and adds the child widgets. Callers refresh the
 * second row through updateDuration, which turns the upgrade's millisecond value into whole days
 * through formatDuration and daysFormat.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class ClanBuyUpgradeButton extends Buttons {

    /**
     * Starts empty and only gets text once updateDuration runs.
     */
    public final Label durationLabel;
    /**
     * The {0} slot receives the day count, so a count of 3 renders as the number, a space, and the
     * localized days word.
     */
    public TextFormatter daysFormat = new TextFormatter("{0} " + GameApp.getInstance().getString("L_DATE_DAYS"));

    public ClanBuyUpgradeButton() {
        super("", createButtonStyle());
        GameApp game = GameApp.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Common.pack");
        setText(game.getString("L_CLAN_BUY_UPGRADE"));

        durationLabel = AdaptiveLabel.createColored("", game.getUbuntuRegularFont(), Colors.color151B31, 18f);
        StatefulGroup content = getContent();
        // row() starts a new line in the content table, so the duration label sits under the
        // caption rather than beside it.
        content.row();
        content.add(durationLabel);

        Table arrowTable = new Table();
        // Filling the parent and attaching with addActor instead of add lets the arrow float over
        // the whole content, pinned 62 pixels from the right edge, without taking a table cell.
        arrowTable.setFillParent(true);
        Image arrow = new Image(atlas.findRegion("icon_arrow_right"));
        arrowTable.add(arrow).expand().align(Align.right).padRight(62f);
        content.addActor(arrowTable);
    }

    public static ButtonStyle createButtonStyle() {
        GameApp game = GameApp.getInstance();
        TextureAtlas atlasUiElements = game.getAtlas("atlas/UIElements.pack");
        TextureAtlas atlasCommon = game.getAtlas("atlas/Common.pack");
        ButtonStyle style = new ButtonStyle();

        NinePatch upPatch;
        upPatch = atlasCommon.createPatch("rounded_bg_white_no_shadow");
        style.up = new NinePatchDrawable(upPatch);

        NinePatch downPatch;
        downPatch = atlasCommon.createPatch("rounded_bg_white_blue_no_shadow");
        style.down = new NinePatchDrawable(downPatch);

        NinePatch disabledPatch = atlasUiElements.createPatch("button_disabled_bg");

        NinePatchDrawable border = new NinePatchDrawable(disabledPatch);
        TextureAtlas.AtlasRegion stroke = atlasUiElements.findRegion("button_stroke");
        TiledDrawable strokeDrawable = new TiledDrawable(stroke);

        // The disabled look stacks the disabled patch under a tiled stroke, drawn in array order,
        // with the stroke inset 8 at the bottom and 4 on each side.
        Drawable[] layers = {
                border,
                new PaddedDrawable(strokeDrawable).setBottom(8f).setLeft(4f).setRight(4f) };

        style.disabled = new DrawableGroup(layers);

        style.font = game.getUbuntuRegularFont();
        style.fontSize = 31;

        style.fontColor = Colors.color151B31;
        style.downFontColor = Colors.color2F4376;
        style.disabledFontColor = Colors.color7D9DBAAlt;
        return style;
    }

    // Converts milliseconds to whole days.
    public final com.badlogic.gdx.utils.StringBuilder formatDuration(long endTime) {
        // Integer division drops any partial day: 129,600,000 ms (1.5 days) gives 1, and any value
        // under 86,400,000 gives 0.
        long days = endTime / 1000 / 60 / 60 / 24;
        return daysFormat.formatWithInt((int) days);
    }

    public void updateDuration(Event2 upgrade) {
        GameApp game = GameApp.getInstance();
        // The localized duration word and the formatted days are joined with a single space.
        String label = game.getString("L_DURATION") + " " + formatDuration(upgrade.getEndTime());
        durationLabel.setText(label);
    }

}
