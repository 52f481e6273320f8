/*
 * Builds a tutorial editor window with four sections (screen, sticker, skip and next) and turns
 * the user's edits into callbacks on a TutorialEditorControlListener. setConfig, setScreen and
 * setSticker push model values into the widgets. Each widget carries a listener that, when clicked
 * or changed, reports an action enum plus an optional value. All those listeners derive from two
 * generic bases, UpdateClickListener and UpdateChangeListener, which route by the enum's type to
 * onScreenChanged, onConfigChanged or onStickerChanges. Numeric text fields share one capture
 * listener that filters typed characters, and every numeric provideValue falls back to zero when
 * the text cannot be parsed.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.google.common.collect.Sets;

import java.util.Set;

import mobi.sr.game.SRGame;
import mobi.sr.game.SRKeymap;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.TutorialConfig.ActionType;
import mobi.sr.game.ui.help.TutorialConfig.Gravity;
import mobi.sr.game.ui.help.TutorialConfig.TargetShape;
import mobi.sr.game.ui.help.TutorialConfig.TutorialScreenConfig;
import mobi.sr.game.ui.help.TutorialConfig.TutorialStickerConfig;
import mobi.sr.game.ui.help.TutorialEditorControlListener.ConfigUpdateAction;
import mobi.sr.game.ui.help.TutorialEditorControlListener.ScreenUpdateAction;
import mobi.sr.game.ui.help.TutorialEditorControlListener.StickerUpdateAction;

/**
 * Window with a fixed preferred width; the constructor lays out empty section tables and then
 * fills each one through its build method.
 */
public class TutorialEditorView extends Window {
    public static final float BASE_PADDING = 14.0f;
    public static final float EDITOR_WIDTH = 485f;
    /**
     * Format for the counter labels; callers pass a one-based position and a total, giving text
     * such as "2 of 5".
     */
    public static final String COUNT_TEMPLATE = "%s of %s";

    /**
     * Side length that ControlButton and ControlTextButton return as both preferred width and
     * preferred height; the sticker row shrinks its controls to 0.8 of it.
     */
    private static final float DEFAULT_CONTROL_SIZE = 52f;
    private static final float TITLE_FONT_SIZE = 28f;
    /**
     * Top padding of the window body, which leaves room for the title row holding the title label
     * and the help button.
     */
    private static final float TOP_PADDING = 68f;
    private static final float LINE_SPACE = 10f;
    /**
     * Thickness of every divider image: it is the height of horizontal dividers and the width of
     * the vertical one between skip and next.
     */
    private static final float DIVIDER_WIDTH = 2f;

    private Table screenTable;
    private Table stickerTable;
    private Table nextTable;
    private Table skipTable;

    private ControlTextButton helpButton;
    private ControlButton previousScreenButton;
    private ControlButton nextScreenButton;
    private ControlTextButton addScreenButton;
    private ControlTextButton removeScreenButton;
    private AdaptiveLabel screenLabel;

    private ControlButton previousStickerButton;
    private ControlButton nextStickerButton;
    private ControlTextButton addStickerButton;
    private ControlTextButton removeStickerButton;
    private AdaptiveLabel stickerLabel;

    /**
     * Three mutually exclusive boxes in a fixed order: attach to sticker (0), action (1), position
     * (2); setScreen checks a box by this index.
     */
    private ButtonGroup<CheckBox> nextGroup;
    private SelectBox<ActionType> typesBox;
    private AdaptiveLabel nextTargetField;
    private TextField nextXPosField;
    private TextField nextYPosField;
    private TextField nextTitleField;

    /**
     * Index 0 is "Attach to Next" and index 1 is "Position:"; setConfig checks a box by this
     * index.
     */
    private ButtonGroup<CheckBox> skipGroup;
    private TextField skipXPosField;
    private TextField skipYPosField;
    private TextField skipTitleField;

    /**
     * Index 0 is "Yes" and index 1 is "No", which matches the isSkip mapping in setScreen.
     */
    private ButtonGroup<CheckBox> skipVisibleGroup;

    private TextField topicField;
    private TextButton selectTopicButton;

    private TextField widthField;

    private TextField stickerXPosField;
    private TextField stickerYPosField;

    private AdaptiveLabel targetField;
    private SelectBox<TargetShape> targetShapesBox;

    /**
     * One check box per Gravity constant, added in Gravity.values() order, so a constant's ordinal
     * indexes its box in this group.
     */
    private ButtonGroup<CheckBox> gravityButtons;

    /**
     * One sprite shared by all four arrow buttons; the 180-degree turn of the "previous" buttons
     * is set on the button actors, not on this sprite.
     */
    private final Sprite arrow;
    /**
     * Plain region that is stretched into every divider line.
     */
    private final TextureAtlas.AtlasRegion divTexture;

    /**
     * Style shared by the field labels; sectionStyle is used only for the yellow section headings.
     */
    private final AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    private final AdaptiveLabel.AdaptiveLabelStyle sectionStyle;

