/*
 * Rotates through banner images kept in local storage, in two separate pools, common and premium,
 * each read once at construction from a folder for the current language. Each pool has its own
 * position, which is saved to the game's preferences after every item handed out, so the rotation
 * carries on across launches. Callers ask for up to N items from a pool and get back a reused list
 * that the matching getter also returns.
 */
package mobi.sr.game.logic.ads;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.game.SRGame;

public class AdsManager {
    private final String ADS_DIR = "ads";
    private final String COMMON_KEY = "commonAdsId";
    private final String PREMIUM_KEY = "premiumAdsId";
    private Preferences prefs;
    private Map<Integer, AdItem> commonAds;
    private Map<Integer, AdItem> premiumAds;
    private ArrayList<AdItem> commonLoaded;
    private ArrayList<AdItem> premiumLoaded;

    private int commonId = 0;
    private int premiumId = 0;

    public AdsManager() {
        commonLoaded = new ArrayList<AdItem>();
        premiumLoaded = new ArrayList<AdItem>();
        prefs = SRGame.getInstance().getPrefs();
        if (prefs != null) {
            premiumId = prefs.getInteger(PREMIUM_KEY, 0);
            commonId = prefs.getInteger(COMMON_KEY, 0);
        } else {
            premiumId = 0;
            commonId = 0;
        }

        commonAds = new HashMap<Integer, AdItem>();
        premiumAds = new HashMap<Integer, AdItem>();
        String lang = SRGame.getInstance().getLang();
        // The language code is lower-cased, so with lang "EN" the common pool is read from
        // assets_ext/ads/common_en.
        init(ADS_DIR + "/common_" + lang.toLowerCase(), commonAds);
        init(ADS_DIR + "/premium_" + lang.toLowerCase(), premiumAds);
    }

    public void init(String path, Map<Integer, AdItem> ads) {
        FileHandle handle = Gdx.files.local("assets_ext/" + path);
        if (!handle.exists()) {
            // A missing folder is created, and an empty folder simply leaves that pool empty.
            handle.mkdirs();
        }

        if (handle.isDirectory()) {
            FileHandle[] files = handle.list();
            for (int i = 0; i < files.length; i++) {

                if (isImage(files[i].extension())) {
                    // keys stay contiguous so the rotation over 0..size-1 finds every image
                    ads.put(ads.size(), new AdItem(path + "/" + files[i].name(), i));
                }
            }
        }
    }

    /**
     * Matching is case-sensitive, so files ending in PNG or jpeg are ignored.
     */
    private boolean isImage(String extension) {
        if (extension == null) return false;
        if (extension.equals("png")) return true;
        if (extension.equals("jpg")) return true;
        return false;
    }

    private AdItem getNextCommon() {
        int size = commonAds.size();
        // The wrap happens before the read, so a stale saved index also restarts the pool: with 3
        // images and a stored index of 5, this returns image 0 and saves 1. On an empty pool the
        // index drops to 0 and null comes back without saving.
        if (commonId > size - 1) commonId = 0;
        if (commonAds.isEmpty()) return null;
        AdItem item = commonAds.get(commonId);
        commonId++;
        prefs.putInteger(COMMON_KEY, commonId);
        prefs.flush();
        return item;
    }

    private AdItem getNextPremium() {
        int size = premiumAds.size();
        if (premiumId > size - 1) premiumId = 0;
        if (premiumAds.isEmpty()) return null;
        AdItem item = premiumAds.get(premiumId);
        premiumId++;
        prefs.putInteger(PREMIUM_KEY, premiumId);
        prefs.flush();
        return item;
    }

    public ArrayList<AdItem> getCommonItems(int maxItemCount) {
        if (commonLoaded == null) commonLoaded = new ArrayList<AdItem>();
        // The same list instance is cleared and refilled, so a list returned earlier changes on
        // the next call. If maxItemCount exceeds the pool size, items repeat: 2 images from index
        // 0 with a max of 3 give 0, 1, 0 and leave the index at 1.
        commonLoaded.clear();
        for (int i = 0; i < maxItemCount; i++) {
            AdItem item = getNextCommon();
            if (item != null)
                commonLoaded.add(item);
        }
        return commonLoaded;
    }

    public ArrayList<AdItem> getPremiumItems(int maxItemCount) {
        if (premiumLoaded == null) premiumLoaded = new ArrayList<AdItem>();
        premiumLoaded.clear();
        for (int i = 0; i < maxItemCount; i++) {
            AdItem item = getNextPremium();
            if (item != null)
                premiumLoaded.add(item);
        }
        return premiumLoaded;
    }

    public ArrayList<AdItem> getCommonLoaded() {
        return commonLoaded;
    }

    public ArrayList<AdItem> getPremiumLoaded() {
        return premiumLoaded;
    }

    /**
     * Only the pools are emptied; the loaded lists and saved indexes keep their values, and later
     * requests return empty lists.
     */
    public void clear() {
        commonAds.clear();
        premiumAds.clear();
    }
}
