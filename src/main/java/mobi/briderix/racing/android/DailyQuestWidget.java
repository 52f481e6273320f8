/*
 * Card for one day of the daily reward list. It builds a reward visual matching the award type, a
 * day title and several overlays. It then marks the card as claimed, current or claimable by
 * comparing the quest day with the user's days online in a row and the config's last day. Touching
 * a claimable card flashes it, and a tap calls claim(), which plays a click and asks the owning
 * DailyBonusScreen to grant the bonus. After claiming, playAppearAnimation() fades in the claimed
 * look and fades out the current-day frame, and dispose() releases the widgets collected in
 * disposables.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Align;

public class DailyQuestWidget extends Table implements Disposable {
    /**
     * Title color on yellow cards; highlightColor is used on blue (currency) cards instead.
     */
    public static final Color darkBlue = Color.valueOf("152B50");
    public static final Color highlightColor = Colors.colorD7EFFC;

    public final DailyRewardState config;
    public final TextureAtlas atlas;
    public final Image frame;
    public final Image flashOverlay;
    public final Image disabledOverlay;
    public final Image checkmark;
    public final VolumeSoundWrapper clickSound;

    public final DailyBonusScreen screen;
    public DailyRewardItem quest;
    public final Array<Disposable> disposables;
    /**
     * Set in the constructor only for the next day after lastDay; playAppearAnimation clears it.
     */
    public boolean claimable;

    public DailyQuestWidget(DailyBonusScreen screen, DailyRewardItem quest) {
        this.screen = screen;
        disposables = new Array<>();

        this.quest = quest;

        // Currency rewards get the blue background and title patches, other rewards the yellow
        // ones.
        boolean highlight = quest.isCurrency();

        this.atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        this.config = GameApp.getInstance().getActiveUser().getDailyq();

        // create frame for current quest.
        this.frame = new Image(new NinePatchDrawable(this.atlas.createPatch("dailyq_frame")));
        // Hidden unless this is the current day. At 357×322 and (-10, -10) it reaches 10 pixels
        // past each edge of the 337×302 card, and because it is added first it draws beneath the
        // background as a border.
        this.frame.setVisible(false);
        this.frame.setSize(357, 322);
        this.frame.setPosition(-10, -10);

        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

        Image background = new Image(new NinePatchDrawable(this.atlas.createPatch(highlight ? "dailyq_bg_blue" : "dailyq_bg_yellow")));
        background.setFillParent(true);

        this.disabledOverlay = new Image(this.atlas.findRegion("dailyq_bg_disabled"));
        this.disabledOverlay.setFillParent(true);
        this.disabledOverlay.setVisible(false);

        Image titleBg = new Image(new NinePatchDrawable(this.atlas.createPatch(highlight ? "dailyq_title_bg_blue" : "dailyq_title_bg_yellow")));

        this.checkmark = new Image(this.atlas.findRegion("dailyq_checkmark"));
        this.checkmark.setVisible(false);

        // Add order is draw order: frame, background, reward visual, checkmark, title, day label,
        // flash, then the disabled overlay on top.
        addActor(this.frame);
        addActor(background);
        {
            switch (quest.getAwardType()) {
                case "CAR":
                    CarModel car = CarDatabase.getCar(quest.getAwardId());

                    // This card is the only child the constructor puts in disposables, so it is
                    // what dispose() releases.
                    ItemCardWidget carWidget = new ItemCardWidget(false, CarDrawable.RenderQuality.LOW);
                    carWidget.setSizeScale(0);
                    carWidget.setItem(car);
                    carWidget.setPosition(0, 0);
                    carWidget.setSize(337, 244);
                    disposables.add(carWidget);
                    addActor(carWidget);

                    break;

                case "LOOTBOX":
                    Lootbox loot = LootboxDatabase.getLootbox(quest.getAwardId());
                    LootBoxWidget2 widget = new LootBoxWidget2().setItem(loot);

                    Table table = new Table();
                    table.setFillParent(true);
                    // The lootbox sits centered at 260×260 with 10 pixels of padding, in a table
                    // that fills the card.
                    table.add(widget).size(260).pad(10).expand().center();
                    addActor(table);
                    break;

                case "COIN":
                case "BUCKS":
                case "CROWN":
                case "IMPROVE":
                    addRewardLabel();
                    break;
                case "COUPON":
                    Actor actor = CouponView.forItem(CouponRegistry.getCoupon(quest.getAwardId()));
                    // 46.5 = (337 - 244) / 2, which centers the 244-wide coupon horizontally.
                    actor.setPosition(46.5f, 0);
                    actor.setSize(244, 244);
                    addActor(actor);
                    break;
                default:
                    ItemType type = ItemTypeRegistry.parseType(quest.getAwardType());

                    // A type can pass both checks, in which case both the tuning-part view and the
                    // item view are added, one over the other.
                    if (ItemTypeRegistry.hasCategory(type)) {
                        TuningPart part = TuningPart.valueOf(quest.getAwardType());

                        UpgradeSlotView3 widget3 = UpgradeSlotView3.createFromItem(PartFactory.createPart(quest.getAwardId(), part));
                        widget3.setVisible(true);
                        widget3.setFrameVisible(false);
                        widget3.setCompact(true);
                        widget3.setBackgroundVisible(false);
                        widget3.setChallengeAllowed(false);
                        widget3.setPackedAllowed(false);
                        widget3.setEnabled(true);

                        widget3.setPosition(0, 0);
                        widget3.setSize(337, 244);

                        addActor(widget3);
                    }

                    if (ItemTypeRegistry.hasFeature(type)) {
                        BaseItemWidget w = (BaseItemWidget) ItemWidgets.createItemActor(ItemTypeRegistry.getInfo(type, quest.getAwardId()));
                        w.setHideWhenOne(true);
                        w.setCount(quest.getQuantity());
                        w.setOffsetX(45);
                        w.setPosition(0, 0);
                        w.setSize(337, 244);

                        addActor(w);
                    }
            }

            // Additive blending makes the overlay brighten the card beneath it; normal blending is
            // restored right after so later actors draw as usual.
            this.flashOverlay = new Image(new RoundedColorDrawable("aaaaaa")) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };

            this.flashOverlay.setFillParent(true);
            this.flashOverlay.setVisible(false);

            addActor(checkmark);
            addActor(titleBg);

            {
                {
                    checkmark.setPosition(250, 0);
                }

                titleBg.setSize(333, 56);
                // The title strip spans y 244 to 300, just above the 244-high reward area, and the
                // day label uses the same bounds so its text is centered on the strip.
                titleBg.setPosition(2, 244);

                AdaptiveLabel sub = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_DAILYQ_MENU_DAY", quest.getDay()),
                        GameApp.getInstance().getUbuntuMediumFont(), highlight ? highlightColor : darkBlue, 32);
                sub.setAlignment(Align.center);
                sub.setPosition(2, 244);
                sub.setSize(333, 56);

                addActor(sub);
            }

            addActor(this.flashOverlay);
            addActor(this.disabledOverlay);

            // if quest is claimed or is not current.
            int currentRewardday = GameApp.getInstance().getActiveUser().getTimersAndCounters().getDaysOnlineInRow();
            // A day count of -1, or one beyond the next day, is clamped to lastDay + 1: with
            // lastDay 3, a count of 7 becomes 4.
            if (currentRewardday == -1 || currentRewardday > this.config.getLastDay()) {
                currentRewardday = this.config.getLastDay() + 1;
            }

            // Days up to lastDay show as claimed, whether or not they are also the current day.
            if (quest.getDay() <= this.config.getLastDay()) {
                this.checkmark.setVisible(true);
                this.disabledOverlay.setVisible(true);
            }

            if (quest.getDay() == currentRewardday) {
                this.frame.setVisible(true);
            }

            // Claimable needs both the clamped day and this quest's day to equal lastDay + 1. With
            // lastDay 3 and a count of 2, day 2 gets the frame and the checkmark, but no card is
            // claimable.
            if (currentRewardday == this.config.getLastDay() + 1 && quest.getDay() == this.config.getLastDay() + 1) {
                this.claimable = true;
            }

            addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (claimable) {
                        showFlash();
                    }

                    return true;
                }
            });

            addListener(new ActorGestureListener() {
                @Override
                public void tap(InputEvent event, float x, float y, int count, int button) {
                    super.tap(event, x, y, count, button);

                    // claim() checks claimable itself, so taps on other cards do nothing.
                    claim();
                }
            });
        }
    }

    public final void addRewardLabel() {
        if (!quest.isCurrency()) {
            return;
        }

        Table label = new Table();

        Color color = Color.WHITE;
        String regionName = "";
        // Picks the icon region and number color for each of the four currency types.
        switch (quest.getAwardType()) {
            case "COIN":
                color = Colors.colorFAD267;
                regionName = "dailyq_money_coin";
                break;
            case "BUCKS":
                color = Colors.colorC9FB98;
                regionName = "dailyq_money_buks";
                break;
            case "CROWN":
                color = Colors.colorFAD267;
                regionName = "dailyq_money_crown";
                break;
            case "IMPROVE":
                color = Colors.colorFFFFFF;
                regionName = "dailyq_money_improve_points";
                break;
        }

        Image card = new Image(atlas.findRegion(regionName));
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getSairaExtraCondensedFont();
        style.fontSize = 82;
        style.fontColor = color;

        final AdaptiveLabel subtract = AdaptiveLabel.createEmptyWithStyle(style);
        subtract.setText(quest.getQuantity() + "");

        // Icon on the first row with the quantity beneath it, in a block the size of the reward
        // area.
        label.add(card).row();
        label.add(subtract);
        label.setSize(337, 244);
        label.setPosition(0, 0);
        addActor(label);
    }

    public void showFlash() {
        // Moved to the front on each call so the flash draws over every other child, including the
        // disabled overlay.
        flashOverlay.toFront();

        // Ignores touches while a flash is showing below full alpha, so repeated presses do not
        // restart it. Otherwise a 0.1 s fade-in and a 0.2 s fade-out begin.
        if (flashOverlay.isVisible() && flashOverlay.getColor().a < 1) {
            return;
        }

        flashOverlay.clearActions();
        flashOverlay.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1, 0.1f, Interpolation.circleOut),
                Actions.alpha(0, 0.2f, Interpolation.sine),
                Actions.hide()
        ));
    }

    public DailyRewardItem getQuest() {
        return quest;
    }

    public void playAppearAnimation() {
        // Cleared first so the card cannot be claimed again while or after it animates.
        claimable = false;

        // Both alphas are zeroed in the same frame the overlays become visible, so they fade in
        // from nothing.
        checkmark.getColor().a = 0;
        checkmark.setVisible(true);
        disabledOverlay.setVisible(true);
        disabledOverlay.getColor().a = 0;

        screen.flashOverlay();

        // Over one second, side by side, the checkmark and disabled overlay fade in while the
        // current-day frame fades out.
        addAction(Actions.parallel(new TemporalAction(1, Interpolation.sine) {
            @Override
            public void update(float percent) {
                checkmark.getColor().a = percent;
                disabledOverlay.getColor().a = percent;
            }
        }, new TemporalAction(1, Interpolation.sine) {
            @Override
            public void update(float percent) {
                frame.getColor().a = 1 - percent;
            }
        }));
    }

    public void claim() {
        if (claimable) {
            clickSound.play();
            screen.claimBonus();
        }
    }

    @Override
    public void dispose() {
        // Releases only what was collected in disposables; other children are not disposed here.
        for (int i = 0; i < disposables.size; i++) {
            disposables.get(i).dispose();
        }
    }

    @Override
    public float getPrefWidth() {
        // Fixed preferred size; the height of 302 is just over the 300 reached by the reward area
        // plus the title strip.
        return 337f;
    }

    @Override
    public float getPrefHeight() {
        return 302f;
    }
}
