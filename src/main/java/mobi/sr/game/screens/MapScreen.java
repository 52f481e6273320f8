/*
 * Map screen that also opens the clan garage, the tournament lobby and the boss-raid lobby. The
 * constructor queues the map, clan, region, icon and loot-box atlases, a click sound, and a day or
 * night set of clan layer textures. init builds the stage and chooses an opening menu from the
 * state set beforehand. The four nested commands each create a new MapScreen and configure it
 * through its setters before loading it. Each chosen start option is cleared once it is used.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.stages.MapStage;
import mobi.sr.game.ui.menu.bossraid.clanbosslobby.ClanBossLobbyMenu;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.TournamentLobbyMenu;
import mobi.sr.game.ui.menu.clan.ClanGarageMenu;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.world.TimesOfDay;

public class MapScreen extends SRScreenBase {
    private MapStage stage;
    /**
     * Set by LoadClanGarageScreenCommand. It takes priority over the tournament and boss-raid
     * options in init.
     */
    private boolean clanGarage = false;
    /**
     * Passed to the stage only together with the tournament or boss-raid menu; the clan-garage
     * branch does not use it.
     */
    private Vector2 startScrollPosition;
    /**
     * Set through setLoadingClanBossRaidInstance. It is used only when clanGarage is false and no
     * tournament is set.
     */
    private ClanBossRaidInstance clanBossRaidInstance;
    private ClanUserTournament clanUserTournament;
    private TimesOfDay timesOfDay;

    /**
     * Конструктор
     *
     * @param game - игра
     */
    public MapScreen(SRGame game) {
        super(game);

        addRequiredAsset(Resource.newAsset("atlas/Map.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/MapDay.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset("atlas/Clan.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/MapRegions.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/UpgradeIcons.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/LootBox.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset(SRSounds.MAP_BUTTON_CLICK, SRSound.class));

        // Linear filtering smooths the clan layer, garage and cloud textures. One parameter object
        // is shared by all of them.
        TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
        textureParameter.minFilter = Texture.TextureFilter.Linear;
        textureParameter.magFilter = Texture.TextureFilter.Linear;

        // There is no holiday override here, unlike the garage screens. The raw world value both
        // picks the texture set and goes to the stage.
        timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

        // Only NIGHT selects the night set; any other time of day falls through to the day set.
        // For example, NIGHT queues night_layer_1 to night_layer_3 plus night_sky, and every other
        // value queues the day_ files with the same suffixes.
        if (timesOfDay == TimesOfDay.NIGHT) {
            addRequiredAsset(Resource.newAsset("images/clan/night_layer_1.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/night_layer_2.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/night_layer_3.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/night_sky.png", Texture.class, textureParameter));
        } else {
            addRequiredAsset(Resource.newAsset("images/clan/day_layer_1.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/day_layer_2.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/day_layer_3.png", Texture.class, textureParameter));
            addRequiredAsset(Resource.newAsset("images/clan/day_sky.png", Texture.class, textureParameter));
        }

        addRequiredAsset(Resource.newAsset("images/clan/garage_center.png", Texture.class, textureParameter));
        addRequiredAsset(Resource.newAsset("images/clan/garage_bg.png", Texture.class, textureParameter));

        addRequiredAsset(Resource.newAsset("images/map/cloud_noise.png", Texture.class, textureParameter));
    }

    @Override
    public void init() {
        super.init();
        this.stage = new MapStage(this, timesOfDay);

        // Checks run in priority order: clan garage, then tournament, then boss raid. If several
        // are set, only the first one applies. If none is set, no start menu is given to the
        // stage.
        if (clanGarage) {
            stage.setStartMenu(ClanGarageMenu.class);
            // Each option is reset after use, so a later init on the same screen skips this
            // branch.
            clanGarage = false;
        } else if (clanUserTournament != null) {
            stage.setStartMenu(TournamentLobbyMenu.class, clanUserTournament);
            // Whatever scroll position was set, possibly null, is forwarded unchanged.
            stage.setStartScrollPosition(startScrollPosition);
            clanUserTournament = null;
        } else if (clanBossRaidInstance != null) {
            stage.setStartMenu(ClanBossLobbyMenu.class, clanBossRaidInstance);
            stage.setStartScrollPosition(startScrollPosition);
            clanBossRaidInstance = null;
        }
    }

    @Override
    public GameStage getStage() {
        return stage;
    }

    public void setClanGarage(boolean clanGarage) {
        this.clanGarage = clanGarage;
    }

    public void setLoadingClanUserTournament(ClanUserTournament clanUserTournament) {
        this.clanUserTournament = clanUserTournament;
    }

    public void setLoadingClanBossRaidInstance(ClanBossRaidInstance clanBossRaidInstance) {
        this.clanBossRaidInstance = clanBossRaidInstance;
    }

    public void setStartScrollPosition(Vector2 startScrollPosition) {
        this.startScrollPosition = startScrollPosition;
    }

    /**
     * Carries a tournament and a scroll position. load copies both onto a new MapScreen before it
     * is loaded, so init opens the tournament lobby at that position.
     */
    public static class LobbyTournamentCommand extends LoadScreenCommand {
        private ClanUserTournament clanUserTournament;
        private Vector2 scrollPosition;

        public LobbyTournamentCommand(SRGame game, ClanUserTournament clanUserTournament, Vector2 scrollPosition) {
            super(game);
            this.clanUserTournament = clanUserTournament;
            this.scrollPosition = scrollPosition;
        }

        @Override
        public void load() {
            MapScreen mapScreen = new MapScreen(getGame());
            mapScreen.setLoadingClanUserTournament(clanUserTournament);
            mapScreen.setStartScrollPosition(scrollPosition);
            SRGame.getInstance().loadScreen(mapScreen);
        }
    }

    /**
     * Works like LobbyTournamentCommand, but sets a boss-raid instance, so init opens the clan
     * boss lobby menu.
     */
    public static class LobbyBossRaceCommand extends LoadScreenCommand {
        private ClanBossRaidInstance bossRaidInstance;
        private Vector2 scrollPosition;

        public LobbyBossRaceCommand(SRGame game, ClanBossRaidInstance bossRaidInstance, Vector2 scrollPosition) {
            super(game);
            this.bossRaidInstance = bossRaidInstance;
            this.scrollPosition = scrollPosition;
        }

        @Override
        public void load() {
            MapScreen mapScreen = new MapScreen(getGame());
            mapScreen.setLoadingClanBossRaidInstance(bossRaidInstance);
            mapScreen.setStartScrollPosition(scrollPosition);
            SRGame.getInstance().loadScreen(mapScreen);
        }
    }

    /**
     * Loads a MapScreen with no start option set, so init gives the stage no start menu.
     */
    public static class LoadMapScreenCommand extends LoadScreenCommand {
        public LoadMapScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            SRGame.getInstance().loadScreen(new MapScreen(getGame()));
        }
    }

    /**
     * Sets the clan-garage flag before loading, so init opens ClanGarageMenu ahead of any other
     * start option.
     */
    public static class LoadClanGarageScreenCommand extends LoadScreenCommand {
        public LoadClanGarageScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            MapScreen mapScreen = new MapScreen(getGame());
            mapScreen.setClanGarage(true);
            SRGame.getInstance().loadScreen(mapScreen);
        }
    }
}
