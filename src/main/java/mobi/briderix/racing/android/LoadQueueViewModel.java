/*
 * Exposes a browsable queue of sold cars to the UI as observable flags and event streams. The
 * queue is filled from the sold-cars model at construction and on every change notification. After
 * each change, refreshState recomputes the next and previous flags, the current item and load
 * availability. A one-second timer keeps refreshing, and dispose detaches the model listener and
 * cancels that timer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

public class LoadQueueViewModel implements Disposable {

    public final MutableValue<Boolean> hasNextState = new ObservableValueImpl<>(false, 1);
    public final MutableValue<Boolean> hasPreviousState = new ObservableValueImpl<>(false, 1);
    public final MutableValue<SoldCarRecord> currentItemState = new ObservableValueImpl<>(null, 1);
    public final MutableValue<Boolean> canLoadState = new ObservableValueImpl<>(false, 1);
    public final ListenerRegistry2<Boolean> loadingFlag = new ListenerRegistry2<>(1);
    public final ListenerRegistry2<SoldCarRecord> currentItem = new ListenerRegistry2<>(1);
    public final TimerListenerList loadSequence = new TimerListenerList(1);
    public final ListenerRegistry2<CarIdException> errorSubject = new ListenerRegistry2<>(1);
    public final ObjectQueue<SoldCarRecord> queue = new CircularList<SoldCarRecord>();
    public final Timer.Task timerTask;
    public final User settings;
    public final SoldCarsModel source;
    public final SoldCarsModel.SoldCarsListener listener = new SoldCarsModel.SoldCarsListener() {

        @Override
        public void onSoldCarsChanged(SoldCarsModel source) {

            // Adds the model's whole available list on every change; refreshState then settles the
            // flags for the new contents.
            queue.addAll(source.getAvailableCars());

            refreshState();
        }
    };

    public LoadQueueViewModel(User settings, SoldCarsModel source) {
        this.timerTask = new PeriodicTimerTask(this);
        this.settings = settings;
        this.source = source;

        source.addSoldCarsListener(listener);

        queue.addAll(this.source.getAvailableCars());


        refreshState();
    }

    public void startTimer() {
        currentItemState.set(null);
        refreshState();
        // libGDX Timer arguments are in seconds: the first run comes after 1 second, then one
        // every second until stopTimer cancels the task.
        Timer.schedule(timerTask, 1, 1);
    }

    public void skipNext() {
        if (queue.hasNext()) {
            queue.next();
            refreshState();
        }
    }

    public void skipPrevious() {
        if (queue.isReady()) {
            queue.poll();
            refreshState();
        }
    }

    public Property<SoldCarRecord> getCurrentItemState() {
        return currentItemState;
    }

    public Subscribable2<SoldCarRecord> getCurrentItemSubject() {
        return currentItem;
    }

    public ClanBossCallbacks getLoadSequence() {
        return loadSequence;
    }

    public Property<Boolean> getHasNextFlag() {
        return hasNextState;
    }

    public Property<Boolean> getHasPreviousFlag() {
        return hasPreviousState;
    }

    public Subscribable2<Boolean> getLoadingFlag() {
        return loadingFlag;
    }

    public Subscribable2<CarIdException> getErrorSubject() {
        return errorSubject;
    }

    public Property<Boolean> getCanLoadState() {
        return canLoadState;
    }

    public void loadItem(SoldCarRecord item) {

        // The flag goes true before the request. Both the callback path and the CarIdException
        // path set it back to false after refreshing state.
        loadingFlag.notifyListeners(true);

        try {
            GameApp.getInstance().getGameSession().loadCar(item.getCarId(), (error) -> {

                // Publishes the error reported by the callback
                if (error != null) {
                    errorSubject.notifyListeners(error);
                }

                // Refresh anyway
                refreshState();
                loadingFlag.notifyListeners(false);
            });
        } catch (CarIdException e) {
            refreshState();
            loadingFlag.notifyListeners(false);
            // Here the error is published after the flag is cleared, whereas the callback path
            // publishes it before.
            errorSubject.notifyListeners(e);
        }
    }

    /**
     * Unlike the canLoadState flag, this also requires that the user can afford the current item's
     * sell price. An empty queue or an expired head gives false.
     */
    public boolean canLoadCurrent() {

        if (queue.isEmpty()) {
            return false;
        }

        SoldCarRecord item = queue.peek();

        // When expired
        if (item.isExpired()) {
            return false;
        }

        // When not enough money to buy
        if (!settings.hasEnoughMoney(item.getSellPrice())) {
            return false;
        }

        return true;
    }

    /**
     * Refreshes loading state that indicates which operations are available for the user
     */
    public final void refreshState() {


        hasNextState.set(queue.hasNext());
        hasPreviousState.set(queue.isReady());

        if (queue.isEmpty()) {
            currentItemState.set(null);
            canLoadState.set(false);
        } else {
            SoldCarRecord item = queue.peek();

            // When expired
            if (item.isExpired()) {
                // Each expired head is removed and the method restarts, so a run of expired items
                // is dropped in one call. The current item and the tick are set only for a live
                // item.
                queue.remove(item);

                refreshState();
                return;
            } else if (canLoadState.get() != Boolean.TRUE) {
                canLoadState.set(true);
            }

            // Compared by reference, so the observable is set only when the head object changes.
            if (currentItemState.get() != item) {
                currentItemState.set(item);
            }

            // Every refresh, including each timer tick, pushes the current item's remaining time
            // to the load sequence listeners.
            loadSequence.notifyTick(item.getRemainingTime());
        }
    }

    public void publishCurrentItem() {
        SoldCarRecord item = currentItemState.get();
        currentItem.notifyListeners(item);
    }

    @Override
    public void dispose() {
        source.removeSoldCarsListener(listener);

        stopTimer();
    }

    public void stopTimer() {
        timerTask.cancel();
    }
}