    /**
     * May be null; every update listener checks it first and does nothing while it is unset.
     */
    private TutorialEditorControlListener controlListener;

    /**
     * A single instance is added to every numeric field; it keeps no per-field state, so one
     * instance serves them all.
     */
    private DigitMaskInputListener digitMaskInputListener = new DigitMaskInputListener();

    public TutorialEditorView(String title, WindowStyle style) {
        super(title, style);

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Skin skin = SRGame.getInstance().getSkin();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        // Assigned before the build methods run, since each arrow button is made from this sprite.
        this.arrow = atlas.createSprite("hint_line_arrow_hr_blue");
        this.divTexture = atlas.findRegion("white_bg");

        this.helpButton = ControlTextButton.newInstance();

        // The help button sits at the top right of the title row; TOP_PADDING on the body below
        // makes room for that row.
        getTitleTable().top();
        getTitleTable().add(helpButton).padTop(10f).right().top();
        pad(BASE_PADDING).padTop(TOP_PADDING).top();
        // Cells span three columns by default, so the divider rows and the full-width sections
        // stretch across the last row's three cells.
        defaults().colspan(3);

        Label lbTitle = getTitleLabel();
        // Scales the title font so that it renders at about 28 units, whatever the font's native
        // size.
        lbTitle.setFontScale(SRUtils.computeFontScale(style.titleFont, TITLE_FONT_SIZE));

        // Both styles must exist before the build methods run, because those methods read these
        // fields.
        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 22f;

        sectionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        sectionStyle.font = font;
        sectionStyle.fontColor = Color.YELLOW;
        sectionStyle.fontSize = 26f;

        // Init subsections
        screenTable = new Table();
        stickerTable = new Table();
        nextTable = new Table();
        skipTable = new Table();

        // add subsections
        add(new Image(divTexture)).growX().height(DIVIDER_WIDTH).top().padTop(2f).padBottom(2f).row();
        add(screenTable).growX().row();
        add(new Image(divTexture)).growX().height(DIVIDER_WIDTH).top().padTop(2f).padBottom(2f).row();
        add(stickerTable).growX().row();
        add(new Image(divTexture)).growX().height(DIVIDER_WIDTH).top().padTop(2f).padBottom(2f).row();
        // The last row sets colspan to 1 on each cell, so skip, a vertical divider and next sit
        // side by side in the three columns.
        add(skipTable).growX().top().colspan(1);
        add(new Image(divTexture)).growY().width(DIVIDER_WIDTH).padTop(BASE_PADDING).colspan(1);
        add(nextTable).growX().top().colspan(1).row();

        // Each build method fills one of the tables placed above; none of them depends on another
        // having run.
        buildScreenSection();
        buildStickerSection(skin);
        buildSkipSection(skin);
        buildNextSection(skin);
    }

