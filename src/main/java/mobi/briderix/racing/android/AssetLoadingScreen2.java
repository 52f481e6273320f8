/*
 * Builds a loading screen for the dyno view. The constructor resolves a themed time of day for the
 * active user and queues a shader, the background, holiday, dyno and race atlases, compressor,
 * tire and result sounds, engine animation atlases and the current car's sound set. init() then
 * creates the DynoStage from the stored task, practice flag, theme and callback, and
 * currentStage() returns it. AssetLoader2 is a loader task whose load() shows a non-practice
 * instance wired to a garage launcher.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

public class AssetLoadingScreen2 extends BaseScreen {

  public final GameResourceLoader loadingTask;
  public final boolean isPractice;
  /**
   * Null until init() runs, so currentStage() returns null before then.
   */
  public DynoStage gameScreen;

  public DayPeriod locale;
  /**
   * Set only by the four-argument constructor; with the three-argument one it stays null and is
   * passed to DynoStage as is.
   */
  public PanelSelection callback;

  public AssetLoadingScreen2(GameApp game, GameResourceLoader task, boolean isPractice, PanelSelection onComplete) {
    // All assets are queued by the delegated constructor first; the callback is stored afterwards,
    // which is still before init() reads it.
    this(game, task, isPractice);
    this.callback = onComplete;
  }

  @Override
  public void setup() {
    getStage().setValue(PhysicsConstants.SHORT_DURATION.getValue());
  }

  @Override
  public BaseScreen2 currentStage() {
    return gameScreen;
  }

  @Override
  public void init() {
    super.init();
    gameScreen = new DynoStage(this, loadingTask, isPractice, locale, callback);
  }

  public AssetLoadingScreen2(GameApp game, GameResourceLoader task, boolean isPractice) {
    super(game);
    this.isPractice = isPractice;
    this.loadingTask = task;
    // The inner assignment briefly stores the raw time of day; the outer one replaces it with the
    // theme resolveTheme derives, which picks the garage atlas below and is later handed to
    // DynoStage.
    this.locale = SeasonEvent.resolveTheme(this.locale =
        GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay());

    TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
    param.minFilter = Texture.TextureFilter.Nearest;
    param.magFilter = Texture.TextureFilter.Nearest;

    queueAsset(AssetService.describe("shaders/horizontal_hide.glsl",
                               ShaderProgram.class));
    queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(locale), TextureAtlas.class));

    // The current holiday's event type decides which event queues its own atlas into this screen.
    SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);

    // Queue dyno assets
    queueAsset(AssetService.describe("atlas/Dyno.pack", TextureAtlas.class));
    queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));

    // The first compressor and first tire sound are queued as MusicWithEffects, the other four as
    // VolumeSoundWrapper.
    queueAsset(AssetService.describe(SoundPaths.compressorSound00, MusicWithEffects.class));
    queueAsset(AssetService.describe(SoundPaths.compressorSound01, VolumeSoundWrapper.class));
    queueAsset(AssetService.describe(SoundPaths.compressorSound02, VolumeSoundWrapper.class));
    queueAsset(AssetService.describe(SoundPaths.tiresDeflationSound00, MusicWithEffects.class));
    queueAsset(AssetService.describe(SoundPaths.tiresDeflationSound01, VolumeSoundWrapper.class));
    queueAsset(AssetService.describe(SoundPaths.tiresDeflationSound02, VolumeSoundWrapper.class));
    queueAsset(AssetService.describe("sounds/win.mp3", VolumeSoundWrapper.class));
    queueAsset(AssetService.describe("sounds/lost.mp3", VolumeSoundWrapper.class));
    queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
    queueAsset(AssetService.describe("sounds/gnrl_card_flip.mp3", VolumeSoundWrapper.class));

    queueAsset(AssetService.describe("engine_animation/engine_animation", CarAtlasHolder.class));
    queueAsset(AssetService.describe("v_engine_animation/v_engine_animation", CarAtlasHolder.class));
    queueAsset(AssetService.describe("engine_animation_rotor/engine_animation_rotor", CarAtlasHolder.class));
    queueAsset(AssetService.describe("engine_animation_opposite/engine_animation_opposite", CarAtlasHolder.class));
    queueAsset(AssetService.describe("cylinders_effects/cylinders_effects", CarAtlasHolder.class));
    queueAsset(AssetService.describe("rotor_engine_side_view/rotor_engine_side_view", CarAtlasHolder.class));

    // Paths depend on the active user's current car; each is queued as VolumeSoundWrapper, and an
    // empty array queues none.
    Array<String> soundAssets = CarSoundEffects.buildSoundPathsFor(game.getActiveUser().getGarage().getCurrentCar());
    for (int i = 0; i < soundAssets.size; i++) {
      queueAsset(AssetService.describe(soundAssets.get(i), VolumeSoundWrapper.class));
    }
  }

  public static class AssetLoader2 extends GameResourceLoader {

    public final PanelSelection callback;

    public AssetLoader2(GameApp game, PanelSelection callback) {
      super(game);
      this.callback = callback;
    }

    @Override
    public void load() {
      // The garage launcher becomes the loading task, and the practice flag passed is false.
      GarageLoadScreen.ScreenLauncher launcher = new GarageLoadScreen.ScreenLauncher(getGame());
      AssetLoadingScreen2 loadingScreen = new AssetLoadingScreen2(getGame(), launcher, false,
          callback);
      GameApp.getInstance().showScreen(loadingScreen);
    }
  }
}
