package mobi.briderix.racing.android;

/**
 * Sound button container tagged with a string key that cannot be changed.
 */
public class KeyedItem extends SoundButtonContainer {
	public final String key;

	public KeyedItem(String key, BaseButton.ButtonStyle style) {
		super(style);

		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
