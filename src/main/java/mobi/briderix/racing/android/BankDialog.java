/*
 * Builds a fixed 570 by 320 bank offer card for one BankItem. It stacks a background, title,
 * diamond art, timer, bonus row and count label, then either a first-purchase widget or a bonus
 * banner, with a hidden disabled overlay on top. When the item has a start time, a CountdownTimer2
 * is created, and its expiry listener sets the TimerWidget to the time left before the item's end
 * on the server clock. The same listener disables the card once the item stops being active. act
 * advances that ticker only for special items, and BonusRow shows the diamond count plus any bonus
 * diamonds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.bank.BankItem;
import mobi.briderix.racing.android.CarStatsPanel2.ComparisonStyle;

public class BankDialog extends ActionableWidget implements Pool.Poolable {
    public final ImageWidget background;
    public final AdaptiveLabel titleLabel;
    public final ScaleContainer countContainer;
    public final BonusRow bonusRow;
    public final BankItem model;
    /**
     * Created only when the model's start time is not -1, so it stays null for other items;
     * startTicker and act both check for null before using it.
     */
    public CountdownTimer2 ticker;
    public AdaptiveLabel bonusLabel;
    public ImageWidget bonusImage;
    public FirstPurchaseBonusWidget spacer;
    public ImageWidget disabledOverlay;
    public ScreenEventHandler context;
    public ImageWidget diamondImage;
    /**
     * Shows the remaining time: onExpired feeds it milliseconds and setDisabled sets it to zero.
     */
    public TimerWidget timer = new TimerWidget();

    public

    BankDialog(ScreenEventHandler context, BankItem model, SkinAccess styles) {
        this.context = context;
        this.model = model;
        if (model.getStartTime() != -1) {
            ticker = new CountdownTimer2(1);
            ticker.start();
        }

        GameApp app = GameApp.getInstance();
        background = new ImageWidget(styles.getTintedDrawable("atlas/Bank.pack", "bank_item_bg"));
        titleLabel = AdaptiveLabel.createEmpty(app.getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 40);
        titleLabel.setText(app.getOrDefault("DIAMONDS"));
        bonusRow = new BonusRow(model, styles);
        spacer = new FirstPurchaseBonusWidget();
        AdaptiveLabel title = AdaptiveLabel.createEmpty(app.getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 36);
        title.setText(model.getTitle());
        title.setAlignment(Align.left);
        countContainer = new ScaleContainer(title);
        countContainer.setAlign(Align.left);
        diamondImage = new ImageWidget(styles.getDrawable("atlas/Bank.pack", diamondRegionName()));
        bonusLabel = AdaptiveLabel.createColored(app.formatString("BANK_BONUS_TEXT",model.getBonus()), app.getUbuntuMediumFont(), Colors.color0D1847, 27);
        bonusLabel.setAlignment(Align.center);
        bonusImage = new ImageWidget(styles.getTintedDrawable("atlas/Bank.pack", "bank_bonus"));
        disabledOverlay = new ImageWidget(styles.getDrawable("atlas/Bank.pack", "bank_item_foreground_disabled"));
        disabledOverlay.setFillParent(true);
        disabledOverlay.setVisible(false);
        addListener(new BankCardListener(context, this));

        // Children are drawn in the order they are added, so the background sits at the bottom and
        // disabledOverlay, added last, covers everything when shown.
        addActor(background);
        addActor(titleLabel);
        addActor(diamondImage);
        addActor(timer);
        addActor(bonusRow);
        addActor(countContainer);
        // A first purchase takes precedence: the bonus banner is added only when the user is not
        // on a first purchase and the item has a bonus, so the two never appear together.
        if (model.isFirstPurchase(app.getActiveUser())) {
            addActor(spacer);
        } else if (model.isHasBonus()) {
            addActor(bonusImage);
            addActor(bonusLabel);
        }
        addActor(disabledOverlay);
        // pack sizes the card from getPrefWidth and getPrefHeight, which are fixed at 570 by 320.
        pack();

        // The expiry listener is attached only after all children exist, because through
        // setDisabled it touches timer and disabledOverlay.
        startTicker();
    }

    private void startTicker() {
        if (ticker == null) {
            return;
        }
        ticker.setListener(new CountdownTimer2.Listener2() {

            @Override
            public void onExpired(CountdownTimer2 timer) {
                GameApp app = GameApp.getInstance();
                // The local clock is converted with the frame limiter's toServerTime before it is
                // compared with the model's end time, so both values are on the server's time
                // base.
                long now = app.getFrameLimiter().toServerTime(DateTimeUtils.currentTimeMillis());
                long remainingMillis = modelOf(BankDialog.this).getEndTime() - now;
                timerOf(BankDialog.this).setTime(remainingMillis);

                // Once the model reports itself inactive at that moment, the card is greyed out
                // and the countdown is stopped.
                if (!modelOf(BankDialog.this).isActive(now)) {
                    setDisabled(true);
                    // Here timer is the listener's CountdownTimer2 parameter, which shadows the
                    // field, so this stops the ticker and not the TimerWidget.
                    timer.stop();
                }
            }
        });
    }

    public static BankItem modelOf(BankDialog bankDialog) {
        return bankDialog.model;
    }

    public static TimerWidget timerOf(BankDialog context) {
        return context.timer;
    }

    /**
     * Picks the highest tier whose lower bound the diamond count reaches. For example, 12000
     * diamonds fails the 100000, 50000 and 15000 checks and passes 9000, giving diamonds3, while
     * anything under 4000 gives diamonds1.
     */
    public final String diamondRegionName() {
        if (model.getDiamonds() >= 100000) return "diamonds6";
        else if (model.getDiamonds() >= 50000) return "diamonds5";
        else if (model.getDiamonds() >= 15000) return "diamonds4";
        else if (model.getDiamonds() >= 9000) return "diamonds3";
        else if (model.getDiamonds() >= 4000) return "diamonds2";
        else return "diamonds1";
    }

    @Override
    public BankItem getActionState() {
        return model;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The ticker advances only for special items, so act never drives a non-special item with
        // a start time to onExpired.
        if (model.isSpecial() && ticker != null) {
            ticker.update(delta);
        }
    }

    /**
     * Width and height are constants, so setSize calls from a parent do not change what layout
     * sees.
     */
    @Override
    public float getHeight() {
        return 320;
    }

    @Override
    public float getPrefHeight() {
        return 320;
    }

    @Override
    public float getPrefWidth() {
        return 570;
    }

    @Override
    public float getWidth() {
        return 570;
    }

    @Override
    public void layout() {
        super.layout();

        final int PADDING = 22;
        float height = getHeight();
        float width = getWidth();

        final int UP_SHADOW_SIZE = 11;
        final int DOWN_SHADOW_SIZE = 13;
        // The background extends past the card to hold its shadow. It starts at (-11, -13) and,
        // for the 570 by 320 card, is 592 wide and 333 tall, reaching 11 past the right edge and
        // exactly to the top.
        background.setPosition(-UP_SHADOW_SIZE, -DOWN_SHADOW_SIZE);
        background.setSize(width + UP_SHADOW_SIZE + UP_SHADOW_SIZE, height + DOWN_SHADOW_SIZE);

        // The count label takes the space left of the diamond art; a 200-wide image gives 570 -
        // 200 - 22 - 10 = 338.
        countContainer.setSize(width - diamondImage.getWidth() - PADDING - 10, 100);
        countContainer.setPosition(PADDING + 10, 0);
        // The diamond art is right-aligned and vertically centred.
        diamondImage.setPosition(width - diamondImage.getWidth(), (height - diamondImage.getHeight()) / 2);

        titleLabel.setPosition(PADDING, 243);
        timer.setPosition(0, 174);
        bonusRow.setPosition(0, 100);
        // Calling pack after positioning sizes the row from BonusRow's preferred size: at most 364
        // wide and 75 tall.
        bonusRow.pack();
        bonusImage.setPosition(PADDING + 211, 11);
        bonusImage.setSize(340, 78);
        bonusLabel.setPosition(PADDING + 218, 16);
        bonusLabel.setSize(330, 73);

        // The first-purchase widget is right-aligned with a 5-unit margin, near the bottom of the
        // card.
        spacer.setPosition(width - spacer.getWidth() - 5, 4);
    }

    @Override
    public void reset() {

    }

    @Override
    public void setDisabled(boolean disabled) {
        // The timer is reset to zero on both enabling and disabling.
        super.setDisabled(disabled);
        disabledOverlay.setVisible(disabled);
        timer.setTime(0);
    }

    /**
     * A dark strip showing the offer's diamonds, followed by a plus sign and the active user's
     * bonus diamonds when those are not all zero.
     */
    public static class BonusRow extends BaseGroup {
        public final CarStatsPanel2 diamondsLabel;
        public final CarStatsPanel2 bonusCountLabel;
        public AdaptiveLabel plusLabel;
        public final ScaleContainer contentContainer;

        public BonusRow(BankItem model, SkinAccess styles) {
            ComparisonStyle style = ComparisonStyle.createDefault();
            
            diamondsLabel  = CarStatsPanel2.create(style);
            bonusCountLabel =  CarStatsPanel2.create(style);

            GameApp app = GameApp.getInstance();
            User user = app.getActiveUser();

            diamondsLabel.replaceCar(Money.builder().diamonds(model.getDiamonds()).build());
            bonusCountLabel.replaceCar(Money.builder().diamonds(model.getBonusDiamonds(user)).build());
            
            Widget widget = new ImageWidget(styles.getStyleForColor(Colors.color0D1847));
            widget.setFillParent(true);

            HorizontalGroup group = new HorizontalGroup();
            group.setTransform(true);
            group.addActor(diamondsLabel);
            // plusLabel is created only inside this branch, so any code that reads it must make
            // the same isAllZero check, as getPrefWidth does.
            if (!bonusCountLabel.getCar().isAllZero()) {
                group.space(10);
                plusLabel = AdaptiveLabel.createEmpty(app.getUbuntuMediumFont(), Colors.colorA0BEFB, 40);
                plusLabel.setText("+");
                group.addActor(plusLabel);
                group.addActor(bonusCountLabel);
            }
            contentContainer = new ScaleContainer(group);
            diamondsLabel.update();
            bonusCountLabel.update();

            addActor(widget);
            addActor(contentContainer);
        }

        @Override
        public float getHeight() {
            return getPrefHeight();
        }

        @Override
        public float getPrefHeight() {
            return 75;
        }

        @Override
        public float getPrefWidth() {
            // Adds 22 padding on each side. When a bonus exists, it also adds the bonus label, the
            // plus sign and 10 of spacing on each side, then caps the total at 364. For instance,
            // 150 + 44 + 100 + 30 + 20 = 344 is kept, while 434 becomes 364.
            float pref = diamondsLabel.getPrefWidth() + 22 * 2;
            if (!bonusCountLabel.getCar().isAllZero()) {
                pref = pref + bonusCountLabel.getPrefWidth() + plusLabel.getPrefWidth() + 10 * 2;
            }
            if (pref > 364) // max value = 364
                return 364;
            return pref;
        }

        @Override
        public void layout() {
            super.layout();

            // The content is inset by the same 22 on each side that getPrefWidth reserves.
            contentContainer.setPosition(22, 0);
            contentContainer.setWidth(getWidth() - 22 * 2);
            contentContainer.setHeight(getHeight());
        }


    }
}
