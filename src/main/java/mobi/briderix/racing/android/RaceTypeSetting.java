/*
 * Stores the chosen reward multiplier for one race type in the app's Preferences, under a key
 * built from the type's code. Both reads and writes pass through validate, so an id saved earlier
 * that options no longer allows comes back as the options default.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

public class RaceTypeSetting implements ValueProvider{
	
	public final String prefKey;
	public final RaceTypeOptions options;
	
	public RaceTypeSetting(RaceType2 type,RaceTypeOptions options){
		prefKey = "MULTIPLY_REWARD_RACE_TYPE_"+type.getCode();
		this.options = options;
	}
	@Override
	public void setValue(SpeedMultiplier val) {
		final SpeedMultiplier validated = validate(val);
		// Skips the write and the flush when the validated value is the same instance as the
		// current effective value.
		if(getValue() == validated) return;
		saveStored(validated);
		
	}

	@Override
	public SpeedMultiplier getValue() {
		return validate(loadStored());
	}

	@Override
	public Array<SpeedMultiplier> getAll() {
		return options.getAll();
	}

	@Override
	public boolean isValid(SpeedMultiplier value) {
		return options.isValid(value);
	}
	
	public final SpeedMultiplier loadStored(){
		// When nothing is stored yet, the default's id is used.
		return SpeedMultiplier.fromId(GameApp.getInstance().getPreferences().
				getInteger(prefKey, options.getDefault().getId()));
		
	}
	
	public final void saveStored(SpeedMultiplier stored){
		final Preferences prefs = GameApp.getInstance().getPreferences();
		prefs.putInteger(prefKey, stored.getId());
		// flush writes the change to storage right away.
		prefs.flush();
	}
	
	public final SpeedMultiplier validate(final SpeedMultiplier val){
		return options.isValid(val) ? val : options.getDefault();
	}

	@Override
	public SpeedMultiplier getDefault() {
		return options.getDefault();
	}

}
