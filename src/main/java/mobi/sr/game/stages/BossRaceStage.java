/*
 * Runs a race of type BOSS against a clan boss instance. The constructor copies the boss's current
 * and maximum hit points and sets the race control's timer, health and name. When the race payload
 * arrives it updates the instance's health, fills in the result widget and installs a listener
 * that animates the boss health bar from the pre-race value down by the damage dealt.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.screens.LoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.menu.bossraid.raceresult.BossRaceResultWidget;
import mobi.sr.game.ui.race.control.RaceControl;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;

import net.engio.mbassy.listener.Handler;

public class BossRaceStage extends RaceStage {

    /**
     * Hit points captured at construction; processPayload does not change this field, so the bar
     * animation starts from the pre-race value.
     */
    private int bossHp = 0;
    private int bossHpMax = 1;
    private ClanBossRaidInstance bossInstance;

    public BossRaceStage(SRScreenBase parent, TrackGroundInfo trackGroundInfo,
                         UserCar userCar, byte[] raceSetup, StatisticContainer statistics,
                         Enemy enemy, byte[] seed, LoadScreenCommand next,
                         boolean backgroundMusic, ClanBossRaidInstance bossInstance, StartParams startParams) {
        super(parent, RaceType.BOSS, trackGroundInfo, userCar, raceSetup, statistics,
                enemy, seed, next, backgroundMusic, startParams);
        this.bossInstance = bossInstance;
        this.bossHp = bossInstance.getHitPoints();
        this.bossHpMax = bossInstance.getBossInfo().getHits();
        control.setBossTime(bossInstance.getBossInfo().getTimeLimit());
        control.setBossHP(bossInstance.getHitPoints(), bossInstance.getBossInfo().getHits());
        control.setBossName(bossInstance.getBossInfo().getEnemyName());
    }

    @Override
    protected void processPayload(Pack payload) throws GameException {
        // The payload carries the damage first and the boss's remaining hit points second, so the
        // reads must stay in this order.
        int dmg = payload.readInt();
        int hp = payload.readInt();
        bossInstance.setHitPoints(hp);
        BossRaceResultWidget bossRaceResultWidget = control.getBossRaceResultWidget();
        bossRaceResultWidget.getRaceRedWidget().setValue(dmg);
        bossRaceResultWidget.setBossInfo(bossInstance);

        if (bossInstance.getHitPoints() <= 0) {
            // Zero or negative remaining hit points mark the boss as defeated in the widget.
            bossRaceResultWidget.setShowDefeated(true);
        }

        final int damage = dmg;
        bossRaceResultWidget.setListener((bar, handler) -> {
            bar.setBossHp(bossHp, bossHpMax);
            // Example: with 500 hit points before the race, 120 damage and a maximum of 1000, the
            // bar is set to 500 and setBossHpAnim receives 380; 600 damage would clamp that value
            // to 0.
            int startVal = MathUtils.clamp(bossHp - damage, 0, bossHpMax);
            bar.setBossHpAnim(startVal, bossHpMax, handler);
        });
    }

    @Override
    protected void retry() {
        super.retry();
    }

    @Override
    protected void setRaceAward(RaceAward raceAward) {
        super.setRaceAward(raceAward);
    }

    /**
     * @return информация о боссе
     */
    public ClanBossRaidInstance getBossInstance() {
        return bossInstance;
    }

    @Handler
    public void onGoClanUserTourLobbyEvent(RaceControl.GoBossRaceLobbyEvent event) {
        // Leaving for the boss lobby just runs the stage's next load command.
        next.load();
    }
}
