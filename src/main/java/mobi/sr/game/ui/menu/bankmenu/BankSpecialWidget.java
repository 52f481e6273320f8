/*
 * Card for a time-limited special bank offer. The card's body stacks a live countdown, an optional
 * bonus strip, a reward preview and the money granted, and a price label forms the card's bottom
 * row. The countdown recomputes its text every frame from the item's remaining time. The reward
 * preview shows a car or a grid of loot upgrades, depending on the item. newInstance builds the
 * parts and sets the item and body fields after construction. dispose reaches the body, which
 * disposes the car preview when one was created.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.bank.BankItem;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.money.Money;

public class BankSpecialWidget extends BankListItem implements Disposable
{

    /**
     * A typed copy of the body, kept so dispose can reach Body.dispose; the base class stores it
     * only as an Actor.
     */
    private Body body;

    protected BankSpecialWidget(Actor title, Body body, Actor moneyWidget)
    {
        super(title, body, moneyWidget);
    }

    private static class Timer extends Table {

        private int days = 0;
        private int hours = 0;
        private int mins = 0;
        private int secs = 0;
        private AdaptiveLabel daysValueLabel;
        private AdaptiveLabel dayLabel;
        private AdaptiveLabel timerLabel;

        private BankItem bankItem;
        
        public Timer(BankItem bankItem) {
            this.bankItem = bankItem;
            timerLabel = AdaptiveLabel.newInstance("",
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("a0b0ca"), 32);
            timerLabel.setAlignment(Align.center);
            add(timerLabel).grow();
        }

        @Override
        public void act(float delta)
        {
            // The label is rebuilt on every frame, so the countdown stays current without any
            // scheduled timer.
            super.act(delta);
            update();
        }

        private void update()
        {
            // The remaining time is divided down through seconds, minutes, hours and days. For
            // example, 90061000 becomes 90061 seconds, then secs 1, mins 1, hours 1 and days 1,
            // shown as 1 plus the localized days suffix and 01:01:01.
            long time = bankItem.getRemainTime();
            time = time / 1000;
            secs = (int) time % 60;
            time /= 60;
            mins = (int) time % 60;
            time /= 60;
            hours = (int) time % 24;
            time /= 24;
            days = (int) time;
            timerLabel.setText(String.format("%d%s %02d:%02d:%02d", days, SRGame
                    .getInstance().getString("L_DATE_DAYS"), hours, mins, secs));
        }

        // OVERRIDED METHODS

        @Override
        public float getPrefHeight()
        {
            return getHeight();
        }

        @Override
        public float getHeight()
        {
            // A fixed height of 71, which the preferred height above follows.
            return 71;
        }

    }

    private static class BonusWidget extends Table {

        /**
         * A rounded drawable tinted with a fixed translucent color, used as the strip's
         * background.
         */
        private Image bg = new Image(new RoundedColorDrawable(new Color(0)).setTint(new Color(87 / 255f, 113 / 255f, 197 / 255f, 200 / 255f)));
        private MoneyWidget moneyWidget;
        private BankItem item;
        
        public BonusWidget(BankItem item) {
            // The background fills the strip and is added as a loose actor, so it sits behind the
            // money and label cells.
            bg.setFillParent(true);
            addActor(bg);
            this.item = item;
            
            // A zero or negative bonus hides the strip, but its contents are still built.
            if(this.item.getBonus() <= 0) {
                this.setVisible(false);
            }
            // The bonus is a percentage of the item's money and gold, truncated to int: money
            // 10000 and gold 50 at bonus 20 give 2000 and 10, while gold 7 gives 1.4, truncated to
            // 1.
            Money money = Money.newBuilder().money( (int)(item.getMoney() * item.getBonus() * 0.01f))
                    .gold( (int)(item.getGold() * item.getBonus() * 0.01f)).build();
            MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            style.iconSize *= 1.2f;
            style.fontSize *= 1.2f;
            moneyWidget = MoneyWidget.newInstance(style);
            moneyWidget.setPrice(money);
            // The localized format string is filled with an empty argument and upper-cased.
            AdaptiveLabel label = AdaptiveLabel.newInstance(String.format(SRGame.getInstance().getString("L_BANK_HOT_SALE_WIDGET_AS_GIFT"), "")
                    .toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 22);
            add(moneyWidget).padRight(2);
            add(label).padLeft(2);
            
        }
        
        // OVERRIDED METHODS

        @Override
        public float getPrefHeight()
        {
            return getHeight();
        }

        @Override
        public float getHeight()
        {
            return 60;
        }

    }

    private static class Body extends Table implements Disposable
    {
        private Image background;
        private MoneyWidget moneyWidget;
        private CarPreviewWidget carPreviewWidget;

        public Body(BankItem item)
        {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            // The background fills the body and is added outside the cell layout, so it sits
            // behind every row.
            background = new Image(atlas.findRegion("bank_spec_item_bg"));
            background.setFillParent(true);
            addActor(background);
            MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle
                    .newSairaDefault();
            moneyWidgetStyle.iconSize = 64;
            moneyWidgetStyle.fontSize = 84;
            moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);
            moneyWidget.setHorizontal(true);
            // The body's money widget shows what the item grants, its money and gold; the card's
            // price label is built separately in newInstance.
            moneyWidget.setPrice(Money.newBuilder().money(item.getMoney())
                    .gold(item.getGold()).build());

            Container rewardContainer = new Container();

            // A car reward takes precedence over loot items; in every branch the reward area is
            // 200 pixels high.
            if(item.isHasCar()) {
                Table table = new Table();
                carPreviewWidget = CarPreviewWidget
                        .newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
                // The preview shows the base car found by the item's car id, with the car's
                // localized name below it.
                carPreviewWidget.setBaseCar(CarDatabase.findCar(item.getCarId()));
                AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getCarName(item.getCarId()),
                        SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("eeeeee"), 32);
                table.add(carPreviewWidget).grow().center().height(200).row();
                table.add(label).row();
                table.setFillParent(true);
                rewardContainer.addActor(table);
                rewardContainer.setHeight(200);
            }
            else if(item.isHasItems()) {
                // Nothing is added for an empty loot list, leaving an empty 200-pixel area.
                List<BaseLoot> list = LootDatabase.get(item.getLootId()).getLoots();
                if(!list.isEmpty()) {
                    Table table = new Table();
                    int i = 0;
                    int max = 4;
                    float scale = 0.8f;

                    // Lists longer than 8 switch to smaller cells and 5 per row: 10 loots give two
                    // rows of 5 cells, each 64 by 67.84 with 2.56 padding, while 6 loots give rows
                    // of 4 and 2 at 80 by 84.8.
                    if(list.size() > 8) {
                        scale = 0.64f;
                        max = 5;
                    }

                    // lay the loot out in rows of max items
                    for(BaseLoot loot : list) {
                        UpgradeWidget uw = UpgradeWidget.newInstance(loot.getUpgrade());
                        table.add(uw).size(100 * scale, 106 * scale).pad(4 * scale);
                        i++;
                        if(i >= max) {
                            i = 0;
                            table.row();
                        }
                    }
                    table.setFillParent(true);
                    rewardContainer.addActor(table);
                }
                rewardContainer.setHeight(200);
            } else {
                rewardContainer.setHeight(200);
            }
            Timer timer = new Timer(item);
            // Padding order is top 8, left 9, bottom 10, right 10; the rows below then run timer,
            // bonus, reward, money.
            pad(8, 9, 10, 10);

            add(timer).row();
            BonusWidget bonusWidget = new BonusWidget(item);
            add(bonusWidget).growX().padTop(27).padBottom(27).row();
            add(rewardContainer).height(200).grow().bottom().padBottom(27).row();
            add(moneyWidget).height(88).row();
        }

        @Override
        public void act(float delta)
        {
            super.act(delta);
        }

        // OVERRIDED METHODS

        @Override
        public float getPrefWidth()
        {
            return getWidth();
        }

        @Override
        public float getPrefHeight()
        {
            return getHeight();
        }

        @Override
        public void dispose()
        {
            // The preview exists only when the item had a car, so this is the only case with
            // something to dispose.
            if(carPreviewWidget != null) {
                carPreviewWidget.dispose();
            }
        }

        @Override
        public float getHeight()
        {
            // Fixed size, matching the exchange card's body, so special and exchange cards line up
            // in the list.
            return 567;
        }

        @Override
        public float getWidth()
        {
            return 446;
        }

    }

    // OTHER

    private BankItem item;

    // CONSTRUCTOR

    public static BankSpecialWidget newInstance(BankItem item)
    {
        AdaptiveLabel title = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("S_BANK_SPECIAL").toUpperCase(),
                SRGame.getInstance().getFontTahoma(), Color.valueOf("9298a4"), 35);

        // The base class's money slot gets a plain label showing the price text, not a money
        // widget.
        AdaptiveLabel moneyWidget = AdaptiveLabel.newInstance(item.getPrice(), 
                SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.WHITE, 72);
        Body body = new Body(item);

        BankSpecialWidget wiget = new BankSpecialWidget(title, body, moneyWidget);
        // Both fields are set right after construction, so card instances from newInstance always
        // have an item and a disposable body.
        wiget.item = item;
        wiget.body = body;
        wiget.setDescriptionWidget(DescriptionWidget.newInstance(item));
        return wiget;
    }

    public BankItem getItem()
    {
        return item;
    }

    @Override
    public void dispose()
    {
        // body is null only for a card not built through newInstance, in which case there is
        // nothing to dispose.
        if(body != null)
        {
            body.dispose();
        }
    }

}
