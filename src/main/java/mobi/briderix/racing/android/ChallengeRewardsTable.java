/*
 * Builds a rewards panel inside one content table: a background, a header holding a title and a
 * summary grid, a scrollable reward grid, a separator and an info message. showRewards refills the
 * grid from two loot lists in an item's definition and pushes the award into the header summary.
 * The constructor creates every field that showRewards touches, so it must have run first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

public class ChallengeRewardsTable extends Table {
    public Table rewardsContent;
    public Table rewardGrid;
    public ToggleableScrollPane scrollPane;
    public ItemGridPanel summaryView;

    public ChallengeRewardsTable(TextureAtlas atlas) {
        this.rewardsContent = new Table();

        Image background = new Image(atlas.findRegion("rewards_bg"));
        background.setFillParent(true);

        Image separator = new Image(atlas.createPatch("separator"));

        this.rewardsContent.addActor(background);

        Table header = new Table();
        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        titleStyle.fontColor = Colors.colorRefAlt6;
        titleStyle.fontSize = 40.0f;
        AdaptiveLabel title = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_CHALLENGE_TRACK_AWARD"), titleStyle);

        AdaptiveLabel.AdaptiveLabelStyle messageStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        messageStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        messageStyle.fontColor = Colors.color6DCCFF;
        messageStyle.fontSize = 20.0f;
        AdaptiveLabel messageLabel = AdaptiveLabel.createEmptyWithStyle(messageStyle);
        messageLabel.setText(GameApp.getInstance().getString("L_CHALLENGE_AWARD_INFO"));
        messageLabel.setAlignment(Align.center);

        this.summaryView = new ItemGridPanel();

        this.rewardGrid = new Table();

        // Overridden so the culling area the scroll pane gives this table also reaches the nested
        // grid; without the forwarding, the grid's own panels would never be culled.
        Table contentTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                rewardGrid.setCullingArea(cullingArea);
            }
        };
        header.add(title).left();
        header.add(this.summaryView).pad(2.0f).left();
        // This empty expanding cell pushes the title and summary against the left edge.
        header.add().expand();

        this.rewardsContent.add(header).fillX()
                .pad(60.0f, 80.0f, 0.0f, 80.0f).row();

        contentTable.add(this.rewardGrid).expand().padLeft(40.0f).padRight(40.0f).center();

        this.scrollPane = new ToggleableScrollPane(contentTable);

        this.rewardsContent.add(this.scrollPane).pad(20.0f).grow().row();
        this.rewardsContent.add(separator).padLeft(20.0f).padRight(20.0f).growX().row();
        this.rewardsContent.add(messageLabel).pad(20.0f, 60.0f, 40.0f, 60.0f).top();

        this.add(this.rewardsContent).grow();

    }

    public static Table getRewardGrid(ChallengeRewardsTable table) {
        return table.rewardGrid;
    }

    public void showRewards(DalneVoItem2 dalneVoItem) {
        // Clearing the old panels first makes repeated calls replace the grid rather than add to
        // it.
        this.rewardGrid.clearChildren();

        int firstReward = dalneVoItem.getDefinition().getLootId();
        int secondReward = dalneVoItem.getDefinition().getBonusLootId();

        LootListData firthLoot = LootDatabase.getLoot(firstReward);
        LootListData secondLoot = LootDatabase.getLoot(secondReward);

        this.summaryView.setData(dalneVoItem.getDefinition().getAward());

        List<LootEntry> entries = new ArrayList<>();

        // Bonus loot entries go in before the main loot, so they fill the first grid cells; a loot
        // id that returns no list (null) is skipped.
        if (secondLoot != null) {
            entries.addAll(secondLoot.getLoot());
        }

        if (firthLoot != null) {
            entries.addAll(firthLoot.getLoot());
        }

        // With nothing to show, the method returns before invalidating, leaving the grid empty
        // while the summary has already been updated.
        if (entries.size() <= 0) {
            return;
        }

        int columnsCount = 6;
        for (int index = 0; index < entries.size(); index++) {
            LootEntry entry = entries.get(index);
            // Every sixth entry starts a new row after an empty cell. With 8 entries, rows break
            // before indices 0 and 6, giving a row of 6 and then a row of 2.
            if (index % columnsCount == 0) {
                this.rewardGrid.add().row();
            }

            RewardPanel panel = new RewardPanel(entry);
            panel.update();
            this.rewardGrid.add(panel).width(130.0f).height(130.0f).fill();
        }

        this.invalidate();
    }

}
