package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a westgate is installed from the configurator. It carries no data.
 */
public class ConfiguratorInstallWestgateEvent {
}
