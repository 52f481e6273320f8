package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * Controls move selection for the current track and publishes the pending selection.
 */
public class SelectionController extends AsyncErrorHolder {
    /**
     * Tracks source for selection.
     */
    public final ResultCallback5<UserCar> trackProvider;

    /**
     * Title of the selected move.
     */
    public final StateHolder3<String> title = new ObservableState<>(null);
    /**
     * Dynamic text label.
     */
    public final StateHolder3<String> subtitle = new ObservableState<>(null);


    /**
     * Track, used to obtain selector
     */
    public UserCar selectedTrack;
    /**
     * Selector used to determine the position.
     */
    public MoveApplier selector;

    public final ListenerRegistry2<PendingSelection> selectionState = new ListenerRegistry2<>(1);

    /**
     * Pending track selection.
     */
    public final PendingSelection pendingSelection = new PendingSelection();

    public UpgradePositionKey.Builder moveRequest = new UpgradePositionKey.Builder();


    public StateHolder4<String> getSubtitle() {
        return subtitle;
    }

    public StateHolder4<String> getTitle() {
        return title;

    }

    /**
     * Wrapper around selection result.
     */
    public static class PendingSelection {
        /**
         * Selection result.
         */
        public PieceView result;
        /**
         * Selected track.
         */
        public UserCar track;

        /**
         * Getter for result.
         *
         * @return result.
         */
        public PieceView getResult() {
            return result;
        }

        /**
         * Getter for track.
         *
         * @return track.
         */
        public UserCar getTrack() {
            return track;
        }

    }

    /**
     * Creates new instance.
     *
     * @param trackProvider   track provider.
     */
    public SelectionController(final ResultCallback5<UserCar> trackProvider) {
        this.trackProvider = trackProvider;

    }

    /**
     * Flags if move is denied.
     *
     * @param next move data.
     *
     * @return true if denied.
     */
    public final boolean isMoveDenied(final UpgradePositionKey next) {
        return !Services.getRepository().canMove(trackProvider.getState(),
                next);
    }

    public Subscribable2<PendingSelection> getSelections() {
        return selectionState;
    }

    /**
     * Move position selection by the given step.
     *
     * @param step step.
     */
    public final void applyMove(final int step) {
        // This checks the stored moveRequest, not step. A denied move returns before the selector
        // is touched.
        if (isMoveDenied(moveRequest)) {
            return;
        }
        Objects.toString(moveRequest);
        final UserCar track = trackProvider.getState();
        // Identity compare: the selector is rebuilt only when the provider returns a different
        // track instance.
        if (track != selectedTrack) {
            selectedTrack = track;
            selector = Services.createPresenter(track);
        }
        boolean applied = selector.applyMove(
                track.getBaseId(),
                moveRequest,
                step
        );
        // Listeners always receive the same PendingSelection object with its fields overwritten.
        // Copy the values to keep them.
        if (applied) {
            final ItemProvider mutation = Services.getConnection(track);
            pendingSelection.result = mutation.findItem(moveRequest);
            pendingSelection.track = track;
            selectionState.notifyListeners(pendingSelection);
        }
    }

    /**
     * Moves by 2 positions.
     */
    public void moveByTwo() {
        applyMove(2);
    }

    /**
     * Moves by 3 positions.
     */
    public void moveByThree() {
        applyMove(3);
    }

    /**
     * Moves by 4 positions.
     */
    public void moveByFour() {
        applyMove(4);
    }

    /**
     * Moves by 1 position.
     */
    public void moveByOne() {
        applyMove(1);
    }

    /**
     * Submits the claim for the current track.
     */
    public void claimTrack() {
        final UserCar track = trackProvider.getState();
        /* Досрочно завершим если задача не может быть заявлена */
        final ItemProvider task = Services.getConnection(track);
        // Returns early when the task cannot be claimed. Otherwise it is submitted and then marked
        // claimed.
        if (!task.needsSave()) {
            return;
        }
        new ResultSubmitter().submit(track.getId(), task);
        task.markSynced();
    }

    /**
     * Move track into different state.
     *
     * @param coever move to apply.
     */
    public void moveTrack(final UpgradePositionKey coever) {
        if (isMoveDenied(coever)) {
            // Unlike applyMove, a denied move here throws instead of returning quietly.
            throw new IllegalStateException("Can not move " + coever);
        }
        // Copies type and value into the reused request that applyMove checks.
        moveRequest.setType(coever.getType())
                .setUpgradeId(coever.getUpgradeId());
        DescriptionInfo
                root = Services.getDispatcher().resolve(coever.getType());
        title.set(root.getIcon());
        subtitle.set(root.getDescription());


    }
}
