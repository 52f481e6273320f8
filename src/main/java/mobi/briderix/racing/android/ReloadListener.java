/*
 * Result listener that captures an engine upgrade panel, a user car, a label, two sound button
 * containers and a configurator car. On each result it passes all of them, plus the result, to
 * EngineUpgradePanel.decrementLevel.
 */
package mobi.briderix.racing.android;

public final class ReloadListener implements ResultListener5 {
    public final EngineUpgradePanel owner;
    public final UserCar request;
    public final AdaptiveLabel cache;
    public final SoundButtonContainer first;
    public final SoundButtonContainer second;
    public final ConfiguratorCar options;

    public ReloadListener(EngineUpgradePanel owner, UserCar request, AdaptiveLabel cache, SoundButtonContainer first, SoundButtonContainer second, ConfiguratorCar options) {
        this.owner = owner;
        this.request = request;
        this.cache = cache;
        this.first = first;
        this.second = second;
        this.options = options;
    }

    @Override
    public void dispatch(Object payload, int index) {
        EventDispatch.dispatch(this, payload, index);
    }

    @Override
    public final void onResult(Object result) {
        EngineUpgradePanel.decrementLevel(owner, request, cache, first, second, options, result);
    }
}
