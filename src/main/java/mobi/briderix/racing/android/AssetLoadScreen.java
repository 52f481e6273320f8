/*
 * A loading screen that queues the assets the car dealership needs before it is shown. It queues a
 * holiday atlas via SeasonEvent, a garage background atlas picked from the player's world time of
 * day, a collection atlas, and the purchase and dealer ambience sounds. The CarSaleStage is only
 * built in init, using the resolved theme, and currentStage returns it, so it returns null before
 * init has run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AssetLoadScreen extends BaseScreen {
   public CarSaleStage loader;
   public DayPeriod themeKey;

   public AssetLoadScreen(GameApp game) {
      super(game);
      this.themeKey = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
      // resolveTheme may replace the world's time of day. This resolved value chooses the
      // background atlas below and is later passed to CarSaleStage, so both always agree.
      this.themeKey = SeasonEvent.resolveTheme(this.themeKey);
      SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);
      this.queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(this.themeKey), TextureAtlas.class));
      this.queueAsset(AssetService.describe("atlas/Collection.pack", TextureAtlas.class));
      this.queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
      this.queueAsset(AssetService.describe("sounds/dealer_ent.mp3", VolumeSoundWrapper.class));
      this.queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
      this.queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
      this.queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
      this.queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
   }

   @Override
   public void setup() {
      this.getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
   }

   @Override
   public BaseScreen2 currentStage() {
      return this.loader;
   }

   @Override
   public void init() {
      super.init();
      // The stage is created only after super.init; until then loader is null.
      this.loader = new CarSaleStage(this, this.themeKey);
   }
}
