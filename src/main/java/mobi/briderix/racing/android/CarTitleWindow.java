/*
 * Tooltip panel titled with the localized L_CAR_TITLE string and an empty body.
 */
package mobi.briderix.racing.android;

public class CarTitleWindow extends TooltipPanel
{
    public CarTitleWindow()
    {
        super();

        setTitleText(GameApp.getInstance().getString("L_CAR_TITLE"));
        setBodyText("");
    }
}
