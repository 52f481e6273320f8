package mobi.briderix.racing.android;

/**
 * Control side of the dyno rollers: start holds the rollers with their motors (the client's
 * blockRollers), stop lets them turn freely again (releaseRollers).
 */
public interface DelegatingTaskAction {
    void start();

    void stop();
}
