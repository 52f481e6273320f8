package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

/** Banner containing both contract expiration indicator and the tasks' reminder. */
public class ContractTimerWidget extends Table implements Disposable
    {
    /** A reference to the owning menu. */
    public final ContractMenu owner;

    /** A cell containing one of the two possible actors: either the countdown or the early update panel. */
    public final Cell<MessagePanel> actorCell;

    /** The panel showing the regular countdown. */
    public final MessagePanel timeline;

    /** The panel shown when the tasks of a period can be updated early. */
    public final EarlyUpdatePanel timerView;

    /** Resources used by the table. */
    public final ContractWindowStyles resources;

    /** The timestamp the timer counts down to, or -1 when the timer is stopped. */
    public long endTime = -1;

    /** Refreshes the timer while it is running. */
    public final Callback reminderTask;

    /**
     * Constructs a timer view for the specified owner and settings.
     *
     * @param owner the owning menu
     * @param res the resources used by all the views
     */
    public ContractTimerWidget(ContractMenu owner, ContractWindowStyles res)
        {
        ContractTimerWidget self = this;
        this.owner = owner;
        this.resources = res;
        this.timerView = new EarlyUpdatePanel(owner::changeContract,
                price -> GameApp.getInstance().getActiveUser().hasEnoughMoney(price),
                res);
        this.timeline = new MessagePanel(res.getContractClockStyle(), res);
        this.actorCell = add().growX();

        Drawable background = res.getDrawable("atlas/Contract.pack", "footer_time_reminder_bg");
        setBackground(background);

        // Runs on each ContractMenu notification and does nothing while endTime is -1. Stopping
        // the timer before refreshContract means one expiry triggers only one refresh. The
        // listener is removed only in dispose.
        reminderTask = () -> {
            if (self.endTime != -1)
            {
                self.refreshTimer();
                if (self.getRemainingMillis() == 0) {
                    self.endTime = -1;
                    owner.refreshContract();
                }
            }
        };

        // Everything's been set up, here we go
        ListenerRegistry.addListener(ContractMenuType.ContractMenu, reminderTask);
        }

    /**
     * Returns the time of the next task refresh for the specified period.
     *
     * @param contract the contract to get the time from
     * @param type the type of the period
     * @return the time of the period's next refresh
     */
    public final long getPeriodDuration(Contract3 contract, Period type)
        {
        switch (type)
            {
            case DAILY: return contract.getNextDayTaskRefresh();
            case WEEKLY: return contract.getNextWeekTaskRefresh();
            case MONTHLY: return contract.getNextMonthTaskRefresh();
            }

        // Only reached for a Period constant outside the three handled here. A null type fails
        // earlier, at the switch.
        throw new IllegalStateException("Undefined type " + type.name());
        }

    /**
     * Returns the time the timer counts down to. It equals the next refresh of
     * the period, but, if the contract has an end date that comes earlier, then
     * it is the contract's end date.
     *
     * @param contract the contract to query
     * @param type the type of the displayed task period
     * @return the time this timer should count down to
     */
    public final long getDisplayedTime(Contract3 contract, Period type)
        {
        long refreshTime = getPeriodDuration(contract, type);
        long endTime = contract.getEndDate();
        // An unset end date is ignored. Otherwise the earlier time wins: refresh at 10:00 with the
        // end at 08:00 shows 08:00.
        if (contract.isEndDateUnset())
            {
            return refreshTime;
            }

        return Math.min(endTime, refreshTime);
        }

    /**
     * Returns the display string for timer based on the passed period.
     *
     * @param type the type of the period
     * @return the localized label
     */
    public final CharSequence getTimerLabel(Period type)
        {
        switch (type)
            {
            case DAILY: return resources.getString("CONTRACT_DAILY_TASKS_TIMER");
            case WEEKLY: return resources.getString("CONTRACT_WEEKLY_TASKS_TIMER");
            case MONTHLY: return resources.getString("CONTRACT_MONTHLY_TASKS_TIMER");
            }

        // Unknown periods get an empty label instead of an exception.
        return "";
        }

    /** Returns the time left until the timer should expire, never negative. */
    public final long getRemainingMillis()
        {
        // With endTime 5000 and now 7000 the difference is -2000, which is clamped to 0.
        long duration = endTime - DateTimeUtils.currentTimeMillis();
        return Math.max(0, duration);
        }

    /** Switches current actor in the cell to either early update panel or timer. */
    public final void updateActor(Contract3 contract, Period type)
        {
        MessagePanel actor;

        // The early update panel is shown when the period allows an early update
        if (contract.hasEarlyUpdate(type))
            {
            // The panel is re-bound on every switch, so it always refers to the contract and
            // period just passed in.
            timerView.bind(contract, type);
            actor = timerView;
            }
        else
            {
            actor = timeline;
            }

        actor.setMessage(getTimerLabel(type));
        // The cell holds a single actor, so this replaces whichever panel was shown before.
        actorCell.setActor(actor);
        }

    /** Changes the caption of the actor to display the remaining time. */
    public final void refreshTimer()
        {
        MessagePanel panel = actorCell.getActor();
        // The cell is empty before the first setContract and after an expired contract.
        if (panel == null)
            {
            return;
            }

        long remaining = getRemainingMillis();
        String text = resources.getSpinner().formatDuration(remaining).toString();
        panel.setCaption(text);
        }

    /**
     * Changes both the actor and timestamp that are shown for the specified contract.
     * An expired contract clears the cell.
     *
     * @param contract the contract to display
     * @param type the displayed timer type
     */
    public void setContract(Contract3 contract, Period type)
        {
        if (contract.isExpired())
            {
            // The timer is stopped as well.
            endTime = -1;
            actorCell.setActor(null);
            return;
            }

        // Must be set before refreshTimer, which reads it through getRemainingMillis.
        endTime = getDisplayedTime(contract, type);

        updateActor(contract, type);
        refreshTimer();
        }

    @Override
    public void dispose()
        {
        // Undoes the registration made in the constructor.
        ListenerRegistry.removeListener(reminderTask);
        }
    }
