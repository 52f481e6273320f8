/*
 * Daily quest award menu: it lays out one cell per award of the Dailyq that is current for the
 * world's time, five cells to a row, inside a scroll pane. Each cell uses the user's DailyqState
 * progress to decide whether it is shown as claimed, as the current day or as a future day.
 * Tapping the current cell asks the controller to complete the quest. On the reply it applies the
 * award, fades in the check mark, fades out the selection frame and flashes a full-screen image.
 * show scrolls to the current day and adds that flash image to the stage, and hide removes it
 * again.
 */
package mobi.sr.game.ui.menu.garage.dailyq;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.dailyq.Dailyq;
import mobi.sr.logic.dailyq.DailyqAward;
import mobi.sr.logic.dailyq.DailyqState;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.database.DailyqDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.lootbox.base.BaseLootbox;

public class DailyqMenu extends MenuBase{

    private static final float DAY_BODY_HEIGHT = 244;
    /**
     * 302 is the body height 244 plus the title height 56 plus 2; the title strip sits at y = 244
     * on top of the body.
     */
    private static final float DAY_HEIGHT = 302;
    private static final float DAY_PADDING = 2;

    private static final float DAY_TITLE_HEIGHT = 56;
    /**
     * 333 is the cell width 337 minus DAY_PADDING 2 on each side.
     */
    private static final float DAY_TITLE_WIDTH = 333;
    private static final float DAY_WIDTH = 337;
    private static final int PADDING = 13;
    private static final int ROW_LENGTH = 5;
    private static final int TOP_PADDING = 20;

    private TextureAtlas atlas;
    private Dailyq dailyq;
    private Image background;
    private Table root;
    private Table tableItems;
    private SRScrollPane scrollPaneFix;
    private GameStage stage;
    private DailyqDay currentDay;
    private List<DailyqDay> days = new ArrayList<>();
    private Image screenFlash;

    /**
     * Used both when the cells are built and by each cell's own state checks.
     */
    private DailyqState state;


