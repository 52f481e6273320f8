/*
 * Keeps a text buffer in the app preferences under the key holidayGifts. An unset key reads as
 * empty text, and every write is flushed so it is persisted at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Preferences;

public class HolidayGiftStorage implements TextSplitDispatcher.TextBuffer {
    @Override
    public String getText() {
        final Preferences prefs = GameApp.getInstance().getPreferences();
        return prefs.getString("holidayGifts", "");
    }

    @Override
    public void setText(String data) {
        final Preferences prefs = GameApp.getInstance().getPreferences();
        prefs.putString("holidayGifts", data);
        prefs.flush();
    }
}
