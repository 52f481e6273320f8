/*
 * Caches localized time-zone names from DateFormatSymbols zone-string rows, where each row holds a
 * zone id, the long and short standard names, then the long and short daylight names. lookupNames
 * keys a zone's names by the English short name, and lookupNamesDst keys them by a daylight flag;
 * both store a {short, long} pair that the getters pick from. Per-zone maps are made on first
 * lookup and kept even when no row matches, so that zone is not scanned again and keeps returning
 * null. Both lookups are synchronized because they fill shared maps.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.joda.time.DateTimeUtils;

public class ZoneNameCache implements LocaleFormatter {

    public HashMap<Locale, Map<String, Map<String, Object>>> longNames = newCache();

    public final HashMap newCache() {
        return new HashMap<>(7);
    }

    public final synchronized String[] lookupNames(Locale locale, String zoneName, String key) {
        if (locale == null || zoneName == null || key == null) {
            return null;
        }
        Map localeNames = this.longNames.get(locale);
        if (localeNames == null) {
            localeNames = this.newCache();
            this.longNames.put(locale, localeNames);
        }
        Map zoneNames = (Map) localeNames.get(zoneName);
        if (zoneNames == null) {
            zoneNames = this.newCache();
            localeNames.put(zoneName, zoneNames);
            String[] zoneArray = null;
            for (String[] curZone : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                // Rows with fewer than 5 entries or another id are skipped, and the first matching
                // row is used.
                if (curZone != null && curZone.length >= 5 && zoneName.equals(curZone[0])) {
                    zoneArray = curZone;
                    break;
                }
            }
            String[] match = null;
            for (String[] curZone : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                if (curZone != null && curZone.length >= 5 && zoneName.equals(curZone[0])) {
                    match = curZone;
                    break;
                }
            }
            // Names are stored only when both the English and the localized row exist; keys come
            // from the English row, values from the localized one.
            if (!(zoneArray == null || match == null)) {
                // For example, with English short names EST and EDT, key EST returns the localized
                // short and long standard names, and EDT returns the daylight pair.
                zoneNames.put(zoneArray[2], new String[]{match[2], match[1]});
                // Standard and daylight ids may coincide; keep the daylight names under a separate key
                if (zoneArray[2].equals(zoneArray[4])) {
                    zoneNames.put(zoneArray[4] + "-Summer", new String[]{match[4], match[3]});
                } else {
                    zoneNames.put(zoneArray[4], new String[]{match[4], match[3]});
                }
            }
        }
        return (String[]) zoneNames.get(key);
    }

    public final synchronized String[] lookupNamesDst(Locale locale, String key, String str, boolean isDst) {
        if (locale == null || key == null || str == null) {
            return null;
        }
        if (key.startsWith("Etc/")) {
            // The Etc/ prefix is dropped, so Etc/UTC is matched against rows for UTC.
            key = key.substring(4);
        }
        Map ids = (Map) this.dstNames.get(locale);
        if (ids == null) {
            ids = newCache();
            this.dstNames.put(locale, ids);
        }
        Map<Boolean, Object> cache = (Map) ids.get(key);
        if (cache == null) {
            String[] english = null;
            cache = newCache();
            ids.put(key, cache);
            String[] match = null;
            for (String[] curza : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                if (curza != null && curza.length >= 5 && key.equals(curza[0])) {
                    english = curza;
                    break;
                }
            }
            for (String[] curza2 : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                if (curza2 != null && curza2.length >= 5 && key.equals(curza2[0])) {
                    match = curza2;
                    break;
                }
            }
            // The English row is only checked for presence; every stored name comes from the
            // localized row.
            if (!(english == null || match == null)) {
                cache.put(Boolean.TRUE, new String[]{match[4], match[3]});
                cache.put(Boolean.FALSE, new String[]{match[2], match[1]});
            }
        }
        return (String[]) cache.get(isDst);
    }

    /**
     * Set up with longNames when an instance is built, before any lookup runs, even though it is
     * declared after the methods.
     */
    public HashMap<Locale, Map<String, Map<Boolean, Object>>> dstNames = newCache();

    @Override
    public String formatTitle(Locale locale, String key, String str) {
        // key is passed as the zone id and str as the short-name key; index 0 is the short name of
        // the pair.
        String[] result = lookupNames(locale, key, str);
        if (result == null) {
            return null;
        }
        return result[0];
    }

    @Override
    public String formatName(Locale locale, String key, String str) {
        String[] result = lookupNames(locale, key, str);
        if (result == null) {
            return null;
        }
        return result[1];
    }

    public String getShortName(Locale locale, String key, String id, boolean isDst) {
        String[] result = lookupNamesDst(locale, key, id, isDst);
        if (result == null) {
            return null;
        }
        return result[0];
    }

    public String getLongName(Locale locale, String key, String id, boolean isDst) {
        String[] result = lookupNamesDst(locale, key, id, isDst);
        if (result == null) {
            return null;
        }
        return result[1];
    }
}
