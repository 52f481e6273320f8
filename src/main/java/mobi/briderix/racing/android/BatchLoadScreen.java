/*
 * Drives a batch of CancellableTask steps one at a time from act(), shows each step's name and
 * progress on the loading overlay, and reports a single outcome to the LoadCallback2 given to
 * start(). The state field moves from IDLE to LOADING in start(). From there it becomes DONE once
 * every step has finished, FAILED when a step reports an error through onError2, or CANCELLED when
 * the batch is aborted. The notified, stopped and completed flags make notifyResult, cancelAll and
 * finishAll act once per batch, and start() clears them again. The error handlers choose between a
 * retry board, a store prompt and an error window before the result is reported.
 */
package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRConfig;

public class BatchLoadScreen extends LoadingOverlay implements ActionListener {

    /**
     * all() builds a fresh array on each call, so a caller may change the returned array without
     * affecting anyone else.
     */
    public enum LoadState {
        IDLE, LOADING, CANCELLED, FAILED, DONE;

        public static LoadState[] all() {
            return new LoadState[]{
                    IDLE, LOADING, CANCELLED, FAILED, DONE
            };
        }

    }

    /**
     * Receives the one result of the batch; notifyResult skips the call when this is null.
     */
    public LoadCallback2 callback;
    public Array<CancellableTask> strategies = new Array<CancellableTask>();
    /**
     * Position of the step act() is driving. It only grows during a batch, and currentStrategy()
     * returns null once it reaches strategies.size.
     */
    public int index = 0;
    public LoadState state = LoadState.IDLE;
    /**
     * Exception from the accepted onError2 call, passed to callback.onError when the FAILED result
     * is reported; a retry sets it back to null.
     */
    public Exception error = null;
    /**
     * Once-per-batch guards: notified blocks a second callback, stopped a second cancelAll and
     * completed a second finishAll. reset() does not clear them; only start() does.
     */
    public boolean notified = false;
    public boolean stopped = false;
    public boolean completed = false;

    public BatchLoadScreen(BaseScreen3 game) {
        super(game);
    }

    @Override
    public void onStart() {
        // Unused
    }

    /**
     * Detaches every step from this screen and cancels only those whose isReady() is true. The
     * stopped guard makes repeat calls no-ops until start() clears it.
     */
    public final void cancelAll() {
        if(stopped) return;

        for(CancellableTask strategy : strategies) {
            strategy.setListener(null);

            if(strategy.isReady()) {
                strategy.cancel();
            }
        }

        stopped = true;
    }

    /**
     * Offers the asset error to the current step first, and asks the base overlay only if the step
     * declines. A base accept during LOADING aborts the whole batch. Returns true if either side
     * took the error; when neither does, it returns false and the state is untouched.
     */
    @Override
    public boolean accept(AssetDescriptor<?> asset, AssetException options) {
        boolean acceptByStrategy = false;
        CancellableTask strategy = currentStrategy();

        if(strategy != null) {
            acceptByStrategy = strategy.accept(asset, options);
        }

        if(acceptByStrategy) {
            return true;
        }

        boolean baseAccept = super.accept(asset, options);

        if(baseAccept) {
            //The current strategy did not handle it but the base did: abort the batch
            if(state == LoadState.LOADING) {
                state = LoadState.CANCELLED;
                cancelAll();
            }

            return true;
        }

        return false;
    }

    /**
     * Shows the loading overlay with no message, then hands the callback to the platform API's
     * callback handler.
     */
    public void showPopup(Callbacks2.VoidCallback callback) {
        showLoading(null);
        GameApp.getInstance().getPlatformApi().getCallback().handle(callback);
    }

    /**
     * Acts only after the batch has already ended as CANCELLED or FAILED: it makes sure the steps
     * are stopped and the result is delivered once. In IDLE, LOADING or DONE it does nothing.
     */
    @Override
    public void onFatalError(Exception e) {
        if(state == LoadState.CANCELLED || state == LoadState.FAILED) {
            if(!stopped) {
                cancelAll();
            }

            if(!notified) {
                notifyResult();
            }
        }
    }

