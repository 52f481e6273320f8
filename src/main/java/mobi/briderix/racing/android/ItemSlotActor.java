/*
 * Builds a square slot that shows one item over the craft background region. The icon depends on
 * the item type: feature types get a centred item widget, category types get a car-part icon in an
 * inset group, and lootboxes get a coupon actor. The preferred size equals the size set in the
 * constructor, so table layouts keep the slot at that size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ItemSlotActor extends BaseGroup
{
    /**
     * Constructs item slot
     * 
     * @param item item to show
     * @param size slot side length
     */
    public ItemSlotActor(Item2 item, float size)
    {
        Actor actor = new ImageWidget(GameApp.getInstance().getAtlas("atlas/Craft.pack").findRegion("craft_item_bg"));
        addActor(actor);
        actor.setSize(size, size);
        setSize(size, size);

        ItemType type = item.getType();
        int level = item.getLevel();

        // Feature types return right after adding their icon, so the switch below never runs for
        // them. For size 100, the icon is 70 by 70 at (15, 15).
        if(ItemTypeRegistry.hasFeature(item.getType()))
        {
            actor = ItemWidgets.createItemByType(ItemTypeRegistry.getTag(type), level);
            float mod = 0.7f;
            actor.setSize(size * mod, size * mod);
            actor.setPosition(size / 2 - actor.getWidth() / 2, size / 2
                - actor.getHeight() / 2);
            addActor(actor);
            return;
        }
        else if(ItemTypeRegistry.hasCategory(item.getType()))
        {
            TuningPart category = ItemTypeRegistry.getCategory(type);
            float mod = 0.6f;
            ActorHolder holder = ItemWidgets.createCarPartIcon(category, level,
                size * mod);
            actor = holder.getActor();
            actor.setSize(size * mod, size * mod);
            BaseGroup iconGroup = new BaseGroup();
            iconGroup.setSize(size - 12, size - 5);
            iconGroup.addActor(actor);
            addActor(iconGroup);
            iconGroup.setPosition(6, 5);
        }
        // The switch runs for every type that did not return above. Only IT_LOOTBOX adds anything,
        // a coupon actor at 70% of the size, centred the same way as a feature icon.
        switch(item.getType())
        {
            case IT_LOOTBOX:
                actor = ItemWidgets.createCouponActor(item.getType(), level);
                float mmod = 0.7f;
                actor.setSize(size * mmod, size * mmod);
                actor.setPosition(size / 2 - actor.getWidth() / 2, size / 2
                    - actor.getHeight() / 2);
                addActor(actor);
                break;
            default:
                break;
        }
    }

    /**
     * Both preferred sizes return the current size, so a parent layout does not resize the slot.
     */
    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return getWidth();
    }
}
