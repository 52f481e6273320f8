/*
 * Runs an in-game editor for help topics kept in a per-language properties file under the local
 * i18n folder. start builds and centres a TopicEditorView on the given stage and makes this object
 * its control listener. It then fills the topic list from keys shaped like HELP_<name>_TEXT, and
 * can load one topic's title and text through the stage's help data provider. The view reports
 * edits through onUpdate, which keeps them in the topic, title and text fields. SAVE puts both
 * keys into the shared PropertiesConfiguration, updates the provider cache, rewrites the file and,
 * only if the write succeeds, passes the topic to the callback. end detaches the view and clears
 * stage and view, so start must run again before another session.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.SRStageBase;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.builder.FileBasedConfigurationBuilder;
import org.apache.commons.configuration2.builder.fluent.Parameters;
import org.apache.commons.configuration2.convert.DefaultListDelimiterHandler;
import org.apache.commons.configuration2.convert.ValueTransformer;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.text.translate.AggregateTranslator;
import org.apache.commons.lang3.text.translate.EntityArrays;
import org.apache.commons.lang3.text.translate.LookupTranslator;
import org.apache.commons.lang3.text.translate.UnicodeEscaper;

public class TopicEditor implements Disposable,
        TopicEditorControlListener {

    /**
     * The lazy group captures the name between prefix and suffix, e.g. key HELP_GARAGE_TEXT gives
     * GARAGE; the title keys, ending in _TITLE, never match.
     */
    public static final String TOPIC_SEARCH_PATTERN = "HELP_(.*?)_TEXT";

    /**
     * Resolved when the class is first loaded, so Gdx.files must already be set up at that point.
     */
    public static final FileHandle TOPIC_DIR = Gdx.files.
            local("assets_ext").child("i18n");

    public static interface ResultCallback {
        public void onResult(String topic);
    }

    private SRStageBase stage;
    private TopicEditorView view;

    private ResultCallback callback;

    /**
     * Starts as an empty configuration, so it stays usable if the builder below fails; loadTopics
     * reads into it and save writes from it.
     */
    private PropertiesConfiguration properties = new PropertiesConfiguration();
    private String language;
    private String topic;
    private String title;
    private String text;

    public TopicEditor() {
        // Read once per editor; it fixes the file name help_<language>.properties for both reading
        // and writing.
        language = SRGame.getInstance().getLanguage();

        // The builder reads and writes UTF-8 and uses ';' as list delimiter; with
        // setThrowExceptionOnMissing(false), lookups of absent keys return null instead of
        // throwing.
        FileBasedConfigurationBuilder<PropertiesConfiguration> builder =
                        new FileBasedConfigurationBuilder<>(PropertiesConfiguration.class)
                                .configure(new Parameters()
                                        .properties()
                                        .setEncoding("UTF-8")
                                        .setListDelimiterHandler(new DefaultListDelimiterHandler(';') {

                                            // Escapes backslashes, control characters and characters outside 32..0x2E00
                                            @Override
                                            public Object escape(Object value, ValueTransformer transformer) {
                                                // The transformer passed in is not used; the value
                                                // goes through toString and the translator built
                                                // here, and that string is what gets written.
                                                return new ValueTransformer() {

                                                    @Override
                                                    public Object transformValue(Object value) {
                                                        AggregateTranslator translator = new AggregateTranslator(
                                                                new LookupTranslator(new String[][] { { "\\", "\\\\" } }),
                                                                new LookupTranslator(EntityArrays.JAVA_CTRL_CHARS_ESCAPE()),
                                                                UnicodeEscaper.outsideOf(32, 0x2E00)
                                                        );
                                                        return translator.translate(value.toString());
                                                    }
                                                }.transformValue(value);
                                            }

                                        })
                                        .setThrowExceptionOnMissing(false));
        // If building fails, the stack trace is printed and properties keeps the empty instance
        // from its initializer.
        try {
            properties = builder.getConfiguration();
        } catch (ConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stage must be set before loadTopic runs, because loadTopic reaches the help manager
     * through it.
     */
    public void start(SRStageBase stage, String topic, ResultCallback callback) {
        this.stage = stage;
        this.callback = callback;

        view = buildView();

        // Packing first gives the view its preferred size for centring, e.g. a 1280x720 stage and
        // a 600x500 view put it at (340, 110).
        view.pack();
        view.setPosition((stage.getWidth() - view.getWidth()) / 2f,
                (stage.getHeight() - view.getHeight()) / 2f);
        view.setControlListener(this);

        stage.addActor(view);

        // This also fills the shared properties from the file, which save later writes back out.
        Array<String> topics = loadTopics();
        view.setTopics(topics);

        if (!SRUtils.isEmpty(topic)) {
            loadTopic(topic);
        }
    }

    /**
     * Safe to call more than once; the guard returns when no session is active.
     */
    public void end() {

        if (stage == null || view == null) {
            return;
        }

        stage.getRoot().removeActor(view);
        // Removing the listener keeps late events from the detached view from reaching this
        // editor.
        view.setControlListener(null);

        stage = null;
        view = null;

    }

    @Override
    public void dispose() {
        end();
    }

    @Override
    public void onUpdate(UpdateAction action, Object value) {
        switch (action) {
            case CANCEL:
                end();
                break;

            case SAVE:
                // The view closes even when save returns early. Topic, title and text are not
                // cleared, so they remain set for a later start.
                save();
                end();
                break;

            case SELECT_TOPIC:
                String topic = (String) value;
                if (!SRUtils.isEmpty(topic)) {
                    loadTopic(topic);
                }
                break;

            case TEXT:
                this.text = (String) value;
                break;

            case TITLE:
                this.title = (String) value;
                break;

            case TOPIC:
                this.topic = (String) value;
                break;

            default:
                break;
        }
    }

    /**
     * Topic and text must be non-empty; title is not checked. Keys use the upper-cased topic, e.g.
     * "garage" gives HELP_GARAGE_TITLE and HELP_GARAGE_TEXT.
     */
    public void save() {
        if (SRUtils.isEmpty(topic) || SRUtils.isEmpty(text)) {
            return;
        }

        String titleKey = String.format("HELP_%s_TITLE", topic.toUpperCase());
        String topicKey = String.format("HELP_%s_TEXT", topic.toUpperCase());

        properties.setProperty(titleKey, title);
        properties.setProperty(topicKey, text);

        // The cache receives the topic as typed, not upper-cased.
        ResourceHelpDataProvider.updateCache(topic, title, text);
        saveToFile();
    }

    /**
     * Topic names come from every key in properties after the read, so they appear as written in
     * the keys; e.g. HELP_GARAGE_TEXT lists GARAGE.
     */
    protected Array<String> loadTopics() {
        FileHandle file = TOPIC_DIR.child("help_" + language + ".properties");
        Array<String> topics = new Array<>();

        // When the file is missing, names come only from whatever properties already holds, which
        // may be none.
        if (file.exists()) {
            Reader reader = file.reader();
            try {
                properties.read(reader);
            } catch (ConfigurationException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(reader);
            }
        }

        Iterator<String> iter = properties.getKeys();
        Pattern pattern = Pattern.compile(TOPIC_SEARCH_PATTERN);

        while (iter.hasNext()) {
            String key = iter.next();

            Matcher matcher = pattern.matcher(key);
            if (matcher.find()) {
                topics.add(matcher.group(1));
            }
        }

        return topics;
    }

    protected TopicEditorView buildView() {
        return TopicEditorView.newInstance();
    }

    /**
     * this.topic changes even when no data is found, so a later save writes the previous title and
     * text under the new topic.
     */
    private void loadTopic(String topic) {
        this.topic = topic;

        HelpData data = stage
                .getHelpManager()
                .getDataProvider()
                .get(HelpConfig.from(view, this.topic));

        if (data != null) {
            this.title = data.getTitle();
            this.text = data.getText();
            view.loadTopic(this.topic, this.title, this.text);
        }
    }

    /**
     * writer(false) replaces the file's contents. The written flag keeps the callback from firing
     * after a failed write; errors on close are ignored.
     */
    private void saveToFile() {
        FileHandle file = TOPIC_DIR.child("help_" + language + ".properties");
        Writer writer = file.writer(false);
        boolean written = false;

        try {
            properties.write(writer);
            written = true;
        } catch (ConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
            }
        }

        if (written) {
            sendResult();
        }
    }

    /**
     * The callback is optional; with none, saving still writes the file.
     */
    private void sendResult() {
        if (callback != null) {
            callback.onResult(topic);
        }
    }
}
