/*
 * Group with a title bar above a list of bank items; it reports a fixed height and lays the title
 * along its top edge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.bank.BankItem;

public class ItemListWidget2 extends BaseGroup implements Disposable {
    public Array<BankItem> items = new Array<>();
    public TitleBar titleLabel;
    public ScreenEventHandler owner;

    public ItemListWidget2(ScreenEventHandler owner, String titleLabel) {
        this.owner = owner;

        this.titleLabel = new TitleBar(titleLabel);
        addActor(this.titleLabel);
    }

    public TitleBar getTitleLabel() {
        return titleLabel;
    }

    public void update() {

    }

    public void onItemsChanged() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public float getHeight() {
        // Fixed height, whatever size the layout gives; getPrefHeight follows it.
        return 792.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public void layout() {
        super.layout();

        // The title sits 40 units in from the left with its top at the group's top, and is 80
        // narrower so both margins match. A group of zero or negative width gives it zero width.
        titleLabel.setPosition(40.0f, getHeight() - titleLabel.getHeight());

        float width = getWidth();
        titleLabel.setWidth(width > 0.0f ? width - 80.0f : 0.0f);
    }

    public void setItems(Array<BankItem> items) {
        this.items.clear();
        // Copies the items into this widget's own array, so later changes to the passed array
        // don't reach it, then calls the onItemsChanged hook.
        this.items.addAll(items);

        onItemsChanged();
    }
}
