/*
 * Fills a car's nitro when the user can pay the cost. The host supplies the car id, nitro state
 * and user, and receives CarIdException errors. The pending cost is rebuilt from the nitro state
 * before each read and check, and again after a request.
 */
package mobi.briderix.racing.android;

public class RetryableRequest {
    public final Money pendingState;
    public final Host host;

    public interface ErrorListener {
        void onError(Exception error);
    }

    public interface Source {
        long getId();
        NitroSlot getNitroState();
        User getUser();
    }

    public interface Host extends Source, ErrorListener {
    }
    public RetryableRequest(final Host host) {
        this.pendingState = Money.empty();
        this.host = host;
    }

    public Money getState() {
        resetState();
        return this.pendingState;
    }

    public boolean isReady(Money state) {
        return this.host.getUser().hasEnoughMoney(state);
    }

    public void execute() {
        final Host host = this.host;
        // The cost is rebuilt first, so the money check uses the current nitro state.
        resetState();

        // If the user lacks the money, the method returns without making a request or reporting an
        // error.
        if (!isReady(this.pendingState)) return;
        try {
            long time = host.getId();
            GameApp.getInstance().getGameSession().fillNitro(time);
        } catch (CarIdException err) {
            host.onError(err);
        } finally {
            resetState();
        }
    }

    public final void resetState() {
        int initialBudget = this.host.getNitroState().takeNitroAmount();
        // The cost is the nitro amount as money with zero gold.
        this.pendingState.withMoneyAndGoldSet(initialBudget, 0);
    }
}
