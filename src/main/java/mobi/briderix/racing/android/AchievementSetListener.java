/*
 * Adapts a result callback to a ConfiguratorButton: results go to ConfiguratorButton.onToggled
 * with the stored button, and dispatch calls are handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class AchievementSetListener implements ResultListener5
{
    public final ConfiguratorButton target;

    public AchievementSetListener(ConfiguratorButton target)
    {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int code)
    {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object result)
    {
        ConfiguratorButton.onToggled(target, result);
    }
}
