/*
 * Builds a fixed 570 by 320 bank offer card for one BankItem. The card holds a nine-patch
 * background, a name label, an amount row of money plus any user-specific bonus, a gold-tier icon
 * and a countdown. It also shows either a first-purchase stamp or a bonus badge. The constructor
 * creates and adds the children, then calls pack() and startTimer(), and layout() places them at
 * fixed offsets from the top and right edges. For timed items, a pulse timer advanced in act()
 * refreshes the countdown from server time and disables the card once the item is no longer
 * active.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.bank.BankItem;

public class BankItemWidget2 extends ActionableWidget implements Pool.Poolable
{
    /**
     * The offer this card shows; getActionState() also returns it.
     */
    public final BankItem item;

    public final ImageWidget background;
    public ImageWidget icon, bonusBadge, disabledOverlay;
    public final AdaptiveLabel nameLabel;
    public AdaptiveLabel bonusLabel;
    public final BankAmountRow amountRow;
    public FirstPurchaseBonusWidget stampView;

    /**
     * Created only when the item has a start time and null otherwise; startTimer() and act() both
     * check for null.
     */
    public CountdownTimer2 pulseTimer;
    public TimerWidget countdown;
    public final ScaleContainer labelScroll;

    public ScreenEventHandler owner;

    /**
     * Row showing the item's base money and gold on a rounded dark background that fills the row.
     * A "+" and the bonus amount follow only when the active user gets a non-zero bonus.
     */
    public static class BankAmountRow extends BaseGroup
    {
        public final CarStatsPanel2 moneyCounter, bonusCounter;
        public AdaptiveLabel plusLabel;
        public final ScaleContainer contentGroup;

        public BankAmountRow(BankItem def)
        {
            CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createDefault();
            moneyCounter = CarStatsPanel2.create(style);
            bonusCounter = CarStatsPanel2.create(style);

            User user = GameApp.getInstance().getActiveUser();
            moneyCounter.replaceCar(Money.withMoneyAndGold(def.getMoney(), def.getGold()));
            // Bonus values depend on the active user, so the same item can show a bonus for one
            // user and none for another.
            bonusCounter.replaceCar(Money.withMoneyAndGold(def.getBonusMoney(user), def.getBonusGold(user)));

            ImageWidget background = new ImageWidget(new RoundedColorDrawable(Colors.color0D1847));
            background.setFillParent(true);

            HorizontalGroup content = new HorizontalGroup();
            content.setTransform(true);
            content.addActor(moneyCounter);

            // plusLabel is created only in this branch and stays null when the bonus is all zero;
            // getPrefWidth() repeats the same check before reading it.
            if (!bonusCounter.getCar().isAllZero())
            {
                content.space(10f);
                plusLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color8DDC3FAlt, 40f);
                plusLabel.setText("+");

                content.addActor(plusLabel);
                content.addActor(bonusCounter);
            }

            contentGroup = new ScaleContainer(content);

            moneyCounter.update();
            bonusCounter.update();

            // The background is added first so the counters draw over it.
            addActor(background);
            addActor(contentGroup);
        }

        @Override
        public float getHeight()
        {
            return getPrefHeight();
        }

        @Override
        public float getPrefHeight()
        {
            return 75f;
        }

        @Override
        public float getPrefWidth()
        {
            // Base width is the money counter plus 22 of padding on each side. With a bonus, the
            // bonus counter, the plus label and two 10-wide gaps are added. Example: counters of
            // 200 and 120 with a plus of 20 give 244 + 160 = 404, which is capped to 364.
            float width = moneyCounter.getPrefWidth() + 22f * 2f;
            if (!bonusCounter.getCar().isAllZero())
            {
                width += bonusCounter.getPrefWidth() + plusLabel.getPrefWidth() + 20f;
            }

            if (width > 364f)
            {
                width = 364f;
            }

            return width;
        }

        @Override
        public void layout()
        {
            super.layout();
            // Content is inset by the same 22 on each side used in getPrefWidth() and fills the
            // full row height.
            contentGroup.setPosition(22f, 0f);
            contentGroup.setWidth(getWidth() - 22f * 2f);
            contentGroup.setHeight(getHeight());
        }
    }

    public BankItemWidget2(ScreenEventHandler owner, BankItem item)
    {
        // A start time of -1 marks an item with no time limit, so no timer is created.
        if (item.getStartTime() != -1L)
        {
            pulseTimer = new CountdownTimer2(1f);
            pulseTimer.start();
        }

        countdown = new TimerWidget();
        this.owner = owner;
        this.item = item;

        TextureAtlas bankAtlas = GameApp.getInstance().getBankAtlas();
        background = new ImageWidget(new NinePatchDrawable(bankAtlas.createPatch("bank_item_bg")));
        // The name label shows the localized MONEY_GOLD text; the item title goes into labelScroll
        // below.
        String gold = GameApp.getInstance().getOrDefault("MONEY_GOLD");
        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 40f);
        nameLabel.setText(gold);

        amountRow = new BankAmountRow(item);
        stampView = new FirstPurchaseBonusWidget();

        AdaptiveLabel label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
            Colors.colorRefD7EFFCAlt, 36f);
        label.setText(item.getTitle());
        label.setAlignment(Align.left);
        labelScroll = new ScaleContainer(label);
        labelScroll.setAlign(Align.left);

        icon = new ImageWidget();
        // Picks one of seven icon frames by gold amount, testing thresholds from the highest down.
        // For example, 12000 gold fails 15000 but meets 9000, giving frame 3; anything under 1000
        // gives frame 0.
        int iconIdx = item.getGold() >= 100000 ? 6 :
            item.getGold() >= 50000 ? 5 :
            item.getGold() >= 15000 ? 4 :
            item.getGold() >= 9000  ? 3 :
            item.getGold() >= 4000  ? 2 :
            item.getGold() >= 1000  ? 1 : 0;

        icon = new ImageWidget(bankAtlas.findRegion("bank_item_icon", iconIdx));

        bonusLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("BANK_BONUS_TEXT", item.getBonus()),
            GameApp.getInstance().getUbuntuMediumFont(), Colors.color0D1847, 27f);
        bonusLabel.setAlignment(Align.center);

        bonusBadge = new ImageWidget(bankAtlas.createPatch("bank_bonus"));
        disabledOverlay = new ImageWidget(bankAtlas.findRegion("bank_item_foreground_disabled"));
        // The overlay covers the whole card and is shown only while the card is disabled.
        disabledOverlay.setFillParent(true);
        disabledOverlay.setVisible(false);
        addListener(new BankCardListener(owner, this));

        // Children are added in draw order, so the overlay added last covers everything else.
        addActor(background);
        addActor(nameLabel);
        addActor(icon);
        addActor(countdown);
        addActor(amountRow);
        addActor(labelScroll);

        // The first-purchase stamp takes precedence. The bonus badge and its label are added only
        // when the item is not a first purchase for the active user and has a bonus.
        if (item.isFirstPurchase(GameApp.getInstance().getActiveUser()))
        {
            addActor(stampView);
        }
        else if (item.isHasBonus())
        {
            addActor(bonusBadge);
            addActor(bonusLabel);
        }

        addActor(disabledOverlay);

        // pack() applies the preferred size and runs layout() so the children are placed before
        // the timer listener is attached.
        pack();
        startTimer();
    }

    private void startTimer()
    {
        // Items without a time limit have no timer
        if (pulseTimer == null)
        {
            return;
        }

        pulseTimer.setListener(new CountdownTimer2.Listener2()
        {
            @Override
            public void onExpired(CountdownTimer2 endTimer)
            {
                // Converting to server time means both the remaining time and isActive() are
                // judged against the server clock rather than the device clock.
                long now = GameApp.getInstance().getFrameLimiter().toServerTime(DateTimeUtils.currentTimeMillis());
                long timeLeft = item.getEndTime() - now;
                countdown.setTime(timeLeft);

                // Once the item has ended, the card is disabled and the timer stopped so no
                // further refreshes run.
                if (!item.isActive(now))
                {
                    setDisabled(true);
                    endTimer.stop();
                }
            }
        });
    }

    @Override
    public BankItem getActionState()
    {
        return item;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // The timer advances only for special items that have one; for other items the countdown
        // is not refreshed here.
        if (item.isSpecial() && pulseTimer != null)
        {
            pulseTimer.update(delta);
        }
    }

    /**
     * Size is fixed: getHeight() and getWidth() ignore any size set from outside, and layout()
     * reads these values.
     */
    @Override
    public float getHeight()
    {
        return 320f;
    }

    @Override
    public float getPrefHeight()
    {
        return 320f;
    }

    @Override
    public float getPrefWidth()
    {
        return 570f;
    }

    @Override
    public float getWidth()
    {
        return 570f;
    }

    @Override
    public void layout()
    {
        super.layout();

        float groupHeight = getHeight();
        float groupWidth = getWidth();

        // The background extends 11 past the left and right edges and 13 below the bottom. With a
        // width of 570 it becomes 592 wide, and a height of 320 + 13 = 333 puts its top level with
        // the card's top.
        background.setPosition(-7f - 4f, -8f - 5f);
        background.setSize(groupWidth + background.getX() * -2f, groupHeight - background.getY());

        // The title area runs from x 32 to the icon's left edge and is 100 high along the bottom.
        labelScroll.setSize(groupWidth - icon.getWidth() - 32f, 100f);
        labelScroll.setPosition(32f, 0f);

        icon.setPosition(groupWidth - icon.getWidth(), (groupHeight - icon.getHeight()) / 2f);

        // Rows are placed down from the top. With a height of 320, the name sits at y 243, the
        // countdown at 174 and the amount row at 100.
        nameLabel.setPosition(22f, groupHeight - 77f);
        countdown.setPosition(0f, groupHeight - 146f);
        amountRow.setPosition(0f, groupHeight - 220f);

        final float goldXPos = 233f;
        final float goldYPos = 11f;
        // The amount row is packed to its preferred size, at most 364 wide and 75 high.
        amountRow.pack();

        // The badge is 340 by 78 at (233, 11); its label is inset by 7 and 5, giving 330 by 73.
        bonusBadge.setPosition(goldXPos, goldYPos);
        bonusBadge.setSize(340f, 78f);

        bonusLabel.setPosition(goldXPos + 7f, goldYPos + 5f);
        bonusLabel.setSize(bonusBadge.getWidth() - 10f, bonusBadge.getHeight() - 5f);

        // The stamp sits 5 from the right edge and 4 above the bottom.
        stampView.setPosition(groupWidth - stampView.getWidth() - 5f, 4f);
    }

    @Override
    public void reset()
    {
    }

    @Override
    public void setDisabled(boolean disable)
    {
        // Both disabling and enabling set the countdown to 0; only the overlay visibility follows
        // the flag.
        super.setDisabled(disable);
        disabledOverlay.setVisible(disable);
        countdown.setTime(0);
    }
}
