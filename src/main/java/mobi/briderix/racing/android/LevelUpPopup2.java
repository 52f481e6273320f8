/*
 * Builds a fixed 538x538 badge. A laurel image, a full-size background and four stacked arrow
 * images are added as free actors, and mode-specific table cells are added on top by setupMode.
 * The constructor tints the arrows from a four-color palette, cycleArrowColors rotates that
 * palette one step per call, and resetArrowColors restores it. layout runs the normal table layout
 * for the cells first, then places the free actors at fixed coordinates. setupMode creates
 * different labels for each kind, so setTitle needs the LEVEL_UP form and setReward needs the
 * QUALIFICATION form.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScaleContainer;

public class LevelUpPopup2 extends Table {

    public final TextureAtlas atlas;
    public Image laurelImage;
    public Image arrowSmall;
    public Image arrowMedium;
    public Image arrowLarge;
    public Image arrowHuge;
    public Image icon;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel subtitleLabel;
    /**
     * Palette of exactly four colors. Every arrow-color index is taken modulo 4 into this array.
     */
    public Array<Color> arrowColors;
    /**
     * Counts rotation steps since construction or the last reset. Arrows derive their palette
     * slots from it.
     */
    public int colorIndex;


    public LevelUpPopup2(final LevelUpPanel.Kind mode) {
        this.atlas = GameApp.getInstance().getCommonAnimAtlas();
        this.arrowColors = new Array<>();
        arrowColors.add(Colors.color3F778430);
        arrowColors.add(Colors.color44877730);
        arrowColors.add(Colors.color589E7430);
        arrowColors.add(Colors.color96C27430);
        colorIndex = 0;
        this.laurelImage = new Image(atlas.findRegion("laurel"));
        Image bgImage = new Image(atlas.findRegion("level_up_icon_bg"));
        bgImage.setFillParent(true);
        this.arrowSmall = new Image(atlas.findRegion("level_up_arrow", 1));
        arrowSmall.setColor(arrowColors.get(0));
        this.arrowMedium = new Image(atlas.findRegion("level_up_arrow", 2));
        arrowMedium.setColor(arrowColors.get(1));
        this.arrowLarge = new Image(atlas.findRegion("level_up_arrow", 3));
        arrowLarge.setColor(arrowColors.get(2));
        this.arrowHuge = new Image(atlas.findRegion("level_up_arrow", 4));
        arrowHuge.setColor(arrowColors.get(3));
        laurelImage.setSize(542f, 450f);
        arrowSmall.setSize(70f, 60f);
        arrowMedium.setSize(168f, 108f);
        arrowLarge.setSize(194f, 143.68f);
        arrowHuge.setSize(368.5f, 179f);
        // Actors added with addActor are not table cells. They are drawn in insertion order, so
        // the laurel sits behind the background, which sits behind the arrows.
        addActor(laurelImage);
        addActor(bgImage);
        addActor(arrowSmall);
        addActor(arrowMedium);
        addActor(arrowLarge);
        addActor(arrowHuge);
        setupMode(mode);
    }

    /**
     * Each call shifts every arrow by one palette slot. Initially small..huge use slots 0..3.
     * After one call colorIndex is 1, so huge uses slot 1, large slot 2, medium slot 3 and small
     * slot 0.
     */
    public void cycleArrowColors() {
        int cur = colorIndex;
        cur++;
        colorIndex = cur;
        arrowHuge.setColor(arrowColors.get(cur % 4));
        arrowLarge.setColor(arrowColors.get((colorIndex + 1) % 4));
        arrowMedium.setColor(arrowColors.get((colorIndex + 2) % 4));
        arrowSmall.setColor(arrowColors.get((colorIndex + 3) % 4));
    }

    public void resetArrowColors() {
        // Cancels any actions on this table before restoring the starting colors, so a running
        // action cannot change them again.
        clearActions();
        colorIndex = 0;
        arrowSmall.setColor(arrowColors.get(0));
        arrowMedium.setColor(arrowColors.get(1));
        arrowLarge.setColor(arrowColors.get(2));
        arrowHuge.setColor(arrowColors.get(3));
    }

    /**
     * Only QUALIFICATION and LEVEL_UP add content. Any other kind leaves the table with only the
     * free actors.
     */
    public final void setupMode(final LevelUpPanel.Kind type) {
        Color hex;
        switch (type) {
            case QUALIFICATION:
                Table labelContainer = new Table();
                labelContainer.setBackground(new RoundedColorDrawable(Colors.color1E2D57));
                labelContainer.pad(11f, 30f, 11f, 30f);
                this.subtitleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 37f);
                labelContainer.add(subtitleLabel);
                // The icon starts without a drawable; setReward supplies it later.
                this.icon = new Image();
                add(icon).size(154f, 104f).padBottom(25.5f).row();
                add(labelContainer);
                break;
            case LEVEL_UP:
                hex = Colors.colorFFFFFF;
                this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), hex, 152f);
                ScaleContainer wrapper = new ScaleContainer(titleLabel);
                // In this mode the subtitle has fixed localized text. setTitle changes only the
                // large title.
                this.subtitleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_LEVEL_UP_LABEL"), GameApp.getInstance().getUbuntuRegularFont(), hex, 43f);
                add(wrapper).size(181f, 161f).row();
                add(subtitleLabel);
                break;
        }
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    public void setReward(Qualification data) {
        // The icon region is looked up in the shared animation atlas by the qualification's icon
        // name. The subtitle is the localized string keyed by the enum constant's name,
        // upper-cased for the current locale.
        icon.setDrawable(new TextureRegionDrawable(atlas.findRegion(data.getIconName())));
        subtitleLabel.setText(StringUtils.toUpperCaseLocale(GameApp.getInstance().getString(data.name())));
    }

    @Override
    public float getHeight() {
        // Width and height are fixed at 538 regardless of content. The min sizes return the same
        // values, so parent layouts cannot shrink the badge.
        return 538f;
    }

    @Override
    public float getMinHeight() {
        return getHeight();
    }

    @Override
    public float getMinWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 538f;
    }

    @Override
    public void layout() {
        // Cells are laid out first; the free actors are positioned afterward and are not affected
        // by the table layout.
        super.layout();
        // Arrows are centered horizontally on cx = 269. For example, the huge arrow, 368.5 wide,
        // gets x = 269 - 184.25 = 84.75.
        float cx = getWidth() / 2f;
        laurelImage.setPosition(-2f, 16f);
        arrowSmall.setPosition(cx - arrowSmall.getWidth() / 2f, 99f);
        arrowMedium.setPosition(cx - arrowMedium.getWidth() / 2f, 148f);
        arrowLarge.setPosition(cx - arrowLarge.getWidth() / 2f, 210f);
        arrowHuge.setPosition(cx - arrowHuge.getWidth() / 2f, 270f);
    }

}
