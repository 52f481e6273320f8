/*
 * A vertical column of three toggle buttons that chooses which contract task period (daily, weekly
 * or monthly) the owning ContractMenu shows. Each button gets its period's icons and a click
 * listener that carries this panel and the period. onPeriodChanged stores a new period and asks
 * the host to show its tasks again. updateVisibility hides the buttons whose period has no tasks
 * and rebuilds the button group from the visible ones. selectPeriod checks a button from code
 * without calling the host.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ContractPeriodPanel extends Table {
	public final ContractMenu host;
	/**
	 * Starts empty because the constructor adds no buttons to it, so the buttons are grouped only
	 * after updateVisibility runs.
	 */
	public final ButtonGroup <IconButton> buttonGroup = new ButtonGroup<IconButton>();
	public final IconButton dailyButton;
	public final IconButton weeklyButton;
	public final IconButton monthlyButton;
	/**
	 * Stays DAILY until onPeriodChanged or selectPeriod changes it.
	 */
	public Period period = Period.DAILY;

	public ContractPeriodPanel(ContractMenu host) {
		this.host = host;
		dailyButton = createPeriodButton(Period.DAILY);
        weeklyButton = createPeriodButton(Period.WEEKLY);
        monthlyButton = createPeriodButton(Period.MONTHLY);
        // Each button is a 120-pixel square on its own row, with 15 pixels below the first two.
        add(dailyButton).size(120).padBottom(15).row();
        add(weeklyButton).size(120).padBottom(15).row();
        add(monthlyButton).size(120);
	}

	public static void onPeriodChanged(ContractPeriodPanel o,Period p,Object o1) {
        // Skips the refresh only when the period is unchanged and the host already shows the TASKS
        // state; clicking the same period from any other state still calls showTasks.
        if (o.period==p && o.host.getTaskListState().equals(RewardTab.TASKS)) {
            return;
        }
        o.period = p;
        o.host.showTasks();
    }

	public void selectPeriod(Period p) {
        // Only records the period and checks the matching button; the host is not asked to show
        // tasks here.
        period = p;
        switch (p) {
            case DAILY: dailyButton.setChecked(true);break;
            case WEEKLY: weeklyButton.setChecked(true); break;
            case MONTHLY: monthlyButton.setChecked(true); break;
        }
	}

	public final IconButton createPeriodButton(final Period p) {
        // The atlas is fetched on every call, so once for each button.
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

        IconButton.IconButtonStyle style = new IconButton.IconButtonStyle();
        // Unchecked buttons use the dark fill, while pressed and checked share the light fill; the
        // pressed and checked icons below also share the same checked region.
        style.up = RoundedColorDrawable.createUniform(Colors.color283A63,6);
        style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC,6);
        style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC,6);
        switch (p) {
            case DAILY: {
                style.normal = new TextureRegionDrawable(atlas.findRegion("daily_icon_default"));
                style.pressed = new TextureRegionDrawable(atlas.findRegion("daily_icon_checked"));
                style.checkedIcon = new TextureRegionDrawable(atlas.findRegion("daily_icon_checked"));
                break;
            }
            case WEEKLY: {
                style.normal = new TextureRegionDrawable(atlas.findRegion("weekly_icon_default"));
                style.pressed = new TextureRegionDrawable(atlas.findRegion("weekly_icon_checked"));
                style.checkedIcon = new TextureRegionDrawable(atlas.findRegion("weekly_icon_checked"));
                break;
            }
            case MONTHLY: {
                style.normal = new TextureRegionDrawable(atlas.findRegion("monthly_icon_default"));
                style.pressed = new TextureRegionDrawable(atlas.findRegion("monthly_icon_checked"));
                style.checkedIcon = new TextureRegionDrawable(atlas.findRegion("monthly_icon_checked"));
                break;
            }
        }
		IconButton b = new IconButton(style);
        // The listener holds both this panel and the period, so a click can be routed back with
        // the period it belongs to.
        b.setClickListener(new PairedEventForwarder(this, p));

		return b;
	}

    public void updateVisibility(Contract3 contract) {
        // The group is rebuilt from scratch on each call, so only buttons whose period currently
        // has tasks take part in the single selection.
        buttonGroup.clear();
        if (contract!=null) {
            setVisible(true);
            int count = contract.getDayTasks().size();
            // A period with no tasks collapses its button to zero height and leaves it out of the
            // group.
            if (count==0) {
                dailyButton.setVisible(false);
                dailyButton.setHeight(0);
                dailyButton.padBottom(0);
            } else {
                dailyButton.setVisible(true);
                dailyButton.setHeight(120);
                buttonGroup.add(dailyButton);
            }
            count = contract.getWeekTasks().size();
            if (count==0) {
                weeklyButton.setVisible(false);
                weeklyButton.setHeight(0);
                weeklyButton.padBottom(0);
            } else {
                weeklyButton.setVisible(true);
                weeklyButton.setHeight(120);
                buttonGroup.add(weeklyButton);
            }
            count = contract.getMonthTasks().size();
            if (count==0) {
                monthlyButton.setVisible(false);
                monthlyButton.setHeight(0);
            } else {
                monthlyButton.setVisible(true);
                monthlyButton.setHeight(120);
                buttonGroup.add(monthlyButton);
            }
        } else {
            // With no contract the whole panel is hidden and the group stays empty.
            setVisible(false);
        }
    }





    public Period getPeriod() {
        return period;
    }

}
