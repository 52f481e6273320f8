/*
 * Builds a button that opens an overlay menu of car class icons and reports which class the player
 * picks. The constructor adds a hidden full-size ClassFilterMenu as a child and wraps the
 * subclass's createButton result, and each press fades the menu in or out. The menu has no items
 * until setClasses is called. A pick hides the menu, redraws the button through the subclass's
 * updateButton and passes the class to the listener given to setMenuListener.
 */
package mobi.sr.game.ui.buttons.class_filter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;

/**
 * Кнопка фильтра
 *
 */
public abstract class SRClassFilterButton extends Table {

    protected TextureAtlas common;
    protected ClassFilterMenu classFilterMenu;
    protected SRButton button;
    protected Image classIcon;
    /**
     * Cell holding classIcon inside the button; subclasses resize or pad it in updateButton to
     * show or collapse the class icon.
     */
    protected Cell icon;
    /**
     * Last value given to filter or reset; a pick from the menu changes the button's look but not
     * this value.
     */
    private String filter;

    private String PREFS;

    /**
     * createButton and updateButton are called here, before any subclass constructor body runs, so
     * their implementations may rely only on the fields assigned above them in this constructor.
     */
    protected SRClassFilterButton() {
        common = SRGame.getInstance().getAtlasCommon();
        classFilterMenu = new ClassFilterMenu();
        classFilterMenu.hideNow();
        classFilterMenu.setFillParent(true);
        addActor(classFilterMenu);

        button = createButton();
        classIcon = new Image();
        icon = button.add(classIcon);
        add(button).grow();

        updateButton(CarClasses.NO_CLASS_SELECTED);
        final SRClassFilterButton parent = this;
        // The toggle reads the visible flag, and hide clears it only at the end of its half-second
        // fade, so a press during a fade-out restarts the fade-out instead of reopening the menu.
        button.addObserver((IPressedObserver) (observable, observerState) -> {
            if (!parent.classFilterMenu.isVisible()) {
                parent.show();
            } else {
                parent.hide();
            }
        });
    }

    /**
     * The reset entry always goes first, so it lands at the top of the first column; if carClasses
     * already holds that entry, it appears twice.
     */
    public void setClasses(List<String> carClasses) {
        List<String> classes = new ArrayList<String>();
        classes.add(CarClasses.NO_CLASS_SELECTED);
        classes.addAll(carClasses);
        this.classFilterMenu.setCarClasses(classes);
    }

    /**
     * Wraps the listener so the button is redrawn with the lowercased class id before the caller
     * is told about the pick.
     */
    public void setMenuListener(final ClassFilterListener listener) {
        final SRClassFilterButton parent = this;
        this.classFilterMenu.setListener(new ClassFilterListener() {
            @Override
            public void onFilter(String carClassId) {
                parent.updateButton(carClassId.toLowerCase());
                listener.onFilter(carClassId);
            }
        });
    }

    public void addObserver(IObserver observer) {
        button.addObserver(observer);
    }

    /**
     * Sets the shown class from code without calling the menu listener; null means no class.
     */
    public void filter(String carClass) {
        if (carClass == null) {
            carClass = CarClasses.NO_CLASS_SELECTED;
        }
        filter = carClass;
        updateButton(carClass);
    }

    public String getFilter() {
        return filter;
    }

    /**
     * Overrides Table.reset without calling super, so reset clears the filter and leaves this
     * table's cells in place.
     */
    @Override
    public void reset() {
        filter(CarClasses.NO_CLASS_SELECTED);
    }

    private void show() {
        if (classFilterMenu.getStage() != null) {
            getStage().addActor(classFilterMenu);
        }
        classFilterMenu.show();
    }

    private void hide() {
        classFilterMenu.hide();
    }

    protected abstract SRButton createButton();

    protected abstract void updateButton(String carClassId);

    public interface ClassFilterListener {

        void onFilter(String filter);
    }

    private static class ClassFilterMenu extends Table {
        private ClassFilterListener listener;
        
        private Image bg;

        private List<String> classes;
        private ItemsContainer itemsContainer;
        private SRScrollPane pane;

        public ClassFilterMenu() {
            RoundedColorDrawable colorDrawable = new RoundedColorDrawable(Color.valueOf("1d2026"));
            bg = new Image(colorDrawable);
            // The backdrop ignores touches so presses reach the items; it is added as a plain
            // actor rather than a cell, so it fills the menu behind the scroll pane.
            bg.setTouchable(Touchable.disabled);
            bg.setAlpha(0.6f);
            bg.setFillParent(true);
            addActor(bg);
            
            this.classes = new ArrayList<String>();
            this.classes.add(CarClasses.NO_CLASS_SELECTED);
            this.itemsContainer = new ItemsContainer();
            // Passing null returns at once, so no items are built here.
            setCarClasses(null);

            //container for scroll
            Table container = new Table();
            container.add(itemsContainer).expand().padLeft(50f).padRight(50f).fillY().center();

            pane = new SRScrollPane(container);
            // Horizontal scrolling only, matching the grid, which grows sideways in columns of
            // three.
            pane.setScrollingDisabled(false, true);
            add(pane).grow().center();
        }

