/*
 * One row of a tournament reward list: a place icon, a place label and a reward panel over a
 * stretched background. The constructor loads four place icons from the tournament atlas and
 * builds the row; setPlace then picks the label text and icon for a place and passes the reward to
 * the panel. The row always reports a height of 110.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class TournamentRewardRow extends Table {

    public CarStatsPanel2 rewardRow;

    public TextFormatter placeFormatter;
    public AdaptiveLabel placeLabel;

    public ImageWidget rewardIcon;
    // shortcuts to frequently used drawables
    public Drawable placeIcon1;
    public Drawable placeIcon2;
    public Drawable placeIcon3;
    public Drawable placeIcon4;

    public TournamentRewardRow() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

        placeFormatter = new TextFormatter(GameApp.getInstance().getString("L_TOURNAMENT_REWARD_PLACE"));

        placeIcon1 = new TextureRegionDrawable(atlas.findRegion("icon_place_n1"));
        placeIcon2 = new TextureRegionDrawable(atlas.findRegion("icon_place_n2"));
        placeIcon3 = new TextureRegionDrawable(atlas.findRegion("icon_place_n3"));
        placeIcon4 = new TextureRegionDrawable(atlas.findRegion("icon_place_n4"));
        // create background widget
        ImageWidget bgImage = new ImageWidget(atlas.createPatch("tournament_reward_item_bg"));
        bgImage.setFillParent(true);
        addActor(bgImage);
        // create place image widget
        rewardIcon = new ImageWidget();
        rewardIcon.setScaling(Scaling.fit);
        // create place label
        placeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 23);
        // create reward panel
        CarStatsPanel2.ComparisonStyle statsStyle
                = CarStatsPanel2.ComparisonStyle.createSizedFont(48, 35);
        statsStyle.paddingY = 50;

        rewardRow = CarStatsPanel2.create(statsStyle);
        rewardRow.setGridSize(5, 1, true);
        // create place icon holder
        Table iconHolder = new Table();
        iconHolder.add(rewardIcon).expand().center();
        // assemble upper level table
        pad(20, 50, 20, 50);
        // Every cell is 53 px from the next, inside 20 px vertical and 50 px horizontal padding.
        defaults().space(53);
        add(iconHolder).size(112, 80);
        add(placeLabel).center();
        // This empty cell takes all spare width, pushing rewardRow to the right edge.
        add().expandX(); // spacer
        add(rewardRow);
    }

    /**
     * Update reward view according with given parameters
     *
     * @param placeIndex place index for tournament result list
     * @param reward     reward for the place
     */
    public void setPlace(int placeIndex, Money reward) {
        // Places 1 to 3 get formatted place text; any other index, including 0 or a negative one,
        // gets the participation string.
        if (placeIndex >= 1 && placeIndex <= 3) {
            placeLabel.setText(placeFormatter.formatWithInt(placeIndex));
        } else {
            placeLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_REWARD_PARTICIPATE"));
        }

        // The icon follows the same split, so place 5 shows placeIcon4.
        selectIcon(placeIndex);

        rewardRow.replaceCar(reward);

        // Invalidate so the changed label and reward panel are laid out again.
        invalidate();
    }

    public final void selectIcon(int placeN) {
        Drawable nextIcon;
        switch (placeN) {
            case 1:
                nextIcon = placeIcon1;
                break;
            case 2:
                nextIcon = placeIcon2;
                break;
            case 3:
                nextIcon = placeIcon3;
                break;
            default:
                nextIcon = placeIcon4;
        }
        rewardIcon.setDrawable(nextIcon);
    }

    @Override
    public float getPrefHeight() {
        // Delegates to the fixed getHeight, so layouts always size this row 110 px tall, whatever
        // height was set on it.
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 110;
    }

}
