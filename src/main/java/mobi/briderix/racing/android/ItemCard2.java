package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

/**
 * Craft item card of ItemGrid2: the item's slot (ItemSlotActor) with the owned count in the
 * corner. Items the user never had are shown locked (dimmed, without a count).
 */
public class ItemCard2 extends ClickableButton implements Frame {

    public final Item2 item;
    public final boolean locked;
    public final int count;
    public final ItemSlotActor slot;
    public boolean selectable;

    public ItemCard2(Item2 item, float size) {
        this(item, size, true, -1);
    }

    public ItemCard2(Item2 item, float size, boolean locked, int count) {
        super(new Button.ButtonStyle());
        this.item = item;
        this.locked = locked;
        this.count = count;

        slot = new ItemSlotActor(item, size);
        if (locked) {
            slot.getColor().a = 0.4f;
        }
        addActor(slot);

        if (count >= 0) {
            AdaptiveLabel countLabel = AdaptiveLabel.createColored(String.valueOf(count),
                    GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 32);
            countLabel.setAlignment(Align.bottomRight);
            countLabel.setBounds(0, 10, size - 14, size - 10);
            addActor(countLabel);
        }
        setSize(size, size);
    }

    public Item2 getItem() {
        return item;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
