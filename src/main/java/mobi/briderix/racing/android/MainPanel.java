/*
 * Lays out a contract window as a three-row table: a tab header, a scroll pane around a content
 * table, and a bottom cell that holds either the premium footer or the timer buttons. setMode
 * clears the content and the bottom cell, then fills them with the rules, tasks or rewards view
 * and sets which scroll axes work for that tab. refreshTabs pushes the current contract's task
 * list for the controller's period into the tasks view and the timer buttons. Several methods only
 * forward to the controller or to a child view.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

public class MainPanel extends Table implements Disposable {

    public final ContractMenu controller;
    public final Cell bottomCell;
    public final ImageWidget background;

    public final Table contentTable;
    public final ToggleableScrollPane scrollPane;

    public final ContractTabs headerView;
    public final ItemListTable rewardsView;
    public final ContractRulesTable rulesView;
    public final TaskListTable tasksView;
    public final PremiumContractPanel footerView;
    public final ContractTimerWidget taskButtons;

    public RewardTab mode = RewardTab.RULES;

    public MainPanel(ContractMenu controller, ContractWindowStyles styles) {
        super();

        this.controller = controller;

        // A culling area set on the content table is passed on to the rewards and task views.
        // Those fields are read at call time, so this relies on the call coming after the
        // constructor assigns them.
        this.contentTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                rewardsView.setCullingArea(cullingArea);
                tasksView.setCullingArea(cullingArea);
            }
        };

        this.scrollPane = new ToggleableScrollPane(contentTable);
        // With overscroll off on both axes, the content stops at its edges.
        this.scrollPane.setOverscroll(false, false);

        this.background = new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57));
        this.background.setFillParent(true);
        addActor(background);

        this.headerView = new ContractTabs(this);
        this.rewardsView = new ItemListTable(this);
        this.rulesView = new ContractRulesTable();
        this.tasksView = new TaskListTable(this);
        this.footerView = new PremiumContractPanel(controller);
        this.taskButtons = new ContractTimerWidget(controller, styles);

        add(headerView).growX().row();
        add(scrollPane).growX().top().row();
        // The third row fills the remaining height, with a minimum of 80. setMode and showFooter
        // swap the actor it holds.
        bottomCell = add().growX().expandY().minHeight(80f);
    }

    public void addTaskAt(int position, ContractTask2 task) {
        tasksView.replaceTaskRow(position, task);
    }

    public void addButton(String text, Drawable drawable, Callbacks callbacks) {
        controller.showBonusDialog(text, drawable, callbacks);
    }

    public void setCount(int count) {
        controller.claimRewardAt(count);
    }

    public void setRewardsData(Contract3 contract) {
        rewardsView.setItems(contract);
    }

    public RewardTab getMode() {
        return mode;
    }

    public Contract3 getPlayerData() {
        return controller.getCurrentContract();
    }

    public ScrollPane getScrollPane() {
        return scrollPane;
    }

    public void setTasks(Contract3 contract, List<ContractTask2> items, boolean fake, boolean visible) {
        tasksView.populate(contract, items, fake, visible);
    }

    public final void showFooter() {
        footerView.showContract(getPlayerData());
        // Top-aligns the footer in the bottom cell. toBack moves the footer to the start of its
        // parent's draw order.
        bottomCell.top();
        bottomCell.setActor(footerView);
        footerView.toBack();
    }

    public void refreshAll() {
        tasksView.clearRows();
        footerView.clearAction();
    }

    public void setMode(RewardTab value) {
        // Reset content
        contentTable.reset();
        // Clears the old state before rebuilding: the footer is hidden and the bottom cell is
        // emptied, so a tab that sets neither leaves the bottom row blank.
        scrollPane.clearActions();
        footerView.setVisible(false);
        bottomCell.setActor(null);

        mode = value;

        switch (value) {
            case RULES:
                headerView.selectTab(RewardTab.RULES);
                contentTable.add(rulesView).expandY().top().height(690f).growX();
                background.setVisible(false);
                // setScrollingDisabled takes x first, then y. Rules scroll on neither axis, tasks
                // scroll only vertically, and rewards scroll only horizontally.
                scrollPane.setScrollingDisabled(true, true);
                showFooter();
                break;
            case TASKS:
                headerView.selectTab(RewardTab.TASKS);
                contentTable.add(tasksView).grow();
                scrollPane.setScrollingDisabled(true, false);
                background.setVisible(true);
                bottomCell.bottom();

                // The timer buttons appear only while the contract is not expired; otherwise the
                // bottom row stays empty.
                if (!getPlayerData().isExpired()) {
                    bottomCell.setActor(taskButtons);
                }
                break;
            case REWARDS:
                background.setVisible(false);
                headerView.selectTab(RewardTab.REWARDS);
                contentTable.add(rewardsView).expandY().top().height(690f).growX();
                scrollPane.setScrollingDisabled(false, true);
                showFooter();

                // Do layout
                contentTable.pack();
                // Packing the content and laying out the pane first gives the pane current sizes
                // before scrollToFirstAvailable moves it.
                scrollPane.layout();

                // Scroll to first available
                rewardsView.scrollToFirstAvailable(getPlayerData());
                break;
        }
    }

    public void resetToTasks() {
        // Repopulates the task rows before switching, so the TASKS tab opens on fresh data.
        refreshTabs();
        setMode(RewardTab.TASKS);
    }

    public void refreshTabs() {
        Contract3 contract = getPlayerData();
        Period type = controller.getContractType();
        switch (type) {
            case DAILY:
                // The last flag passed to setTasks is true only when the contract is restricted
                // for that period and not expired. Only MONTHLY passes true as the fake flag.
                boolean isDalyVisible = contract.isDailyRestricted() && !contract.isExpired();
                setTasks(contract, contract.getDayTasks(), false, isDalyVisible);
                break;
            case WEEKLY:
                boolean isWeeklyVisible = contract.isWeeklyRestricted() && !contract.isExpired();
                setTasks(contract, contract.getWeekTasks(), false, isWeeklyVisible);
                break;
            case MONTHLY:
                boolean isMonthlyVisible = contract.isMonthlyRestricted() && !contract.isExpired();
                setTasks(contract, contract.getMonthTasks(), true, isMonthlyVisible);
                break;
        }
        // Runs for every period. A period value not matched above leaves the task view untouched
        // but still updates the buttons.
        taskButtons.setContract(contract, type);
    }

    @Override
    public void dispose() {
        tasksView.dispose();
        taskButtons.dispose();
    }
}
