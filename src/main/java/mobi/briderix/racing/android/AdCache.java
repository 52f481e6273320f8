/*
 * Builds rotating lists of ad images from asset folders. The constructor restores the saved
 * rotation positions from the game preferences. It then scans the common folder and a folder
 * chosen by locale for png and jpg files, filling the common and localized maps. Each next method
 * returns the map entry at the current position, advances the position, wraps it to 0 once it
 * passes the last key, and saves it. Each fill method repeats that call count times into a reused
 * list, which the matching getter returns.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.logic.ads.AdItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdCache {
    /**
     * Folder under assets_ext that holds the subfolders loadAds scans.
     */
    public final String adsFolder = "ads";
    /**
     * Preference keys under which each rotation position is saved between launches.
     */
    public final String commonAdsKey = "commonAdsId";
    public final String localizedAdsKey = "commonLocalizedAdsId";
    public final String premiumAdsKey = "premiumAdsId";
    /**
     * Position of the next ad in each map. A saved value can exceed the current map size; the next
     * call then wraps it to 0.
     */
    public int commonAdsIndex = 0;
    public int localizedAdsIndex = 0;
    public int premiumAdsIndex = 0;
    public ArrayList<AdItem> commonAds;
    public ArrayList<AdItem> localizedAds;
    public ArrayList<AdItem> premiumAds;
    public Preferences preferences;
    /**
     * Keys are the file's position in its folder listing, as set in loadAds.
     */
    public Map<Integer, AdItem> commonAdsMap;
    public Map<Integer, AdItem> localizedAdsMap;
    public Map<Integer, AdItem> premiumAdsMap;

    public AdCache() {
        commonAds = new ArrayList<AdItem>();
        localizedAds = new ArrayList<AdItem>();
        premiumAds = new ArrayList<AdItem>();
        Preferences gamePreferences = GameApp.getInstance().getGamePreferences();
        this.preferences = gamePreferences;
        // Without preferences, every rotation starts at the first ad.
        if (preferences != null) {
            this.premiumAdsIndex = gamePreferences.getInteger(premiumAdsKey, 0);
            this.commonAdsIndex = preferences.getInteger(commonAdsKey, 0);
            this.localizedAdsIndex = preferences.getInteger(localizedAdsKey, 0);
        } else {
            premiumAdsIndex = 0;
            localizedAdsIndex = 0;
            commonAdsIndex = 0;
        }

        commonAdsMap = new HashMap<Integer, AdItem>();
        localizedAdsMap = new HashMap<Integer, AdItem>();
        premiumAdsMap = new HashMap<Integer, AdItem>();
        loadAds(adsFolder + "/common", commonAdsMap);
        // Locales ru and uk share the localized_ru folder, and any other locale gets localized_en.
        switch (GameApp.getInstance().getLocale()) {
            case "ru":
            case "uk":
                loadAds(adsFolder + "/localized_ru", localizedAdsMap);
                break;
            default:
                loadAds(adsFolder + "/localized_en", localizedAdsMap);
        }
    }

    /**
     * Clears and refills the same commonAds list, so a list returned by an earlier call changes
     * too. With 2 ads, an index of 0 and a count of 3, the result is ad 0, ad 1, ad 0. A count of
     * 0 or less gives an empty list.
     */
    public ArrayList<AdItem> fillCommonAds(int count) {
        if (commonAds == null) commonAds = new ArrayList<AdItem>();
        commonAds.clear();
        for (int i = 0; i < count; i++) {
            AdItem next = nextCommonAd();
            // Null results are skipped, so the list can be shorter than count.
            if (next != null) commonAds.add(next);
        }
        return commonAds;
    }

    public ArrayList<AdItem> getCommonAds() {
        return commonAds;
    }

    public ArrayList<AdItem> fillLocalizedAds(int count) {
        if (localizedAds == null) localizedAds = new ArrayList<AdItem>();
        localizedAds.clear();
        for (int i = 0; i < count; i++) {
            AdItem next = nextLocalizedAd();
            if (next != null) localizedAds.add(next);
        }
        return localizedAds;
    }

    public ArrayList<AdItem> getLocalizedAds() {
        return localizedAds;
    }

    // Rotates through the ads, persisting the position so the next launch continues where it stopped.
    public final AdItem nextCommonAd() {
        int size = commonAdsMap.size();
        // The wrap check runs before the lookup. With 3 ads and a saved index of 3, the index
        // resets to 0, ad 0 is returned and 1 is stored.
        if (commonAdsIndex > size - 1) {
            commonAdsIndex = 0;
        }

        if(!commonAdsMap.isEmpty()) {
            AdItem ad = commonAdsMap.get(commonAdsIndex);
            commonAdsIndex += 1;
            // Flushing on every call writes the new position to storage once per ad handed out.
            preferences.putInteger(commonAdsKey, commonAdsIndex);
            preferences.flush();
            return ad;
        }

        return null;
    }

    /**
     * Same rotation as nextCommonAd, over the localized map and its own key.
     */
    public final AdItem nextLocalizedAd() {
        int size = localizedAdsMap.size();
        if (localizedAdsIndex > size - 1) {
            localizedAdsIndex = 0;
        }

        if(!localizedAdsMap.isEmpty()) {
            AdItem ad = localizedAdsMap.get(localizedAdsIndex);
            localizedAdsIndex += 1;
            preferences.putInteger(localizedAdsKey, localizedAdsIndex);
            preferences.flush();
            return ad;
        }

        return null;
    }

    /**
     * Same rotation over premiumAdsMap and premiumAdsKey.
     */
    public final AdItem nextPremiumAd() {
        int size = premiumAdsMap.size();
        if (premiumAdsIndex > size - 1) {
            premiumAdsIndex = 0;
        }

        if(!premiumAdsMap.isEmpty()) {
            AdItem ad = premiumAdsMap.get(premiumAdsIndex);
            premiumAdsIndex += 1;
            preferences.putInteger(premiumAdsKey, premiumAdsIndex);
            preferences.flush();
            return ad;
        }

        return null;
    }

    public ArrayList<AdItem> fillPremiumAds(int count) {
        if (premiumAds == null) premiumAds = new ArrayList<AdItem>();
        premiumAds.clear();
        for (int i = 0; i < count; i++) {
            AdItem next = nextPremiumAd();
            if (next != null) premiumAds.add(next);
        }
        return premiumAds;
    }

    public ArrayList<AdItem> getPremiumAds() {
        return premiumAds;
    }

    public void loadAds(String folder, Map<Integer, AdItem> map) {
        // Prefer the downloaded copy, fall back to the bundled assets.
        FileHandle file = Gdx.files.local("assets_ext").child(folder);
        // If the local copy is absent, the internal handle is used even when it is missing too.
        // The isDirectory check then leaves the map unchanged.
        if (!file.exists()) {
            file = Gdx.files.internal("assets_ext").child(folder);
        }
        if (file.isDirectory()) {
            FileHandle[] listFiles = file.list();
            for (int i = 0; i < listFiles.length; i++) {
                FileHandle child = listFiles[i];
                if (isImageExtension(child.extension())) {
                    // The key is the entry's index in the full listing, non-image entries
                    // included. It is passed to the AdItem with a path relative to assets_ext.
                    int key = i;
                    String path = folder + "/" + child.name();
                    map.put(key, new AdItem(path, key));
                    String realPath = child.toString();
                }
            }
        }
    }

    /**
     * Matching is exact and case-sensitive: "png" and "jpg" pass, while "PNG", "jpeg" or null
     * fail.
     */
    public final boolean isImageExtension(String extension) {
        if (extension == null) return false;
        if (extension.equals("png")) return true;
        if (extension.equals("jpg")) return true;
        return false;
    }
}
