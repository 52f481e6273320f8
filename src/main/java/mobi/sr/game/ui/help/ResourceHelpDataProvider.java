/*
 * Default help provider: builds a HelpWidget whose title and text come from localized help strings
 * keyed by topic. Results are kept in a static cache shared by every instance.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;

import mobi.sr.game.SRGame;

/**
 * Resource-based implementations for obtaining help data
 */
public class ResourceHelpDataProvider implements HelpManager.DataProvider {

    public static final String TOPIC_PREFIX = "HELP_";
    /**
     * For topic "engine" the keys become HELP_ENGINE_TITLE and HELP_ENGINE_TEXT, since get
     * upper-cases the topic first.
     */
    public static final String TOPIC_TITLE_KEY = TOPIC_PREFIX + "%s" /* topic */ + "_TITLE";
    public static final String TOPIC_TEXT_KEY = TOPIC_PREFIX + "%s" /* topic */ + "_TEXT";

    private static ObjectMap<String, BasicHelpData> cache = new ObjectMap<>();

    @Override
    public HelpData get(HelpConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Config can't be null");
        }

        final String topic = config.topicId.toUpperCase();
        // A cache hit skips the format arguments, so a topic keeps the text formatted on its first
        // lookup until clearCache or updateCache replaces it.
        if (cache.containsKey(topic)) {
            return cache.get(topic);
        }

        final String titleKey = String.format(TOPIC_TITLE_KEY, topic);
        final String textKey = String.format(TOPIC_TEXT_KEY, topic);
        final SRGame game = SRGame.getInstance();

        return updateCache(topic, game.getHelpString(titleKey, config.formatTitle), game.getHelpString(textKey, config.formatText));
    }

    @Override
    public Actor getWidget(HelpConfig config) {
        return buildHelp(config);
    }

    private HelpWidget buildHelp(HelpConfig config) {
        HelpWidget widget = new HelpWidget();
        HelpData helpData = get(config);
        widget.setTitle(helpData.getTitle());
        widget.setDesc(helpData.getText());
        widget.pack();

        return widget;
    }

    public static void clearCache() {
        cache.clear();
    }

    /**
     * Public, so callers can preset a topic's text; the key is upper-cased to match the lookup in
     * get.
     */
    public static HelpData updateCache(String topicId, String title, String text) {
        BasicHelpData data = new BasicHelpData(title, text);
        cache.put(topicId.toUpperCase(), data);
        return data;
    }
}