    /**
     * Makes the window style from the shared Tahoma font and the "popup_info_bg" nine-patch, then
     * delegates to the constructor.
     */
    public static TutorialEditorView newInstance(String title) {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        NinePatchDrawable background = new NinePatchDrawable(atlas.createPatch("popup_info_bg"));

        WindowStyle windowStyle = new WindowStyle();
        windowStyle.titleFont = font;
        windowStyle.titleFontColor = Color.WHITE;
        windowStyle.background = background;

        return new TutorialEditorView(title, windowStyle);
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one, and null stops all
     * callbacks.
     */
    public void setControlListener(TutorialEditorControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public void setConfig(TutorialConfig config) {
        skipTitleField.setText(config.getSkipTitle());
        Vector2 pos = config.getSkipPosition();

        // When the config has no skip position, both fields show 0.0, because a float concatenated
        // with "" prints as "0.0".
        float skipX = 0;
        float skipY = 0;
        if (pos != null) {
            skipX = pos.x;
            skipY = pos.y;
        }

        skipXPosField.setText(skipX + "");
        skipYPosField.setText(skipY + "");

        // A null or zero position checks "Attach to Next" (index 0); any other position, for
        // example (120, 40), checks "Position:" (index 1).
        boolean customSkipPos = pos != null && !pos.equals(Vector2.Zero);
        int index = customSkipPos ? 1 : 0;
        // Checking through the group unchecks the other box, since the group allows only one
        // checked box.
        skipGroup.getButtons().get(index).setChecked(true);
    }

    public void setScreen(TutorialScreenConfig screenConfig, int current, int total) {
        // current is zero-based: current 0 with total 4 shows "1 of 4".
        screenLabel.setText(String.format(COUNT_TEMPLATE, current + 1, total));
        boolean attachToSticker = screenConfig.getNextStickerIndex() != -1;
        boolean attachToAction = !SRUtils.isEmpty(screenConfig.getActionTarget());
        // The priority is sticker, then action, then position. A screen with nextStickerIndex -1
        // and action target "btn" checks index 1; with no target as well, it falls to index 2.
        int index = 2;
        if (attachToSticker) {
            index = 0;
        } else if (attachToAction) {
            index = 1;
        }

        nextGroup.getButtons().get(index).setChecked(true);

        nextTargetField.setText(screenConfig.getActionTarget());
        typesBox.setSelected(screenConfig.getActionType());
        // A missing next position shows as 0.0 in both fields; Vector2.Zero is only read here,
        // never changed.
        Vector2 position = screenConfig.getNextPosition();
        if (position == null) {
            position = Vector2.Zero;
        }

        nextXPosField.setText(position.x + "");
        nextYPosField.setText(position.y + "");

        nextTitleField.setText(screenConfig.getNextTitle());

        // isSkip true checks "Yes" (index 0), and false checks "No" (index 1).
        int skipIndex = screenConfig.isSkip() ? 0 : 1;
        skipVisibleGroup.getButtons().get(skipIndex).setChecked(true);
    }

    public void setSticker(TutorialStickerConfig stickerConfig, int current, int total) {
        // Same one-based counter as setScreen: current 2 with total 3 shows "3 of 3".
        stickerLabel.setText(String.format(COUNT_TEMPLATE, current + 1, total));

        topicField.setText(stickerConfig.getTopic());

        widthField.setText(stickerConfig.getWidth() + "");

        // A null sticker position shows as zeros, as in setScreen.
        Vector2 position = stickerConfig.getPosition();
        if (position == null) {
            position = Vector2.Zero;
        }

        stickerXPosField.setText(position.x + "");
        stickerYPosField.setText(position.y + "");

        targetField.setText(stickerConfig.getTarget());

        targetShapesBox.setSelected(stickerConfig.getTargetShape());

        // The ordinal indexes the group because the boxes were added in Gravity.values() order; a
        // null gravity throws here.
        int index = stickerConfig.getGravity().ordinal();
        gravityButtons.getButtons().get(index).setChecked(true);
    }

    /**
     * Fixed at 485, so the window's preferred width does not depend on its contents.
     */
    @Override
    public float getPrefWidth() {
        return EDITOR_WIDTH;
    }

    private void buildScreenSection() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        // The origin goes to the button's centre (26, 26 after the constructor packs it to 52 x
        // 52) before the 180-degree turn, so the arrow flips in place and points back.
        previousScreenButton = new ControlButton(arrow);
        previousScreenButton.setOrigin(previousScreenButton.getWidth() / 2f, previousScreenButton.getHeight() / 2f);
        previousScreenButton.rotateBy(180f);
        previousScreenButton.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.PREVIOUS_SCREEN));

