/*
 * Lays out the horizontal top-list class selector: thirteen TopScrollButton entries for classes A
 * to M, each with its own solid and dark colour, inside a scroll pane over a background patch and
 * above a 2-pixel divider. Every button goes into the scroll container and a radiogroup and gets
 * two callbacks: one makes the container act right after a state change, the other records the
 * last chosen category. configList checks the button for a class letter and highlights a category
 * on it. getChecked exposes the radiogroup's current choice.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.utils.radiogroup.Radiogroup;
import mobi.sr.logic.car.SubClass;

public class TopScrollMenu extends Table {

    /**
     * Selection callback stored by setListener.
     */
    public interface TopScrollMenuListener {
        public void buttonSelected(TopScrollButton sender);
    }

    /**
     * Display names are resolved from SRGame when the enum class is first loaded, so the game
     * instance and its strings must be ready before any use of TopCategory; CUSTOM reads the
     * MODIFY string to match SubClass.MODIFY.
     */
    enum TopCategory {
        STOCK(SRGame.getInstance().getString("STOCK")),
        STREET(SRGame.getInstance().getString("STREET")),
        CUSTOM(SRGame.getInstance().getString("MODIFY"));
        
        private String categoryName;

        private TopCategory(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
    
    private TopScrollMenuListener listener;

    /**
     * Last category reported by a button's category listener; starts as STOCK, matching each
     * button's default highlight. configList does not change it, because setCategory does not call
     * that listener.
     */
    private TopCategory chosenCategory;

    private Image background;

    private TopScrollButton buttonTopTimeA;
    private TopScrollButton buttonTopTimeB;
    private TopScrollButton buttonTopTimeC;
    private TopScrollButton buttonTopTimeD;
    private TopScrollButton buttonTopTimeE;
    private TopScrollButton buttonTopTimeF;
    private TopScrollButton buttonTopTimeG;
    private TopScrollButton buttonTopTimeH;
    private TopScrollButton buttonTopTimeI;
    private TopScrollButton buttonTopTimeJ;
    private TopScrollButton buttonTopTimeK;
    private TopScrollButton buttonTopTimeL;
    private TopScrollButton buttonTopTimeM;

    private ButtonsContainer root;

    private SRScrollPane pane;

    /**
     * Holds all thirteen buttons; getChecked returns its checked item.
     */
    private Radiogroup<TopScrollButton> radiogroup;

    /**
     * Shared by every button: after any setChecked the button calls handle(null), and root.act(0)
     * makes the container act with zero elapsed time, so the change is processed in the same frame
     * without advancing the fades.
     */
    private final EventListener rootListener;
    private final TopScrollButton.TopScrollButtonCategoryListener topScrollButtonCategoryListener;

    private TopScrollMenu() {
        super();
        this.chosenCategory = TopCategory.STOCK;
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        background = new Image();
        background.setFillParent(true);
        background.setPatch(atlas.createPatch("menu_title_bg_blue"));
        addActor(background);

        // Each button's solid colour tints its background and class icon; the dark colour goes to
        // its category buttons.
        buttonTopTimeA = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_A,
                Color.valueOf("bed1d8"), Color.valueOf("617279"));
        buttonTopTimeB = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_B,
                Color.valueOf("60e3c3"), Color.valueOf("358a75"));
        buttonTopTimeC = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_C,
                Color.valueOf("b6df45"), Color.valueOf("718a2e"));
        buttonTopTimeD = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_D,
                Color.valueOf("eeeb00"), Color.valueOf("a5a207"));
        buttonTopTimeE = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_E,
                Color.valueOf("ffa914"), Color.valueOf("ad6705"));
        buttonTopTimeF = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_F,
                Color.valueOf("67bcfc"), Color.valueOf("337ab8"));
        buttonTopTimeG = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_G,
                Color.valueOf("92a7ff"), Color.valueOf("405896"));
        buttonTopTimeH = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_H,
                Color.valueOf("cb87ff"), Color.valueOf("734993"));
        buttonTopTimeI = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_I,
                Color.valueOf("e86efd"), Color.valueOf("9b3dab"));
        buttonTopTimeJ = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_J,
                Color.valueOf("d0eb6a"), Color.valueOf("84a03c"));
        buttonTopTimeK = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_K,
                Color.valueOf("d4c32f"), Color.valueOf("998c1c"));
        buttonTopTimeL = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_L,
                Color.valueOf("e9614f"), Color.valueOf("ab4336"));
        buttonTopTimeM = TopScrollButton.newInstance(
                TopScrollButton.TopScrollButtonType.TOP_TIME_M,
                Color.valueOf("fcaf46"), Color.valueOf("a46817"));

        root = new ButtonsContainer();
        pane = new SRScrollPane(root);
        pane.setFillParent(true);

        // The scroll pane takes the free space, and the 2-pixel divider row sits under it,
        // stretched to the full width.
        add(pane).expand().center().row();
        add(new Image(new RoundedColorDrawable(Color.valueOf("414f6c")))).height(2)
                .bottom().growX();

        radiogroup = new Radiogroup<TopScrollButton>();

        rootListener = new EventListener() {

            @Override
            public boolean handle(Event event) {
                root.act(0);
                return true;
            }
        };
        
        topScrollButtonCategoryListener = new TopScrollButton.TopScrollButtonCategoryListener() {
            
            @Override
            public void onCategory(TopCategory category) {
                chosenCategory = category;
            }
        };

        // Added in class order A to M.
        addButton(buttonTopTimeA);
        addButton(buttonTopTimeB);
        addButton(buttonTopTimeC);
        addButton(buttonTopTimeD);
        addButton(buttonTopTimeE);
        addButton(buttonTopTimeF);
        addButton(buttonTopTimeG);
        addButton(buttonTopTimeH);
        addButton(buttonTopTimeI);
        addButton(buttonTopTimeJ);
        addButton(buttonTopTimeK);
        addButton(buttonTopTimeL);
        addButton(buttonTopTimeM);

        pack();
    }

    /**
     * Registers one button with the container, the radiogroup and both callbacks; overload
     * resolution by argument type sends rootListener to the EventListener setter and the category
     * listener to the category setter.
     */
    private void addButton(TopScrollButton button) {
        root.addButton(button);
        radiogroup.addItem(button);
        button.setListener(rootListener);
        button.setListener(topScrollButtonCategoryListener);
    }

    public static TopScrollMenu newInstance() {
        return new TopScrollMenu();
    }

    /**
     * classToSelect must be non-null, since a switch on a null String throws NullPointerException,
     * and subclass must be non-null for the enum switch; a letter outside A to M leaves the
     * radiogroup's current choice. Example: configList("C", SubClass.MODIFY, false) checks the C
     * button and highlights its custom category.
     */
    public void configList(String classToSelect, SubClass subclass, boolean clan) {
        switch (classToSelect) {
            case "A":
                radiogroup.checkItem(buttonTopTimeA);
                break;
            case "B":
                radiogroup.checkItem(buttonTopTimeB);
                break;
            case "C":
                radiogroup.checkItem(buttonTopTimeC);
                break;
            case "D":
                radiogroup.checkItem(buttonTopTimeD);
                break;
            case "E":
                radiogroup.checkItem(buttonTopTimeE);
                break;
            case "F":
                radiogroup.checkItem(buttonTopTimeF);
                break;
            case "G":
                radiogroup.checkItem(buttonTopTimeG);
                break;
            case "H":
                radiogroup.checkItem(buttonTopTimeH);
                break;
            case "I":
                radiogroup.checkItem(buttonTopTimeI);
                break;
            case "J":
                radiogroup.checkItem(buttonTopTimeJ);
                break;
            case "K":
                radiogroup.checkItem(buttonTopTimeK);
                break;
            case "L":
                radiogroup.checkItem(buttonTopTimeL);
                break;
            case "M":
                radiogroup.checkItem(buttonTopTimeM);
                break;

            default:
                 break;
        }
        // The category goes to whatever button is checked after the first switch, so with an
        // unknown letter it lands on the button that was already checked.
        switch (subclass) {
            case STOCK:
                getChecked().setCategory(TopCategory.STOCK);
                break;
            case STREET:
                getChecked().setCategory(TopCategory.STREET);
                break;
            case MODIFY:
                getChecked().setCategory(TopCategory.CUSTOM);
                break;

            default:
                break;
        }
    }

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    /**
     * Spans the full stage width, and 0 while the menu is not on a stage.
     */
    @Override
    public float getPrefWidth() {
        Stage stage = getStage();
        return stage == null ? 0 : stage.getWidth();
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        // Fixed height of the strip; getHeight returns the same value.
        return 149;
    }

    public void setListener(TopScrollMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Current selection as kept by the radiogroup.
     */
    public TopScrollButton getChecked() {
        return radiogroup.getChecked();
    }
}
