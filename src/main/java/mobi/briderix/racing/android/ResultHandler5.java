/*
 * Captures the panel, car, label, buttons and configurator of an engine upgrade so a later result
 * can be applied to them. onResult passes all of them, with the result, to
 * EngineUpgradePanel.incrementLevel. dispatch is routed through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ResultHandler5 implements ResultListener5 {

    public final EngineUpgradePanel handler;

    public final UserCar car;

    public final AdaptiveLabel amount;

    public final SoundButtonContainer first;

    public final SoundButtonContainer second;

    public final ConfiguratorCar provider;

    public ResultHandler5(EngineUpgradePanel handler, UserCar car, AdaptiveLabel amount,
                   SoundButtonContainer first, SoundButtonContainer second, ConfiguratorCar provider) {
        this.handler = handler;
        this.car = car;
        this.amount = amount;
        this.first = first;
        this.second = second;
        this.provider = provider;
    }

    @Override
    public final void onResult(Object p0) {
        // Acts on the same objects that were given to the constructor, whatever happened to them
        // since.
        EngineUpgradePanel.incrementLevel(handler, car, amount, first, second, provider, p0);
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }
}