    /**
     * Cancels and drops all steps and rewinds to IDLE at index 0. The callback, error and the
     * notified and completed flags are kept, so start() has to set them afterwards.
     */
    public final void reset() {
        cancelAll();
        strategies.clear();
        index = 0;
        state = LoadState.IDLE;
    }

    /**
     * Unless the batch is already CANCELLED, stops the steps and reports CANCELLED, which reaches
     * callback.onFinish. If a result was already delivered, for example after DONE, notifyResult
     * returns at once and only the state changes.
     */
    @Override
    public void onComplete() {
        if(state != LoadState.CANCELLED) {
            cancelAll();
            state = LoadState.CANCELLED;
            notifyResult();
        }
    }

    /**
     * Detaches and finishes every step once per batch; act() calls it after the last step, before
     * switching to DONE.
     */
    public final void finishAll() {
        if(completed) return;

        for(CancellableTask strategy : strategies) {
            strategy.setListener(null);
            strategy.finish();
        }

        completed = true;
    }

    /**
     * Returns null once index has moved past the last step, which act() reads as the end of the
     * batch; with two steps, index 2 gives null.
     */
    public final CancellableTask currentStrategy() {
        return index < strategies.size ? strategies.get(index) : null;
    }

    /**
     * Hides the overlay if it is visible, then shows an error window for the version exception.
     * The accept button opens the platform store and the close button only hides the window; no
     * result is reported from here.
     */
    public void showVersionError(final CarIdException vr) {
        if(isOverlayVisible()) {
            hideOverlay();
        }

        if(SRConfig.DEBUG) {
            System.out.println(vr.getErrorDescription() + " >>>");
        }

        final ErrorWindow window = ErrorWindow.ofThrowable(vr, true);

        window.setAcceptListener(new BaseDialog3.AcceptListener() {

            @Override
            public void onAccept() {
                ClanSessionApi platform = GameApp.getInstance().getPlatformApi();
                platform.openStore();
            }

            @Override
            public void onClose() {
                window.hide();
            }
        });

        window.onStageReady(this);

    }

    /**
     * Handles a step's error only while LOADING, so further errors in the same run are ignored.
     * The state becomes FAILED and the exception is stored first, then a dialog is picked.
     * Repeating steps get either a store prompt for the three version codes or a retry board.
     * Other steps are cancelled and shown an error window whose accept reports the failure.
     */
    @Override
    public void onError2(Exception e) {
        if(state != LoadState.LOADING) return;
        this.state = LoadState.FAILED;
        this.error = e;
        final CancellableTask strategy = currentStrategy();

        if(strategy != null && strategy.isRepeating()) {

            if(e instanceof CarIdException) {
                final CarIdException vr = (CarIdException) e;

                if(vr.getErrorCode().equals("INVALID_CLIENT_VERSION") ||
                        vr.getErrorCode().equals("INVALID_CLIENT_VERSION_HUAWEI") ||
                        vr.getErrorCode().equals("INVALID_CLIENT_VERSION_IOS")) {
                    // After the store prompt the batch stays FAILED and no callback has been
                    // called yet.
                    showVersionError(vr);
                    return;
                }
            }

            final ScoreBoard sb = ScoreBoard.ofThrowable(e, false);

            sb.setListener(new ScoreBoard.ScoreListener() {
                @Override
                public void onCloseClicked() {
                    sb.hide();
                }
                @Override
                public void onHidden() {
                    if(!sb.isHidden()) {
                        // Closing without retry ends the batch: the board is removed and the steps
                        // are stopped. With the state still FAILED, notifyResult then calls
                        // callback.onError with the stored exception.
                        sb.remove();

                        if(!stopped) {
                            cancelAll();
                        }

                        if(!notified) {
                            notifyResult();
                        }
                    }
                }

                @Override
                public void onRetryClicked() {
                    sb.showRetryButton();

                    sb.setRetryTask(new Task() {
                        @Override
                        public void run() {
                            // The retry puts the batch back into LOADING with no error and leaves
                            // index where it is, so act() carries on with the same step. If
                            // cancelAll has already run, the board is only removed.
                            sb.remove();

                            if(!stopped) {
                                state = LoadState.LOADING;
                                error = null;
                                strategy.pause();
                            }
                        }
                    });
                }
            });

            sb.onStageReady(this);

            return;
        }

        // A non-repeating step ends the batch here, but the result waits until the window is
        // accepted.
        cancelAll();

        final ErrorWindow window = ErrorWindow.ofThrowable(e, true);

        window.setAcceptListener(new BaseDialog3.AcceptListener() {

            // Accepting removes the window and reports the FAILED result through callback.onError;
            // closing only hides the window and reports nothing.
            @Override
            public void onAccept() {
                window.remove();

                if(!notified) {
                    notifyResult();
                }
            }

            @Override
            public void onClose() {
                window.hide();
            }
        });

        window.onStageReady(this);
    }

