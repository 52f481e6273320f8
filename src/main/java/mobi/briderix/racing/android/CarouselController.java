/*
 * Moves a carousel through a queue of car data and copies the queue's state into observable flags
 * after each move or selection.
 */
package mobi.briderix.racing.android;

public class CarouselController extends AsyncErrorHolder {
    public final ObjectQueue<CarSafeData> queue;
    public final ObservableFlags flags = new ObservableFlags();

    /**
     * The loading and visible flags are true only when more than one entry is queued, so a
     * one-entry queue sets both to false; errorState gets whatever peek returns.
     */
    private void updateFlags() {
        this.flags.loadingFlag.set(this.queue.size() > 1);
        this.flags.visibleFlag.set(this.queue.size() > 1);
        this.flags.errorState.set(this.queue.peek());
    }

    public ObservableFlags getFlags() {
        return this.flags;
    }

    public void showNext() {
        this.queue.next();
        updateFlags();
    }

    public void showPrevious() {
        this.queue.poll();
        updateFlags();
    }

    public CarouselController(ObjectQueue<CarSafeData> objectQueue) {
        this.queue = objectQueue;
    }

    public void select(SingleSelection singleSelection) {
        this.queue.insertAfter(singleSelection.items, singleSelection.getSelected());
        updateFlags();
    }
}
