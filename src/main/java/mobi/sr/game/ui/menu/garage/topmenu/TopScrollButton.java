/*
 * Builds one selectable entry of the top-list scroll menu: a collapsed bar showing a class title
 * and, once checked, an expanded panel with the class icon and three category buttons (stock,
 * street, modify). Checking swaps the two tables with fade actions, and the checked state is read
 * back from the expanded table's visibility, so both width and isChecked follow the animation. A
 * tap on the collapsed bar checks the button, picks the category from the user's stored top
 * settings and posts a HeaderEvents.TopEvent on the global bus. Each category button posts the
 * same event with its own fixed subclass and reports the category to the category listener.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.utils.radiogroup.ICheckListener;
import mobi.sr.game.ui.utils.radiogroup.IRadioItem;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.top.Top;

public class TopScrollButton extends Container implements IRadioItem {

    /**
     * Each entry pairs a localized string key with the class letter sent in TopEvent; TOP_PLAYERS
     * has no class letter, so getCarClass returns null for it.
     */
    public enum TopScrollButtonType {
        TOP_PLAYERS("L_TOP_MENU_TOP_ALL", null),
        TOP_TIME_A("L_TOP_MENU_TOP_TIME_A", "A"),
        TOP_TIME_B("L_TOP_MENU_TOP_TIME_B", "B"),
        TOP_TIME_C("L_TOP_MENU_TOP_TIME_C", "C"),
        TOP_TIME_D("L_TOP_MENU_TOP_TIME_D", "D"),
        TOP_TIME_E("L_TOP_MENU_TOP_TIME_E", "E"),
        TOP_TIME_F("L_TOP_MENU_TOP_TIME_F", "F"),
        TOP_TIME_G("L_TOP_MENU_TOP_TIME_G", "G"),
        TOP_TIME_H("L_TOP_MENU_TOP_TIME_H", "H"),
        TOP_TIME_I("L_TOP_MENU_TOP_TIME_I", "I"),
        TOP_TIME_J("L_TOP_MENU_TOP_TIME_J", "J"),
        TOP_TIME_K("L_TOP_MENU_TOP_TIME_K", "K"),
        TOP_TIME_L("L_TOP_MENU_TOP_TIME_L", "L"),
        TOP_TIME_M("L_TOP_MENU_TOP_TIME_M", "M"),
        TOP_TIME_N("L_TOP_MENU_TOP_TIME_N", "N");
        
        public String key;
        public String carClass;

        private TopScrollButtonType(String key, String carClass) {
            this.key = key;
            this.carClass = carClass;
        }
    }

    /**
     * Collapsed width in pixels, reported by getPrefWidth whenever the button is unchecked or not
     * expandable.
     */
    private float width;
    private TopScrollButtonType type;
    /**
     * Selection callback, invoked from setChecked only when notify is true.
     */
    private ICheckListener<TopScrollButton> checkListener;
    private TopScrollButtonCategoryListener listener;

    /**
     * Called with a null event after every setChecked call, whether or not notify is set, so the
     * owner can react to the change in size.
     */
    private EventListener rootListener;

    private Sound soundClick;

    /**
     * Both layers are combined into the collapsed bar's background through a MultiDrawable; only
     * bgDrawable gets the 8-pixel top and bottom heights.
     */
    private RoundedColorDrawable bgDrawable;
    private RoundedColorDrawable bgColorDrawable;
    private Image bg;
    /**
     * styleUp (56 px display font) is used for class titles; styleDown (30 px) stays on the
     * TOP_PLAYERS title.
     */
    private AdaptiveLabel.AdaptiveLabelStyle styleUp;
    private AdaptiveLabel.AdaptiveLabelStyle styleDown;

    /**
     * Collapsed and expanded views, swapped by setChecked; expandedButtonTable's visibility
     * doubles as the checked flag.
     */
    private Table buttonTable;
    private Table expandedButtonTable;

    private CategoryButton customButton;
    private CategoryButton streetButton;
    private CategoryButton stockButton;

    private String className;

    /**
     * When false, the button keeps its collapsed width even while checked.
     */
    private boolean expandable;

    private AdaptiveLabel label;
    private AdaptiveLabel classLabel;

    /**
     * Private, so newInstance must be used and the result comes back packed; solid tints the
     * backgrounds and class icon, dark is passed on to the category buttons.
     */
    private TopScrollButton(TopScrollButtonType type, Color solid, Color dark) {
        super();
        this.width = 308;
        this.buttonTable = new Table();
        this.expandedButtonTable = new Table();
        this.expandable = true;
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        bgDrawable = new RoundedColorDrawable(Color.valueOf("3e465d"));
        bgColorDrawable = new RoundedColorDrawable(solid);
        bgDrawable.setBottomHeight(8);
        bgDrawable.setTopHeight(8);

        bg = new Image(new MultiDrawable(bgColorDrawable, bgDrawable));
        bg.setFillParent(true);

        this.type = type;

        DistanceFieldFont font = SRGame.getInstance().getFontNeuropol();

        this.soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        styleUp = new AdaptiveLabel.AdaptiveLabelStyle();
        styleUp.fontColor = Color.valueOf("fefefe");
        styleUp.font = font;
        styleUp.fontSize = 56;

        styleDown = new AdaptiveLabel.AdaptiveLabelStyle();
        styleDown.fontColor = Color.valueOf("fefefe");
        styleDown.font = SRGame.getInstance().getFontCenturyGothicRegular();
        styleDown.fontSize = 30;

        // The same localized title feeds both the collapsed label and the expanded class icon.
        className = SRGame.getInstance().getString(type.key);
        label = AdaptiveLabel.newInstance(className, styleDown);
        label.setAlignment(Align.center);

        buttonTable = new Table();
        buttonTable.addActor(bg);

        // Class entries show the title in the larger style with a class caption in front of it;
        // TOP_PLAYERS keeps the small style and a single label.
        if (type != TopScrollButtonType.TOP_PLAYERS) {
            label.setStyle(styleUp);
            classLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_TOP_MENU_TOP_TIME_CLASS"), SRGame.getInstance()
                    .getFontCenturyGothicRegular(), Color.valueOf("fefefe"),
                    30);

            buttonTable.add(classLabel).expand().padRight(10).right();
        }

        buttonTable.add(label).expand().padLeft(10).left();
        buttonTable.setFillParent(true);
        addActor(buttonTable);

        Table classNameIcon = getClassNameIcon(solid, className,
                SRGame.getInstance().getFontNeuropol());

        stockButton = new CategoryButton(solid, dark, SRGame.getInstance()
                .getString("STOCK").toUpperCase());
        streetButton = new CategoryButton(solid, dark, SRGame.getInstance()
                .getString("STREET").toUpperCase());
        customButton = new CategoryButton(solid, dark, SRGame.getInstance()
                .getString("MODIFY").toUpperCase());

        // A separate local bg: this one backs the expanded panel, while the field bg stays on the
        // collapsed bar.
        Image bg = new Image(new RoundedColorDrawable(Color.valueOf("3e3e3e")));
        Image shadow = new Image(atlas.findRegion("class_button_name_shadow"));
        // The shadow is added on top of the category buttons, so it must not take touches or it
        // would block taps on them.
        shadow.setTouchable(Touchable.disabled);

        bg.setFillParent(true);

        expandedButtonTable.addActor(bg);
        expandedButtonTable.add(classNameIcon).growY().width(94);

        // Stock, street and modify buttons separated by 2-pixel empty cells that grow to the row
        // height.
        Table categoryTable = new Table();
        categoryTable.add(stockButton);
        categoryTable.add().growY().width(2);
        categoryTable.add(streetButton);
        categoryTable.add().growY().width(2);
        categoryTable.add(customButton);
        categoryTable.add().growY().width(2);

        expandedButtonTable.add(categoryTable);

        shadow.setPosition(0, 0);
        // Added as a plain actor, not a cell, so the table layout does not place it; it stays at
        // the table's origin.
        categoryTable.addActor(shadow);

        // Start collapsed: transparent and hidden, so the first showTable fades it in from zero
        // alpha; pack sizes it up front before it is ever shown.
        expandedButtonTable.getColor().a = 0;
        expandedButtonTable.setVisible(false);
        expandedButtonTable.pack();
        expandedButtonTable.setVisible(false);
        addActor(expandedButtonTable);

        // Stock is the default category until a click or setCategory picks another.
        checkCategoryButton(stockButton);
        addListeners();
    }
    
    public void setListener(TopScrollButtonCategoryListener listener) {
        this.listener = listener;
    }
    
    /**
     * The category observers read the clan flag from the stage cast to GameStage, so the button
     * must be on a GameStage when they fire.
     */
    private void addListeners() {
        addListener(new ClickListener() {
            
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Taps on an already checked button, including taps that bubble up from the
                // category buttons, do nothing here.
                if (!isChecked()) {
                    // notify=true passes the new selection to the check listener.
                    setChecked(true, true);
                    GameStage gameStage = (GameStage) getStage();
                    // Without a stage the clan flag stays false.
                    boolean clan = false;
                    if (gameStage != null) {
                        clan = gameStage.getHeader().isClan();
                    }
                    
                    Top top = SRGame.getInstance().getUser().getTop();
                    getCarClass();
                    // The category comes from the user's stored top settings, not from this
                    // button's last choice; e.g. a stored MODIFY highlights the custom button.
                    // setCategory only moves highlights and does not call the category listener.
                    SubClass subclass = top.getSubClass();
                    
                    switch (subclass) {
                        case STOCK:
                            setCategory(TopScrollMenu.TopCategory.STOCK);
                            break;
                        case STREET:
                            setCategory(TopScrollMenu.TopCategory.STREET);
                            break;
                        case MODIFY:
                            setCategory(TopScrollMenu.TopCategory.CUSTOM);
                            break;
                        default:
                            break;
                    }
                    
                    // Posted once the button is checked, carrying the class letter of this type,
                    // the stored subclass and the clan flag.
                    SRGame.getInstance().getGlobalBus()
                            .post(new HeaderEvents.TopEvent(getCarClass(), subclass, clan, true))
                            .now();
                    
                    if (soundClick != null) {
                        soundClick.play();
                    }
                }
            }
        });
        
        // Each category observer marks its own button as the only checked one, posts a TopEvent
        // with its fixed subclass and then reports the matching TopCategory; MODIFY maps to
        // CUSTOM.
        stockButton.addObserver(new IObserver() {
            
            @Override
            public void onEvent(Object o, int event, Object... args) {
                checkCategoryButton(stockButton);
                GameStage gameStage = (GameStage) getStage();
                boolean clan = gameStage.getHeader().isClan();
                SRGame.getInstance().getGlobalBus()
                        .post(new HeaderEvents.TopEvent(getCarClass(), SubClass.STOCK, clan, true))
                        .now();
                if (listener != null) {
                    listener.onCategory(TopScrollMenu.TopCategory.STOCK);
                }
            }
        });

        streetButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object o, int event, Object... args) {
                checkCategoryButton(streetButton);
                GameStage gameStage = (GameStage) getStage();
                boolean clan = gameStage.getHeader().isClan();
                SRGame.getInstance().getGlobalBus()
                        .post(new HeaderEvents.TopEvent(getCarClass(), SubClass.STREET, clan, true))
                        .now();
                if (listener != null) {
                    listener.onCategory(TopScrollMenu.TopCategory.STREET);
                }
            }

        });

        customButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object o, int event, Object... args) {
                checkCategoryButton(customButton);
                GameStage gameStage = (GameStage) getStage();
                boolean clan = gameStage.getHeader().isClan();
                SRGame.getInstance().getGlobalBus()
                        .post(new HeaderEvents.TopEvent(getCarClass(), SubClass.MODIFY, clan, true))
                        .now();
                if (listener != null) {
                    listener.onCategory(TopScrollMenu.TopCategory.CUSTOM);
                }
            }
        });
    }

    /**
     * Class letter of the type, e.g. "C" for TOP_TIME_C; null for TOP_PLAYERS.
     */
    public String getCarClass() {
        return type.carClass;
    }

    /**
     * Only moves the highlight among the three category buttons; it posts nothing and does not
     * notify the category listener.
     */
    public void setCategory(TopScrollMenu.TopCategory category) {
        switch (category) {
            case CUSTOM:
                checkCategoryButton(customButton);
                break;
            case STOCK:
                checkCategoryButton(stockButton);
                break;
            case STREET:
                checkCategoryButton(streetButton);
                break;
            default:
                break;
        }
    }

    private void showTable(Actor table) {
        showTable(table, null);
    }

    /**
     * clearActions cancels any fade still running, so quick toggles never leave two opposite
     * sequences on one table. show() runs first, making the table visible, and so isChecked true,
     * at the start of the 0.5 s fade-in; the handler runs after the fade.
     */
    private void showTable(Actor table, final CompleteHandler handler) {
        table.clearActions();
        table.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1.0f, 0.5f, Interpolation.sine),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                })));
    }

    private void hideTable(Actor table) {
        hideTable(table, null);
    }

    /**
     * Fades out over 0.25 s and hides only at the end, so the table stays visible, and a
     * collapsing button still reports checked, until the fade finishes.
     */
    private void hideTable(Actor table, final CompleteHandler handler) {
        table.clearActions();
        table.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.25f, Interpolation.sine), Actions.hide(),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                })));
    }

    /**
     * Unchecks all three and then checks the given one, so exactly one category button ends up
     * highlighted.
     */
    private void checkCategoryButton(CategoryButton button) {
        stockButton.setChecked(false);
        streetButton.setChecked(false);
        customButton.setChecked(false);
        button.setChecked(true);
    }

    /**
     * Class icon for the expanded panel: the atlas background tinted with solid, with the title in
     * white at size 55 and 5-pixel padding.
     */
    private Table getClassNameIcon(Color solid, String className,
            BitmapFont font) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        RoundedColorDrawable drawable = new RoundedColorDrawable(solid);

        Image bg = new Image(atlas.findRegion("class_button_name_bg"));
        bg.setColor(solid);
        bg.setFillParent(true);

        AdaptiveLabel label = AdaptiveLabel.newInstance(className, font,
                Color.WHITE, 55);

        Table table = new Table();
        table.addActor(bg);
        table.add(label).expand().pad(5).center();

        return table;
    }

    public TopScrollButton setExpandable(boolean expandable) {
        this.expandable = expandable;
        return this;
    }
    
    /**
     * Packs after construction so the button has its collapsed size before it is added to a
     * layout.
     */
    public static TopScrollButton newInstance(TopScrollButtonType type,
            Color solid, Color dark) {
        TopScrollButton result = new TopScrollButton(type, solid, dark);
        result.pack();
        return result;
    }

    public String getClassName() {
        return className;
    }
    
    /**
     * Size always follows the preferred values, so any size set from outside is ignored when read
     * back.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }
    
    @Override
    public float getPrefWidth() {
        // Checked and expandable gives the expanded panel's width; every other case gives the
        // fixed 308.
        return isChecked() ? expandable ? expandedButtonTable.getPrefWidth() : width : width;
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }
    
    @Override
    public float getPrefHeight() {
        // Fixed height for both states.
        return 94;
    }
    
    /**
     * Same as setChecked(checked, false): the check listener is not called.
     */
    @Override
    public void setChecked(boolean checked) {
        this.setChecked(checked, false);
    }
    
    @Override
    public void setChecked(boolean checked, boolean notify) {
        // The table matching the new state fades in and the other fades out; calling with the
        // current state restarts both fades.
        showTable(checked ? expandedButtonTable : buttonTable);
        hideTable(checked ? buttonTable : expandedButtonTable);
        // pack runs before the fades finish: when checking, the expanded table is already visible,
        // so the wide size applies at once; when unchecking, it is still visible, so getPrefWidth
        // keeps returning the expanded width until the fade-out hides it.
        pack();
        if (notify && checkListener != null) {
            checkListener.onChecked(this);
        }

        if (rootListener != null) {
            rootListener.handle(null);
        }
    }

    public void setListener(EventListener rootListener) {
        this.rootListener = rootListener;
    }
    
    /**
     * Read from the expanded table's visibility, which showTable and hideTable change at different
     * points of their fades.
     */
    @Override
    public boolean isChecked() {
        return expandedButtonTable.isVisible() ? true : false;
    }

    @Override
    public void setListener(ICheckListener checkListener) {
        this.checkListener = checkListener;
    }
    
    /**
     * Clears the listener whatever argument is passed.
     */
    @Override
    public void removeListener(ICheckListener checkListener) {
        this.checkListener = null;
    }

    public TopScrollButtonType getType() {
        return type;
    }
    
    /**
     * Callback TopScrollMenu uses to learn which category a category button chose.
     */
    interface TopScrollButtonCategoryListener {
        public void onCategory(TopScrollMenu.TopCategory category);
    }
}