    @Override
    public void onRecoverableError(Exception e) {
        // Unused
    }

    /**
     * Appends a step to the run order. The duplicate check compares identity, so a distinct but
     * equal task is accepted while the same instance added twice is rejected.
     */
    public void addStrategy(CancellableTask strategy) {
        if(strategy == null) {
            throw new IllegalArgumentException("strategy cannot be null");
        }

        if(strategy == this) {
            throw new IllegalArgumentException("strategy cannot be this");
        }

        if(strategies.contains(strategy, true)) {
            throw new IllegalArgumentException("strategy already in batch");
        }

        // Makes this screen the step's listener; cancelAll and finishAll set it back to null.
        strategy.setListener(this);
        this.strategies.add(strategy);
    }

    /**
     * Disposes the overlay first, then cancels and drops the remaining steps.
     */
    @Override
    public void dispose() {
        super.dispose();
        reset();
    }

    /**
     * reset() runs cancelAll(), which sets stopped, so the flags must be cleared after the new
     * strategies are added. Otherwise the new batch would start out stopped.
     */
    public void start(LoadCallback2 callback, CancellableTask ... strategies) {
        // Both argument checks run before any state is touched, so a rejected call leaves the
        // previous batch as it was.
        if(strategies == null) {
            throw new IllegalArgumentException("strategies cannot be null");
        }

        if(strategies.length == 0) {
            throw new IllegalArgumentException("strategies len must be > 0");
        }

        hideBlackout();
        reset();

        // A step rejected here throws after reset has already run: passing task a twice leaves a
        // registered once and the state IDLE.
        for(CancellableTask strategy : strategies) {
            addStrategy(strategy);
        }

        // Progress, title and status are cleared so the overlay starts from zero for the new
        // batch.
        this.state = LoadState.LOADING;
        setMinProgress(0);
        setProgress(0);
        setTitle("");
        setStatus("");
        this.callback = callback;
        this.notified = false;
        this.stopped = false;
        this.completed = false;
    }

    public void loadWith(final GameApp game, final BaseScreen screen, LoadCallback2 callback) {
        // The download step is listed first, so act() runs it to the end before the game load step
        // starts.
        start(callback, new ContentDownloadTask(game.getPacketFactory()), new GameLoadTask(game, screen));
    }

