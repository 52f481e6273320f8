/*
 * Lays out a strip of three tabs (tasks, rewards and rules) over a dark backdrop and routes each
 * tab's clicks to the MainPanel. selectTab lets callers mark the active tab. A libGDX ButtonGroup
 * links the three buttons so that only one stays checked, and selectTab works through that group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ContractTabs extends Table {
    public final MainPanel listener;
    public final IconTextButton tasksTab;
    public final IconTextButton rewardsTab;
    public final IconTextButton rulesTab;
    public final ButtonGroup<IconTextButton> tabGroup;

    public ContractTabs(MainPanel listener) {
        this.listener = listener;

        // This one style instance is shared by all three buttons, so every change below applies to
        // each tab.
        IconTextButton.IconTextButtonStyle style = IconTextButton.createDefaultStyle();
        style.font = GameApp.getInstance().getUbuntuCondensedFont();

        // The backdrop fills the whole table and is added as a plain actor before any cell, so it
        // is drawn first, behind the tabs.
        ImageWidget bottomBorder = new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57));
        bottomBorder.setFillParent(true);
        addActor(bottomBorder);

        style.up = RoundedColorDrawable.createUniform(Colors.color283A63, 3);
        style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3);
        style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3);

        style.imageSize = 28;
        style.setUp(Colors.colorD7EFFC);
        style.setDown(Colors.color0D1846);
        style.setChecked(Colors.color0D1846);
        style.imagePosition = 0;

        tasksTab = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_TASKS_TITLE"), style);
        rewardsTab = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_REWARDS_TITLE"), style);
        rulesTab = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_RULES_TITLE"), style);

        // With libGDX defaults the group keeps at most one button checked and at least one, so the
        // first button added, the tasks tab, starts checked.
        tabGroup = new ButtonGroup<>(tasksTab, rewardsTab, rulesTab);

        add(tasksTab).top().height(90).growX().padRight(5);
        add(rewardsTab).top().height(90).growX().padRight(5);
        add(rulesTab).top().height(90).growX();
        // The bottom padding leaves a 5-pixel band where only the full-size backdrop shows, which
        // forms the bottom border.
        padBottom(5);

        bindTabs();
    }

    private void bindTabs() {
        // The tasks tab calls resetToTasks, while the other two tabs pass their mode to setMode.
        tasksTab.addClickHandler(val->{
            listener.resetToTasks();
        });

        rewardsTab.addClickHandler(val->{
            listener.setMode(RewardTab.REWARDS);
        });

        rulesTab.addClickHandler(val->{
            listener.setMode(RewardTab.RULES);
        });
    }

    public void selectTab(RewardTab mode) {
        // uncheckAll ignores the group's one-checked minimum, so the matching tab can then be
        // checked alone. A mode with no case below leaves no tab checked.
        tabGroup.uncheckAll();
        switch (mode) {
            case TASKS:
                tasksTab.setChecked(true);
                break;
            case REWARDS:
                rewardsTab.setChecked(true);
                break;
            case RULES:
                rulesTab.setChecked(true);
                break;
        }
    }
}
