/*
 * Race stage for a boss raid that seeds the boss HP and rank from the raid instance and shows the
 * boss name, HP, rank and limit on the HUD. After a race it reads the server's result packet,
 * updates the raid HP and animates the boss health bar. bossHp keeps the HP from before the race
 * so the bar can fall from it, and sendRaceResult refreshes it from the raid. Raid events for the
 * same boss id reload the instance, and a reset event opens the map loading screen.
 */
package mobi.briderix.racing.android;

import java.util.List;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class BossRaceStage extends RaceStage {
    public int bossHp = 0;
    public int bossRank = 1;
    public ClanBossRaidInstance raidInstance;

    public BossRaceStage(final BaseScreen baseScreen, final TrackInfo trackInfo, final UserCar userCar, final byte[] array, final RaceStatistics raceStatistics, final Enemy enemy, final byte[] array2, final GameResourceLoader gameResourceLoader, final boolean b, final ClanBossRaidInstance raidInstance, final RaceStartParams raceStartParams) {
        super(baseScreen, RaceType2.BOSS, trackInfo, userCar, array, raceStatistics, enemy, array2, gameResourceLoader, b, raceStartParams);
        super.setTitle("BossRaceStage");
        this.raidInstance = raidInstance;
        this.bossHp = raidInstance.getHp();
        this.bossRank = raidInstance.getBossInfo().getRank();
        super.hud.setTrackName(raidInstance.getBossInfo().getBossName());
        super.hud.setLapSize(raidInstance.getHp(), raidInstance.getBossInfo().getRank());
        super.hud.setProgressRingValue(raidInstance.getBossInfo().getLimit());
    }

    @Override
    public void storeRegistrationStatus(final Packet packet) throws CarIdException {
        // The packet is read in a fixed order: an int later subtracted from bossHp, the raid's new
        // HP, the serialized damager list, then the values sent as boss_tid and
        // end_boss_race_time. The reads must stay in this order to match the data.
        final int int1 = packet.readInt();
        final int int2 = packet.readInt();
        final List<TournamentDamagerInfo> items = DamagerInfoList.parseFrom(packet.readBytes()).getItems();
        final long long1 = packet.readLong();
        final long long2 = packet.readLong();
        final User activeUser = GameApp.getInstance().getActiveUser();
        activeUser.dispatchEvent(new ItemBuilder(ActivityType2.BOSS, activeUser).put("end_boss_race", Boolean.TRUE).put("boss_tid", long1).put("end_boss_race_time", long2));
        this.raidInstance.setHp(int2);
        final BossDefeatedPopup bossPopup = super.hud.getPlayerCar();
        bossPopup.getGlow().setStartFrame(int1);
        bossPopup.setRewards(items);
        bossPopup.setModel(this.raidInstance);
        if (this.raidInstance.isDefeated()) {
            bossPopup.setAlternate(true);
        }
        // The bar starts at the pre-race bossHp, and the listener animates it to bossHp minus the
        // first int, e.g. 500 - 120 = 380. The lambda reads bossHp when it runs, not when it is
        // registered.
        bossPopup.getStar().setHealth(this.bossHp, this.bossRank);
        super.hud.getPlayerCar().setListener((final BossHealthBar personalStarSprite, final Task n) -> personalStarSprite.setHealthAnimated(this.bossHp - int1, this.bossRank, n));
    }

    @Override
    public void setRaceOutcome(final RaceAward raceAward) {
        super.setRaceOutcome(raceAward);
    }

    @Handler
    public void onBossRaidEvent(final ProtoBackedBossRaidEvent protoBackedBossRaidEvent) {
        // Events for any other boss id are ignored, so they cannot overwrite this stage's
        // instance.
        if (this.raidInstance.getBossInfo().getId() != protoBackedBossRaidEvent.getInstance().getBossInfo().getId()) {
            return;
        }
        this.raidInstance.loadProto(protoBackedBossRaidEvent.getInstance().buildProto());
    }

    @Handler
    public void onGoClanUserTourLobbyEvent(final RaceScreen.ResetEvent resetEvent) {
        GameApp.getInstance().showScreen(new MapLoadingScreen(GameApp.getInstance()));
    }

    @Override
    public void sendRaceResult() {
        super.sendRaceResult();
        super.hud.reset();
        this.bossHp = this.raidInstance.getHp();
    }
}