    public void loadScreen(final BaseScreen screen) {
        LoadCallback2 callback = new LoadCallback2() {
            @Override
            public void onFinish() {
                GameApp.getInstance().showScreen(new LoginScreen(getGame()));
            }

            @Override
            public void onSuccess() {
                // On DONE the screen is initialised and shown only after the blackout fade has
                // completed.
                BatchLoadScreen.this.fadeInBlackoutFast(new OverlayStage.FadeCallback() {
                    @Override
                    public void onComplete() {
                        screen.init();
                        GameApp.getInstance().setScreen(screen);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                // Errors of type AssetException are reported and close the app. Any other error
                // returns to the login screen.
                if(e instanceof AssetException) {
                    AnalyticsReporter.reportAssetLoadError();
                    Gdx.app.exit();
                } else {
                    GameApp.getInstance().showScreen(new LoginScreen(getGame()));
                }
            }

        };

        // A single-step batch that loads the assets of the given screen.
        start(callback, new AssetLoadingScreenTask(screen));
    }

    /**
     * Maps the final state to one callback call: CANCELLED to onFinish, FAILED to onError with the
     * stored error, DONE to onSuccess. LOADING returns without marking anything, and IDLE also
     * leaves notified false, so a later call can still report.
     */
    public final void notifyResult() {
        if(notified) return;

        if(state == LoadState.LOADING) {
            // No result yet
            return;
        }

        if(state == LoadState.CANCELLED) {
            notified = true;

            if(callback != null) {
                callback.onFinish();
            }
        } else if(state == LoadState.FAILED) {
            notified = true;

            if(callback != null) {
                callback.onError(error);
            }

        } else if(state == LoadState.DONE) {
            notified = true;

            if(callback != null) {
                callback.onSuccess();
            }
        }
    }

    @Override
    public boolean showError(Exception e, boolean critical) {
        boolean result = super.showError(e, critical);

        // Only a dialog the base actually showed, and marked critical, stops a running batch; the
        // state becomes CANCELLED, so a later notifyResult calls onFinish.
        if(result && critical && state == LoadState.LOADING) {
            //Stop all load strategies
            state = LoadState.CANCELLED;
            cancelAll();
        }

        return result;
    }

    @Override
    public boolean showResultDialog(GameException e, boolean critical) {
        boolean result = super.showResultDialog(e, critical);

        // Here the exception's own isCritical() decides, not the critical argument; onDisconnected
        // passes false but sets the level to CRITICAL first.
        if(result && e.isCritical() && state == LoadState.LOADING) {
            //Stop all load strategies
            state = LoadState.CANCELLED;
            cancelAll();
        }

        return result;
    }

    /**
     * Same rule as onFatalError: only a batch already CANCELLED or FAILED is stopped and reported.
     */
    @Override
    public void onCriticalError(GameException e) {
        if(state == LoadState.CANCELLED || state == LoadState.FAILED) {
            if(!stopped) {
                cancelAll();
            }

            if(!notified) {
                notifyResult();
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        // The message is used as a key for the base text lookup, and the looked-up text becomes
        // the title.
        setTitle(GameApp.getInstance().getBaseText(msg));
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        CarIdException vr = new CarIdException("DISCONNECTED");
        // The exception gets the CRITICAL level before showResultDialog, where e.isCritical()
        // decides whether a running batch is cancelled.
        vr.setLevel(Level2.CRITICAL);

        showResultDialog(vr, false);
    }

    @Override
    public void onMessageDismissed(GameException e) {
        // Unused
    }

    @Override
    public void onCancel() {
        // Unused
    }

    /**
     * While LOADING, each frame moves the current step on by at most one stage: prepare, then run,
     * then update while running, then advance index. With two steps, frame 1 prepares step 0 and
     * returns and frame 2 runs it. Later frames update progress, and the first frame after it
     * stops running sets index to 1. Once index reaches 2, the batch finishes as DONE and
     * onSuccess is called.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if(state == LoadState.LOADING) {
            CancellableTask strategy = currentStrategy();

            if(strategy != null) {
                boolean beforeRun = strategy.isPrepared();

                if(!beforeRun) {
                    strategy.prepare();
                    //Wait next update to call run for allow update progress bar
                    return;
                }

                if(strategy.isRunning()) {
                    //Update info about current running strategy
                    strategy.update(delta);
                    // The step's progress becomes the overlay's minimum progress, and the step's
                    // name becomes the status line.
                    setMinProgress(strategy.getProgress());
                    setStatus(strategy.getName());
                } else if(strategy.isStarted()) {
                    //Current strategy finished, run next strategy
                    index++;
                } else if(!strategy.isCancelled()) {
                    // Reached only for a prepared step that is neither running, started nor
                    // cancelled. A cancelled step that never started stays here without index
                    // moving.
                    strategy.run();
                }
            } else if(strategies.size > 0 && index >= strategies.size) {
                //No more strategy to run
                finishAll();
                state = LoadState.DONE;
                notifyResult();
            }
        }
    }
}
