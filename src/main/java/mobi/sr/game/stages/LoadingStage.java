/*
 * Runs a queue of loading strategies one after another and reports the outcome once to an
 * ILoadingResultHandler. load resets the stage and queues the strategies; act then steps the
 * current one each frame through prepare, load with progress shown, play, and advance once both
 * the strategy and the progress animation are finished. Strategies call back into the stage while
 * they run; failures open an error window, with a retry option when the strategy allows it, and
 * cancellation or critical errors cancel every strategy. The state field and the notified,
 * cancelled and finished flags make the handler call, cancelAll and finishAll happen at most once
 * per load.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.briderix.lifecycle.StageBase;
import mobi.briderix.res.AssetException;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.c.GameLoadStrategy;
import mobi.sr.game.utils.loader.ILoadingStrategyCallback;
import mobi.sr.game.utils.loader.ILoadingResultHandler;
import mobi.sr.game.a.c.LoadingStrategy;
import mobi.sr.game.a.c.PackLoadStrategy;
import mobi.sr.game.a.c.ScreenLoadStrategy;
import mobi.sr.game.screens.LoginScreen;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.RetryErrorWindow;

public class LoadingStage extends LoadingStageBase implements ILoadingStrategyCallback {

    /**
     * Strategies in run order; strategyIndex points at the current one and equals strategies.size
     * once all have passed.
     */
    private Array<LoadingStrategy> strategies = new Array<>();
    private int strategyIndex = 0;

    /**
     * IDLE before load and after clearStrategies, LOADING while stepping, then one of CANCELLED,
     * FAILED or DONE; notifyHandler reports only these last three.
     */
    private State state = State.IDLE;

    private ILoadingResultHandler handler;
    private Exception exception = null;
    private boolean notified = false;
    private boolean cancelled = false;
    private boolean finished = false;

    public LoadingStage(ScreenBase screen) {
        super(screen);
    }

    @Override
    public void act(float dt) {
        super.act(dt);

        // Nothing advances outside LOADING, so a FAILED stage waits until the retry window sets
        // LOADING again.
        if (state != State.LOADING) {
            return;
        }

        LoadingStrategy current = getCurrent();

        if (current == null) {
            // Past the end of a non-empty queue, for example index 2 with two strategies, every
            // strategy is finished, the state becomes DONE and the handler gets onSuccess.
            if (strategies.size > 0 && strategyIndex >= strategies.size) {
                finishAll();
                state = State.DONE;
                notifyHandler();
            }

            return;
        }

        // Each frame does one step for the current strategy: prepare if not prepared; when
        // prepared but not loading, advance or play; while loading, update it and copy its percent
        // and progress text into the progress display.
        if (!current.isPrepared()) {
            current.prepare();

        } else if (!current.isLoading()) {

            // The index moves on only after the strategy is finished and the progress animation
            // has caught up; until then play is started if the strategy is not already playing.
            if (current.isFinished() && isAnimationFinished()) {
                ++strategyIndex;

            } else if (!current.isPlaying()) {
                current.play();
            }

        } else {
            current.update(dt);
            setTargetPercent(current.getPercent());
            setProgressInfo(current.getProgressInfo());
        }
    }

    private void clearStrategies() {
        // cancelAll returns early if the previous run was already cancelled, so only a run that
        // was not cancelled gets its strategies cancelled here.
        cancelAll();
        strategies.clear();
        strategyIndex = 0;
        state = State.IDLE;
    }

    public void addStrategy(LoadingStrategy strategy) {
        if (strategy == null) {
            throw new IllegalArgumentException("strategy cannot be null");
        }

        if (strategy == this) {
            throw new IllegalArgumentException("strategy cannot be this");
        }

        // Identity comparison, so the same strategy object cannot be queued twice; setLoader(this)
        // routes its callbacks to this stage.
        if (this.strategies.contains(strategy, true)) {
            throw new IllegalArgumentException("strategy already in batch");
        }

        strategy.setLoader(this);
        this.strategies.add(strategy);
    }

    public void load(ILoadingResultHandler handler, LoadingStrategy... strategies) {
        if (strategies == null) {
            throw new IllegalArgumentException("strategies cannot be null");
        }

        if (strategies.length == 0) {
            throw new IllegalArgumentException("strategies len must be > 0");
        }

        // Old windows and strategies are dropped before the new queue is built; the flags are
        // reset last because clearStrategies reads cancelled through cancelAll.
        clearWindows();
        clearStrategies();

        for (LoadingStrategy strategy : strategies) {
            addStrategy(strategy);
        }

        this.state = State.LOADING;
        this.setPercent(0.0f);
        this.setOperationName("");
        this.setProgressInfo("");
        this.handler = handler;
        this.notified = false;
        this.cancelled = false;
        this.finished = false;
    }

    public void loadScreen(final SRScreenBase screen) {

        ILoadingResultHandler handler = new ILoadingResultHandler() {
            @Override
            public void onSuccess() {
                // On success the screen is initialised and set inside the blackness callback.
                showBlackness(new StageBase.BlacknessListener() {
                    @Override
                    public void onEvent() {
                        screen.init();
                        SRGame.getInstance().setScreen(screen);
                    }
                });
            }

            @Override
            public void onFailed(Exception e) {
                // Asset failures are counted and the application exits; any other failure, like a
                // cancel, goes back to the login screen.
                if (e instanceof AssetException) {
                    Statistics.assetsError();
                    Gdx.app.exit();
                } else {
                    SRGame.getInstance().loadScreen(new LoginScreen(getGame()));
                }
            }

            @Override
            public void onCancelled() {
                SRGame.getInstance().loadScreen(new LoginScreen(getGame()));
            }
        };

        load(handler, new ScreenLoadStrategy(screen));
    }

    public void loadGame(SRGame game, SRScreenBase screen, ILoadingResultHandler handler) {
        Statistics.loadGame();
        // The pack strategy runs before the game strategy, since act follows array order.
        load(handler, new PackLoadStrategy(game.getPackProvider()),
                new GameLoadStrategy(game, screen));
    }

    @Override
    public void onStartOperation(String operationName) {
        setOperationName(SRGame.getInstance().getBaseString(operationName));
    }

    @Override
    public void onCancelled() {
        // Repeated cancellation reports are ignored after the first.
        if (state == State.CANCELLED) {
            return;
        }

        this.cancelAll();
        state = State.CANCELLED;
        notifyHandler();
    }

    @Override
    public void onFailed(final Exception e) {
        // Only a failure during loading is handled; it stores the exception that notifyHandler
        // later passes to onFailed.
        if (state != State.LOADING) {
            return;
        }

        state = State.FAILED;
        exception = e;

        final LoadingStrategy strategy = getCurrent();

        // Without a current strategy or without retry support, everything is cancelled and closing
        // the plain error window leads to the failure report.
        if (strategy == null || !strategy.canRetry()) {
            cancelAll();

            final ErrorWindow errorWindow = new ErrorWindow();
            errorWindow.setErrorMessage(e);
            errorWindow.setAutoRemove(true);
            errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {
                @Override
                public void closeClicked() {
                    errorWindow.hide(new CompleteHandler() {
                        @Override
                        public void onComplete() {
                            errorWindow.remove();
                            if (!notified) {
                                notifyHandler();
                            }
                        }
                    });
                }
            });
            errorWindow.setVisible(false);
            this.addActor(errorWindow);
            errorWindow.show();
        } else {
            if (e instanceof GameException) {
                GameException gameException = (GameException) e;
                // An invalid client version error bypasses the retry window; the state stays
                // FAILED and handleVersionException shows its own window.
                if (gameException.getErrorMessage().equals("INVALID_CLIENT_VERSION")) {
                    handleVersionException(gameException);
                    return;
                }
            }

            final RetryErrorWindow errorWindow = new RetryErrorWindow();
            errorWindow.setErrorMessage(e);
            errorWindow.setListener(new RetryErrorWindow.RetryErrorWindowListener() {

                @Override
                public void retryClicked() {
                    errorWindow.hide(new CompleteHandler() {

                        @Override
                        public void onComplete() {
                            errorWindow.remove();
                            // Retry resumes only if nothing cancelled the run meanwhile: the state
                            // goes back to LOADING and the same strategy retries, so act picks it
                            // up on the next frame.
                            if (!cancelled) {
                                state = State.LOADING;
                                exception = null;
                                strategy.retry();
                            }
                        }
                    });
                }

                @Override
                public void closeClicked() {
                    errorWindow.hide(new CompleteHandler() {

                        @Override
                        public void onComplete() {
                            errorWindow.remove();
                            if (!cancelled) {
                                cancelAll();
                            }
                            // Closing instead of retrying cancels the run if still needed and
                            // reports the FAILED state to the handler.
                            if (!notified) {
                                notifyHandler();
                            }
                        }
                    });
                }
            });
            errorWindow.setVisible(false);
            this.addActor(errorWindow);
            errorWindow.show();
        }
    }

    public void handleVersionException(GameException exception) {
        if (isLoading()) {
            hideLoading();
        }
        System.out.println(exception.getErrorDescription() + " >>>");
        final OkWindow errorWindow = new OkWindow("", SRGame.getInstance().getError(exception.getErrorMessage()));
        errorWindow.setVisible(false);
        errorWindow.setAutoRemove(true);

        errorWindow.setListener(new OkWindowBase.OkWindowListener() {
            @Override
            public void okClicked() {
                errorWindow.hide();
                // Both buttons hide the window and open SRConfig.MARKET_URL through the platform
                // API.
                SRGame.getInstance().getPlatformApi().openUrl(SRConfig.MARKET_URL);
            }

            @Override
            public void closeClicked() {
                errorWindow.hide();
                SRGame.getInstance().getPlatformApi().openUrl(SRConfig.MARKET_URL);
            }
        });

        this.addActor(errorWindow);
        errorWindow.show();
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onFinished() {
    }

    private void cancelAll() {
        if (cancelled) {
            return;
        }

        for (LoadingStrategy strategy : this.strategies) {
            // Each strategy's loader is cleared, undoing addStrategy's setLoader(this), and only
            // cancellable ones are cancelled.
            strategy.setLoader(null);

            if (strategy.isCancellable()) {
                strategy.cancel();
            }
        }

        cancelled = true;
    }

    private void finishAll() {
        if (finished) {
            return;
        }

        for (LoadingStrategy strategy : this.strategies) {
            strategy.setLoader(null);
            strategy.finish();
        }

        finished = true;
    }

    private void notifyHandler() {
        if (notified) {
            return;
        }

        // A LOADING state gives no report and leaves notified false, so a later call can still
        // report.
        if (state == State.LOADING) {
            return;

        } else if (state == State.CANCELLED) {
            notified = true;
            if (handler != null) {
                handler.onCancelled();
            }

        } else if (state == State.FAILED) {
            notified = true;
            if (handler != null) {
                handler.onFailed(exception);
            }

        } else if (state == State.DONE) {
            notified = true;
            if (handler != null) {
                handler.onSuccess();
            }
        }
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();

        // A disconnect becomes a CRITICAL GameException passed to handleGameException.
        GameException exception = new GameException("DISCONNECTED");
        exception.setErrorLevel(ErrorLevel.CRITICAL);

        handleGameException(exception, false);
    }

    @Override
    public boolean handleException(Exception e, boolean handleAsGameException) {
        // When the base class handles the exception and handleAsGameException is set, a running
        // load is marked CANCELLED and its strategies cancelled.
        boolean result = super.handleException(e);
        if (result) {
            if (handleAsGameException) {
                if (state == State.LOADING) {
                    state = State.CANCELLED;
                    cancelAll();
                }
            }
        }

        return result;
    }

    @Override
    public boolean handleGameException(GameException e, boolean isCritical) {
        boolean result = super.handleGameException(e, isCritical);
        if (result) {
            // Only critical exceptions stop a running load; others leave the strategies running.
            if (e.isCritical() && state == State.LOADING) {
                state = State.CANCELLED;
                cancelAll();
            }
        }
        return result;
    }

    @Override
    public void handlePostError(Exception e) {
    }

    @Override
    public void handlePostError(GameException e) {
    }

    @Override
    public boolean handleAssetError(AssetDescriptor<?> asset, AssetException e) {
        LoadingStrategy strategy = getCurrent();
        // The current strategy gets first chance at an asset error; only if it declines does the
        // base handler run and, when that handles it, cancel a running load.
        if (strategy != null && strategy.handleAssetError(asset, e)) {
            return true;
        } else if (super.handleAssetError(asset, e)) {
            if (state == State.LOADING) {
                state = State.CANCELLED;
                cancelAll();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void handlePostCriticalError(Exception e) {
        // Once the run is CANCELLED or FAILED, this makes sure strategies are cancelled and the
        // handler is told, each only if not done already.
        if (state == State.CANCELLED || state == State.FAILED) {
            if (!cancelled) {
                cancelAll();
            }
            if (!notified) {
                notifyHandler();
            }
        }
    }

    @Override
    public void handlePostCriticalError(GameException e) {
        if (state == State.CANCELLED || state == State.FAILED) {
            if (!cancelled) {
                cancelAll();
            }
            if (!notified) {
                notifyHandler();
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Disposing cancels and drops all strategies and returns the state to IDLE.
        clearStrategies();
    }

    private LoadingStrategy getCurrent() {
        // Returns null once the index passes the end, which act treats as completion.
        if (strategyIndex < strategies.size) {
            return strategies.get(strategyIndex);
        }

        return null;
    }

    public static enum State {
        IDLE, LOADING, CANCELLED, FAILED, DONE
    }
}
