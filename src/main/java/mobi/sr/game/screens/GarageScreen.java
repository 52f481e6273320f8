/*
 * Main garage screen. The constructor resolves the time of day with any holiday override, then
 * queues the ground textures, the holiday atlas and the garage atlases, images and sounds. init
 * creates the stage from that time of day and passes on a pending chat-menu flag. The flag must be
 * set through setShowChatMenu before init to have any effect. Of the two nested commands, one
 * loads a plain garage and the other loads a garage that opens its chat menu.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GarageStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class GarageScreen extends SRScreenBase {
    private GarageStage stage;
    /**
     * Defaults to false. Set through setShowChatMenu and copied onto the stage in init.
     */
    private boolean isShowChatMenu = false;
    private TimesOfDay timesOfDay;

    /**
     * Конструктор
     */
    public GarageScreen(SRGame game) {
        super(game);
        SRGame.getInstance().getAdsManager();
        this.timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

        // Nearest filtering for both directions; the same parameters apply to every ground texture
        // in the loop below.
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        params.minFilter = Texture.TextureFilter.Nearest;
        params.magFilter = Texture.TextureFilter.Nearest;

        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();

        // Must come before the loop, because the ground texture names depend on the resolved time
        // of day.
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        for (String name : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(name, Texture.class, params));
        }

        // The holiday atlas path is "atlas/" + the event atlas name + ".pack". It is skipped when
        // the event is NONE.
        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + event.getEventAtlas() + ".pack", TextureAtlas.class));
        }
        // Beyond what the first-start screen loads, this screen also queues the effects, garage,
        // quest, electronics, online, shop and loot-box atlases.
        addRequiredAsset(Resource.newAsset("atlas/GarageEffects.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset("atlas/Garage.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Quest.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Electronics.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("images/engine_bg.jpg", Texture.class));
        addRequiredAsset(Resource.newAsset("atlas/Online.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Shop.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/LootBox.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_ENGINE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.SELECT_TUNE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.READ_MAIL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.QUEST_FINISH, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.MUFFLED_BUMP, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.CHAT_BUTTON_CLICK, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.CHAT_BUTTONS_PANEL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_SUCCESS, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_FAIL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.QUEST_COMPLETE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.DAILY_QUEST_COMPLETE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.MAIL_AWARD_SOUND, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        // The stage receives the time of day settled in the constructor, so it matches the ground
        // textures already queued.
        this.stage = new GarageStage(this, timesOfDay);
        // The pending flag is copied onto the new stage. Calling setShowChatMenu after init no
        // longer reaches the stage.
        stage.isShowChatMenuOnLoad = isShowChatMenu;
        Statistics.garageScreen();
    }

    /**
     * Has effect only when called before init, as LoadGarageScreenCommandWithChat does.
     */
    public void setShowChatMenu(boolean isShowChatMenu) {
        this.isShowChatMenu = isShowChatMenu;
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    /**
     * Builds a new garage screen, sets the chat flag to true before handing it over for loading,
     * then loads it.
     */
    public static class LoadGarageScreenCommandWithChat extends LoadScreenCommand {
        public LoadGarageScreenCommandWithChat(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            GarageScreen garageScreen = new GarageScreen(getGame());
            garageScreen.setShowChatMenu(true);
            SRGame.getInstance().loadScreen(garageScreen);
        }
    }

    /**
     * Loads a new garage screen with the chat flag left at its default of false.
     */
    public static class LoadGarageScreenCommand extends LoadScreenCommand {
        public LoadGarageScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
        }
    }
}
