/*
 * Queues every asset a race needs before the race stage is built. The constructor registers
 * atlases, siren sounds, the player car's assets, track images and frames, billboard ad images and
 * the current car's sounds. After loading, init builds the RaceStage2 from the stored race data
 * with CipherOptions and seeds it with startTime. currentStage returns that stage, which stays
 * null until init runs.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.logic.ads.AdItem;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class RaceLoadingScreen extends BaseScreen
{
    public final UserCar raceConfig;
    public final RaceType2 raceData;
    public final TrackInfo skinInfo;
    public final GameResourceLoader bonusInfo;
    public final Enemy driverInfo;
    public long startTime;
    public boolean ready;
    public final byte[] key;
    public final byte[] iv;
    public final PlayerCar playerCar;
    public RaceStage2 screen;
    public RaceStatistics layoutInfo;
    public SessionData sourceData;

    public RaceLoadingScreen(GameApp app, RaceType2 mode, SessionData roundData, UserCar config, byte[] key, Enemy info, byte[] iv, GameResourceLoader bonus)
    {
        // sourceData is set after the delegated constructor returns, so a profile reaches
        // createScreen only through this constructor; the other one leaves it null.
        this(app, mode, roundData.getServer(), config, key, roundData.getStatistics(), info, iv, bonus);
        this.sourceData = roundData;
    }

    public RaceLoadingScreen(GameApp app, RaceType2 mode, Track track, UserCar config, byte[] key, RaceStatistics statistics, Enemy driverInfo, byte[] iv, GameResourceLoader bonusInfo)
    {
        super(app);

        AtlasAssetLoader.registerAssets(this);

        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/RaceAnim.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("sounds/siren_music.mp3", MusicWithEffects.class));
        queueAsset(AssetService.describe("sounds/siren.mp3", VolumeSoundWrapper.class));


        this.raceData = mode;

        this.skinInfo = TrackInfo.fromTrack(track);
        this.raceConfig = config;
        this.driverInfo = driverInfo;
        this.bonusInfo = bonusInfo;

        // This -1 is the seed that init passes on, unless startTime is changed from outside first.
        startTime = -1;

        this.key = key;
        this.iv = iv;
        this.layoutInfo = statistics;
        RaceAssetFactory assetFactory = Factories.createRaceAssetFactory(GameApp.getInstance().getActiveUser());
        // The car is built now so that its asset list can be queued below.
        this.playerCar = assetFactory.create(this.raceConfig, GameApp.getInstance().getSettings().isFlipPedals(), false, this.raceData);

        Array<AssetDescriptor<?>> assets = AssetPreloader.collectAssets(playerCar);

        for(AssetDescriptor desc : assets)
        {
            queueAsset(desc);
        }

        // Linear min and mag filtering applies to every texture queued from here on.
        TextureLoader.TextureParameter tParam = new TextureLoader.TextureParameter();
        tParam.minFilter = tParam.magFilter = Texture.TextureFilter.Linear;

        if(this.skinInfo.hasImage())
        {
            queueAsset(AssetService.describeWith(this.skinInfo.getImagePath(), Texture.class, tParam));

            // Loose ground adds a second track image, but only when the track has an image at all.
            if(track.getGroundType().isLoose())
            {
                queueAsset(AssetService.describeWith(this.skinInfo.getAltImagePath(), Texture.class, tParam));
            }
        }

        for(int i = 0, l = this.skinInfo.getFrameCount(); i < l; ++i)
        {
            queueAsset(AssetService.describeWith(this.skinInfo.getFrame(i).getPath(), Texture.class, tParam));
        }

        {
            AdCache manager = GameApp.getInstance().getDataCache();

            int total = track.getBillboards();

            // Billboards go first to up to 2 premium ads, then up to 1 localized ad, then common
            // ads for the rest. With 5 billboards and 1 premium ad returned, 1 localized and 3
            // common ads are requested. Null entries are skipped.
            ArrayList<AdItem> premiumAds = manager.fillPremiumAds(Math.min(2, total));
            ArrayList<AdItem> localizedAds = manager.fillLocalizedAds(Math.min(1, total - premiumAds.size()));
            ArrayList<AdItem> standardAds = manager.fillCommonAds(total - premiumAds.size() - localizedAds.size());

            for(AdItem premium : premiumAds)
            {
                if(premium == null)
                {
                    continue;
                }

                queueAsset(AssetService.describeWith(premium.getImage(), Texture.class, tParam));
            }

            for(AdItem localized : localizedAds)
            {
                if(localized == null)
                {
                    continue;
                }

                queueAsset(AssetService.describeWith(localized.getImage(), Texture.class, tParam));
            }

            for(AdItem common : standardAds)
            {
                if(common == null)
                {
                    continue;
                }

                queueAsset(AssetService.describeWith(common.getImage(), Texture.class, tParam));
            }
        }

        // Sounds come from the active user's current garage car, not from raceConfig.
        Array<String> paths = CarSoundEffects.buildSoundPathsFor(app.getActiveUser().getGarage().getCurrentCar());

        for(String snd : paths)
        {
            queueAsset(AssetService.describe(snd, VolumeSoundWrapper.class));
        }
    }

    @Override
    public void setup()
    {
        getStage().setValue(PhysicsConstants.SHORT_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage()
    {
        return screen;
    }

    public RaceStage2 createScreen()
    {
        // Encryption is on only when driverInfo is null; streaming follows the track's flip flag,
        // and padding follows ready.
        CipherOptions crd = new CipherOptions()
                .setKey(key).setIv(iv)
                .setEncrypted(driverInfo == null)
                .setStreaming(skinInfo.getTrack().isFlipped())
                .setMode(raceData)
                .setPadded(ready);

        crd.setTimeOfDay(GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay()).setEnabled(true);

        return new RaceStage2(playerCar, this, raceData, skinInfo, raceConfig, layoutInfo, driverInfo, bonusInfo, sourceData != null ? sourceData.getProfile() : null, crd);
    }

    @Override
    public void init()
    {
        super.init();

        // The stage is built here, so setReady must be called before init for ready to take
        // effect.
        screen = createScreen();
        screen.setSeed(startTime);
    }

    /**
     * Returns this so calls can be chained.
     */
    public RaceLoadingScreen setReady(boolean ready)
    {
        this.ready = ready;
        return this;
    }

    @Override
    public void resume()
    {
        super.resume();
    }
}
