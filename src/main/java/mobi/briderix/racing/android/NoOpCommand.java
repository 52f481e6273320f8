package mobi.briderix.racing.android;

/**
 * Final subclass that adds nothing to DeviceOrientationListenerStub and serves only as a distinct
 * type.
 */
public final class NoOpCommand extends DeviceOrientationListenerStub {
}
