/*
 * Supplies help content for upgrade popups. The text data is blank, and the widget shown is the
 * config's info widget, refreshed and packed before it is returned.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;

import mobi.sr.game.ui.PopupUpgradeInfo;

public class UpgradeHelpDataProvider implements HelpManager.DataProvider {

    @Override
    public HelpData get(HelpConfig config) {
        return new BasicHelpData("", "");
    }

    @Override
    public Actor getWidget(HelpConfig config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }

        // The cast requires config.infoWidget to be a PopupUpgradeInfo; any other type throws
        // ClassCastException here.
        PopupUpgradeInfo info = (PopupUpgradeInfo) config.infoWidget;
        info.updateWidget();
        info.pack();
        return info;
    }
}
