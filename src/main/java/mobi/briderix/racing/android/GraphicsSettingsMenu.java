/*
 * Titled settings panel with four toggle rows, for effects, weather, clouds and blur. Each row
 * starts from the current GameSettings value and writes changes back through the matching setter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class GraphicsSettingsMenu extends TitledTable
{
    public GraphicsSettingsMenu(final ScreenDependencies deps)
    {
        super(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_PROFILE_MENU_GRAPHICS"));
        this.buildMenuItems(deps);
    }

    private void buildMenuItems(final ScreenDependencies deps)
    {
        final GameApp res = deps.gameResources;
        final GameSettings session = deps.gameSession;
        final ToggleRow2 effects = new ToggleRow2(res.getString("L_PROFILE_MENU_EFFECTS"), session.isEffects(), deps.presenterFactory);
        final ToggleRow2 weather = new ToggleRow2(res.getString("L_PROFILE_MENU_WEATHER"), session.isWeatherEffects(), deps.presenterFactory);
        final ToggleRow2 clouds = new ToggleRow2(res.getString("L_PROFILE_MENU_CLOUDS"), session.isCloudsEffects(), deps.presenterFactory);
        final ToggleRow2 blur = new ToggleRow2(res.getString("L_PROFILE_MENU_BLUR_EFFECT"), session.isBlurEffect(), deps.presenterFactory);

        // Method references bind each toggle to its own setter, so changing one toggle updates
        // only that one setting.
        effects.setListener(session::setEffects);
        weather.setListener(session::setWeatherEffects);
        clouds.setListener(session::setCloudsEffects);
        blur.setListener(session::setBlurEffect);
        this.layoutActors(Array.with(new Actor[]{effects, weather, clouds, blur}));
    }
}
