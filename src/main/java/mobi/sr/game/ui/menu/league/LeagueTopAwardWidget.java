/*
 * Builds a table of top-place rewards for one league. A description row spans all three columns,
 * followed by four rows for places 1 to 4. Each place row has an arrow image, a localized place
 * label and a MoneyWidget with that place's reward. All four MoneyWidgets use one style built from
 * the common atlas. Every amount shown is league.getPlaceReward(n) multiplied by 7.
 */
package mobi.sr.game.ui.menu.league;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.league.League;

/**
 * Виджет для наград за топ в лиге
 * 
 */
public class LeagueTopAwardWidget extends Table {

    /** Лейбл описания лиги */
    private AdaptiveLabel leagueDesc;

    /**
     * Конструктор
     * 
     * @param league
     */
    public LeagueTopAwardWidget(League league) {
        super();

        AdaptiveLabel.AdaptiveLabelStyle alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.valueOf("f1b754"), 48);
        this.leagueDesc = AdaptiveLabel.newInstance(alStyle);
        // The localized pattern gets the league's localized name as its only argument.
        this.leagueDesc.setText(String.format(SRGame.getInstance().getString(
                "L_LEAGUE_TOP_AWARD_DESC"), SRGame.getInstance().getString(
                league.toString())));

        // colspan(3) matches the three cells (arrow, label, amount) in each place row below, so
        // the description spans the full width.
        this.add(this.leagueDesc).padTop(15).padBottom(15).colspan(3).row();

        TextureAtlas textureAtlas = SRGame.getInstance().getAtlasCommon();
        // One style instance is passed to all four MoneyWidgets, so a change to it here applies to
        // every row.
        MoneyWidget.MoneyWidgetStyle mwStyle = MoneyWidget.MoneyWidgetStyle
                .newFlatDefault();
        mwStyle.fontSize = 48;
        mwStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
        mwStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
        mwStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
        mwStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
        mwStyle.fontColorTopPoints = ColorSchema.TOP_POINTS_COLOR;
        mwStyle.iconMoney = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_money_active"));
        mwStyle.iconDollar = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_dollar_active"));
        mwStyle.iconUpgradePoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_upgrade_points_active"));
        mwStyle.iconTournamentPoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_tournament_points_active"));
        mwStyle.iconTopPoints = new TextureRegionDrawable(
                textureAtlas.findRegion("icon_top_points_active"));

        // The variable is reused for a white style, so the place labels differ in colour from the
        // gold description.
        alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(),
                ColorSchema.CHAT_WHITE_COLOR, 48);

        AdaptiveLabel placeLabel = AdaptiveLabel.newInstance(alStyle);
        placeLabel.setText(SRGame.getInstance().getString("L_TOP_PLACE_1"));
        MoneyWidget placePriceWidget = MoneyWidget.newInstance(mwStyle, true);
        // The amount shown is the place 1 reward multiplied by 7. The other rows use the same
        // factor for their place.
        placePriceWidget.setPrice(league.getPlaceReward(1).multiplyBy(7));

        Image arrowImage = new Image(textureAtlas.findRegion("upgrade_item_arrow"));

        // The arrow cell is fixed to the image's own width, and padRight separates it from the
        // label.
        this.add(arrowImage).width(arrowImage.getWidth()).padRight(15);
        this.add(placeLabel).left();
        this.add(placePriceWidget).left().row();

        // New actors are made for each row because adding an existing scene2d actor to the table
        // again would move it out of its earlier cell.
        placeLabel = AdaptiveLabel.newInstance(alStyle);
        placeLabel.setText(SRGame.getInstance().getString("L_TOP_PLACE_2"));
        placePriceWidget = MoneyWidget.newInstance(mwStyle, true);
        placePriceWidget.setPrice(league.getPlaceReward(2).multiplyBy(7));

        arrowImage = new Image(textureAtlas.findRegion("upgrade_item_arrow"));

        this.add(arrowImage).width(arrowImage.getWidth()).padRight(15);
        this.add(placeLabel).left();
        this.add(placePriceWidget).left().row();

        // Third place row, built the same way as the two above.
        placeLabel = AdaptiveLabel.newInstance(alStyle);
        placeLabel.setText(SRGame.getInstance().getString("L_TOP_PLACE_3"));
        placePriceWidget = MoneyWidget.newInstance(mwStyle, true);
        placePriceWidget.setPrice(league.getPlaceReward(3).multiplyBy(7));

        arrowImage = new Image(textureAtlas.findRegion("upgrade_item_arrow"));

        this.add(arrowImage).width(arrowImage.getWidth()).padRight(15);
        this.add(placeLabel).left();
        this.add(placePriceWidget).left().row();

        // Fourth and last place row. No rewards beyond place 4 are shown.
        placeLabel = AdaptiveLabel.newInstance(alStyle);
        placeLabel.setText(SRGame.getInstance().getString("L_TOP_PLACE_4"));
        placePriceWidget = MoneyWidget.newInstance(mwStyle, true);
        placePriceWidget.setPrice(league.getPlaceReward(4).multiplyBy(7));

        arrowImage = new Image(textureAtlas.findRegion("upgrade_item_arrow"));

        this.add(arrowImage).width(arrowImage.getWidth()).padRight(15);
        this.add(placeLabel).left();
        this.add(placePriceWidget).left().row();
    }

}
