/*
 * Reports the outcome of one request. create decides whether a listener should exist and, when
 * timing is allowed, stamps wall-clock and elapsed start times. onComplete re-checks the same
 * conditions, turns the Flow into status and error codes, and passes a DataRecord2 with group and
 * rating figures to the HandlerHost. Both steps consult BestResultHolder's current best and, for a
 * screen holding an unfinished Connection with car settings, findValidConfig.
 */
package mobi.briderix.racing.android;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class RouteResultListener implements CompletionListener2 {

    public final int requestCode;
    public final ClientKey target;
    public final HandlerHost client;
    public final long startTime;
    public final long startElapsed;

    public RouteResultListener(HandlerHost client, int requestCode, ClientKey target,
        final long startTime, long startElapsed, String key1, String key2) {
        this.client = client;
        this.requestCode = requestCode;
        this.target = target;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns null when the host is detached, when a best result lacks its locked flag, when the
     * target screen holds something other than a Connection, or when an unfinished Connection with
     * settings has no valid config. A missing screen does not block creation. A matched config is
     * consumed on the screen, and its isVisible decides timing.
     */
    public static RouteResultListener create(HandlerHost host, int itemId, ClientKey target) {

        if (!host.isAttached()) {
            return null;
        }

        boolean allowTime = true;
        final BestResult BEST_RESULT = BestResultHolder.getInstance().getBest();

        if (BEST_RESULT != null) {
            if (!BEST_RESULT.isLockedFlag()) {
                return null;
            }
            allowTime = BEST_RESULT.isHiddenFlag();

            final ScreenHolder value = host.findScreen(target);

            if (value != null) {
                if (value.getContent() instanceof Connection) {
                    Connection connection = (Connection)value.getContent();
                    if (connection.hasCarSettings() && !connection.isFinished()) {
                        CarSettingsParcel carSettings = findValidConfig(value, connection, itemId);
                        if (carSettings == null) {
                            return null;
                        }
                        value.consume();
                        allowTime = carSettings.isVisible();
                    }
                } else {
                    return null;
                }
            }
        }

        // A zero start time is what onComplete later reads as timing disabled.
        final long startTime = allowTime ? System.currentTimeMillis() : 0L;
        final long startElapsed = allowTime ? SystemClock.elapsedRealtime() : 0L;

        return new RouteResultListener(
            host,
            itemId,
            target,
            startTime,
            startElapsed,
            null,
            null);
    }

    /**
     * With ids present, itemId must be among them; otherwise, with levels present, itemId must not
     * be among them. The screen's current level must also be below getCount. Example: ids {3, 7},
     * itemId 7 and level 1 against a count of 2 return the settings; at level 2 the result is
     * null.
     */
    public static CarSettingsParcel findValidConfig(final ScreenHolder screen, Connection connection, int itemId) {
        final CarSettingsParcel carSettings = connection.getCarSettings();

        if (carSettings == null || !carSettings.isLocked()) {
            return null;
        }

        int[] ids = carSettings.getIds();
        if (ids != null) {
            if (!ArrayUtils2.containsInt(ids, itemId)) {
                return null;
            }
        } else {
            int[] levels = carSettings.getLevels();
            if (levels != null) {
                if (ArrayUtils2.containsInt(levels, itemId)) {
                    return null;
                }
            }
        }

        if (screen.getCurrentLevel() < carSettings.getCount()) {
            return carSettings;
        } else {
            return null;
        }
    }

    @Override
    public final void onComplete(Flow result) {
        if (!this.client.isAttached()) {
            return;
        }

        final BestResult BEST_RESULT = BestResultHolder.getInstance().getBest();

        if (BEST_RESULT != null) {
            if (!BEST_RESULT.isLockedFlag()) {
                return;
            }
        }

        final ScreenHolder screen = this.client.findScreen(target);

        // Unlike create, a missing screen here ends without a report, and the screen is not
        // consumed again.
        if (screen == null || !(screen.getContent() instanceof Connection)) {
            return;
        }

        final Connection connection = (Connection)screen.getContent();

        boolean allowTime = this.startTime > 0L;
        final int attemptNumber = connection.getAttempts();

        int innerGroup = 0;
        int outerGroup;
        int bestRating;

        // Without a best result, innerGroup stays 0 and the fixed 5000 and 100 are reported.
        if (BEST_RESULT != null) {
            allowTime = allowTime & BEST_RESULT.isHiddenFlag();
            outerGroup = BEST_RESULT.getPrimaryCount();
            bestRating = BEST_RESULT.getSecondaryCount();
            innerGroup = BEST_RESULT.getSlotIndex();

            if (connection.hasCarSettings() && !connection.isFinished()) {
                CarSettingsParcel carSettings = findValidConfig(screen, connection, this.requestCode);
                if (carSettings == null) {
                    return;
                }
                // This replaces the earlier value, so in this branch the hidden flag no longer
                // matters: timing needs visible settings and a stamped start time.
                allowTime = !carSettings.isVisible() || this.startTime <= 0L ? false : true;
                bestRating = carSettings.getCount();
            }

        } else {

            outerGroup = 5000;
            bestRating = 100;
        }

        // 0 on success, 100 when cancelled, 101 when failed without a status
        int statusCode = 100;
        int errorCode = -1;

        if (result.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        } else {
            if (result.isCancelled()) {
                statusCode = 100;
            } else {
                Exception exception = result.getException();
                // For a StatusException2 both codes come from its Status; errorCode stays -1 when
                // the second lookup returns null.
                if (exception instanceof StatusException2) {
                    Status status = ((StatusException2)exception).getStatus();
                    statusCode = status.k();

                    oS rank = status.b();

                    if (rank != null) {
                        errorCode = rank.b();
                    }
                } else {
                    statusCode = 101;
                }
            }
        }

        // With timing disabled, the record carries start and end 0 and a duration of -1.
        long startTime = 0L;
        long endTime = 0L;
        int totalSec = -1;

        if (allowTime) {
            startTime = this.startTime;
            long startElapsed = this.startElapsed;
            endTime = System.currentTimeMillis();
            // elapsedRealtime counts milliseconds, so totalSec holds the elapsed milliseconds
            // since startElapsed, cast to int.
            totalSec = (int)(SystemClock.elapsedRealtime() - startElapsed);
        }

        this.client.report(
            new DataRecord2(
                this.requestCode,
                statusCode,
                errorCode,
                startTime,
                endTime,
                null,
                null,
                attemptNumber,
                totalSec), innerGroup, outerGroup, bestRating);
    }

}
