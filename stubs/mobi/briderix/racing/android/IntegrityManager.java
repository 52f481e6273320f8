// Stand-in for the Play Integrity API's standard integrity manager (com.google.android.play.core.integrity,
// internal implementation): it asks the Play Store's integrity service for tokens. That service is
// not here, so every request ends in a failed task. Called members only: createFlow (RecordCreator)
// and load (ScheduledLoader).
package mobi.briderix.racing.android;

public class IntegrityManager {

    public IntegrityManager() {
    }

    /** Token request for the given config; fails, as the integrity service is not available. */
    public Flow<Requests.Label2> createFlow(Requests.RegionConfig config, long cloudProjectNumber, long timeout, int flags) {
        return Tasks2.forException(new IllegalStateException("Integrity API is not available."));
    }

    /** Prepares a token provider; fails, as the integrity service is not available. */
    public Flow<Long> load(long cloudProjectNumber, int flags) {
        return Tasks2.forException(new IllegalStateException("Integrity API is not available."));
    }
}
