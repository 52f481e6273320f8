/*
 * Builds the table cards shown for season-end rewards and animates them in. Each static factory
 * places a first actor (an icon or item card) above a second actor (a label or coin panel) and
 * passes both to the constructor, which makes them fully transparent. animateIn then fades both in
 * after a delay, plays the daily-bonus sound, flashes the optional badge and adds a flare centered
 * on the first actor. Centering reads the first actor's current x and y, so layout must have
 * positioned it before animateIn runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class SeasonEndReward extends Table {
    /**
     * The badge and flare are centered on this actor's bounds, and animateIn adds an action to it
     * without a null check.
     */
    public Actor firstActor;

    public Actor secondActor;

    /**
     * Optional shine behind the rank icon. Only createSeasonEnd sets it, and animateIn skips it
     * when it is null.
     */
    public ImageWidget badge;

    /**
     * Static and built lazily on the first createRewardLabel call, then shared by every reward
     * label.
     */
    public static AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public VolumeSoundWrapper sound;

    public SeasonEndReward(Actor firstActor, Actor secondActor) {

        this.firstActor = firstActor;
        this.secondActor = secondActor;

        // Each card fetches its own handle to the sound, and animateIn plays it once.
        this.sound = GameApp.getInstance().getSound("sounds/daily_bonus.mp3");

        // Both actors start hidden and fade in from animateIn
        if (firstActor != null) firstActor.getColor().a = 0;
        if (secondActor != null) secondActor.getColor().a = 0;

    }

    /**
     * Looks up item info by the item's type and level. The cast assumes ItemWidgets returns a
     * BaseItemWidget for that info.
     */
    public static BaseItemWidget createItemCard(CountedItems2 seasonEndItem) {
        BaseItemWidget itemWidget = (BaseItemWidget) ItemWidgets.createItemWidget(
                ItemTypeRegistry.getInfo(seasonEndItem.getItems().getType(), seasonEndItem.getItems().getLevel()));
        itemWidget.setHideWhenOne(true);
        itemWidget.setCount(seasonEndItem.getCount());
        return itemWidget;
    }

    public static SeasonEndReward createRewardLabel(CountedItems2 seasonEndItem) {
        if (labelStyle == null)
            labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28);

        // The text is the item's description plus the count, so a count of 3 appends " x3". pack
        // sizes the label before it goes into a cell.
        AdaptiveLabel label = AdaptiveLabel.createWithStyle(ItemTypeRegistry.getInfoFor(seasonEndItem.getItems()).describe(GameApp.getInstance()) + " x" + seasonEndItem.getCount(), labelStyle);
        label.setAlignment(Align.center);
        label.pack();

        BaseItemWidget itemWidget = SeasonEndReward.createItemCard(seasonEndItem);

        SeasonEndReward table = new SeasonEndReward(itemWidget, label);

        table.add(itemWidget).padTop(20).size(170).expandX().row();
        table.add(label).grow();

        return table;
    }

    /**
     * The shine background is added with addActor rather than as a cell, so table layout never
     * moves it, and animateIn positions it by hand.
     */
    public static SeasonEndReward createSeasonEnd(SpectrumColor rank, int place) {
        ImageWidget background = ChampionshipDrawables.createShineBackground();
        background.setSize(244, 269);
        // Starts transparent, and animateIn flashes it in and out.
        background.getColor().a = 0f;

        ImageWidget icon = ChampionshipDrawables.createRankIcon(rank, place);

        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_SEASON_END_WINDOW_DESCRIPTION_MESSAGE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 26);
        text.setAlignment(Align.center);
        text.pack();

        SeasonEndReward table = new SeasonEndReward(icon, text);
        table.setBadge(background);

        table.add(icon).size(220, 245).padTop(70).padBottom(20).row();
        table.add(text).grow();

        table.addActor(background);
        return table;
    }

    /**
     * Created on the first createCoinReward call and shared by every coin reward after that.
     */
    public static CarStatsPanel2.ComparisonStyle coinSize;
    public static SeasonEndReward createCoinReward(Money coins) {
        if (coinSize == null)
            coinSize = CarStatsPanel2.ComparisonStyle.createSizedFont(44f, 40f);

        TextureAtlas atlas = GameApp.getInstance().getBankAtlas();
        ImageWidget icon = new ImageWidget(atlas.findRegion("bank_exchange_coin"));
        icon.setScaling(Scaling.fit);

        CarStatsPanel2 carPanel = CarStatsPanel2.createSized(coinSize);
        carPanel.replaceCar(coins);

        SeasonEndReward table = new SeasonEndReward(icon, carPanel);

        table.add(icon).padTop(20).size(170).expandX().row();
        table.add(carPanel).expand();

        return table;
    }

    public static SeasonEndReward createTeamReward(Tier teamTier) {

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // The tier's name doubles as the atlas region name.
        Actor icon = new ImageWidget(atlas.findRegion(teamTier.getName()));

        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SEASON_END_WINDOW_DESCR"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 26);
        text.setAlignment(Align.center);
        text.pack();

        SeasonEndReward table = new SeasonEndReward(icon, text);
        // The cell is twice the icon's current width and height.
        table.add(icon).size(icon.getWidth() * 2f, icon.getHeight() * 2f).padTop(70).padBottom(20).row();
        table.add(text).grow();

        return table;
    }

    public void setBadge(ImageWidget badge) {
        this.badge = badge;
    }

    public void animateIn(float delay) {
        firstActor
                .addAction(Actions.sequence(
                        Actions.delay(delay),
                        Actions.fadeIn(SeasonEndWindow.fadeDuration, Interpolation.pow5Out)));
        // The sound is scheduled on this table with the same delay, so it plays as the fades
        // begin.
        addAction(Actions.sequence(Actions.delay(delay), Actions.run(() -> {
            sound.play();
        })));

        if (secondActor != null) {
            secondActor.addAction(Actions.sequence(Actions.delay(delay),
                    Actions.fadeIn(SeasonEndWindow.fadeDuration, Interpolation.pow5Out)));
        }
        if (badge != null) {
            // Center the badge over the first actor and flash it once
            badge.setX(firstActor.getX() - (badge.getWidth() - firstActor.getWidth()) * 0.5f);
            badge.setY(firstActor.getY() - (badge.getHeight() - firstActor.getHeight()) * 0.5f);
            // Unlike the other actors, the badge flash starts at once rather than after the delay.
            badge.addAction(Actions.sequence(
                    Actions.fadeIn(SeasonEndWindow.fadeDuration, Interpolation.pow5Out),
                    Actions.fadeOut(SeasonEndWindow.fadeDuration, Interpolation.pow5In)));
        }
        addFlare(delay);
    }

    public final void addFlare(float delay) {
        // With no first actor there is nothing to center on, so no flare is added.
        if (firstActor == null) return;

        TextureAtlas atlas = GameApp.getInstance().getCommonAnimAtlas();
        Actor flare = new ImageWidget(atlas.findRegion("season_end_window_flare"));
        flare.setSize(500, 500);
        flare.getColor().a = 0f;

        addActor(flare);
        // A 500-wide flare over a 170-wide card at x = 0 lands at x = -165, spreading evenly past
        // both sides.
        flare.setX(firstActor.getX() - (flare.getWidth() - firstActor.getWidth()) * 0.5f);
        flare.setY(firstActor.getY() - (flare.getHeight() - firstActor.getHeight()) * 0.5f);
        // Fades in and then straight back out, taking twice fadeDuration after the delay.
        flare.addAction(Actions.sequence(Actions.delay(delay),
                Actions.fadeIn(SeasonEndWindow.fadeDuration, Interpolation.pow5Out),
                Actions.fadeOut(SeasonEndWindow.fadeDuration, Interpolation.pow5In)));
    }
}
