package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Confirm dialog for an action on several units of one inventory item: it names the item and lets
 * the player pick how many, from 1 up to the stack size or the given limit, whichever is less.
 */
public class ItemConfirmDialog extends ConfirmDialog3 {

    public final AdaptiveLabel itemLabel;
    public final CounterWidget counter;

    public ItemConfirmDialog(String title, String okKey, String cancelKey) {
        super(title, okKey, cancelKey);
        setSizeMedium();

        itemLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 30);
        itemLabel.setWrap(true);
        itemLabel.setAlignment(Align.center);
        counter = CounterWidget.create();

        Table content = new Table();
        content.add(itemLabel).growX().padLeft(FlatWindow.sidePadding).padRight(FlatWindow.sidePadding).row();
        content.add(counter).padTop(30);
        setBodyActor(content);
    }

    public static ItemConfirmDialog create(String title, String okKey) {
        return new ItemConfirmDialog(title, okKey, FlatWindow.ButtonType.CANCEL.getKey());
    }

    /**
     * Names the item and lets the counter run from 1 to min(stack count, limit), starting at the
     * top.
     */
    public void setItemAndLimit(ContainerNode node, int limit) {
        itemLabel.setText(node.getItem().describe(GameApp.getInstance()));
        counter.setMinValue(1);
        counter.setMaxValue(Math.max(1, Math.min(node.getCount(), limit)));
        counter.setValue(counter.maxValue);
    }

    /**
     * As setItemAndLimit with the stack size as the limit.
     */
    public void setItem(ContainerNode node) {
        setItemAndLimit(node, node.getCount());
    }

    public int getCount() {
        return counter.getValue();
    }
}
