/*
 * Handles the profile block's rename, logout and language actions for a ProfileMenu, using the
 * menu's package-visible profileInfo and listener fields. Renaming opens a RenameWindow priced by
 * session count, filters and checks the submitted name, then asks the controller to apply it. A
 * language change reloads the whole game.
 */
package mobi.sr.game.ui.menu.profilemenu;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.profilemenu.ProfileInfo.ProfileInfoListener;
import mobi.sr.game.ui.menu.profilemenu.ProfileMenu.RenameWindow;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;

class ProfileMenuInfoListener implements ProfileInfoListener {

    final ProfileMenu menu;

    ProfileMenuInfoListener(ProfileMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onRenameClicked() {
        // Captured before the window opens and later compared with the filtered new name, so an
        // unchanged name skips the controller call.
        final String name = menu.profileInfo.getName();

        // The price is tipPrice multiplied by the session count, or Money.EMPTY when the count is
        // 0 or less; a count of 3 shows three times tipPrice.
        final RenameWindow window = new RenameWindow(
                SRGame.getInstance().getString("L_RENAME_USER_HEADER"),
                SRGame.getInstance().getString("L_RENAME_USER"),
                menu.profileInfo.getName(), SRGame.getInstance().getUser()
                        .getTimersAndCounters().getSessionCount() > 0 ? Config.tipPrice
                        .copy().multiplyBy(
                                SRGame.getInstance().getUser()
                                        .getTimersAndCounters()
                                        .getSessionCount()) : Money.EMPTY);

        window.setAutoHide(true);
        window.setAutoRemove(true);

        window.setListener(newName -> {
            // The window closes before any check, so rejected input just closes it with no
            // message.
            window.hide();

            // Strip disallowed characters; the name has to start with a letter or digit.
            String regNewName = newName.replaceAll(
                    "[^A-Za-z0-9А-Яа-яёЁ\\s()|#*-:.]", "").trim();

            // Rejects silently when fewer than 2 characters survive the filter or the first one is
            // not a letter or digit; for example "#Bob" keeps its '#' through the filter but fails
            // the start check.
            if (regNewName == null || regNewName.isEmpty()
                    || regNewName.length() < 2
                    || !regNewName.matches("^[A-Za-z0-9А-Яа-яёЁ].*$")) {
                return;
            }

            // Truncation comes after the checks, so a 25-character name is cut to its first 20
            // characters.
            if (regNewName.length() > 20) {
                regNewName = regNewName.substring(0, 20);
            }

            try {
                if (name.equals(regNewName))
                    return; // имя не изменилось.
                SRGame.getInstance().getController()
                        .updateUserName(regNewName);
                menu.profileInfo.update();
                SRGame.getInstance().getSound(SRSounds.BUY).play();
            } catch (GameException e) {
                // A GameException from the controller is handed to the stage only when the menu
                // sits in a GameStage; otherwise it is dropped.
                if (menu.getStage() != null
                        && menu.getStage() instanceof GameStage) {
                    menu.getStage().handleGameException(e);
                }
            }
        });

        // The window is shown only while the menu is attached to a stage.
        if (menu.getStage() != null) {
            window.showInStage(menu.getStage());
        }
    }

    @Override
    public void onLogoutClicked() {
        // Logout goes to the menu's listener only once menu.checkListener accepts it.
        if (menu.checkListener(menu.listener)) {
            menu.listener.logoutClicked();
        }
    }

    @Override
    public void onLangClicked(String lang) {
        // "ru" is tested first, so a string containing several codes picks RU. An unmatched string
        // keeps the current language, but the screen is still reloaded below.
        if (lang.contains("ru")) {
            SRGame.getInstance().changeLang("RU");
        } else if (lang.contains("en")) {
            SRGame.getInstance().changeLang("EN");
        } else if (lang.contains("ua")) {
            SRGame.getInstance().changeLang("UA");
        }

        SRGame.getInstance().updateLang();

        SRGame.getInstance().unloadCurrentScreen();
        SRGame.getInstance().loadGame();
    }

}
