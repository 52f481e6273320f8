/*
 * Handles the server's reply to a boss-raid join. It builds race start parameters from the chosen
 * garage car and the boss's tournament, then asks the game session to start the race, with
 * BossRaceJoinCallback receiving that reply. The fields are package-visible because that join
 * callback reads them later to build the race screen.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class BossRaceCallback extends RequestCallback {

    final byte[] enemySig;
    final long carId;
    final Enemy enemy;
    final ClanBossRaidInstance boss;
    final RegionSelectScreen screen;

    public BossRaceCallback(RegionSelectScreen screen, BaseScreen2 ob, long carId, ClanBossRaidInstance boss, byte[] enemySig, Enemy enemy) {
        super(ob);
        this.screen = screen;
        this.carId = carId;
        this.boss = boss;
        this.enemySig = enemySig;
        this.enemy = enemy;
    }

    @Override
    public void onResponse(Packet packet) {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);

        final RaceStartParams params = new RaceStartParams();
        params.setCarId(carId);
        params.setTournamentId(boss.getBossInfo().getTid());
        RaceType2 type = RaceType2.BOSS;
        params.setType(type);
        params.setUserSig(car.toBytes());
        params.setEnemySig(enemySig);
        params.setRewardMultiple(ProviderFactory5.createWrapper(type).getValue());

        try {
            GameApp.getInstance().getGameSession().startRace(params, new BossRaceJoinCallback(this, screen, params));
        } catch (GameException exc) {
            // If startRace throws, no join callback will run to hide the loading overlay, so it is
            // hidden here before the error is shown.
            stage.hideOverlay();
            screen.showError(exc);
        }
    }
}
