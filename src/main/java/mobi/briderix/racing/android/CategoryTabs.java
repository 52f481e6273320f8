/*
 * Builds a fixed-width column of inventory category tabs next to a thin accent-colored divider
 * bar. The constructor adds one tab per category through addCategoryTab, which puts each tab into
 * a shared ButtonGroup and a lookup map, so selecting a tab through selectCategory or a click
 * unchecks the others. Clicking a tab publishes its category on the game's event bus. Sizes are
 * fixed by overriding the width and height getters, and the panel's height is taken from its
 * parent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;
import mobi.briderix.racing.android.InventoryController.InventoryCategory;

public class CategoryTabs extends Table {

    /**
     * Shared divider color, also used as the fill of the vertical bar built in the constructor.
     */
    public static Color accentColor = Color.valueOf("294984");

    public ButtonGroup<CategoryTab> tabGroup = new ButtonGroup<>();
    public Map<InventoryCategory, CategoryTab> tabsByCategory;
    public Table tabList;


    public CategoryTabs() {
        ImageWidget backgroundImage = new ImageWidget(new RoundedColorDrawable(accentColor));
        tabList = new Table();
        tabsByCategory = new HashMap<>();

        addCategoryTab(InventoryCategory.UPGRADES);
        addCategoryTab(InventoryCategory.LOOTBOXES);
        addCategoryTab(InventoryCategory.BLUEPRINTS);
        addCategoryTab(InventoryCategory.SWAP);
        addCategoryTab(InventoryCategory.RESOURCES);
        addCategoryTab(InventoryCategory.MISC);


        // Clears any check the group applied while the tabs were added, so the panel starts with
        // no selection and hasSelection returns false until a tab is chosen.
        tabGroup.uncheckAll();

        // An empty cell that takes the leftover vertical space, keeping the tabs packed at the
        // top.
        tabList.add().expandY();
        add(tabList)
                .fillX()
                .top()
                .width(360f)
                .padRight(25f);

        // The 3-wide bar grows to full height as a divider; 360 for the tabs plus 25 padding plus
        // 3 gives the 388 returned by getPrefWidth.
        add(backgroundImage)
                .growY()
                .width(3f);
    }

    public void selectCategory(InventoryCategory category) {
        // The category must have been added by the constructor; any other category gives a null
        // from the map and this throws.
        tabsByCategory.get(category).setChecked(true);
    }

    /**
     * Needs tabList and tabsByCategory to exist already, which the constructor sets up before its
     * first call.
     */
    public final void addCategoryTab(InventoryCategory category) {
        final CategoryTab tab = new CategoryTab(category);
        tabGroup.add(tab);
        tabsByCategory.put(category, tab);
        tabList.add(tab)
                .grow()
                .left()
                .padBottom(24f)
                .row();
    }

    /**
     * Up text is light blue and checked text is white, the checked state gets a nine-patch
     * background, and the icon is looked up by the category's tabKey.
     */
    public final IconTextButton.IconTextButtonStyle createTabStyle(InventoryCategory category) {
        TextureAtlas uiElementAtlas = GameApp.getInstance().getUiElementsAtlas();
        IconTextButton.IconTextButtonStyle tabButtonStyle =
                new IconTextButton.IconTextButtonStyle();
        tabButtonStyle.setUp(Colors.colorD7EFFC);
        tabButtonStyle.setChecked(Color.WHITE);
        tabButtonStyle.image = new TextureRegionDrawable(
                GameApp.getInstance()
                        .getCommonAtlas()
                        .findRegion(category.tabKey));
        tabButtonStyle.checked = new NinePatchDrawable(uiElementAtlas.createPatch("option_active_bg"));
        tabButtonStyle.imagePadLeft = 25;
        tabButtonStyle.imagePadRight = 32;
        tabButtonStyle.imagePosition = 1;
        tabButtonStyle.contentAlignment = Align.center;
        tabButtonStyle.imageSize = 28f;

        return tabButtonStyle;
    }

    public boolean hasSelection() {
        // ButtonGroup reports -1 when no button is checked.
        return tabGroup.getCheckedIndex() >= 0;
    }

    @Override
    public float getPrefWidth() {
        return 388f;
    }

    /**
     * Returning the fixed preferred width means layout cannot resize the panel.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        // Works only once the panel has a parent; for example, a 1080-high parent gives 873.
        return getParent().getHeight() - 207f;
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    public class CategoryTab extends IconTextButton {

        public CategoryTab(InventoryCategory category) {
            super(GameApp.getInstance().getString(category.headerLabel), CategoryTabs.this.createTabStyle(category));
            setClickListener(listener -> GameApp.getInstance().getEventBus().publish(category));
            setSoundPath(null);
        }

        @Override
        public float getPrefWidth() {
            return 360f;
        }

        @Override
        public float getWidth() {
            return getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return 106f;
        }

        @Override
        public float getHeight() {
            return getPrefHeight();
        }
    }
}
