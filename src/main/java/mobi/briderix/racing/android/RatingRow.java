/*
 * Builds one row of a rating list: a name and power block, a rating-change value between two
 * vertical bars, a rating icon with its number, a win counter on a colored background, and an info
 * button. setData fills the shared row fields through the base class and then writes the rating
 * change, with a plus sign when it is positive. The bar beside the value reuses the separator's
 * drawable, and setHighlighted copies it again after the base class runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.ui.base.ScaleContainer;

public class RatingRow extends TeamRow {

    /**
     * Pattern that prefixes positive deltas, e.g. 5 becomes "+5".
     */
    public final TextFormatter bonusFormat = new TextFormatter("+{0}");
    public AdaptiveLabel valueLabel;
    public ImageWidget barImage;

    public RatingRow(TeamRow.Style data, int id) {
        super(data, id);
    }

    @Override
    public void buildContent(TextureAtlas atlas) {
        final DistanceFieldFont ub_bold_font = GameApp.getInstance().getUbuntuMediumFont();
        DistanceFieldFont font = ub_bold_font;
        Table wrapperTable = new Table();
        nameLabel = AdaptiveLabel.createWithStyle("PlayerName",
                new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().
                        getUbuntuMediumFont(), Colors.colorFFFFFF, 24f));

        ScaleContainer playerNameWarapper = new ScaleContainer(nameLabel);
        playerNameWarapper.setAlign(Align.left);

        // Power starts as a zero value with the localized horsepower unit.
        powerLabel = AdaptiveLabel.createColored(TeamRewardBundle.formatValue(0,
                GameApp.getInstance().getString("L_PROPERTY_UNIT_HP")), ub_bold_font, style.powerColor, 30f);
        wrapperTable.add(playerNameWarapper).padBottom(10).growX().row();
        wrapperTable.add(powerLabel).growX();

        separatorImage = new ImageWidget(new RoundedColorDrawable(style.separatorColor));
        // Both bars start with the same drawable object, so they share the separator color.
        barImage = new ImageWidget(separatorImage.getDrawable());

        Table ratingTable = new Table();
        Table winTable = new Table();

        ImageWidget ratingIcon = new ImageWidget(atlas.findRegion("rating_icon"));
        ratingLabel = AdaptiveLabel.createColored("0", font, style.valueColor,
                24f);
        ratingTable.add(ratingIcon).right();
        ratingTable.add(ratingLabel).padLeft(7).left();

        winBackground = new ImageWidget(new RoundedColorDrawable(style.winBackgroundColor));
        // The background fills the whole win table and is added as a plain actor, so it sits
        // behind the icon and count cells.
        winBackground.setFillParent(true);
        winImage = new ImageWidget(atlas.findRegion("win_icon"));
        winImage.setColor(style.winIconColor);
        winLabel = AdaptiveLabel.createColored("0", font,
                style.winCountColor, 34f);
        winTable.addActor(winBackground);
        winTable.add(winImage).right();
        winTable.add(winLabel).left().padLeft(5);

        infoButton = UiButtons.createInfoButton();
        infoButton.setDisabled(false);
        // Открывает сведения об участнике, если он задан и доступен
        infoButton.setClickListener(event -> {
            if (listener != null && member != null && !isDisabled()) {
                listener.onInfoClick(member);
            }
        });

        valueLabel = AdaptiveLabel.createColored("0", font,
                style.valueColor, 28f);
        valueLabel.setAlignment(Align.center);

        // Column order and widths set the row layout: the name block grows, the value column is 90
        // wide, rating 155, wins 110, and the info button is a 74 square with 20 padding on each
        // side.
        this.add(wrapperTable).grow().padLeft(14);
        this.add(barImage).padTop(3).padBottom(3).width(4).growY();
        this.add(new ScaleContainer(valueLabel)).width(90);

        this.add(separatorImage).padTop(3).padBottom(3).width(4).growY();

        this.add(ratingTable).width(155);
        this.add(winTable).padTop(3).padBottom(3).growY().width(110);

        this.add(infoButton).size(74).padLeft(20).padRight(20);

        setVisible(true);
    }

    @Override
    public void setData(UserInfo player, CompetitionLobbyMember user) {
        super.setData(player, user);
        // A delta of 0 or below is printed as is, e.g. -3 stays "-3" and 0 shows "0".
        valueLabel.setText(user.getRole().getRangDelta() > 0 ? bonusFormat.formatWithInt(user.getRole()
                .getRangDelta()) : String.valueOf(user.getRole().getRangDelta()));
    }

    @Override
    public void setHighlighted(boolean flag) {
        super.setHighlighted(flag);
        barImage.setDrawable(separatorImage.getDrawable());
    }
}
