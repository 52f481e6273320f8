/*
 * Sound-enabled button container that carries an immutable string key set at construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class KeyedItem extends SoundButtonContainer {
	public final String key;

	public KeyedItem(String key, Button.ButtonStyle style) {
		super(style);

		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
