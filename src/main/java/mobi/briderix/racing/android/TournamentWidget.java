/*
 * Shows a clan tournament card: a header with the territory image, the title and either a
 * countdown or a placeholder, and a stats block with tries, best time and car class. setData
 * stores the tournament and the user's result and passes them to both parts, and update reapplies
 * the stored pair. The widget always reports a fixed size of 1793 by 198.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TournamentWidget extends Table {

    public TournamentStats stats;
    public TournamentHeader header;

    public ClanTournament2 tournamentInfo;
    public ClanUserTournament tournamentResult;

    public TournamentWidget() {
        // Padding is 7 at the top, 0 at the left, 23 at the bottom and 0 at the right.
        pad(7, 0, 23, 0);

        header = new TournamentHeader();
        stats = new TournamentStats();

        // The header grows to fill whatever space the fixed-width stats block leaves.
        add(header).grow();
        add(stats);
    }

    public void showPlaceholder(){
        // Puts the placeholder in the header's content cell without changing the stored
        // tournament; the next setData chooses the cell's actor again from isActive.
        this.header.showPlaceholderContent();
    }

    public void setData(ClanTournament2 tournamentInfo, ClanUserTournament tournamentResult){
        this.tournamentResult = tournamentResult;
        this.tournamentInfo = tournamentInfo;


        this.header.setTournament(tournamentInfo);
        this.stats.setData(tournamentInfo, tournamentResult);
    }

    @Override
    public float getWidth() {
        // Fixed total width of 1793.
        return 300 + 600 + 448 + 445.f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 99 + 99.f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * setData must already have run with a non-null tournament, because both parts read from it.
     */
    public void update(){
        this.setData(this.tournamentInfo, this.tournamentResult);
    }

    public static class TournamentHeader extends Table {

        public ClanTournament2 tournament;
        public ClanTournamentTimer timer;

        public AdaptiveLabel titleLabel;
        public AdaptiveLabel subtitleLabel;
        public Cell contentCell;
        public Image territoryImage;
        public Table placeholder;

        /**
         * The map atlas is fetched once per header when the header is built.
         */
        public final TextureAtlas atlas =
                GameApp.getInstance().getAtlas("atlas/Map.pack");

        public TournamentHeader() {
            timer = new ClanTournamentTimer();
            titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 40.0F);

            subtitleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 21.0F);

            final Table textTable = new Table();
            territoryImage = new Image();

            final int padSubtitleLabel = 30;

            final int padSubtitleLabelY = 11;

            placeholder = new Table();

            Drawable inner = RoundedColorDrawable.createUniform(Colors.colorA9CC45, 3f);

            final Widget placeholderBackground = new Image(inner);
            placeholderBackground.setFillParent(true);

            placeholder.addActor(placeholderBackground);

            // The placeholder is the subtitle on a rounded background that fills the placeholder
            // table, padded 11 above and below and 30 at each side.
            placeholder.add(subtitleLabel).pad(padSubtitleLabelY, padSubtitleLabel, padSubtitleLabelY, padSubtitleLabel);

            textTable.add(titleLabel).padBottom(17).top().left().row();
            // contentCell is the slot under the title that setTournament and
            // showPlaceholderContent switch between the timer and the placeholder.
            contentCell = textTable.add(timer).left();

            add(territoryImage).size(180).padRight(44).left();
            add(textTable).expandX().left().row();
        }

        public void showPlaceholderContent() {
            contentCell.setActor(placeholder);
        }

        public void setTournament(final ClanTournament2 newTournament) {
            // Title, subtitle and territory image are rebuilt only when a different tournament
            // object arrives, by reference. The timer binding and the active check below still run
            // on every call.
            if (tournament != newTournament) {
                final int tournamentId = newTournament.getBaseTournament().getId();
                // The title key is "SET_" followed by the id, so id 12 gives "SET_12"; the
                // territory region uses the same id as its index.
                titleLabel.setText(GameApp.getInstance().getOrDefault("SET_" + tournamentId));
                subtitleLabel.setText(GameApp.getInstance().getString("L_TOURNAMENT_IS_FINISHED"));
                TextureRegion territoryIcon = atlas.findRegion("territory", tournamentId);
                territoryImage.setDrawable(new TextureRegionDrawable(territoryIcon));
            }

            tournament = newTournament;
            timer.bindTournament(newTournament);
            // An active tournament shows the countdown; otherwise the placeholder, whose subtitle
            // carries the finished text, takes the cell.
            if (newTournament.isActive()) {
                contentCell.setActor(timer);
            } else {
                contentCell.setActor(placeholder);
            }
        }
    }

    public static class TournamentStats extends Table implements ActorTouchProvider {
        public AdaptiveLabel triesLabel;
        public AdaptiveLabel bestTimeLabel;
        public AdaptiveLabel classLabel;

        public AdaptiveLabel triesValue;
        public AdaptiveLabel bestTimeValue;

        public CarClassButton clanInfo;


        public TextFormatter triesFormat = new TextFormatter("{0}");
        public TextFormatter placeholderFormat = new TextFormatter("-- : --");
        public TournamentStats() {

            // The label row is padded 31 from the top and the value row 40.
            final int values2TopPadding = 31;
            final int lastRowTopPadding = 40;

            triesLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TRIES"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);
            bestTimeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOURNAMENT_BEST_TIME"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);
            classLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_CLASS"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);

            triesValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 44.0F);
            bestTimeValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 44.0F);

            clanInfo = CarClassButton.create();
            // The class button is only a display, so touches are switched off.
            clanInfo.setTouchable(Touchable.disabled);

            add(triesLabel).top().padTop(values2TopPadding);
            add(bestTimeLabel).top().padTop(values2TopPadding);
            add(classLabel).top().padTop(values2TopPadding).row();

            add(triesValue).padTop(lastRowTopPadding).expandX();
            add(bestTimeValue).padTop(lastRowTopPadding).expandX();
            add(clanInfo).padTop(lastRowTopPadding).expandX();
        }

        @Override
        public float getWidth() {
            // Fixed width of 829.
            return 56 + 515 + 258.f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        public void setData(ClanTournament2 newTournament, ClanUserTournament clanUserTournament) {
            // Without a user result, the time shows "-- : --" and the tries value is the base
            // tournament's getMaxLevel. With a result, the time is the tournament's best time to
            // three decimals and the tries value is the user's attempt count.
            final com.badlogic.gdx.utils.StringBuilder time = clanUserTournament == null ? placeholderFormat.buildResult() : GameUtils.formatFloatThreeDecimals(newTournament.getBestTime());
            final int tries = clanUserTournament == null ? newTournament.getBaseTournament().getMaxLevel() : clanUserTournament.getCountAttempts();
            bestTimeValue.setText(time);
            triesValue.setText(triesFormat.formatWithInt(tries));
            clanInfo.setCarClass(newTournament.getCarClass(), newTournament.getSubClass());
        }

        @Override
        public Tooltip toTouchHandler(Actor child) {
            if (child == triesLabel || child == triesValue) {
                return Tooltip.create(triesLabel, "clan_tournament_tries")
                        .withOffset(0);
            } else if (child == bestTimeLabel || child == bestTimeValue) {
                return Tooltip.create(bestTimeLabel, "clan_tournament_time")
                        .withOffset(0);
            }

            return null;
        }


    }
}
