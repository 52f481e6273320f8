/*
 * Bundles two label styles, an optional background and a title key for wipe displays.
 * createDefaultWipe gives two size-30 regular-font styles and no background. The season and bosses
 * variants start from it, swap the title key and shrink both sizes to 24. The map variant builds
 * its own size-25 styles and adds the Map atlas background.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class WipeConfig {
	public AdaptiveLabel.AdaptiveLabelStyle primaryStyle;
	public AdaptiveLabel.AdaptiveLabelStyle secondaryStyle;
	public Drawable background;
	public String titleKey;

	public static WipeConfig createDefaultWipe() {
		WipeConfig config = new WipeConfig();
		config.primaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
		        Colors.colorA9CC45,
		        30f);
		config.secondaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
		        Colors.colorD7EFFC,
		        30f);
		config.titleKey = "L_WIPE_TIMEOUT";

		return config;
	}

	public static WipeConfig createSeasonWipe() {
		WipeConfig config = createDefaultWipe();
		config.titleKey = "L_TEAM_COMPETITIONS_SEASON_HINT";
		// Each createDefaultWipe call builds new style objects, so this size change affects only
		// this config.
		config.primaryStyle.fontSize = 24f;
		config.secondaryStyle.fontSize = 24f;

		return config;
	}

	public static WipeConfig createBossesWipe() {
		WipeConfig config = createDefaultWipe();
		config.titleKey = "L_BOSSES_WIPE";
		config.primaryStyle.fontSize = 24f;
		config.secondaryStyle.fontSize = 24f;

		return config;
	}

	public static WipeConfig createMapWipe() {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
		// Built from scratch rather than from the default, since it uses different fonts, colors
		// and a background.
		WipeConfig config = new WipeConfig();
		config.primaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
		        Colors.colorFFEB9C,
		        25f);
		config.secondaryStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(),
		        Colors.colorF3BA64,
		        25f);
		config.background = new TextureRegionDrawable(atlas.findRegion("wipe_bg"));
		config.titleKey = "L_WIPE_TIMEOUT";

		return config;
	}

}
