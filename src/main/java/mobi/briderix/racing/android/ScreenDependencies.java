/*
 * Holds the app, settings and three style and builder objects together in one immutable holder
 * that is handed to screens.
 */
package mobi.briderix.racing.android;

public class ScreenDependencies {

    public final GameApp gameResources;
    public final GameSettings gameSession;

    public final ToggleRow2.ToggleStyle presenterFactory;
    public final ViewModule.ViewModuleBuilder viewFactory;
    public final LabeledButton.LabeledButtonStyle factory;

    /**
     * Only assigns the fields and does no null checks, so each field holds exactly what was passed
     * in.
     */
    public ScreenDependencies(GameApp gameResources,
                              GameSettings gameSession,
                              ToggleRow2.ToggleStyle presenterFactory,
                              ViewModule.ViewModuleBuilder viewFactory, LabeledButton.LabeledButtonStyle factory) {
        this.factory = factory;
        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;
        this.gameResources = gameResources;
        this.gameSession = gameSession;
    }
}
