/*
 * A table that holds a news refresh button only when the active user has the NEWS_MANAGER
 * permission, and stays empty otherwise. refreshNews shows a loading overlay, disables the button
 * and asks the session to reload news. The callback restores the button and hides the overlay. A
 * CarIdException restores them at once and shows the error.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NewsUpdateTable extends Table {

    public NewsUpdateTable(final BaseScreen2 screen) {
        super();
        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.NEWS_MANAGER)) {
            Buttons updateNewsBtn = Buttons.createDefaultBlue("Обновить новости", 26);
            // ConsumerWithStage is given the screen and the button itself.
            updateNewsBtn.setClickListener(new ConsumerWithStage(screen, updateNewsBtn));
            add(updateNewsBtn).width(500);
        }

    }


    public static void refreshNews(BaseScreen2 screen, Buttons updateNewsBtn, Object object) {
        screen.showLoading("");
        updateNewsBtn.setDisabled(true);
        updateNewsBtn.setText("Жди...");
        try {
            GameApp.getInstance().getGameSession().reloadNews(() -> {
                screen.hideOverlay();
                updateNewsBtn.setDisabled(false);
                updateNewsBtn.setText("Обновить новости");
            });
        } catch (CarIdException e) {
            updateNewsBtn.setText("Обновить новости");
            updateNewsBtn.setDisabled(false);
            screen.hideOverlay();
            screen.showError(e);
        }
    }

}
