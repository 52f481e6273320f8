/*
 * Builds the audio section of the profile menu under an upper-cased localized title: selectors for
 * sound and music volume and a toggle for tire sounds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ProfileAudioMenu extends TitledTable {

	public ProfileAudioMenu(ScreenDependencies scr) {
		super(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_PROFILE_MENU_AUDIO"));
		populate(scr);
	}

	public void populate(ScreenDependencies scr) {
		GameApp app = GameApp.getInstance();
		GameSettings set = app.getSettings();

		ToggleRow2 tiresSound = new ToggleRow2(app.getString("L_PROFILE_MENU_TIRES_SOUND"), set.isTiresSound(), scr.presenterFactory);
		// Each control writes its new value straight back to the settings or the app, with no
		// confirm step.
		tiresSound.setListener(v -> set.setTiresSound(v));

		SoundOptionSelector soundSelector = new SoundOptionSelector(app.getString("L_PROFILE_MENU_SOUND"), scr.viewFactory);
		soundSelector.setValue(app.getSoundVolume());
		soundSelector.setListener(v -> app.setSoundVolume(v));
		SoundOptionSelector musicSelector = new SoundOptionSelector(app.getString("L_PROFILE_MENU_MUSIC"), scr.viewFactory);
		musicSelector.setValue(app.getMusicVolume());
		musicSelector.setListener(v -> app.setMusicVolume(v));

		// Laid out as sound, music, then tire sound, whatever order they were created in.
		layoutActors(Array.with(soundSelector, musicSelector, tiresSound));
	}

}
