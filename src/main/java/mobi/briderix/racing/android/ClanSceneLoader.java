/*
 * Loading screen for the clan scene. The constructor queues six texture atlases, a sound and four
 * background textures. Night textures are used when the active user's world is in the NIGHT
 * period, and day textures are used for every other period. init then creates ClanScreen2 with
 * that same time of day, optionally sets BattleScreen as its stage class, and passes on the parent
 * screen if one was given. ClanSceneLoaderTask opens this loader with openOnStart set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ClanSceneLoader extends BaseScreen {

    public ClanScreen2 clanScene;
    public BaseScreen parentScreen;

    /**
     * A one-time flag: init reads it and then clears it.
     */
    public boolean openOnStart = false;

    public void setOpenOnStart(boolean openOnStart) {
        this.openOnStart = openOnStart;
    }

    public ClanSceneLoader(GameApp game) {
        super(game);
        queueAsset(AssetService.describe("atlas/Garage.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Clan.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/ClanGarage.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/UIElements.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Map.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("sounds/chat_button.mp3", VolumeSoundWrapper.class));

        // One default parameter object is shared by all four background textures.
        TextureLoader.TextureParameter texParam = new TextureLoader.TextureParameter();
        timeOfDay = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        if (timeOfDay == DayPeriod.NIGHT) {
            queueAsset(AssetService.describeWith("images/clan/night_layer_1.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/night_layer_2.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/night_layer_3.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/night_sky.png", Texture.class, texParam));
        } else {
            queueAsset(AssetService.describeWith("images/clan/day_layer_1.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/day_layer_2.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/day_layer_3.png", Texture.class, texParam));
            queueAsset(AssetService.describeWith("images/clan/day_sky.png", Texture.class, texParam));
        }
    }

    public ClanSceneLoader(GameApp game, BaseScreen parentScreen) {
        this(game);
        this.parentScreen = parentScreen;
    }

    /**
     * Set in the constructor, which runs before init, so the textures queued and the scene created
     * use the same period.
     */
    public DayPeriod timeOfDay;

    @Override
    public void init() {
        super.init();
        clanScene = new ClanScreen2(this, timeOfDay);
        if (openOnStart) {
            clanScene.setStageClass(BattleScreen.class);
            // Cleared so that a later init does not apply the BattleScreen stage class again.
            openOnStart = false;
        }
        // Only the two-argument constructor sets parentScreen; otherwise no clan data is passed to
        // the scene.
        if (parentScreen != null) {
            clanScene.setClanData(parentScreen);
        }
    }

    @Override
    public BaseScreen2 currentStage() {
        return clanScene;
    }

    @Override
    public void setup() {

    }

    public static class ClanSceneLoaderTask extends GameResourceLoader {

        public ClanSceneLoaderTask(GameApp game) {
            super(game);
        }

        @Override
        public void load() {
            ClanSceneLoader clanSceneLoader = new ClanSceneLoader(getGame());
            // This path always opens with the BattleScreen stage class and no parent screen.
            clanSceneLoader.setOpenOnStart(true);
            GameApp.getInstance().showScreen(clanSceneLoader);
        }

    }

}
