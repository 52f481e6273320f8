/*
 * Race screen for a clan boss raid: it passes the race setup from CreateRaceResult to RaceScreen
 * with the BOSS race type, queues the boss-defeated sound with the other assets to load, and keeps
 * the raid instance so buildStage can give it to a BossRaceStage.
 */
package mobi.sr.game.screens;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.BossRaceStage;
import mobi.sr.game.stages.RaceStage;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.Enemy;

public class BossRaceScreen extends RaceScreen {

    private ClanBossRaidInstance bossInstance;

    public BossRaceScreen(SRGame game, CreateRaceResult raceInitResult,
                          Enemy enemy, byte[] ghost, LoadScreenCommand prev,
                          ClanBossRaidInstance bossInstance) {
        super(game, RaceType.BOSS,
                raceInitResult, raceInitResult.getUserCar(),
                raceInitResult.getUserSig(), enemy, ghost, prev);

        addRequiredAsset(Resource.newAsset(SRSounds.BOSS_DEFEATED_SOUND, SRSound.class));
        this.bossInstance = bossInstance;
    }

    @Override
    protected RaceStage buildStage() {
        // The write flag is fixed to false here, whereas the clan tournament screen passes
        // needToWrite.
        return new BossRaceStage(this, trackGroundInfo, userCar, userSig,
                statisticContainer, enemy, enemySig, next, false, bossInstance,
                result.getParams());
    }

    public ClanBossRaidInstance getBossInstance() {
        return bossInstance;
    }
}
