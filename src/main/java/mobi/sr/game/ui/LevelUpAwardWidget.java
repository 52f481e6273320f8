/*
 * Shows a level-up reward screen. play fades the widget in, turns the LevelUpAward in the first
 * argument into a queue of items (money, gold, blueprint points and fuel, then one item per car
 * upgrade) and reveals them one at a time. showNextAward slides each item in from the right edge
 * of the container and shifts the horizontal group left. It then plays the item, moves it into the
 * group and calls itself again until the queue is empty. A click before hiding starts calls
 * skipAnimation, which puts every item in its final state in the group at once. Both paths end in
 * hideAnimation, which fades out and reports completion through the shared Playable.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import org.apache.commons.lang3.ObjectUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.user.LevelUpAward;

public class LevelUpAwardWidget extends Container implements Disposable, IPlayable {
    private Image background;
    /**
     * Stretched only horizontally, so it forms a centred band behind the items.
     */
    private Image line;
    private Container container;

    /**
     * Row of items whose reveal has finished; each reveal moves it left by half the new item's
     * width, so the row stays centred as it grows.
     */
    private HorizontalGroup group;
    /**
     * Items not yet shown, in reveal order; showNextAward always takes index 0.
     */
    private Array<AwardItemWidget> queue;
    /**
     * Every item already taken from the queue, whether still revealing or done; skipAnimation and
     * clearWidgets work over these.
     */
    private Array<AwardItemWidget> widgets;

    /**
     * Holds the handler given to play; notifyOnComplete at the end of hideAnimation fires it.
     */
    private Playable playable;
    /**
     * Set once the fade-out is queued, so clicks during it do not restart the hide; play resets
     * it.
     */
    private boolean hiding;
    
    private LevelUpAwardWidget() {
        TextureAtlas atlasCommonAnim = SRGame.getInstance().getAtlasCommonAnim();
        
        background = new Image();
        background.setFillParent(true);
        background.setRegion(atlasCommonAnim.findRegion("level_up_bg"));
        addActor(background);
        
        line = new Image();
        line.setFillParent(true);
        line.setAlign(Align.center);
        line.setScaling(Scaling.stretchX);
        line.setRegion(atlasCommonAnim.findRegion("level_up_award_bg"));
        addActor(line);

        container = new Container();
        container.setFillParent(true);
        addActor(container);

        group = new HorizontalGroup();
        group.align(Align.center);
        addActor(group);

        queue = new Array<LevelUpAwardWidget.AwardItemWidget>();
        widgets = new Array<LevelUpAwardWidget.AwardItemWidget>();
        playable = new Playable();
        hiding = false;
        
        addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                
                if (hiding) {
                    return;
                }

                // Fast-forwards the whole reveal from any point before hiding.
                skipAnimation();
            }
            
        });
    }
    
    public static LevelUpAwardWidget newInstance() {
        return new LevelUpAwardWidget();
    }

    @Override
    public boolean isPlaying() {
        return playable.isPlaying();
    }

    @Override
    public void play(CompleteHandler handler, Object... args) {
        playable.play(handler, args);

        hiding = false;
        // Disposes and drops the items of any earlier play, so both arrays start empty.
        clearWidgets();
        
        // Cancels any running fade and starts fully transparent, so the fade-in below starts from
        // zero.
        clearActions();
        setAlpha(0.0f);
        setVisible(true);
        
        // clearWidgets emptied the container, group included, so the group is added back on each
        // play.
        container.addActor(group);
        // Zero width lets each reveal grow the row from nothing, and 345 matches the item height.
        // For example, a 1000 by 600 container puts the group at x 500 and y 127.5.
        group.setSize(0.0f, 345.0f);
        group.setPosition(container.getWidth() * 0.5f,
                (container.getHeight() - group.getHeight()) * 0.5f);

        // The first argument must be a LevelUpAward; anything else throws here, after the widget
        // has already been reset and made visible.
        LevelUpAward award = (LevelUpAward) args[0];

        // Each currency is queued only when positive, so a zero amount adds no item; the order of
        // these checks is the order of reveal.
        if (award.getMoney().getMoney() > 0) {
            queue.add(MoneyAwardItemWidget.newInstance(award.getMoney().getMoney()));
        }

        if (award.getMoney().getGold() > 0) {
            queue.add(DollarAwardItemWidget.newInstance(award.getMoney().getGold()));
        }

        if (award.getMoney().getBlueprintPoints() > 0) {
            queue.add(UpgradePointsAwardItemWidget.newInstance(award.getMoney().getBlueprintPoints()));
        }

        if (award.getMoney().getFuelPoints() > 0) {
            queue.add(FuelAwardItemWidget.newInstance(award.getMoney().getFuelPoints()));
        }

        // Upgrades are queued after all currencies, one item each.
        for (CarUpgrade upgrade : award.getCarUpgrades()) {
            queue.add(UpgradeAwardItemWidget.newInstance(upgrade));
        }
        
        // Fades in over 0.5 s and pauses 0.15 s, then starts the chain of reveals.
        addAction(Actions.sequence(
                Actions.alpha(1.0f, 0.5f, Interpolation.exp5),
                Actions.delay(0.15f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        showNextAward();
                    }

                })));
    }

    /**
     * Reveals one queued item and schedules the next from that item's completion handler, so items
     * appear strictly one after another; once the queue is empty it starts the hide instead.
     */
    private void showNextAward() {
        if (queue.size == 0) {
            hideAnimation();
            return;
        }
        
        // The item moves into widgets before it is shown, so skipAnimation still finds it if a
        // click comes during its reveal.
        final AwardItemWidget widget = queue.removeIndex(0);
        widgets.add(widget);
        container.addActor(widget);
        
        // Starts just past the right edge of the container, centred vertically.
        widget.setPosition(container.getWidth(),
                (container.getHeight() - widget.getHeight()) * 0.5f);
        container.addActor(widget);

        // Shifts the row left by half the new item's width, keeping it centred once the item joins
        // it; a 345-wide item moves it 172.5 left over 0.5 s.
        group.addAction(Actions.moveBy(-widget.getWidth() * 0.5f, 0.0f, 0.5f, Interpolation.swingOut));
        // The target is the row's right end at call time, minus half the item width; the slide
        // uses the same 0.5 s and easing as the row shift, and the item plays once it arrives.
        widget.addAction(Actions.sequence(
                Actions.moveTo(group.getRight() - widget.getWidth() * 0.5f,
                        group.getY(), 0.5f, Interpolation.swingOut),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        widget.play(new CompleteHandler() {
                            
                            @Override
                            public void onComplete() {

                                // The item leaves the container and is appended to the row; pack
                                // resizes the row to fit it before the next item is revealed.
                                widget.remove();
                                group.addActor(widget);
                                group.pack();
                                
                                showNextAward();
                            }
                        });
                    }

                })));
    }

    /**
     * Stops the fade-in chain and any reveal in progress. It then lays out every item, shown or
     * still queued, in its final state in the row, centres the row in this widget and starts the
     * hide.
     */
    private void skipAnimation() {
        clearActions();

        // Queued items are appended after the shown ones, so the row keeps the reveal order.
        widgets.addAll(queue);
        queue.clear();
        
        group.clearActions();
        group.clearChildren();
        
        // Adding an item to the row also detaches it from the container if it was mid-reveal
        // there.
        for (AwardItemWidget widget : widgets) {
            // skip shows the item's final value, and clearing its actions stops any slide still
            // running.
            widget.skip();
            widget.clearActions();
            group.addActor(widget);
        }
        
        group.pack();
        
        final float width = getWidth();
        final float height = getHeight();
        
        // Centres on this widget's own size; for example, width 1200 and a 690-wide row give x
        // 255.
        group.setPosition((width - group.getWidth()) * 0.5f,
                (height - group.getHeight()) * 0.5f);

        hideAnimation();
    }

    /**
     * Holds the final state for 1 s, fades out over 0.5 s, hides the widget and then reports
     * completion to the handler given to play.
     */
    private void hideAnimation() {
        // Set before the actions are queued, so clicks during the wait and the fade are ignored.
        hiding = true;

        addAction(Actions.sequence(
                Actions.delay(1.0f),
                Actions.alpha(0.0f, 0.5f, Interpolation.exp5),
                Actions.visible(false),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        playable.notifyOnComplete();
                    }

                })));
    }

    /**
     * Runs at the start of each play and from dispose. It removes the children of both container
     * and group, then disposes every item in both arrays and empties them.
     */
    private void clearWidgets() {
        container.clear();
        group.clear();
        
        for (AwardItemWidget widget : queue) {
            widget.dispose();
        }
        
        queue.clear();
        
        for (AwardItemWidget widget : widgets) {
            widget.dispose();
        }
        
        widgets.clear();
    }

    @Override
    public void dispose() {
        clearWidgets();
    }
    
    /**
     * Icon item that counts fuel points up from +0 to the full amount.
     */
    public static class FuelAwardItemWidget extends IconAwardItemWidget {
        
        private final int fuel;
        
        protected FuelAwardItemWidget(int fuel) {
            super();
            
            setIcon(SRGame.getInstance().getAtlasCommonAnim().findRegion("level_up_award_fuel"));
            
            this.fuel = fuel;
            // Measured after the amount is stored, since updateAward reads it.
            updateAwardPrefWidth();
        }

        public static FuelAwardItemWidget newInstance(int fuel) {
            return new FuelAwardItemWidget(fuel);
        }

        @Override
        protected void updateAward(float alpha) {
            // alpha runs from 0 to 1 and scales the total, truncated to an int; for example, fuel
            // 40 at alpha 0.5 shows +20.
            setAward(String.format("+%d", (int) (alpha * fuel)));
        }

    }
    
    /**
     * Same count-up for blueprint points, with the upgrade-points icon.
     */
    public static class UpgradePointsAwardItemWidget extends IconAwardItemWidget {
        
        private final int value;
        
        protected UpgradePointsAwardItemWidget(int value) {
            super();
            
            setIcon(SRGame.getInstance().getAtlasCommonAnim().findRegion("level_up_award_upgrade"));
            
            this.value = value;
            updateAwardPrefWidth();
        }

        public static UpgradePointsAwardItemWidget newInstance(int value) {
            return new UpgradePointsAwardItemWidget(value);
        }

        @Override
        protected void updateAward(float alpha) {
            setAward(String.format("+%d", (int) (alpha * value)));
        }

    }
    
    /**
     * Same count-up for the gold amount, which play queues second.
     */
    public static class DollarAwardItemWidget extends IconAwardItemWidget {

        private final int dollar;
        
        protected DollarAwardItemWidget(int dollar) {
            super();
            
            setIcon(SRGame.getInstance().getAtlasCommonAnim().findRegion("level_up_award_dollar"));
            
            this.dollar = dollar;
            updateAwardPrefWidth();
        }

        public static DollarAwardItemWidget newInstance(int dollar) {
            return new DollarAwardItemWidget(dollar);
        }

        @Override
        protected void updateAward(float alpha) {
            setAward(String.format("+%d", (int) (alpha * dollar)));
        }

    }
    
    /**
     * Same count-up for the money amount, which play queues first.
     */
    public static class MoneyAwardItemWidget extends IconAwardItemWidget {

        private final int money;
        
        protected MoneyAwardItemWidget(int money) {
            super();
            
            setIcon(SRGame.getInstance().getAtlasCommonAnim().findRegion("level_up_award_money"));
            getAwardWidget().setVisible(false);
            
            this.money = money;
            updateAwardPrefWidth();
        }

        public static MoneyAwardItemWidget newInstance(int money) {
            return new MoneyAwardItemWidget(money);
        }

        @Override
        protected void updateAward(float alpha) {
            setAward(String.format("+%d", (int) (alpha * money)));
        }

    }

    /**
     * Item for a car upgrade: the upgrade picture in a 250-unit square above the upgrade's display
     * name.
     */
    public static class UpgradeAwardItemWidget extends AwardItemWidget {

        private UpgradeWidget<?> upgrade;
        private AdaptiveLabel name;

        protected UpgradeAwardItemWidget() {
            super();

            final DistanceFieldFont font =
                    SRGame.getInstance().getFontCenturyGothicRegular();
            
            upgrade = UpgradeWidget.newInstance();
            AdaptiveLabel.AdaptiveLabelStyle awardLabelStyle = 
                    new AdaptiveLabel.AdaptiveLabelStyle();
            awardLabelStyle.font = font;
            awardLabelStyle.fontColor = Color.WHITE;
            awardLabelStyle.fontSize = 72f;
            name = AdaptiveLabel.newInstance(awardLabelStyle);
            
            Table root = getRoot();
            
            root.add(upgrade).size(250.0f).row();
            // The name row takes the spare height under the picture.
            root.add(name).expandY().row();
        }

        public static UpgradeAwardItemWidget newInstance(CarUpgrade upgrade) {
            UpgradeAwardItemWidget widget = new UpgradeAwardItemWidget();
            // The upgrade is set after construction, because the inner widgets must already exist.
            widget.setUpgrade(upgrade);
            
            return widget;
        }

        public void setUpgrade(CarUpgrade upgrade) {
            this.upgrade.setCarUpgrade(upgrade);
            // The label text comes from the game's upgrade-name lookup, not from the upgrade
            // object itself.
            name.setText(SRGame.getInstance().getUpgradeName(upgrade));
        }

        @Override
        public void play(CompleteHandler handler) {
            
        }

        @Override
        public void skip() {
            
        }

    }

    /**
     * Base for items that show an icon above a "+N" label. Subclasses supply the text through
     * updateAward, whose alpha runs from 0 to the full amount at 1.
     */
    public static abstract class IconAwardItemWidget extends AwardItemWidget {

        /**
         * Width of the label at its final value, measured once so the item's width stays fixed
         * while the number counts up.
         */
        protected float awardPrefWidth = 0.0f;

        private Image icon;
        private AdaptiveLabel award;

        protected IconAwardItemWidget() {
            super();

            final DistanceFieldFont font =
                    SRGame.getInstance().getFontCenturyGothicRegular();

            icon = new Image();
            icon.setScaling(Scaling.fit);
            
            AdaptiveLabel.AdaptiveLabelStyle awardLabelStyle = 
                    new AdaptiveLabel.AdaptiveLabelStyle();
            awardLabelStyle.font = font;
            awardLabelStyle.fontColor = Color.WHITE;
            awardLabelStyle.fontSize = 72f;
            award = AdaptiveLabel.newInstance(awardLabelStyle);
            
            Table root = getRoot();
            
            // Icon in a 250-unit square, with the label row taking the height left below it.
            root.add(icon).size(250.0f).row();
            root.add(award).expandY().row();

            pack();
        }

        /**
         * Renders the final text to measure it, then resets the label to +0 and hides it until
         * play. Subclasses call this after storing their amount; for example, money 1500 is
         * measured as "+1500".
         */
        protected void updateAwardPrefWidth() {
            updateAward(1.0f);
            awardPrefWidth = getAwardWidget().getPrefWidth();
            
            updateAward(0.0f);
            award.setVisible(false);
        }

        protected abstract void updateAward(float alpha);

        public void setIcon(TextureRegion region) {
            icon.setRegion(region);
        }

        public Image getIconWidget() {
            return icon;
        }

        public void setAward(String award) {
            this.award.setText(award);
        }

        public AdaptiveLabel getAwardWidget() {
            return award;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            // Width is the largest of the icon's preferred width, the final label width plus 50,
            // and 345. An icon of 250 with a label of 120 gives 345; a label of 400 gives 450.
            return ObjectUtils.max(new Float[] {
                icon.getPrefWidth(),
                awardPrefWidth + 50.0f,
                345.0f
            });
        }

        @Override
        public void play(final CompleteHandler handler) {
            final AdaptiveLabel awardWidget = getAwardWidget();
            awardWidget.setEmptyText();
            awardWidget.clearActions();
            awardWidget.setVisible(false);
            awardWidget.addAction(Actions.sequence(
                    Actions.visible(true),
                    Actions.delay(0.15f),
                    new TemporalAction(1.5f, Interpolation.exp5In) {

                        @Override
                        protected void begin() {
                            super.begin();
                            updateAward(0.0f);
                        }

                        @Override
                        protected void update(float percent) {
                            updateAward(percent);
                        }

                        @Override
                        protected void end() {
                            super.end();
                            updateAward(1.0f);
                        }
                    },
                    Actions.delay(0.15f),
                    Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            if (handler != null) {
                                handler.onComplete();
                            }
                        }

                    })));
        }

        @Override
        public void skip() {
            final AdaptiveLabel awardWidget = getAwardWidget();
            awardWidget.clearActions();
            awardWidget.setVisible(true);
            updateAward(1.0f);
        }

    }

    /**
     * Base for every award item: a root Table that fills the item, a preferred size of 450 by 345,
     * and play and skip for the reveal.
     */
    public static abstract class AwardItemWidget extends Container implements Disposable {

        private Table root;

        protected AwardItemWidget() {
            root = new Table();
            root.setFillParent(true);
            addActor(root);
        }

        @Override
        public void dispose() {
            
        }

        public Table getRoot() {
            return root;
        }

        @Override
        public float getPrefHeight() {
            return 345.0f;
        }

        @Override
        public float getPrefWidth() {
            return 450.0f;
        }

        /**
         * showNextAward moves on to the next item only from the handler passed here.
         */
        public abstract void play(CompleteHandler handler);

        /**
         * skipAnimation calls this on every item before laying them out in the row.
         */
        public abstract void skip();

    }

}
