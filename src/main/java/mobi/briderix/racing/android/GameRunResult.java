package mobi.briderix.racing.android;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.common.base.Preconditions;

/**
 * Result of running a game: a status and, on success, the game run token.
 */
public final class GameRunResult {
    public final Status status;
    public final String gameRunToken;

    public GameRunResult(final Status status, final String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    /**
     * Creates success result.
     *
     * @param gameRunToken token associated with the running game
     */
    public static GameRunResult success(final String gameRunToken) {
        // The shared success status makes isSuccess return true.
        return new GameRunResult(Status.RESULT_SUCCESS, gameRunToken);
    }

    /**
     * Creates failure result.
     *
     * @param status reason for failure
     */
    public static GameRunResult failure(final Status status) {
        // Requires a non-success status; a failure never carries a token.
        Preconditions.checkArgument(!status.isSuccess());
        return new GameRunResult(status, null);
    }

    /**
     * @return {@code true} if running the game was successful; {@code false} otherwise.
     */
    public final boolean isSuccess() {
        return status.isSuccess();
    }

    /**
     * @return the token associated with the running game.
     */
    public final String getGameRunToken() {
        return gameRunToken;
    }

    /**
     * Returns a PendingIntent which can be started to resume the flow to resolve a problem.
     */
    public final PendingIntent getResolutionIntent() {
        // Status.getResolution returns null when the status carries no resolution.
        return status.getResolution();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRunResult)) {
            return false;
        }
        final GameRunResult other = (GameRunResult) obj;
        // equals and hashCode both use status and token, which keeps them consistent.
        return ObjectHelper.equalObjects(status, other.status)
                && ObjectHelper.equalObjects(gameRunToken, other.gameRunToken);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(status, gameRunToken);
    }

    @Override
    public final String toString() {
        return ObjectHelper.toStringHelper(this)
                .addField("status", status)
                .addField("gameRunToken", gameRunToken)
                .toString();
    }
}
