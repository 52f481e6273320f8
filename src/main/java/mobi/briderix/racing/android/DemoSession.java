/*
 * Authenticates in the demo flavour by building credentials locally. subscribe creates or reuses a
 * demo id kept in the game preferences and turns it into auth data. fetch succeeds with the data
 * it is given. Both stop early when startAuth refuses the callback.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.utils.IActionResultHandler;

import com.badlogic.gdx.Preferences;

import java.util.UUID;

public class DemoSession extends SocialAuthTask {

    public DemoSession(AvatarConfig config) {
        super(BuildFlavor.DEMO, config);
    }

    @Override
    public void fetch(SocialAuthData param, RaceResultAdapter callback) {
        if (!startAuth(callback)) {
            return;
        }

        succeed(param);
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void subscribe(RaceResultAdapter callback) {
        if (!startAuth(callback)) {
            return;
        }

        SocialAuthData success = this.createDemoAccount(getOrCreateDemoId());
        succeed(success);
    }

    public final SocialAuthData createDemoAccount(String demoId) {
        SocialAuthData authData = new SocialAuthData();
        authData.setSocialType(BuildFlavor.DEMO);
        authData.setSecret(demoId);
        authData.setClientId(this.createDemoName(demoId));
        authData.setToken(getConfig().avatarUrl);
        return authData;
    }

    /**
     * Reuses the stored id, so a device keeps the same demo account across launches; the empty
     * default means no id has been stored yet.
     */
    public final String getOrCreateDemoId() {
        Preferences prefs = GameApp.getInstance().getGamePreferences();
        String demoId = prefs.getString("demoId", "");

        if (!demoId.equals("")) {
            return demoId;
        }

        // The id is the current time in milliseconds, then an underscore, then a random UUID.
        // flush writes it out immediately.
        demoId = String.format("%s_%s", SystemTimeSource.getInstance().currentTimeMillis(), UUID.randomUUID().toString());
        prefs.putString("demoId", demoId);
        prefs.flush();
        return demoId;
    }

    public final String createDemoName(String demoId) {
        String randomSequence = "0000";

        try {
            // Keeps the time part modulo 10000. An id starting 1700000012345_ gives 2345, and
            // 1700000000042_ gives 42, with no leading zeros. If there is no underscore, indexOf
            // returns -1, substring throws, and the 0000 default stays.
            randomSequence = String.valueOf(Long.parseLong(demoId.substring(0, demoId.indexOf("_"))) % 10000);
        } catch (Exception ignored) {
        }

        return GameApp.getInstance().getString("L_DEMO_WORD") + randomSequence;
    }
}
