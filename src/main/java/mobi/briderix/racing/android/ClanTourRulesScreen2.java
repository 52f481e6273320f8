package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

/**
 * Loading screen of the clan regions map (RegionSelectScreen). After a clan tournament race or a
 * boss race it reopens the lobby of that event, with the map scrolled back to where it was.
 */
public class ClanTourRulesScreen2 extends BaseScreen {

    public RegionSelectScreen regionsStage;
    /**
     * Screen the back button of the map opens; without one the stage opens the map screen.
     */
    public BaseScreen backScreen;
    public ClanUserTournament pendingTournament;
    public ClanBossRaidInstance pendingBoss;
    /**
     * Read only when a tournament or a boss raid is set.
     */
    public Vector2 startScrollPosition;

    public ClanTourRulesScreen2(GameApp game) {
        super(game);
        queueAsset(AssetService.describe("atlas/Map.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/MapDay.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Clan.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/MapRegions.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/UpgradeIcons.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/click1.mp3", VolumeSoundWrapper.class));
        TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
        textureParameter.magFilter = Texture.TextureFilter.Linear;
        textureParameter.minFilter = Texture.TextureFilter.Linear;
        queueAsset(AssetService.describeWith("images/map/cloud_noise.png", Texture.class, textureParameter));
    }

    public ClanTourRulesScreen2(GameApp game, BaseScreen backScreen) {
        this(game);
        this.backScreen = backScreen;
    }

    @Override
    public void setup() {
    }

    /**
     * A tournament wins over a boss raid. Each start state is cleared after use, so a second init
     * opens the plain map.
     */
    @Override
    public void init() {
        super.init();
        regionsStage = new RegionSelectScreen(this);
        if (backScreen != null) {
            regionsStage.setRegion(backScreen);
        }
        if (pendingTournament != null) {
            regionsStage.setPendingTournament(TournamentLobby.class, pendingTournament);
            regionsStage.setPanelPosition(startScrollPosition);
            pendingTournament = null;
        } else if (pendingBoss != null) {
            regionsStage.setPendingBoss(BossRaidPanel2.class, pendingBoss);
            regionsStage.setPanelPosition(startScrollPosition);
            pendingBoss = null;
        }
    }

    @Override
    public BaseScreen2 currentStage() {
        return regionsStage;
    }

    /**
     * Run after a clan tournament race: opens the regions map on that tournament's lobby.
     */
    public static class TournamentRaceReturn extends GameResourceLoader {
        public final ClanUserTournament tournament;
        public final Vector2 scrollPosition;

        public TournamentRaceReturn(GameApp game, ClanUserTournament tournament, Vector2 scrollPosition) {
            super(game);
            this.tournament = tournament;
            this.scrollPosition = scrollPosition;
        }

        @Override
        public void load() {
            ClanTourRulesScreen2 screen = new ClanTourRulesScreen2(getGame());
            screen.pendingTournament = tournament;
            screen.startScrollPosition = scrollPosition;
            getGame().showScreen(screen);
        }
    }

    /**
     * Run after a boss race: opens the regions map on that boss raid.
     */
    public static class BossRaceReturn extends GameResourceLoader {
        public final ClanBossRaidInstance bossRaid;
        public final Vector2 scrollPosition;

        public BossRaceReturn(GameApp game, ClanBossRaidInstance bossRaid, Vector2 scrollPosition) {
            super(game);
            this.bossRaid = bossRaid;
            this.scrollPosition = scrollPosition;
        }

        @Override
        public void load() {
            ClanTourRulesScreen2 screen = new ClanTourRulesScreen2(getGame());
            screen.pendingBoss = bossRaid;
            screen.startScrollPosition = scrollPosition;
            getGame().showScreen(screen);
        }
    }
}
