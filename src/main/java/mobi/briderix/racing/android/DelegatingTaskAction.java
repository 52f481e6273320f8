package mobi.briderix.racing.android;

/**
 * Control side of the dyno rollers. The rollers take no commands, so it declares none.
 */
public interface DelegatingTaskAction {
}
