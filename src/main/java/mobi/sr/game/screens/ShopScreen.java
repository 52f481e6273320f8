/*
 * Sets up the shop screen: the constructor picks the time of day and registers the textures,
 * atlases and sound the shop needs, and init later builds a ShopStage from the stored time of day,
 * shop index and first-start flag. The flag is false unless setFirstStart changes it before init,
 * which FirstShopCommand does before handing the screen to the game.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.ShopStage;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class ShopScreen extends SRScreenBase {

    private ShopStage stage;
    /**
     * Runs after the superclass constructor but before the constructor body, so the constructor
     * can replace the value read from the user's world.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
    private int shopIndex;
    private boolean isFirstStart;

    public ShopScreen(SRGame game) {
        // Defaults to shop index 1.
        this(game, 1);
    }

    public ShopScreen(SRGame game, int shopIndex) {
        super(game);

        // Must come before the ground textures are registered, because the texture list depends on
        // the time of day returned here.
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        HolidayEventFactory.HolidayEvent holidayEvent;
        holidayEvent = HolidayEventFactory.getEvent();

        if (holidayEvent != HolidayEventFactory.HolidayEvent.NONE) {
            // With an event atlas name N the path becomes atlas/N.pack; no atlas is added when the
            // event is NONE.
            addRequiredAsset(Resource.newAsset("atlas/" + holidayEvent.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        for (String str : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(str, Texture.class));
        }

        addRequiredAsset(Resource.newAsset("atlas/Shop.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        this.shopIndex = shopIndex;
        this.isFirstStart = false;
    }

    @Override
    public void init() {
        super.init();
        stage = new ShopStage(this, timesOfDay, shopIndex, isFirstStart);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    public int getShopIndex() {
        return shopIndex;
    }

    public boolean isFirstStart() {
        return isFirstStart;
    }

    public void setFirstStart(boolean isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    /**
     * Команда для загрузки экрана магазина
     */
    public static class FirstShopCommand extends LoadScreenCommand {

        /**
         * @param game игра
         */
        public FirstShopCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            ShopScreen screen = new ShopScreen(getGame());
            // init passes this flag to the stage it builds, so it has to be set before the stage
            // exists.
            screen.setFirstStart(true);
            getGame().loadScreen(screen);
        }
    }

}