        nextScreenButton = new ControlButton(arrow);
        nextScreenButton.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.NEXT_SCREEN));

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 44f;

        // Shows "1" only until setScreen writes the real counter.
        screenLabel = AdaptiveLabel.newInstance(style);
        screenLabel.setAlignment(Align.center);
        screenLabel.setText("1");

        // The "-" and "+" buttons are ControlTextButtons; their getHelpConfig returns null,
        // because only a "?" label yields help.
        removeScreenButton = ControlTextButton.newInstance("-", 38f);
        removeScreenButton.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.REMOVE_SCREEN));

        addScreenButton = ControlTextButton.newInstance("+", 38f);
        addScreenButton.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.ADD_SCREEN));

        // This local heading shadows the screenLabel field, so the counter label is added below as
        // this.screenLabel.
        SectionTitle screenLabel = new SectionTitle("Screen", sectionStyle);

        screenTable.padTop(4f).padBottom(BASE_PADDING);
        // The heading spans all five cells of the control row beneath it.
        screenTable.add(screenLabel).center().padBottom(BASE_PADDING).colspan(5).row();
        // expandX on the two outer cells pushes "-" and "+" to the edges and keeps the arrows and
        // counter centred.
        screenTable.add(removeScreenButton).expandX().left();
        screenTable.add(previousScreenButton);
        screenTable.add(this.screenLabel).width(110f).center();
        screenTable.add(nextScreenButton);
        screenTable.add(addScreenButton).expandX().right();
    }

    private void buildStickerSection(Skin skin) {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        previousStickerButton = new ControlButton(arrow);
        // The cells below force each control to 52 x 0.8 = 41.6, so 52 x 0.4 = 20.8 is the centre
        // of the shrunk button, and the rotation pivots there.
        previousStickerButton.setOrigin(DEFAULT_CONTROL_SIZE * 0.4f, DEFAULT_CONTROL_SIZE * 0.4f);
        previousStickerButton.rotateBy(180f);
        previousStickerButton.addListener(new StickerUpdateClickListener(StickerUpdateAction.PREVIOUS_STICKER));

        nextStickerButton = new ControlButton(arrow);
        nextStickerButton.addListener(new StickerUpdateClickListener(StickerUpdateAction.NEXT_STICKER));

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 26f;

        stickerLabel = AdaptiveLabel.newInstance(style);
        stickerLabel.setAlignment(Align.center);
        stickerLabel.setText("1");

        removeStickerButton = ControlTextButton.newInstance("-", 22f);
        removeStickerButton.addListener(new StickerUpdateClickListener(StickerUpdateAction.REMOVE_STICKER));

        addStickerButton = ControlTextButton.newInstance("+", 22f);
        addStickerButton.addListener(new StickerUpdateClickListener(StickerUpdateAction.ADD_STICKER));

        Table controlButtons = new Table();
        // This default size applies to all five cells; the counter cell below overrides only its
        // width, to 70.
        controlButtons.defaults().size(DEFAULT_CONTROL_SIZE * 0.8f, DEFAULT_CONTROL_SIZE * 0.8f);
        controlButtons.add(removeStickerButton).expandX().left();
        controlButtons.add(previousStickerButton);
        controlButtons.add(stickerLabel).width(70f).center();
        controlButtons.add(nextStickerButton);
        controlButtons.add(addStickerButton).expandX().right();

        AdaptiveLabel topicLabel = AdaptiveLabel.newInstance("Topic: ", labelStyle);
        topicField = new TextField("", skin);
        // Reports the whole topic text on every change, one callback per edit.
        topicField.addListener(new StickerUpdateChangeListener(StickerUpdateAction.TOPIC) {
            @Override
            public Object provideValue() {
                return topicField.getText();
            }
        });
        selectTopicButton = new TextButton("...", skin);
        // A click sends TOPIC_EDITOR with a null value, because this listener does not override
        // provideValue.
        selectTopicButton.addListener(new StickerUpdateClickListener(StickerUpdateAction.TOPIC_EDITOR));

        Table topicTable = new Table();
        topicTable.add(topicField).growX();
        topicTable.add(selectTopicButton);

        AdaptiveLabel widthLabel = AdaptiveLabel.newInstance("Width: ", labelStyle);
        widthField = new TextField("0", skin);
        // Added as a capture listener so it filters typed keys before the field processes them.
        widthField.addCaptureListener(digitMaskInputListener);
        // Text such as "12.5" is sent as 12.5f; text that is empty or such as "1.2.3", which the
        // digit filter lets through, fails to parse and is sent as 0f.
        widthField.addListener(new StickerUpdateChangeListener(StickerUpdateAction.WIDTH) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(widthField.getText());
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
        });

        AdaptiveLabel positionLabel = AdaptiveLabel.newInstance("Position: ", labelStyle);
        AdaptiveLabel positionXLabel = AdaptiveLabel.newInstance("X: ", labelStyle);
        AdaptiveLabel positionYLabel = AdaptiveLabel.newInstance("Y: ", labelStyle);

        stickerXPosField = new TextField("0", skin);
        stickerYPosField = new TextField("0", skin);

        stickerXPosField.addCaptureListener(digitMaskInputListener);
        stickerYPosField.addCaptureListener(digitMaskInputListener);

        // X and Y are reported separately, each with the same parse-or-zero rule as the width
        // field.
        stickerXPosField.addListener(new StickerUpdateChangeListener(StickerUpdateAction.POSITION_X) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(stickerXPosField.getText());
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
        });

        stickerYPosField.addListener(new StickerUpdateChangeListener(StickerUpdateAction.POSITION_Y) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(stickerYPosField.getText());
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
        });

        Table positionTable = new Table().padLeft(BASE_PADDING);
        positionTable.add(positionXLabel);
        positionTable.add(stickerXPosField).minWidth(50f).growX();
        positionTable.add(positionYLabel).padLeft(LINE_SPACE);
        positionTable.add(stickerYPosField).minWidth(50f).growX();

        AdaptiveLabel targetLabel = AdaptiveLabel.newInstance("Target: ", labelStyle);
        // A read-only label; only setSticker fills it.
        targetField = AdaptiveLabel.newInstance(labelStyle);

        AdaptiveLabel targetShapeLabel = AdaptiveLabel.newInstance("Target shape: ", labelStyle);
        targetShapesBox = new SelectBox<TargetShape>(skin);
        targetShapesBox.setItems(TargetShape.values());
        // The first shape is selected until setSticker applies the sticker's own shape.
        targetShapesBox.setSelectedIndex(0);
        targetShapesBox.addListener(new StickerUpdateChangeListener(StickerUpdateAction.TARGET_SHAPE) {
            @Override
            public Object provideValue() {
                return targetShapesBox.getSelected();
            }
        });

        AdaptiveLabel gravityLabel = AdaptiveLabel.newInstance("Gravity: ", labelStyle);
        gravityButtons = new ButtonGroup<CheckBox>();
        // Despite its name, this array holds the Gravity constants; its order fixes the box
        // indexes that setSticker uses.
        final Gravity[] shapes = Gravity.values();
        for (int i = 0; i < shapes.length; i++) {
            // box is final so that the anonymous listener can read its text; that text goes back
            // through Gravity.byName to give the constant again.
            final CheckBox box = new CheckBox(shapes[i].toString(), skin);
            box.addListener(new StickerUpdateClickListener(StickerUpdateAction.TARGET_GRAVITY) {
                @Override
                public Object provideValue() {
                    return Gravity.byName(box.getText().toString());
                }
            });
            gravityButtons.add(box);
        }

        // Checks the box whose text equals LEFT's toString, which makes it the initial gravity.
        gravityButtons.setChecked(Gravity.LEFT.toString());

        SectionTitle stickerLabel = new SectionTitle("Sticker", sectionStyle);

        // Two columns: right-aligned labels on the left and growing value cells on the right.
        stickerTable.padTop(4f).left().top().defaults().padBottom(LINE_SPACE);
        stickerTable.add(stickerLabel).colspan(2).center().padRight(20f).row();
        stickerTable.add(controlButtons).colspan(2).growX().row();
        stickerTable.add(topicLabel).right();
        stickerTable.add(topicTable).growX().row();
        stickerTable.add(widthLabel).right();
        stickerTable.add(widthField).growX().row();
        stickerTable.add(positionLabel).right();
        stickerTable.add(positionTable).growX().row();
        stickerTable.add(targetLabel).right();
        stickerTable.add(targetField).growX().row();
        stickerTable.add(targetShapeLabel).right();
        stickerTable.add(targetShapesBox).growX().row();
        stickerTable.add(gravityLabel).right();
        Table gravityTable = new Table();
        // The gravity boxes share one row, each cell expanding so that the boxes spread evenly
        // across it.
        Array<CheckBox> gravities = gravityButtons.getButtons();
        for (int i = 0; i < gravities.size; i++) {
            gravityTable.add(gravities.get(i)).expandX();
        }
        stickerTable.add(gravityTable).growX().row();
    }

    private void buildSkipSection(Skin skin) {
        skipGroup = new ButtonGroup<CheckBox>();
        // Exactly one of the two options is checked at all times; a new check unchecks the last
        // one.
        skipGroup.setMinCheckCount(1);
        skipGroup.setMaxCheckCount(1);
        skipGroup.setUncheckLast(true);

        CheckBox attachToNextBox = new CheckBox("Attach to Next", skin);
        // Checked before joining the group, so the group starts with "Attach to Next" selected.
        attachToNextBox.setChecked(true);
        // Skip placement is tutorial-wide, so it is reported through ConfigUpdateAction rather
        // than a screen action.
        attachToNextBox.addListener(new ConfigUpdateClickListener(ConfigUpdateAction.SKIP_ATTACH));

        CheckBox positionBox = new CheckBox("Position:", skin);
        positionBox.addListener(new ConfigUpdateClickListener(ConfigUpdateAction.SKIP_POSITION));

        skipGroup.add(attachToNextBox, positionBox);

        AdaptiveLabel positionXLabel = AdaptiveLabel.newInstance("X: ", labelStyle);
        AdaptiveLabel positionYLabel = AdaptiveLabel.newInstance("Y: ", labelStyle);

        skipXPosField = new TextField("0", skin);
        skipYPosField = new TextField("0", skin);

        skipXPosField.addCaptureListener(digitMaskInputListener);
        skipYPosField.addCaptureListener(digitMaskInputListener);

        // Position edits follow the same parse-or-zero rule as the sticker fields and go to the
        // config callback.
        skipXPosField.addListener(new ConfigUpdateChangeListener(ConfigUpdateAction.POSITION_X) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(skipXPosField.getText());
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
        });

        skipYPosField.addListener(new ConfigUpdateChangeListener(ConfigUpdateAction.POSITION_Y) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(skipYPosField.getText());
                } catch (NumberFormatException e) {
                    return 0f;
                }
            }
        });

        Table positionTable = new Table().padLeft(BASE_PADDING);
        positionTable.add(positionXLabel);
        positionTable.add(skipXPosField).minWidth(50f).growX();
        positionTable.add(positionYLabel).padLeft(LINE_SPACE);
        positionTable.add(skipYPosField).minWidth(50f).growX();

        Image divPane = new Image(divTexture);

        AdaptiveLabel visibleLbl = AdaptiveLabel.newInstance("Visible: ", labelStyle);

        // No limits are set here, so the group keeps its defaults of one checked box at most, with
        // the last check replacing the previous one.
        skipVisibleGroup = new ButtonGroup<CheckBox>();
        CheckBox trueSkip = new CheckBox("Yes", skin);
        // Visibility is stored per screen, so it goes out as a ScreenUpdateAction with a fixed
        // value: true for "Yes", false for "No".
        trueSkip.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.SKIP_VISIBILITY) {
            @Override
            public Object provideValue() {
                return true;
            }
        });

        CheckBox falseSkip = new CheckBox("No", skin);
        falseSkip.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.SKIP_VISIBILITY) {
            @Override
            public Object provideValue() {
                return false;
            }
        });

        skipVisibleGroup.add(trueSkip, falseSkip);

        Table titleTable = new Table();

        titleTable.add(visibleLbl);
        titleTable.add(trueSkip).expandX();
        titleTable.add(falseSkip).expandX();

        AdaptiveLabel titleLbl = AdaptiveLabel.newInstance("Title: ", labelStyle);
        // Starting text that setConfig replaces with the config's skip title.
        skipTitleField = new TextField("L_SKIP_BUTTON", skin);
        // Every edit reports the full title text as a config-wide change.
        skipTitleField.addListener(new ConfigUpdateChangeListener(ConfigUpdateAction.SKIP_TITLE) {
            @Override
            public Object provideValue() {
                return skipTitleField.getText();
            }
        });

        Table skipTitleTable = new Table();
        skipTitleTable.add(titleLbl);
        skipTitleTable.add(skipTitleField).growX();

        SectionTitle skipLabel = new SectionTitle("Skip", sectionStyle);

        // Left padding is zero because the window already pads this edge; the vertical divider
        // lies on this table's right.
        skipTable.pad(BASE_PADDING).padLeft(0).left().top().defaults().left().padBottom(LINE_SPACE);
        skipTable.add(skipLabel).center().row();
        skipTable.add(attachToNextBox).expandX().row();
        skipTable.add(positionBox).row();
        skipTable.add(positionTable).growX().row();
        skipTable.add(divPane).height(DIVIDER_WIDTH).growX().row();
        skipTable.add(titleTable).growX().row();
        skipTable.add(skipTitleTable).growX().row();
    }

    private void buildNextSection(Skin skin) {
        // The order in which boxes are added below fixes the indexes 0, 1 and 2 that setScreen
        // uses.
        nextGroup = new ButtonGroup<CheckBox>();

        CheckBox nextAttachToStickerBox = new CheckBox("Attach to sticker", skin);
        // Checked before joining the group, so "Attach to sticker" is the initial choice.
        nextAttachToStickerBox.setChecked(true);
        nextAttachToStickerBox.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.NEXT_ATTACH));

        CheckBox nextActionBox = new CheckBox("Action: ", skin);
        // Like the other two boxes, it sends a click-only action with no value, so the receiver
        // learns only which mode was picked.
        nextActionBox.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.NEXT_ACTION));

        CheckBox positionBox = new CheckBox("Position: ", skin);
        positionBox.addListener(new ScreenUpdateClickListener(ScreenUpdateAction.NEXT_POSITION));

        nextGroup.add(nextAttachToStickerBox, nextActionBox, positionBox);

        AdaptiveLabel positionTypeLabel = AdaptiveLabel.newInstance("Type: ", labelStyle);
        AdaptiveLabel positionTargetLabel = AdaptiveLabel.newInstance("Target: ", labelStyle);

        typesBox = new SelectBox<ActionType>(skin);
        typesBox.setItems(ActionType.values());
        typesBox.setSelectedIndex(0);
        // Reports the selected ActionType each time the selection changes.
        typesBox.addListener(new ScreenUpdateChangeListener(ScreenUpdateAction.ACTION_TYPE) {
            @Override
            public Object provideValue() {
                return typesBox.getSelected();
            }
        });

        // A read-only label; setScreen fills it with the screen's action target.
        nextTargetField = AdaptiveLabel.newInstance(labelStyle);

        Table positionTable = new Table().padLeft(BASE_PADDING);
        positionTable.add(positionTypeLabel).padBottom(LINE_SPACE);
        positionTable.add(typesBox).minWidth(50f).growX().padBottom(LINE_SPACE).row();
        positionTable.add(positionTargetLabel);
        positionTable.add(nextTargetField).growX();

        AdaptiveLabel positionXLabel = AdaptiveLabel.newInstance("X: ", labelStyle);
        AdaptiveLabel positionYLabel = AdaptiveLabel.newInstance("Y: ", labelStyle);

        nextXPosField = new TextField("0", skin);
        nextYPosField = new TextField("0", skin);

        nextXPosField.addCaptureListener(digitMaskInputListener);
        nextYPosField.addCaptureListener(digitMaskInputListener);

        // The next-button coordinates are sent as ScreenUpdateAction values; text that fails to
        // parse gives zero.
        nextXPosField.addListener(new ScreenUpdateChangeListener(ScreenUpdateAction.POSITION_X) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(nextXPosField.getText());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        });

        nextYPosField.addListener(new ScreenUpdateChangeListener(ScreenUpdateAction.POSITION_Y) {
            @Override
            public Object provideValue() {
                try {
                    return Float.valueOf(nextYPosField.getText());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        });

        Table nextPositionTable = new Table().padLeft(BASE_PADDING);
        nextPositionTable.add(positionXLabel);
        nextPositionTable.add(nextXPosField).minWidth(50f).growX();
        nextPositionTable.add(positionYLabel).padLeft(LINE_SPACE);
        nextPositionTable.add(nextYPosField).minWidth(50f).growX();

        Image divPane = new Image(divTexture);

        AdaptiveLabel titleLbl = AdaptiveLabel.newInstance("Title: ", labelStyle);
        // Starting text that setScreen replaces with the screen's next title.
        nextTitleField = new TextField("L_NEXT_BUTTON", skin);
        nextTitleField.addListener(new ScreenUpdateChangeListener(ScreenUpdateAction.NEXT_TITLE) {
            @Override
            public Object provideValue() {
                return nextTitleField.getText();
            }
        });

        Table titleTable = new Table();
        titleTable.add(titleLbl);
        titleTable.add(nextTitleField).growX();

        SectionTitle nextLabel = new SectionTitle("Next", sectionStyle);

        // Right and bottom padding are zero because the window's own padding covers those edges.
        nextTable.pad(BASE_PADDING).padRight(0).padBottom(0).left().top().defaults().left().padBottom(LINE_SPACE);
        nextTable.add(nextLabel).center().row();
        nextTable.add(nextAttachToStickerBox).expandX().row();
        nextTable.add(nextActionBox).row();
        nextTable.add(positionTable).growX().row();
        nextTable.add(positionBox).row();
        nextTable.add(nextPositionTable).growX().row();
        nextTable.add(divPane).height(DIVIDER_WIDTH).growX().row();
        nextTable.add(titleTable).growX().row();
    }

    /**
     * Square arrow button: the shared sprite is its up image, it scales to 0.9 while pressed, and
     * a "console_bg" nine-patch frames it.
     */
    public static class ControlButton extends Button {

        ControlButton(Sprite arrow) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            ButtonStyle btnStyle = new ButtonStyle();
            btnStyle.up = new SpriteDrawable(arrow);
            btnStyle.pressedScale = 0.9f;
            setStyle(btnStyle);
            // Packing sizes the button to its preferred 52 x 52, which buildScreenSection reads
            // when it sets the rotation origin.
            pack();
            setBackground(new NinePatchDrawable(atlas.createPatch("console_bg")));
            background(new NinePatchDrawable(atlas.createPatch("console_bg")));
        }

        @Override
        public float getPrefHeight() {
            return DEFAULT_CONTROL_SIZE;
        }

        @Override
        public float getPrefWidth() {
            return DEFAULT_CONTROL_SIZE;
        }

    }

    /**
     * Square button with a centred black label; it also serves as a help target, but only when its
     * label reads "?".
     */
    public static class ControlTextButton extends Button implements HelpTarget {
        private Label label;

        ControlTextButton(String text, float fontSize) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            BitmapFont font = SRGame.getInstance().getFontDejavu();
            ButtonStyle btnStyle = new ButtonStyle();
            btnStyle.up = new NinePatchDrawable(atlas.createPatch("console_bg"));
            btnStyle.pressedScale = 0.9f;

            setStyle(btnStyle);
            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = Color.BLACK;
            // A size of zero or less falls back to 22; the no-argument newInstance passes 0, so
            // the "?" button gets 22.
            style.fontSize = fontSize > 0 ? fontSize : 22f;

            label = new AdaptiveLabel(text, style);
            add(label);
            pack();
            // The centre origin makes the pressed scale of 0.9 shrink the button around its
            // middle.
            setOrigin(Align.center);
        }

        public static ControlTextButton newInstance() {
            return new ControlTextButton("?", 0);
        }

        public static ControlTextButton newInstance(String text, float fontSize) {
            return new ControlTextButton(text, fontSize);
        }

        /**
         * For the "?" label, returns the "tutorial_editor" help with five keystrokes from the
         * keymap filled into its text; any other label returns null.
         */
        @Override
        public HelpConfig getHelpConfig(Actor sender) {
            String txtValue = label.getText().toString();

            if (txtValue.equals("?")) {

                SRKeymap keymap = SRKeymap.getInstance();
                return HelpConfig.from(this, "tutorial_editor").formatText(
                        keymap.getKeystroke("K_ACTION_SHOW_TUTORIAL_EDITOR"),
                        keymap.getKeystroke("K_SWITCH_TUTORIAL_EDITOR_MODE"),
                        keymap.getKeystroke("K_SAVE_TUTORIAL"),
                        keymap.getKeystroke("K_LOAD_TUTORIAL"),
                        keymap.getKeystroke("K_REFRESH_TUTORIAL"));

            }

            return null;
        }

        @Override
        public float getPrefHeight() {
            return DEFAULT_CONTROL_SIZE;
        }

        @Override
        public float getPrefWidth() {
            return DEFAULT_CONTROL_SIZE;
        }
    }

    /**
     * Non-static, so it can pass the enclosing window as the help anchor. The help id is the
     * upper-cased heading text, so "Skip" maps to "tutorial_editor_SKIP".
     */
    public class SectionTitle extends AdaptiveLabel implements HelpTarget {

        public SectionTitle(CharSequence text, AdaptiveLabelStyle style) {
            super(text, style);
        }

        @Override
        public HelpConfig getHelpConfig(Actor sender) {
            String id = "tutorial_editor_" + getText().toString().toUpperCase();
            return HelpConfig.from(TutorialEditorView.this, id);
        }

    }

    /**
     * Numeric fields take this as a capture listener, so it sees each keyTyped event before the
     * field does, and stopping the event keeps the character out of the text.
     */
    public static class DigitMaskInputListener extends InputListener {
        private final static String ALLOWED_CHARACTER = "0123456789.";
        private final static Set ALLOWED_KEYS = Sets.newHashSet(
                Input.Keys.BACKSPACE,
                Input.Keys.DEL,
                Input.Keys.FORWARD_DEL,
                Input.Keys.DPAD_LEFT,
                Input.Keys.DPAD_RIGHT,
                Input.Keys.DPAD_UP,
                Input.Keys.DPAD_DOWN
        );

        @Override
        public boolean keyTyped(InputEvent event, char character) {
            // A character passes if it is a digit or a dot, or if its key code is an editing or
            // arrow key; anything else, including '-', is stopped and reported as handled. Several
            // dots still pass, which is why the parsers fall back to zero.
            if (!ALLOWED_CHARACTER.contains(character + "") && !ALLOWED_KEYS.contains(event.getKeyCode())) {
                event.stop();
                return true;
            }
            return false;
        }
    }

    /**
     * Fires once per completed click and sends provideValue's result to the callback that matches
     * the enum's type; subclasses override provideValue, which otherwise returns null.
     */
    private class UpdateClickListener<T extends Enum> extends ClickListener {
        private T action;

        public UpdateClickListener(T action) {
            this.action = action;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // With no control listener set, clicks are ignored and provideValue is not called.
            if (controlListener != null) {
                // The instanceof chain picks the callback; an enum of any other type sends
                // nothing.
                if (action instanceof ScreenUpdateAction) {
                    controlListener.onScreenChanged((ScreenUpdateAction) action, provideValue());
                } else if (action instanceof ConfigUpdateAction) {
                    controlListener.onConfigChanged((ConfigUpdateAction) action, provideValue());
                } else if (action instanceof StickerUpdateAction) {
                    controlListener.onStickerChanges((StickerUpdateAction) action, provideValue());
                }
            }
        }

        public Object provideValue() {
            return null;
        }
    }

    /**
     * Same routing as UpdateClickListener but driven by ChangeEvent, which text fields, select
     * boxes and buttons raise when their value changes.
     */
    private class UpdateChangeListener<T extends Enum> extends ChangeListener {
        private T action;

        public UpdateChangeListener(T action) {
            this.action = action;
        }

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // With no control listener set, change events are ignored and provideValue is not
            // called.
            if (controlListener != null) {
                if (action instanceof ScreenUpdateAction) {
                    controlListener.onScreenChanged((ScreenUpdateAction) action, provideValue());
                } else if (action instanceof ConfigUpdateAction) {
                    controlListener.onConfigChanged((ConfigUpdateAction) action, provideValue());
                } else if (action instanceof StickerUpdateAction) {
                    controlListener.onStickerChanges((StickerUpdateAction) action, provideValue());
                }
            }
        }

        public Object provideValue() {
            return null;
        }
    }

    /**
     * These typed subclasses fix the enum type, so each constructor accepts only the matching
     * action; the anonymous overrides above supply the values.
     */
    private class ScreenUpdateClickListener extends UpdateClickListener<ScreenUpdateAction> {

        public ScreenUpdateClickListener(ScreenUpdateAction action) {
            super(action);
        }

    }

    private class ScreenUpdateChangeListener extends UpdateChangeListener<ScreenUpdateAction> {

        public ScreenUpdateChangeListener(ScreenUpdateAction action) {
            super(action);
        }

    }

    private class ConfigUpdateClickListener extends UpdateClickListener<ConfigUpdateAction> {

        public ConfigUpdateClickListener(ConfigUpdateAction action) {
            super(action);
        }

    }

    private class ConfigUpdateChangeListener extends UpdateChangeListener<ConfigUpdateAction> {

        public ConfigUpdateChangeListener(ConfigUpdateAction action) {
            super(action);
        }

    }

    private class StickerUpdateClickListener extends UpdateClickListener<StickerUpdateAction> {

        public StickerUpdateClickListener(StickerUpdateAction action) {
            super(action);
        }

    }

    private class StickerUpdateChangeListener extends UpdateChangeListener<StickerUpdateAction> {

        public StickerUpdateChangeListener(StickerUpdateAction action) {
            super(action);
        }

    }

}
