/*
 * Builds a fixed-width vertical list of shop category buttons from the filters of group 1 and
 * reports which filter the user picks. Each filter gets one button, which is kept in buttonMap for
 * lookup and added to a ButtonGroup. A click goes through notifySelection to the listener, but
 * only if a listener has been set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Collection;
import java.util.HashMap;

public class CategoryWidget extends Table {
    public interface CategoryListener {
        public void onCategorySelected(MarketFilter filter);
    }

    public ButtonGroup<ShopItemTable> buttonGroup;
    public HashMap<MarketFilter, ShopItemTable> buttonMap = new HashMap<MarketFilter, ShopItemTable>();
    public CategoryListener listener;

    public CategoryWidget() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Shop.pack");
        padTop(25.0f);
        setBackground(new NinePatchDrawable(atlas.createPatch("category_widget_bg")));
        // Must exist before addCategories runs on the next line, because that method adds every
        // button to this group.
        buttonGroup = new ButtonGroup<ShopItemTable>();
        addCategories(MarketFilterDatabase.getGroupItems(1));
    }

    public void resetSelection() {
        selectFirst();
    }

    public void selectFirst() {
        Array<ShopItemTable> buttons = buttonGroup.getButtons();

        // With no categories there is nothing to select, and get(0) would fail.
        if (buttons.size <= 0) return;

         buttonGroup.uncheckAll();

        ShopItemTable btn = buttons.get(0);
        btn.setChecked(true);
    }

    /**
     * Pinned to the fixed width so that a parent table sizes this widget at 314, whatever its
     * buttons prefer.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 314.0f;
    }

    public CategoryWidget setListener(CategoryListener listener) {
        this.listener = listener;
        return this;
    }

    public static void notifySelection(final CategoryWidget self, final MarketFilter filter, final Object arg) {
        if (self.listener != null) {
            self.listener.onCategorySelected(filter);
        }
    }

    /**
     * Rows are added in the collection's iteration order. A filter that appears twice gets two
     * buttons, but buttonMap keeps only the last one.
     */
    public final void addCategories(Collection<MarketFilter> categories) {
        for (final MarketFilter filter : categories) {
            ShopItemTable button = createButton(filter);
            buttonMap.put(filter, button);
            button.setClickListener(arg -> notifySelection(this, filter, arg));
            buttonGroup.add(button);
            add(button).grow().row();
        }
    }

    public final ShopItemTable createButton(MarketFilter filter) {
        GameApp application = GameApp.getInstance();
        String image = filter.getImage();
        // A null or empty image name gives a text-only button. In both cases the label text comes
        // from getOrDefault on the filter's market key.
        if ((image != null) && (!image.isEmpty())) {
            return ShopItemTable.createWithIcon(application.getOrDefault(filter.getMarketKey()), image);
        }
        else {
            return ShopItemTable.createLabelOnly(application.getOrDefault(filter.getMarketKey()));
        }
    }

    /**
     * Expects at least two indices. The category at index 0 takes priority, and the subcategory at
     * index 1 is used only when the category lookup returns null.
     */
    public void selectByIndices(int filterIndices[]) {
        MarketFilter category = MarketFilterDatabase.getItem(filterIndices[0]);
        MarketFilter subcategory = MarketFilterDatabase.getItem(filterIndices[1]);

        if (category != null) {
            ShopItemTable b = buttonMap.get(category);
            b.setChecked(true);
            return;
        }

        if (subcategory != null) {
            ShopItemTable b = buttonMap.get(subcategory);
            b.setChecked(true);
            return;
        }
    }

}
