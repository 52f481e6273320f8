/*
 * Full-screen overlay that shows the rewards obtained from team competitions over a backdrop and
 * closes on any click. The constructor builds a fixed-height central band with a decorated
 * background, a title, a horizontally scrollable row of reward views and a press-to-continue
 * footer. animateIn, called after construction, slides the background in and reveals the title,
 * the footer and then each reward in turn. Reward states can be passed directly and are converted
 * to view parameters by toItems.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import com.badlogic.gdx.utils.Align;

public class RewardsDialog extends Table {
    public Table backgroundTable;
    public Table footer;
    public Array<RewardView> items;
    public AdaptiveLabel titleLabel;
    public Table rewardsContainer;

    /**
     * The band background stacks a 3-pixel stripe, a 112-pixel panel and another 3-pixel stripe
     * above a row of two 566 by 480 grid images with a growing empty cell between them, all over
     * an atlas image stretched across the whole table.
     */
    public final Table buildBackground() {
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        Table table = new Table();
        table.setFillParent(true);
        ImageWidget shaderImage = new ImageWidget(uiAtlas.findRegion("obtained_rewards_bg"));
        shaderImage.setFillParent(true);
        table.addActor(shaderImage);
        table.add(new ImageWidget(new RoundedColorDrawable("2D4371"))).growX().height(3.0f).row();
        table.add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57Alt))).growX().height(112.0f).row();
        table.add(new ImageWidget(new RoundedColorDrawable("2D4371"))).growX().height(3.0f).row();
        Table gridTable = new Table();
        gridTable.add(new ImageWidget(uiAtlas.findRegion("grid"))).size(566.0f, 480.0f);
        gridTable.add().growX();
        TextureAtlas.AtlasSprite atlasSprite = new TextureAtlas.AtlasSprite(uiAtlas.findRegion("grid"));
        // Flipping on x mirrors the right grid, so the two sides of the band match.
        atlasSprite.flip(true, false);
        gridTable.add(new ImageWidget(atlasSprite)).size(566.0f, 480.0f);
        table.add(gridTable).grow();
        return table;
    }

    public final Table buildRewards(Iterable<RewardView.Params> iterable) {
        Table table = new Table();
        table.padLeft(100.0f).padRight(100.0f);
        // items is replaced on every call and holds the views in the same order as the parameters,
        // which the stagger in animateIn follows.
        this.items = new Array<>();
        for (RewardView.Params params : iterable) {
            RewardView rewardView = new RewardView(params);
            this.items.add(rewardView);
            // Each reward gets 70 pixels of space after it, and the 100-pixel side padding keeps
            // the first and last away from the band edges.
            table.add(rewardView).spaceRight(70.0f);
        }
        return table;
    }

    public void animateIn() {
        this.backgroundTable.clearActions();
        this.backgroundTable.getColor().a = 0.0f;
        // moveBy with no duration jumps down 100 pixels at once, then the second moveBy brings it
        // back up over 0.2 seconds while alpha rises from 0 to 1, so the background slides up into
        // place.
        this.backgroundTable.addAction(Actions.parallel(Actions.moveBy(0.0f, -100.0f), Actions.moveBy(0.0f, 100.0f, 0.2f),
                Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
        this.footer.clearActions();
        this.footer.getColor().a = 0.0f;
        // alpha with no duration sets full opacity instantly, so the footer pops in as the
        // 0.2-second background motion ends.
        this.footer.addAction(Actions.sequence(Actions.delay(0.2f), Actions.alpha(1.0f)));
        this.titleLabel.clearActions();
        this.titleLabel.getColor().a = 0.0f;
        this.titleLabel.addAction(Actions.sequence(Actions.delay(0.2f), Actions.alpha(1.0f)));
        int i = 0;
        Iterator<RewardView> it = this.items.iterator();
        while (it.hasNext()) {
            final RewardView rewardView = it.next();
            // Each reward appears slightly after the previous one
            rewardView.addAction(Actions.sequence(Actions.delay((((float) i) * 0.1f) + 0.2f), Actions.run(() -> rewardView.playAppear())));
            i++;
        }
    }

    public RewardsDialog(Array<RewardState> array) {
        this(toItems(array));
    }

    public RewardsDialog(Iterable<RewardView.Params> iterable) {
        setFillParent(true);
        // Enabling touch lets any click on the overlay hit it, which the click listener below
        // relies on.
        setTouchable(Touchable.enabled);
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
        ImageWidget shaderImage = new ImageWidget(new RoundedColorDrawable("111829E8"));
        shaderImage.setFillParent(true);
        addActor(shaderImage);
        // The central band is 598 pixels tall and spans the full width; everything except the
        // backdrop lives inside it.
        add(this.rewardsContainer = new Table()).growX().height(598.0f);
        Table buildBackground = buildBackground();
        this.backgroundTable = buildBackground;
        // The background is added as a free actor filling the band, so the title, rewards and
        // footer cells are laid out on top of it.
        this.rewardsContainer.addActor(buildBackground);
        this.titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_OBTAIN_REWARDS_TITLE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 34.0f);
        this.titleLabel.setAlignment(Align.center);
        this.footer = new Table();
        ImageWidget shaderImage2 = new ImageWidget(uiAtlas.findRegion("uni_arrow"));
        shaderImage2.setColor(Colors.color6C90C5);
        AdaptiveLabel createColored = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_PRESS_TO_CONTINUE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 22.0f);
        this.footer.add(createColored).padRight(10.0f);
        this.footer.add(shaderImage2).size(16.0f, 20.0f);
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(buildRewards(iterable));
        this.rewardsContainer.add(this.titleLabel).growX().height(118.0f).row();
        this.rewardsContainer.add(scrollPane).grow().row();
        this.rewardsContainer.add(this.footer).padBottom(26.0f);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click anywhere removes the dialog from its parent at once, with no closing
                // animation.
                RewardsDialog.this.remove();
            }
        });
    }

    public static Array<RewardView.Params> toItems(Array<RewardState> array) {
        Array<RewardView.Params> paramsArray = new Array<>(array.size);
        Iterator<RewardState> it = array.iterator();
        while (it.hasNext()) {
            RewardState next = it.next();
            RewardView.Params params = new RewardView.Params().setType(next.getType());
            // Only states that carry an item get item info and a count; the others keep just their
            // type.
            if (next.hasItem()) {
                params.setItemInfo(ItemTypeRegistry.getInfoFor(next.getItemId()));
                params.setCount(next.getCount());
            }
            paramsArray.add(params);
        }
        return paramsArray;
    }
}
