package mobi.briderix.racing.android;

/**
 * Screen navigation hook that GameApp holds (setNavigator/getNavigator). No caller in the client
 * calls a member of it.
 */
public interface Navigator {
}
