/*
 * Lays out a mail's attached cars, upgrades, lootboxes, coupons and items in an inner table, as
 * tiles 140 pixels high. setMailMessage clears the table and adds each kind in that fixed order.
 * It threads a running column count through addWidget, which starts a new row once 12 columns are
 * used. Cars span two columns and every other kind spans one.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.mail.MailMessage;

public class MailMessageAttachment extends Table {

    private MailMessage mailMessage;
    private Table content;

    public MailMessageAttachment() {
        this.content = new Table();

        add(content).fill().growX();
    }

    /**
     * Call again for each new message; clearChildren drops the tiles of the previous one before
     * the new ones are added.
     */
    public void setMailMessage(MailMessage mailMessage) {
        this.mailMessage = mailMessage;

        this.content.clearChildren();
        // Column count of the current row, carried from one loop into the next so different kinds
        // share rows.
        int s = 0;

        for(UserCar car : mailMessage.getCars()) {
             s = addWidget(getUserCarWidget(car), s, 2);
        }

        for(CarUpgrade upgrade : mailMessage.getUpgrades()) {
            s = addWidget(getUpgradeWidget(upgrade), s, 1);
        }

        for(Lootbox lootbox : mailMessage.getLootBoxes()) {
            s = addWidget(getLootboxWidget(lootbox), s, 1);
        }

        for(Coupon coupon : mailMessage.getCoupons()) {
            s = addWidget(getCouponWidget(coupon), s, 1);
        }

        for(IItem item : mailMessage.getItems()) {
            s = addWidget(getItemWidget(item), s, 1);
        }
    }

    /**
     * Adds the actor spanning i columns at i times 140 pixels wide and returns the updated count.
     * Example: five cars bring s to 10, one upgrade to 11 and a second upgrade to 12, which ends
     * the row and resets s to 0. A car added at s = 11 takes s to 13, and the row ends just the
     * same.
     */
    private int addWidget(Actor actor, int s, int i) {
        content.add(actor).colspan(i).width(i * 140).height(140);
        s += i;
        if(s >= 12) {
            // Aligns the table's contents to the left each time a row is closed.
            content.left().row();
            s = 0;
        }
        return s;
    }

    /**
     * Only BLUEPRINT and TOOLS items get a widget, with its count shown; any other item type
     * returns null.
     */
    private Actor getItemWidget(IItem item) {
        switch (item.getItemType()) {
            case BLUEPRINT:
                BlueprintWidget  widget = BlueprintWidget.newInstance(Blueprint.create(item));
                widget.setVisibleCount(true);
                return widget;
            case TOOLS:
                ToolsWidget tool = ToolsWidget.newInstance(Tools.create(item));
                tool.setVisibleCount(true);
                return tool;
        }

        return null;
    }

    /**
     * The upgrade is framed by 15 pixels of padding around a 110-pixel cell, which adds up to the
     * 140-pixel tile: 110 + 2 × 15 = 140.
     */
    private Actor getUpgradeWidget(CarUpgrade upgrade) {
        UpgradeWidget w = UpgradeWidget.newInstance(upgrade);
        w.setVisibleFrame(false);
        Table wrapper = new Table();
        wrapper.add(w).width(110).height(110).pad(15);
        return wrapper;
    }

    /**
     * Uses the LOW car drawable definition; the caller gives it two columns, a 280 × 140 tile.
     */
    private Actor getUserCarWidget(UserCar car) {
        CarPreviewWidget widget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.LOW);
        widget.setUserCar(car);
        return widget;
    }

    private Actor getCouponWidget(Coupon coupon) {
        CouponWidget item = CouponWidget.newInstance(coupon);
        Table wrapper = new Table();
        wrapper.add(item).width(110).height(110).pad(15);
        return item;
    }

    private Actor getLootboxWidget(Lootbox lootbox) {
        LootboxWidget w = new LootboxWidget().setLootbox(lootbox);
        Table wrapper = new Table();
        wrapper.add(w).width(110).height(110).pad(15);
        return w;
    }
}
