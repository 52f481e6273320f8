/*
 * Builds a window for editing one help topic. The left side holds name, language, title and text
 * fields with Save and Cancel; the right side holds a scrolling list of topic names. Every control
 * reports changes through the inner listener classes to one TopicEditorControlListener as an
 * UpdateAction plus a value, and events are dropped while no listener is set. Text going into the
 * title and body fields has '\n' turned into '\r', and text coming out is turned back, so reported
 * values use '\n'. newInstance provides a window style built from the game's font and common
 * atlas.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRScrollPane;

public class TopicEditorView extends Window {

    private static final float TITLE_FONT_SIZE = 24f;
    private static final float DEFAULT_EDITOR_WIDTH = 600f;

    /**
     * Double-brace initialisation: an anonymous Array subclass whose initializer adds the two
     * codes the language box offers.
     */
    private Array<String> languages = new Array<String>() {
        {
            add("en");
            add("ru");
        }
    };

    private TopicEditorControlListener controlListener;

    private Table leftTable;
    private Table rightTable;

    private TextButton saveButton;
    private TextButton cancelButton;

    private TextField topicNameField;
    private SelectBox<String> languageBox;
    private TextField topicTitleField;
    private TextArea topicTextField;
    private List<String> topicsList;

    private SRScrollPane pane;
    private SRScrollPane topicsPane;

    /**
     * One style object is shared by every label in the window.
     */
    private AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public TopicEditorView(String title, WindowStyle style) {
        super(title, style);

        Skin skin = SRGame.getInstance().getSkin();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 22;

        // The title label is scaled so the title font renders at TITLE_FONT_SIZE.
        getTitleLabel().setFontScale(SRUtils.computeFontScale(style.titleFont, TITLE_FONT_SIZE));

        // Top padding reserves the title label's height plus 8 so content starts below the title
        // bar.
        padTop(getTitleLabel().getPrefHeight() + 8f);

        leftTable = new Table();
        rightTable = new Table();

        // The right column has a fixed width of 170 with a gap of 10; with the fixed pref width of
        // 600, the left column gets the remaining space of roughly 420, less window padding.
        add(leftTable).grow();
        add(rightTable)
                .padLeft(10f)
                .growY()
                .width(170f);

        buildLeftSection(skin);
        buildRightSection(skin);
    }

    public void setControlListener(TopicEditorControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public void setTopics(Array<String> topics) {
        // Selection is made optional and cleared before the items are replaced, so the list shows
        // no selection until the user clicks an entry.
        topicsList.getSelection().setRequired(false);
        topicsList.getSelection().clear();
        topicsList.setItems(topics);
    }

    /**
     * title and text must not be null. For example, "A\nB" is shown as "A\rB", and the TEXT
     * listener reports it back as "A\nB".
     */
    public void loadTopic(String topic, String title, String text) {
        text = text.replace('\n', '\r');
        title = title.replace('\n', '\r');

        topicNameField.setText(topic);
        topicTitleField.setText(title);
        topicTextField.setText(text);
    }

    private void buildLeftSection(Skin skin) {
        Table tempTable = new Table();

        tempTable.add(AdaptiveLabel.newInstance("Topic:", labelStyle)).growX();
        tempTable.add(AdaptiveLabel.newInstance("Language:", labelStyle)).padLeft(8f).padRight(8f).row();

        topicNameField = new TextField("", skin);
        // The topic name is reported exactly as typed, with no newline conversion.
        topicNameField.addListener(new UpdateChangeListener(TopicEditorControlListener.UpdateAction.TOPIC) {

            @Override
            public Object provideValue() {
                return topicNameField.getText();
            }
        });

        tempTable.add(topicNameField).growX();

        languageBox = new SelectBox<>(skin);
        tempTable.add(languageBox).width(100f).row();
        // Items are set before the selection, and the listener is added afterwards, so the initial
        // choice does not send a LANGUAGE event.
        languageBox.setItems(languages);
        languageBox.setSelected(SRGame.getInstance().getLanguage());
        languageBox.addListener(new UpdateChangeListener(TopicEditorControlListener.UpdateAction.LANGUAGE) {

            @Override
            public Object provideValue() {
                return languageBox.getSelected();
            }
        });

        leftTable.add(tempTable).growX().row();

        leftTable.add(AdaptiveLabel.newInstance("Title:", labelStyle)).growX().row();

        topicTitleField = new TextField("", skin);
        topicTitleField.addListener(new UpdateChangeListener(TopicEditorControlListener.UpdateAction.TITLE) {

            @Override
            public Object provideValue() {
                return topicTitleField.getText().replace('\r', '\n');
            }
        });

        leftTable.add(topicTitleField).growX().row();

        leftTable.add(AdaptiveLabel.newInstance("Text:", labelStyle)).growX().row();

        topicTextField = new TextArea("", skin);
        topicTextField.addListener(new UpdateChangeListener(TopicEditorControlListener.UpdateAction.TEXT) {

            @Override
            public Object provideValue() {
                return topicTextField.getText().replace('\r', '\n');
            }
        });
        // Sixteen rows give the text area its preferred height inside the scroll pane.
        topicTextField.setPrefRows(16f);

        pane = new SRScrollPane(topicTextField);
        // Scroll bars stay visible, and dragging inside the text area is not turned into
        // scrolling.
        pane.setFadeScrollBars(false);
        pane.setFlickScroll(false);

        leftTable.add(pane).growX().row();

        tempTable = new Table();
        saveButton = new TextButton(" Save ", skin);
        // Click listeners keep the default provideValue, so SAVE and CANCEL arrive with a null
        // value.
        saveButton.addListener(new UpdateClickListener(TopicEditorControlListener.UpdateAction.SAVE));

        cancelButton = new TextButton(" Cancel ", skin);
        cancelButton.addListener(new UpdateClickListener(TopicEditorControlListener.UpdateAction.CANCEL));

        tempTable.center().left();
        tempTable.add(saveButton).pad(10f).center().left();
        tempTable.add(cancelButton).pad(10f).center().left();

        leftTable.add(tempTable).growX().row();
    }

    private void buildRightSection(Skin skin) {
        topicsList = new List<>(skin);
        // The value is the current selection, which getSelected returns as null when nothing is
        // selected.
        topicsList.addListener(new UpdateChangeListener(TopicEditorControlListener.UpdateAction.SELECT_TOPIC) {

            @Override
            public Object provideValue() {
                return topicsList.getSelected();
            }
        });

        topicsPane = new SRScrollPane(topicsList);

        topicsPane.setFlickScroll(true);
        topicsPane.setFadeScrollBars(true);

        rightTable.add(AdaptiveLabel.newInstance("Topics:", labelStyle)).top().left().growX().row();
        // The topic list pane has a fixed height of 400 and scrolls when the list is taller.
        rightTable.add(topicsPane).growX().height(400f);
    }

    /**
     * Fixed regardless of content, so pack always gives the window this width.
     */
    @Override
    public float getPrefWidth() {
        return DEFAULT_EDITOR_WIDTH;
    }

    /**
     * The frame is a nine-patch from the common atlas, with white title text in the game's Tahoma
     * font.
     */
    public static TopicEditorView newInstance() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        NinePatchDrawable patch = new NinePatchDrawable(atlas.createPatch("popup_info_bg"));

        WindowStyle style = new WindowStyle();
        style.titleFont = font;
        style.titleFontColor = Color.WHITE;
        style.background = patch;

        return new TopicEditorView("Topic editor", style);
    }

    /**
     * Fires on each click, sending its action and provideValue's result; provideValue returns null
     * unless a subclass overrides it.
     */
    private class UpdateClickListener extends ClickListener {

        private TopicEditorControlListener.UpdateAction action;

        public UpdateClickListener(TopicEditorControlListener.UpdateAction action) {
            this.action = action;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (controlListener != null) {
                controlListener.onUpdate(action, provideValue());
            }
        }

        public Object provideValue() {
            return null;
        }
    }

    /**
     * Fires on each ChangeEvent from the widget, such as a text edit or a selection change, and
     * reads the value when the event arrives.
     */
    private class UpdateChangeListener extends ChangeListener {

        private TopicEditorControlListener.UpdateAction action;

        public UpdateChangeListener(TopicEditorControlListener.UpdateAction action) {
            this.action = action;
        }

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            if (controlListener != null) {
                controlListener.onUpdate(action, provideValue());
            }
        }

        public Object provideValue() {
            return null;
        }
    }
}
