/*
 * Builds help tooltip windows from localized text. getHelpData upper-cases the tooltip key and
 * returns a cached entry unless the tooltip opts out. Otherwise it looks up the title and text
 * under HELP_<KEY>_TITLE and HELP_<KEY>_TEXT, and createAndCache stores the result when the CACHE
 * flag is on. The cache is static, so every instance shares it until clearCache runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;

public class HelpActorFactory implements TooltipManager.InfoFactory {
    public static ObjectMap<String, TitledText> helpCache = new ObjectMap<String, TitledText>();

    public static void clearCache() {
        helpCache.clear();
    }

    public static Labeled2 createAndCache(String key, String title, String text) {
        // Keys are upper-cased here too, so they match the lookups in getHelpData.
        key = StringUtils.toUpperCaseLocale(key);

        TitledText ret = new TitledText(title, text);

        if (BuildFlags.CACHE.isEnabled()) {
            helpCache.put(key, ret);
        }

        return ret;
    }

    @Override
    public Actor create(Tooltip config) {
        return buildWindow(config);
    }

    public final HelpWindow buildWindow(Tooltip config) {
        HelpWindow ret = new HelpWindow();
        Labeled2 model = getHelpData(config);
        ret.setTitle(model.getTitle());
        ret.setText(model.getText());
        ret.refresh();
        ret.pack();
        return ret;
    }

    public Labeled2 getHelpData(Tooltip config) {
        if (config == null) {
            throw new IllegalArgumentException("Config can't be null");
        }

        String helpKey = config.key;
        helpKey = StringUtils.toUpperCaseLocale(helpKey);

        // A no-cache tooltip skips the lookup, but its new entry is still stored through
        // createAndCache.
        if (!config.isNoCache() && helpCache.containsKey(helpKey)) {
            return helpCache.get(helpKey);
        }

        // A key of "boost" gives HELP_BOOST_TITLE and HELP_BOOST_TEXT.
        String titleKey = String.format("HELP_%s_TITLE", helpKey);
        String textKey = String.format("HELP_%s_TEXT", helpKey);
        GameApp app = GameApp.getInstance();
        // When the tooltip has args, the text is formatted with them in place of the default text.
        return createAndCache(helpKey, app.getHelpText(titleKey, config.defaultTitle),
                config.args != null ? app.getHelpText(textKey, config.args) : app.getHelpText(textKey, config.defaultText));
    }
}
