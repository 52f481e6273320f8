/*
 * Looks up localized strings by generated keys and caches them in two-level IntMaps, first by id
 * and then by level or version. Achievement text is also formatted with the level's reward item,
 * and its first PLURAL_ token is replaced with the plural form for the reward amount. Cached
 * entries are never removed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class TextCache extends NamedObjectRegistry {

    public final com.badlogic.gdx.utils.StringBuilder sharedBuilder = new com.badlogic.gdx.utils.StringBuilder();

    public final IntMap<IntMap<String>> shortTextCache = new IntMap<>();
    public final IntMap<IntMap<String>> achievementTextCache = new IntMap<>();
    public final KeyFactory keyFactory = new KeyFactory();


    public TextCache(SkinAccess skinAccess) {
        super(skinAccess);
    }

    /**
     * The value is read as an Integer amount only when object.hasType(1). The text is split on
     * spaces, and the first token starting with PLURAL_ is replaced throughout the text by
     * getPlural(token, amount). For "Win PLURAL_X" and 3, that token becomes whatever getPlural
     * returns for "PLURAL_X" and 3. No such token, or any exception, returns the text unchanged.
     */
    public final String applyPlural(String text, ValueWrapper4 object) {
        if(!object.hasType(1)) {
            return text;
        }
        int amount = (Integer) object.getValue();
        String[] k = text.split(" ");

        for(String s : k) {
            String trimmed = s.trim();
            if(trimmed.startsWith("PLURAL_")) {
                // parse plural
                String val = getString(trimmed);
                try {
                    String formatted = getPlural(trimmed, amount);
                    return text.replace(trimmed, formatted);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    return text;
                }
            }
        }
        return text;
    }


    public String getAchievementText(BaseAchievement descriptor, Achievement achievement) {
        // The hidden description is not cached, so the real text appears once the achievement has
        // a time of achievement.
        if(descriptor.isHidden() && !achievement.hasTimeOfAchievement()) {
            return getString("ACHIEVEMENT_HIDDEN_DESC");
        }
        int level = achievement.getLevel();
        IntMap<String> achievementIntMap = achievementTextCache.get(descriptor.getId());
        if(achievementIntMap == null) {
            achievementIntMap = new IntMap<>();
            achievementTextCache.put(descriptor.getId(), achievementIntMap);
        }
        final String existingText = achievementIntMap.get(level);
        // On a miss, the text is built once for each descriptor and level: key lookup, then
        // formatting with that level's reward item, then plural replacement.
        if(existingText == null) {
            final String key = keyFactory.createAchievementKey(descriptor.getId(), level);
            String text = getString(key);
            TextFormatter fmt = new TextFormatter(text);
            ValueWrapper4 rewardItem = descriptor.getRewardItem(level);
            final String formatLocalized = fmt.formatWithObject(rewardItem).toString();
            final String localizedText = applyPlural(formatLocalized, rewardItem);
            achievementIntMap.put(level, localizedText);
            return localizedText;
        }
        return existingText;
    }


    /**
     * Caches by value, then by version; a miss builds the key from both and stores the string it
     * finds.
     */
    public String getLocalizedText(int value, int version) {
        IntMap<String> markup = shortTextCache.get(value);
        if(markup == null) {
            markup = new IntMap<>();
            shortTextCache.put(value, markup);
        }
        String s = markup.get(version);
        if(s == null) {
            final String key = keyFactory.createKey(value, version);
            s = getString(key);
            markup.put(version, s);
        }
        return s;
    }

}
