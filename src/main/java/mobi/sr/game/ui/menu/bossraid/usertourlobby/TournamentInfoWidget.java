/*
 * Builds the lobby header for a clan tournament. The left panel holds the region name, the
 * required car class, a countdown or finished notice, and a warning when the garage has no
 * matching car. The right panel holds the best time and the tries count. update stores the
 * tournament and the user's tournament record and forwards them to both panels; the no-argument
 * update repeats this with the stored pair. finishTournament switches the countdown slot to the
 * finished notice without a full update.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;

/**
 * Display tournament info for Lobby Panel
 */

public class TournamentInfoWidget extends Table {

    /**
     * Kept so update() can redraw with the last pair. The user record may be null, which TriesInfo
     * handles with placeholder text.
     */
    private ClanTournament clanTournament;
    private ClanUserTournament clanUserTournament;
    private TourInfo tourInfo;
    private TriesInfo triesInfo;

    public TournamentInfoWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");
        Image background = new Image(atlas.findRegion("tour_info_bg"));
        background.setFillParent(true);
        addActor(background);

        this.pad(7, 0, 23, 0);
        tourInfo = new TourInfo();
        triesInfo = new TriesInfo();

        // The left panel grows into the remaining width. The right panel keeps its fixed 879 width
        // and grows only vertically.
        add(tourInfo).padLeft(87f).grow();
        add(triesInfo).growY();
    }

    public void update(ClanTournament tt, ClanUserTournament also) {
        this.clanUserTournament = also;
        this.clanTournament = tt;

        tourInfo.update(clanTournament);
        triesInfo.update(tt, also);
    }

    /**
     * Requires an earlier update with a tournament, because TourInfo reads it without a null
     * check.
     */
    public void update() {
        update(clanTournament, clanUserTournament);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void finishTournament() {
        tourInfo.finishTournament();
    }

    @Override
    public float getHeight() {
        return 311f;
    }

    /**
     * Tour information panel
     */
    private static class TourInfo extends Table {

        private ClanTournament clanTournament;
        private TimeLeftWidget timeLeftWidget;
        private CarClassWidget carClassWidget;
        private AdaptiveLabel regionName;
        /**
         * Cell in the right-hand row whose actor switches between the countdown and finishLabel.
         */
        private Cell progressCell;
        private AdaptiveLabel finishLabel;
        private AdaptiveLabel noSuitableCarLabel;

        public TourInfo() {
            timeLeftWidget = new TimeLeftWidget();
            carClassWidget = new CarClassWidget();

            regionName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("d7eefc"), 50);

            finishLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("f9df94"), 38);

            noSuitableCarLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_NO_SUITABLE_CAR").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 25);
            // A red rounded background marks the warning; update toggles whether it is visible.
            noSuitableCarLabel.getStyle().background = new RoundedColorDrawable(Color.RED);
            Table rightTable = new Table();
            rightTable.add(carClassWidget).bottom().padRight(34f);
            // Keeping the cell rather than the widget lets update and finishTournament replace its
            // content in place.
            progressCell = rightTable.add(timeLeftWidget).bottom();

            add(regionName).expandX().padBottom(1).padTop(33).left().row();
            add(rightTable).expandX().left().row();
            add(noSuitableCarLabel).expandX().padBottom(1).padTop(1).left().row();
        }

        /**
         * The tournament is stored first because hasSuitableCar reads it. The countdown is
         * refreshed even when the finished notice is shown, so it holds current data if a later
         * update puts it back.
         */
        public void update(ClanTournament clanTournament) {
            this.clanTournament = clanTournament;
            int regionId = clanTournament.getBaseTournament().getRegionId();
            // The region caption comes from a key built from the id; for example, region 3 reads
            // L_REGION_NAME_3.
            regionName.setText(SRGame.getInstance().getString("L_REGION_NAME_" + regionId).toUpperCase());
            finishLabel.setText(SRGame.getInstance().getString("L_TOURNAMENT_IS_FINISHED").toUpperCase());

            noSuitableCarLabel.setVisible(!hasSuitableCar());

            carClassWidget.update(clanTournament.getCarClass(), clanTournament.getSubClass(), false);
            timeLeftWidget.update(clanTournament);

            if (clanTournament.isRunning()) {
                progressCell.setActor(timeLeftWidget);
            } else {
                progressCell.setActor(finishLabel);
            }
        }

        /**
         * Only switches the slot. The next update with a running tournament restores the
         * countdown.
         */
        public void finishTournament() {
            progressCell.setActor(finishLabel);
        }

        /**
         * Checks each car in the user's garage and returns true on the first whose safety cage
         * name equals the tournament car class and whose sub-class equals the tournament
         * sub-class. An empty garage gives false. Both values must match, so a car of the right
         * class but another sub-class does not count.
         */
        public boolean hasSuitableCar() {
            String tourCarClass = clanTournament.getCarClass();
            SubClass tourSubClass = clanTournament.getSubClass();

            for (UserCar car : SRGame.getInstance().getUser().getGarage().getCars().values()) {
                String userCarClass = car.getSafetyCageName();
                SubClass userSubClass = car.getSubClass();

                if (tourCarClass.equals(userCarClass) && tourSubClass.equals(userSubClass)) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Rect from two elements  (best time, tries)
     */
    private static class TriesInfo extends Table implements HelpTarget {

        /**
         * Shared size for the two value labels drawn in the Micra bold font.
         */
        private final float micraFontSize = 35f;
        private ClanTournament clanTournament;
        private ClanUserTournament clanUserTournament;

        private Image bg;
        private Table tTime, tTries, helpTime, helpTries;
        private AdaptiveLabel bestTimeLabel, triesLabel, time, tries;

        /**
         * Transparent fill images behind each column. getHelpConfig matches them as targets along
         * with the labels, so the column area around the text resolves to its help entry too.
         */
        Image bgTime;
        Image bgTries;

        public TriesInfo() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");
            bg = new Image(atlas.findRegion("tries_bg"));
            bg.setFillParent(true);
            addActor(bg);

            tTime = new Table();
            tTries = new Table();
            helpTime = new Table();
            helpTries = new Table();

            bgTime = new Image(new RoundedColorDrawable(Color.BLUE));
            bgTime.setFillParent(true);
            // Alpha 0 keeps the colour invisible while the image still covers the column.
            bgTime.setAlpha(0f);
            helpTime.addActor(bgTime);

            bgTries = new Image(new RoundedColorDrawable(Color.RED));
            bgTries.setFillParent(true);

            helpTries.addActor(bgTries);
            bgTries.setAlpha(0f);

            bestTimeLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_TOURNAMENT_BEST_TIME").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("e0c582"), 40f);

            triesLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_TOURNAMENT_TRIES").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("e0c582"), 40f);

            time = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), Color.WHITE, micraFontSize);
            tries = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), Color.WHITE, micraFontSize);

            tTime.add(bestTimeLabel).row();
            tTime.add(time).padTop(20).expandX().center().row();
            helpTime.add(tTime).expand();

            tTries.add(triesLabel).row();
            tTries.add(tries).padTop(20).expandX().center().row();
            helpTries.add(tTries).expand();

            add(helpTime).grow();
            add(helpTries).grow();
        }

        public void update(ClanTournament clanTournament, ClanUserTournament clanUserTournament) {
            this.clanUserTournament = clanUserTournament;
            this.clanTournament = clanTournament;
            // A null user record shows a placeholder time, and the tries count shows the
            // tournament's default maximum attempts. Otherwise the score is formatted as minutes,
            // seconds and milliseconds, and the attempt count is shown.
            String bestTimeText = clanUserTournament == null ? "-- : --" : SRUtils.formatTimeMinSecMilsec(clanUserTournament.getScore());
            String triesText = clanUserTournament == null ? clanTournament.getBaseTournament().getDefaultMaxAttempts() + "" :
                    String.format("%d", clanUserTournament.getAttempts());
            time.setText(bestTimeText);
            tries.setText(triesText);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * Resolves help per column. The tries background, caption or value each anchor the tries
         * entry on the caption with no delay. The time background, caption or value do the same
         * for best time. Any other actor gets null.
         */
        @Override
        public HelpConfig getHelpConfig(Actor target) {
            if (target == bgTries || target == triesLabel || target == tries) {
                return HelpConfig.from(triesLabel, "clan_tournament_tries").delay(0f);
            }

            if (target == bgTime || target == bestTimeLabel || target == time) {
                return HelpConfig.from(bestTimeLabel, "clan_tournament_time").delay(0f);
            }
            return null;
        }

        /**
         * Fixed width, also reported as preferred width, so the parent sizes this panel to 879
         * whatever its content.
         */
        @Override
        public float getWidth() {
            return 879;
        }
    }
}