        /**
         * A null list is ignored and keeps the current items. Otherwise the old items are cleared
         * along with their observers, so only the new set can report picks.
         */
        public void setCarClasses(List<String> classes) {
            if (classes == null) {
                return;
            }
            this.classes = classes;

            itemsContainer.clear();
            for (final String carClass : this.classes) {
                final ClassFilterItem item = itemsContainer.add(carClass);
                final ClassFilterMenu parent = this;
                item.addObserver((observable, event, args) -> {
                    // Only event 1 hides the menu and reports the item's lowercased class, and
                    // only if a listener is set.
                    if (event == 1) {
                        parent.hide();
                        if (parent.listener != null) {
                            parent.listener.onFilter(item.getCarClass());
                        }
                    }
                });
            }
            itemsContainer.updateItems();

        }

        @Override
        public void layout() {
            super.layout();
        }

        public void setListener(ClassFilterListener listener) {
            this.listener = listener;
        }

        /**
         * clearActions stops a running fade-out, so its trailing hide cannot run after this
         * fade-in.
         */
        public void show() {
            toFront();
            clearActions();
            addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1, 0.5f, Interpolation.sine)));
        }

        public void hide() {
            setTouchable(Touchable.enabled);
            clearActions();
            addAction(Actions.sequence(
                    Actions.alpha(0, 0.5f, Interpolation.sine),
                    Actions.hide()));
        }

        public void showNow() {
            getColor().a = 1;
            setVisible(true);
        }

        public void hideNow() {
            getColor().a = 0;
            setVisible(false);
        }
    }

    private static class ClassFilterItem extends SRButton {
        private String carClass;
        
        public ClassFilterItem(Button.ButtonStyle style, String carClass) {
            super(style);
            this.carClass = carClass;
        }
        
        public String getCarClass() {
            return carClass;
        }
    }

    /**
     * Places items by hand: add creates and attaches them, and updateItems positions them and
     * stores the size returned by getPrefWidth and getPrefHeight.
     */
    private static class ItemsContainer extends Container {
        
        private float prefWidth = 0;
        private float prefHeight = 0;
        
        private float xOffset = 50;
        private float yOffset = 50;
        private float padRow = 20;
        private float padCol = 50;
        
        private List<ClassFilterItem> items;

        public ItemsContainer() {
            items = new ArrayList<ClassFilterItem>();
        }

        /**
         * The id is lowercased before the region lookup and before it is stored in the item. The
         * reset region is used for the no-class entry and for any class that has no matching
         * region in the Shop atlas.
         */
        public ClassFilterItem add(String carClass) {
            carClass = carClass.toLowerCase();
            ClassFilterItem item = null;

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Shop");

            Button.ButtonStyle style = new Button.ButtonStyle();
            TextureAtlas.AtlasRegion region = atlas.findRegion("car_class_" + carClass);
            
            if (carClass.equals(CarClasses.NO_CLASS_SELECTED)) {
                region = atlas.findRegion("car_class_reset");
            }
            
            if(region == null) {
                region = atlas.findRegion("car_class_reset");
            }

            // The same drawable is used for every state, so pressing does not change the item's
            // look.
            style.up = new TextureRegionDrawable(region);
            style.down = new TextureRegionDrawable(region);
            style.disabled = new TextureRegionDrawable(region);

            item = new ClassFilterItem(style, carClass);
            
            if (carClass.equals(CarClasses.NO_CLASS_SELECTED)) {
                AdaptiveLabel resetTitle = AdaptiveLabel.newInstance(
                        SRGame.getInstance().getString("L_SHOP_CAR_INFO_RESET_FILTER"), 
                        SRGame.getInstance().getFontCenturyGothicRegular(), 
                        Color.valueOf("8fc2ff"), 
                        32f);
                resetTitle.setAlignment(Align.center);
                item.add(resetTitle).expand().center();
            }
            
            items.add(item);
            addActor(item);
            return item;
        }

        /**
         * Fills columns from the top down, three items each: row counts 3, 2, 1 and then wraps to
         * 3 in the next column, so row 0 stays empty. With 100 by 80 items, four items land at
         * (0,300), (0,200), (0,100) and (150,300), which gives prefWidth 150+100 = 250 and
         * prefHeight 300+80 = 380.
         */
        public void updateItems() {
            int row = 3;
            int col = 0;
            
            float maxWidth = 0;
            float maxHeight = 0;
            
            for(int i = 0; i < items.size(); i++) {
                ClassFilterItem item = items.get(i);
                float itemX = col * (item.getPrefWidth() + padCol);
                float itemY = row * (item.getPrefHeight() + padRow);
                
                maxWidth = Math.max(itemX, maxWidth);
                maxHeight = Math.max(itemY, maxHeight);
                
                item.setPosition(itemX, itemY);
                
                --row;
                if(row <= 0) {
                    row = 3;
                    ++col;
                }
                
                // Uses the current item's size, so the result assumes all items are the same size;
                // with no items both values keep what they held before.
                prefHeight = maxHeight + item.getPrefHeight();
                prefWidth = maxWidth + item.getPrefWidth();
            }
        }
        
        /**
         * super.clear removes the children, and the items also lose their listeners and observers,
         * so removed items stop reporting picks.
         */
        @Override
        public void clear() {
            super.clear();
            
            for(ClassFilterItem item : items) {
                item.clearListeners();
                item.removeAllObservers();
            }
            items.clear();
        }
        
        @Override
        public float getPrefHeight() {
            return this.prefHeight;
        }

        @Override
        public float getPrefWidth() {
            return this.prefWidth;
        }
        
        
    }
}
