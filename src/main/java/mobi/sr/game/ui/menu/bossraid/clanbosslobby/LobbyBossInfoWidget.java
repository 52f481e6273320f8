/*
 * Builds the clan boss lobby's info panel: a background image, a left column with the boss name,
 * car class and HP bar, and a right-hand panel with the boss's level and time limit. The
 * constructor only lays out empty widgets. setBossInfo must then be called with a raid instance to
 * fill them. That call also scans the player's garage to show or hide a red warning when no car
 * qualifies. The panel's height and the side panel's width are fixed by overriding the size
 * getters, so layout uses those constants rather than measured content.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.game.ui.menu.bossraid.BossHPBar;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.CarClassWidget;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossInfo;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

public class LobbyBossInfoWidget extends Table {

    private AdaptiveLabel noSuitableCarLabel;
    private AdaptiveLabel bossNameLabel;
    private BossHPBar bossHPBar;
    private BossHptWidget bossHptWidget;
    private CarClassWidget carClassWidget;

    /**
     * Both are set by setBossInfo and stay null until it is first called.
     */
    private ClanBossRaidInstance bossInstance;
    private ClanBossInfo bossInfo;

    /**
     * Конструктор
     */
    public LobbyBossInfoWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");
        Image bg = new Image(atlas.findRegion("tour_info_bg"));
        // The background is added as a plain actor, not a cell, so it fills the whole table behind
        // the rows without taking any layout space.
        bg.setFillParent(true);
        addActor(bg);

        pad(7, 0, 23, 0);

        noSuitableCarLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_NO_SUITABLE_CAR").toUpperCase(), SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 20f);
        noSuitableCarLabel.getStyle().background = new RoundedColorDrawable(Color.RED);
        bossNameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d8effd"), 50);
        bossHPBar = BossHPBar.newInstanceForLobby();
        bossHptWidget = new BossHptWidget();
        carClassWidget = new CarClassWidget();
        carClassWidget.setToolTipId("boss_raid_car_class");

        Table columnLeft = new Table();
        columnLeft.pad(15, 87, 26, 87);
        // Row one holds the boss name across both columns. Row two pairs the car class with the HP
        // bar, and row three holds the warning across both columns.
        columnLeft.add(bossNameLabel).expandX().padTop(50).left().colspan(2).row();
        columnLeft.add(carClassWidget).padRight(20).padBottom(10).bottom();
        // Calling left() after right() leaves the bar left-aligned, because each horizontal
        // alignment call replaces the side set before it.
        columnLeft.add(bossHPBar).expand().right().left().padTop(15).padBottom(10).row();
        columnLeft.add(noSuitableCarLabel).expandX().left().colspan(2).row();

        // The left column takes all remaining width, while the side panel grows only vertically;
        // its width comes from its fixed preferred width of 556.
        add(columnLeft).grow();
        add(bossHptWidget).growY();

    }

    /**
     * bossInstance must be non-null because it is dereferenced at once. withAnim picks the
     * animated or the immediate HP update, and both receive the instance's current hit points and
     * the boss info's hits.
     */
    public void setBossInfo(ClanBossRaidInstance bossInstance, boolean withAnim) {
        this.bossInstance = bossInstance;
        this.bossInfo = bossInstance.getBossInfo();

        bossNameLabel.setText(bossInfo.getEnemyName());
        if (withAnim) {
            bossHPBar.setBossHpAnim(bossInstance.getHitPoints(), bossInstance.getBossInfo().getHits());
        } else {
            bossHPBar.setBossHp(bossInstance.getHitPoints(), bossInstance.getBossInfo().getHits());
        }
        bossHptWidget.setBossHpt(bossInfo.getEnemyLevel());
        bossHptWidget.setBossTime(bossInfo.getTimeLimit());

        // The boss's car class is always shown at the STOCK subclass.
        carClassWidget.update(bossInstance.getBossInfo().getCarClass(),
                SubClass.STOCK, true);

        // The warning is visible only when hasSuitableCar finds no qualifying car.
        noSuitableCarLabel.setVisible(!hasSuitableCar());
    }

    /**
     * Returns true at the first garage car whose isAllowedNoTuning is true. An empty garage gives
     * false.
     */
    public boolean hasSuitableCar() {
        for (UserCar car : SRGame.getInstance().getUser().getGarage().getCars().values()) {
            if (car.isAllowedNoTuning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Always reports 311, so setHeight calls do not change what layout reads through
     * getPrefHeight.
     */
    @Override
    public float getHeight() {
        return 311f;
    }

    /**********************************************************************************************
     * BossPropWidget
     **********************************************************************************************/
    private static class BossPropWidget extends Table implements HelpTarget {

        private AdaptiveLabel valueLabel;
        private AdaptiveLabel unitsLabel;

        /**
         * The help topic id passed to HelpConfig when this widget is a help target.
         */
        private String topicId;

        private BossPropWidget(String topicId) {
            Image bg = new Image(new RoundedColorDrawable(Color.WHITE));
            // With alpha 0 the white background fills the widget but draws nothing visible.
            bg.setAlpha(0f);
            bg.setFillParent(true);
            addActor(bg);

            this.valueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontMicraBold(), Color.WHITE, 35);
            this.unitsLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("dfc181"), 40);

            // uniformY gives the value and unit cells the same height, and bottom() lines both
            // labels up along their lower edge.
            add(valueLabel).bottom().padRight(5).uniformY();
            add(unitsLabel).bottom().padLeft(5).uniformY();

            this.topicId = topicId;
        }

        public void setValue(int value) {
            valueLabel.setText(value + "");
        }

        /**
         * Float values go through SRUtils.formatFloat3, whereas the int overload prints the plain
         * number.
         */
        public void setValue(float value) {
            valueLabel.setText(SRUtils.formatFloat3(value));
        }

        public void setUnits(String text) {
            unitsLabel.setText(text);
        }

        @Override
        public HelpConfig getHelpConfig(Actor actor) {
            // The help popup is configured with zero delay.
            return HelpConfig.from(this, topicId).delay(0f);
        }
    }

    /**
     * Stacks two property widgets, boss level and time limit, with a 3-pixel divider line between
     * them.
     */
    private static class BossHptWidget extends Table {

        private Image bg;
        private BossPropWidget bossHpt;
        private BossPropWidget bossTime;


        public BossHptWidget() {
            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Map");

            bg = new Image(atlas.findRegion("boss_lobby_tries_bg"));
            bg.setFillParent(true);
            addActor(bg);

            bossHpt = new BossPropWidget("boss_raid_hpt");
            bossTime = new BossPropWidget("boss_raid_time");

            bossHpt.setUnits(SRGame.getInstance().getString("L_PROPERTY_UNIT_HP"));
            bossTime.setUnits(SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC"));

            add(bossHpt).grow().center().row();
            Image horizontalLine = new Image(new RoundedColorDrawable(Color.valueOf("545f73")));
            add(horizontalLine).growX().height(3).row();
            add(bossTime).grow().center().row();
        }

        public void setBossHpt(float value) {
            // Math.round on a float returns an int, for example 12.5 becomes 13, so the int
            // overload is chosen and no decimals appear.
            int hpt = Math.round(value);
            bossHpt.setValue(hpt);
        }

        public void setBossTime(float time) {
            bossTime.setValue(time);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            // Always 556, which getPrefWidth relies on for the side panel's column width.
            return 556f;
        }
    }
}
