/*
 * Keeps the player's nineteen on/off settings in memory, backed by a libGDX Preferences store when
 * one is given. The constructor reads each key with its default, or sets the same defaults
 * directly when the store is null. Each setter updates its field first and then, only if a store
 * exists, writes and flushes that one key. The accelerometer and camera fluctuation setters then
 * post a SettingsEvent, and the keep-screen-on setter also updates the platform settings store.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Preferences;

public class GameSettings {
    /**
     * May be null. In that case settings live only as long as this object, and every setter skips
     * persistence and all side effects.
     */
    public final Preferences preferences;

    public boolean flipPedals;
    public boolean tiresSound;
    public boolean effects;
    public boolean weatherEffects;
    public boolean cloudsEffects;
    public boolean blurEffect;
    public boolean accelerometer;
    public boolean cameraFluctuation;
    public boolean raceStat;
    public boolean vibration;
    public boolean keepScreenOn;
    public boolean chatNotice;
    public boolean newMailNotice;
    public boolean tournamentsNotice;
    public boolean clanNotice;
    public boolean tournamentPushes;
    public boolean clanTournamentPushes;
    public boolean fuelPushes;
    public boolean showUserFPS;

    /**
     * flipPedals, cloudsEffects, accelerometer, keepScreenOn and showUserFPS default to false and
     * the other fourteen to true. A value already stored under a key overrides its default.
     */
    public GameSettings(Preferences preferences) {
        this.preferences = preferences;

        if (preferences != null)
        {
            // Each key string must match the one its setter writes exactly; otherwise a saved
            // value would be written under one key and read back from another.
            flipPedals = preferences.getBoolean("flipPedals", false);
            tiresSound = preferences.getBoolean("tiresSound", true);
            effects = preferences.getBoolean("effects", true);
            weatherEffects = preferences.getBoolean("weatherEffects", true);
            cloudsEffects = preferences.getBoolean("cloudsEffects", false);
            blurEffect = preferences.getBoolean("blurEffect", true);
            accelerometer = preferences.getBoolean("accelerometer", false);
            cameraFluctuation = preferences.getBoolean("cameraFluctuation", true);
            raceStat = preferences.getBoolean("raceStat", true);
            vibration = preferences.getBoolean("vibration", true);
            keepScreenOn = preferences.getBoolean("keepScreenOn", false);
            chatNotice = preferences.getBoolean("chatNotice", true);
            newMailNotice = preferences.getBoolean("newMailNotice", true);
            tournamentsNotice = preferences.getBoolean("tournamentsNotice", true);
            clanNotice = preferences.getBoolean("clanNotice", true);
            tournamentPushes = preferences.getBoolean("tournamentPushes", true);
            clanTournamentPushes = preferences.getBoolean("clanTournamentPushes", true);
            fuelPushes = preferences.getBoolean("fuelPushes", true);
            showUserFPS = preferences.getBoolean("showUserFPS", false);
        }
        else
        {
            // These literals must stay equal to the defaults passed to getBoolean above, so
            // behaviour does not depend on whether a store exists.
            flipPedals = false;
            tiresSound = true;
            effects = true;
            weatherEffects = true;
            cloudsEffects = false;
            blurEffect = true;
            accelerometer = false;
            cameraFluctuation = true;
            raceStat = true;
            vibration = true;
            keepScreenOn = false;
            chatNotice = true;
            newMailNotice = true;
            tournamentsNotice = true;
            clanNotice = true;
            tournamentPushes = true;
            clanTournamentPushes = true;
            fuelPushes = true;
            showUserFPS = false;
        }
    }

    /**
     * Getters only return fields and never reread preferences, so a change made directly in the
     * store is not seen until a new GameSettings is built.
     */
    public boolean isAccelerometer() {
        return accelerometer;
    }

    public boolean isBlurEffect() {
        return blurEffect;
    }

    public boolean isCameraFluctuation() {
        return cameraFluctuation;
    }

    public boolean isChatNotice() {
        return chatNotice;
    }

    public boolean isClanNotice() {
        return clanNotice;
    }

    public boolean isClanTournamentPushes() {
        return clanTournamentPushes;
    }

    public boolean isCloudsEffects() {
        return cloudsEffects;
    }

    public boolean isEffects() {
        return effects;
    }

    public boolean isFlipPedals() {
        return flipPedals;
    }

    public boolean isFuelPushes() {
        return fuelPushes;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean isNewMailNotice() {
        return newMailNotice;
    }

    public boolean isRaceStat() {
        return raceStat;
    }

    public boolean isShowUserFps() {
        return showUserFPS;
    }

    public boolean isTiresSound() {
        return tiresSound;
    }

    public boolean isTournamentPushes() {
        return tournamentPushes;
    }

    public boolean isTournamentsNotice() {
        return tournamentsNotice;
    }

    public boolean isVibration() {
        return vibration;
    }

    public boolean isWeatherEffects() {
        return weatherEffects;
    }

    public void setAccelerometer(boolean accelerometer) {
        // Assigned before the null check, so the in-memory value changes even when there is no
        // store.
        this.accelerometer = accelerometer;

        if (preferences == null)
        {
            return;
        }

        // flush writes the change to storage immediately instead of waiting for a later save.
        preferences.putBoolean("accelerometer", accelerometer).flush();

        // Posted only after the value is stored. The early return above means no event is sent
        // when there is no store.
        GameApp.getInstance().getEventBus().post(new SettingsEvent(SettingsEvent.SettingKind.ACCELEROMETER, accelerometer)).now();
    }

    public void setBlurEffect(boolean blurEffect) {
        this.blurEffect = blurEffect;

        if (preferences == null)
        {
            return;
        }

        // Unlike setAccelerometer and setCameraFluctuation, this setter posts nothing on the event
        // bus.
        preferences.putBoolean("blurEffect", blurEffect).flush();
    }

    public void setCameraFluctuation(boolean cameraFluctuation) {
        this.cameraFluctuation = cameraFluctuation;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("cameraFluctuation", cameraFluctuation).flush();

        // Same event pattern as setAccelerometer, tagged CAMERA_FLUCTUATION and carrying the new
        // value.
        GameApp.getInstance().getEventBus().post(new SettingsEvent(SettingsEvent.SettingKind.CAMERA_FLUCTUATION, cameraFluctuation)).now();
    }

    public void setChatNotice(boolean chatNotice) {
        this.chatNotice = chatNotice;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("chatNotice", chatNotice).flush();
    }

    public void setClanNotice(boolean clanNotice) {
        this.clanNotice = clanNotice;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("clanNotice", clanNotice).flush();
    }

    public void setClanTournamentPushes(boolean clanTournamentPushes) {
        this.clanTournamentPushes = clanTournamentPushes;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("clanTournamentPushes", clanTournamentPushes).flush();
    }

    public void setCloudsEffects(boolean cloudsEffects) {
        this.cloudsEffects = cloudsEffects;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("cloudsEffects", cloudsEffects).flush();
    }

    public void setEffects(boolean effects) {
        this.effects = effects;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("effects", effects).flush();
    }

    public void setFlipPedals(boolean flipPedals) {
        this.flipPedals = flipPedals;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("flipPedals", flipPedals).flush();
    }

    public void setFuelPushes(boolean fuelPushes) {
        this.fuelPushes = fuelPushes;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("fuelPushes", fuelPushes).flush();
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("keepScreenOn", keepScreenOn).flush();

        // Looked up on every call through the app singleton's platform API.
        final SettingsStore settings = GameApp.getInstance().getPlatformApi().getSettingsStore();

        // setMuted receives the keep-screen-on value only when the store reports itself enabled.
        // Otherwise the change is saved in preferences alone.
        if (settings.isEnabled())
        {
            settings.setMuted(keepScreenOn);
        }
    }

    public void setNewMailNotice(boolean newMailNotice) {
        this.newMailNotice = newMailNotice;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("newMailNotice", newMailNotice).flush();
    }

    public void setRaceStat(boolean raceStat) {
        this.raceStat = raceStat;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("raceStat", raceStat).flush();
    }

    public void setShowUserFps(boolean showUserFPS)
    {
        this.showUserFPS = showUserFPS;

        if (preferences == null)
        {
            return;
        }

        // Stored under "showUserFPS" with capital letters, matching the constructor's read, even
        // though the accessor names use "Fps".
        preferences.putBoolean("showUserFPS", showUserFPS).flush();
    }

    public void setTiresSound(boolean tiresSound) {
        this.tiresSound = tiresSound;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("tiresSound", tiresSound).flush();
    }

    public void setTournamentPushes(boolean tournamentPushes) {
        this.tournamentPushes = tournamentPushes;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("tournamentPushes", tournamentPushes).flush();
    }

    public void setTournamentsNotice(boolean tournamentsNotice) {
        this.tournamentsNotice = tournamentsNotice;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("tournamentsNotice", tournamentsNotice).flush();
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;

        if (preferences == null)
        {
            return;
        }

        preferences.putBoolean("vibration", vibration).flush();
    }

    public void setWeatherEffects(boolean weatherEffects) {
        this.weatherEffects = weatherEffects;

        if (preferences == null)
        {
            return;
        }

        // Like sixteen of the nineteen setters, this one only persists the value; no event or
        // platform call follows.
        preferences.putBoolean("weatherEffects", weatherEffects).flush();
    }
}