    public DailyqMenu(GameStage stage) {
        super(stage);

        this.stage = stage;

        this.dailyq = DailyqDatabase.getCurrentDailyq(
                SRGame.getInstance().getUser().getWorld().getTime());

        // With no current quest, atlas, root, scrollPaneFix and screenFlash stay null, which is
        // why layout, show and hide test for null.
        if(dailyq == null) return;

        this.atlas = SRGame.getInstance().getAtlasByName("Garage");
        background = new Image(new RoundedColorDrawable(Color.BLACK));
        background.setFillParent(true);
        background.getColor().a = 0.6f;
        this.addActor(background);

        this.getButtonBack().setVisible(false);

        root = new Table();
        root.setFillParent(true);
        this.addActor(root);

        tableItems = new Table();
        // Every cell gets 13 units of padding on all sides, and cells are aligned top-left.
        tableItems.defaults().top().left().pad(PADDING);

        // Passes the culling rectangle it receives from the scroll pane on to the nested
        // tableItems as well, so the day cells inside are culled against the visible area.
        Table tableScroll = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                tableItems.setCullingArea(cullingArea);
            }
        };

        tableScroll.add(tableItems);
        scrollPaneFix = new SRScrollPane(tableScroll);
        root.add(scrollPaneFix).grow().padTop(50);

        state = SRGame.getInstance().getUser().getDailyQuest();
        // index counts from 1. The first five cells get extra top padding of 20, and a row ends
        // after every fifth cell, so 12 awards give rows of 5, 5 and 2.
        int index = 0;
        for(DailyqAward item: dailyq.getAwards()) {
            index++;
            DailyqDay upgradeWidget = new DailyqDay(item);
            days.add(upgradeWidget);
            Cell<DailyqDay> cell = tableItems.add(upgradeWidget);

            if(index <= ROW_LENGTH) {
                cell.padTop(TOP_PADDING);
            }

            if(index % ROW_LENGTH == 0) {
                cell.row();
            }
        }

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        // The screen flash starts hidden and transparent until screenFlash() runs. show adds it to
        // the stage rather than to the menu, so it covers the whole screen.
        screenFlash = new mobi.sr.game.ui.base.Image(atlasCommon.findRegion("flash_full_screen"));
        screenFlash.getColor().a = 0f;
        screenFlash.setVisible(false);
        screenFlash.setFillParent(true);
    }

    @Override
    public void layout() {
        super.layout();
        if(scrollPaneFix != null) {
            scrollPaneFix.layout();
        }
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        // The scroll offset is taken from the cells' current positions and heights.
        scroll();

        if(screenFlash != null) {
            stage.addActor(screenFlash);
        }
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        if(screenFlash != null) {
            screenFlash.remove();
        }
    }

    private void scroll() {
        // No current day once every award has been claimed
        if(currentDay == null) {
            return;
        }
        // scrollY counts down from the top of the content, while actor y counts up from the
        // bottom. Table height minus cell y minus cell height is the distance from the content top
        // to the cell's top edge, and TOP_PADDING is then taken off. For example, height 1000, y
        // 300 and cell height 302 give 398 − 20 = 378.
        scrollPaneFix.setScrollY(tableItems.getHeight() -
                currentDay.getY() - currentDay.getHeight() - TOP_PADDING);
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    /**
     * The flash goes to full opacity in 0.1 s, fades out over 1 s and is then hidden; clearing
     * actions first restarts it if it is still running.
     */
    public void screenFlash() {
        screenFlash.clearActions();
        screenFlash.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.1f, Interpolation.sine),
                Actions.alpha(0f, 1f, Interpolation.sine),
                Actions.hide()
        ));
    }

    /**
     * Cell for one award. Its content widget depends on the award kind, and its look and tap
     * behaviour depend on the user's progress.
     */
    private class DailyqDay extends Table {

        private SRSound clickSound = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        private SRSound awardSound = SRGame.getInstance().getSound(SRSounds.DAILY_QUEST_COMPLETE);

        private DailyqAward item;
        private CarPreviewWidget carPreviewWidget;
        private LootboxWidget lootboxWidget;
        private CouponWidget couponWidget;
        private UpgradeWidget<Upgrade> upgradeWidget;

        private Image flashImage;
        /**
         * True only for the cell whose day is next to claim. It is cleared after a successful
         * claim, so further taps neither flash the cell nor send another request.
         */
        private boolean active;


        public DailyqDay(DailyqAward item) {
            this.item = item;

            Image bg = new Image(new NinePatchDrawable(atlas.createPatch(getBackgroundName())));
            bg.setFillParent(true);
            Image check = new Image(atlas.findRegion("dailyq_checkmark"));
            Image title = new Image(atlas.findRegion(getTitleBg()));
            Image frame = new Image(atlas.findRegion("dailyq_selection_frame"));
            Image dim = new Image(new RoundedColorDrawable(Color.BLACK));

			addActor(bg);

            // Currency awards get the money widget. CAR, LOOTBOX and COUPON look up their object
            // by getExtra. Any other non-null type is taken as an UpgradeType constant name, and
            // valueOf throws IllegalArgumentException if it does not match one. A null type leaves
            // the body empty.
            if(item.isCurrency()) {
                addMoneyWidget();
            } else if("CAR".equals(item.getCurrencyType())) {
                BaseCar car = CarDatabase.findCar(item.getExtra());
                carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.LOW);
                carPreviewWidget.setBaseCar(car);
                carPreviewWidget.setPosition(0, 0);
                carPreviewWidget.setSize(DAY_WIDTH, DAY_BODY_HEIGHT);
                addActor(carPreviewWidget);
            } else if("LOOTBOX".equals(item.getCurrencyType())) {
                BaseLootbox lootbox = LootboxDatabase.get(item.getExtra());
                lootboxWidget = new LootboxWidget().setBaseLootbox(lootbox);
                lootboxWidget.setPosition(10, 10);
                lootboxWidget.setSize(DAY_WIDTH - 20, DAY_BODY_HEIGHT - 20);
                addActor(lootboxWidget);
            } else if("COUPON".equals(item.getCurrencyType())) {
                couponWidget = CouponWidget.newInstance(CouponDatabase.findCoupon(item.getExtra()));
                // Centres the square coupon horizontally: (337 − 244) / 2 = 46.5.
                couponWidget.setPosition((DAY_WIDTH - DAY_BODY_HEIGHT) / 2, 0);
                couponWidget.setSize(DAY_BODY_HEIGHT, DAY_BODY_HEIGHT);
                addActor(couponWidget);
			} else if (item.getCurrencyType() != null){
                upgradeWidget = UpgradeWidget.newInstance(UpgradeFactory.createUpgrade(
                        item.getExtra(), UpgradeType.valueOf(item.getCurrencyType())));
                upgradeWidget.setVisible(true);
                upgradeWidget.setVisibleFrame(false);
                upgradeWidget.setStretchIconWithoutFrame(true);
                upgradeWidget.setVisibleBackground(false);
                upgradeWidget.setPopupVisible(false);
                upgradeWidget.setPosition(0, 0);
                upgradeWidget.setSize(DAY_WIDTH, DAY_BODY_HEIGHT);
                addActor(upgradeWidget);
			}

            // Drawing with additive blending makes the grey square lighten the cell rather than
            // cover it. Normal blending is restored right after, so later actors draw as usual.
            flashImage = new Image(new RoundedColorDrawable(Color.valueOf("aaaaaa"))) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            flashImage.setFillParent(true);
            flashImage.setVisible(false);

            dim.getColor().a = 0.5f;
            dim.setVisible(false);
            dim.setFillParent(true);

            frame.setVisible(false);

            // Children draw in the order they are added: background, content, check, title, frame,
            // label, dim, flash. The dim overlay therefore darkens everything beneath it.
            addActor(check);
            addActor(title);
            addActor(frame);

            check.setVisible(false);
            check.setPosition(250, 0);

            title.setPosition(DAY_PADDING, DAY_BODY_HEIGHT);
            // The negative offset lets the selection frame reach outside the cell's bounds.
            frame.setPosition(-19, -20);

            this.item = item;

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();

            style.font = SRGame.getInstance().getFontCenturyGothicRegular();
            style.fontColor = Color.BLACK;
            style.fontSize = 35f;

            AdaptiveLabel label = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_DAILYQ_MENU_DAY", item.getAmount()), style);
            label.setAlignment(Align.center);
            addActor(label);

            label.setPosition(DAY_PADDING, DAY_BODY_HEIGHT);
            label.setSize(DAY_TITLE_WIDTH, DAY_TITLE_HEIGHT);

            addActor(dim);
            addActor(flashImage);

            // With progress p and day number a, p ≥ a marks the day claimed, p = a − 1 marks it
            // current, and p < a − 1 dims it. For p = 3, days 1–3 are checked, day 4 is current
            // and days 5 onward are dimmed. If two awards shared a day number, the last one built
            // would become currentDay.
            if(state.getProgress() >= item.getAmount()) {
                check.setVisible(true);
            }

            if(state.getProgress() == item.getAmount() - 1) {
                frame.setVisible(true);
                active = true;
                currentDay = this;
            }

            if(state.getProgress() < item.getAmount() - 1) {
                dim.setVisible(true);
            }

            this.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if(active) {
                        flash();
                    }
                    return true;
                }
            });
            this.addListener(new ActorGestureListener() {
                @Override
                public void tap(InputEvent event, float x, float y, int count, int button) {
                    super.tap(event, x, y, count, button);
                    if(active) {
                        clickSound.play();
                        // The loading overlay is removed either in the reply's finally block or in
                        // the catch if the request throws before being sent. Both paths end with
                        // it hidden.
                        stage.showLoading(null);
                        try {
                            SRGame.getInstance().getController().completeCurrentDailyq(new GdxPackListener() {
                                @Override
                                public void onReceive(Pack pack) {
                                    try {
                                        SRGame.getInstance().getController().applyQuestAward(pack);
                                        // Only after the award is applied does the cell stop being
                                        // active. The check is made visible at alpha 0 so it can
                                        // fade in over 1 s while the frame fades out in parallel.
                                        active = false;
                                        check.getColor().a = 0f;
                                        check.setVisible(true);
                                        screenFlash();
                                        addAction(Actions.parallel(
                                                new TemporalAction(1, Interpolation.sine) {
                                                    @Override
                                                    protected void update(float percent) {
                                                        check.getColor().a = percent;
                                                    }
                                                },
                                                new TemporalAction(1, Interpolation.sine) {
                                                    @Override
                                                    protected void update(float percent) {
                                                        frame.getColor().a = 1f - percent;
                                                    }
                                                }
                                        ));
                                        awardSound.play();
                                    } catch (GameException e) {
                                        stage.handleGameException(e);
                                    } finally {
                                        stage.hideLoading();
                                    }
                                }
                            });
                        } catch (GameException e) {
                            stage.handleGameException(e);
                            stage.hideLoading();
                        }
                    }
                }
            });
        }

        private void addMoneyWidget() {
            if(item.isCurrency()) {

                Table moneyTable = new Table();

                String imageName = "";
                Color color = Color.WHITE;

                // The currency type picks the icon region and the amount colour; any type not
                // listed keeps the white default colour.
                switch(item.getCurrencyType()) {
                    case "BUCKS":
                        imageName = "dailyq_money_buks";
                        color = ColorSchema.GOLD_COLOR;
                        break;
                    case "COIN":
                        imageName = "dailyq_money_coin";
                        color = ColorSchema.MONEY_COLOR;
                        break;
                    case "IMPROVE":
                        imageName = "dailyq_money_improve_points";
                        color = ColorSchema.UPGRADE_POINTS_COLOR;
                        break;
                }

                Image i = new Image(atlas.findRegion(imageName));
                AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
                style.font = SRGame.getInstance().getFontSairaExtraCondencedRegular();
                style.fontSize = 82f;
                style.fontColor = color;
                AdaptiveLabel label = AdaptiveLabel.newInstance(style);
                // Shows the award quantity as plain text under the icon.
                label.setText("" + item.getQuantity());
                moneyTable.add(i).row();
                moneyTable.add(label);
                moneyTable.setSize(DAY_WIDTH, DAY_BODY_HEIGHT);
                moneyTable.setPosition(0, 0);
                addActor(moneyTable);
            }
        }

        @Override
        public float getPrefWidth() {
            return DAY_WIDTH;
        }

        @Override
        public float getPrefHeight() {
            return DAY_HEIGHT;
        }

        /**
         * Moving the flash to the front keeps it above the dim overlay. While a flash is visible
         * and below full opacity, a new touch is ignored; otherwise the flash restarts from the
         * beginning.
         */
        public void flash() {
            flashImage.toFront();
            if(flashImage.isVisible() && flashImage.getColor().a < 1f) {
                return;
            } else {
                flashImage.clearActions();
                flashImage.addAction(Actions.sequence(
                        Actions.show(),
                        Actions.alpha(1f, 0.1f, Interpolation.circleOut),
                        Actions.alpha(0f, 0.2f, Interpolation.sine),
                        Actions.hide()
                ));
            }
        }

        private String getTitleBg() {
            // Currency awards use the white title strip and the money background; all other awards
            // use the orange strip and the plain background.
            return item.isCurrency() ? "dailyq_title_white" : "dailyq_title_orange";
        }

        private String getBackgroundName() {
            return item.isCurrency() ? "dailyq_unite_money_bg" : "dailyq_unite_bg";
        }
    }
}
