/*
 * Fetches a page holding a user and a car through ClanService and, once both are present, opens a
 * profile card window for them on the given screen, with a loading overlay shown while the fetch
 * runs.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class DetailsLoader {
    public final ClanService service;

    public DetailsLoader(ClanService service) {
        this.service = service;
    }

    public final boolean isValid(PageResult details) {
        return !(details.getUser() == null
                || details.getCar() == null);
    }

    public void loadDetails(TeamCarId id, long senderId, BaseScreen2 screen) {
        screen.showLoading("");
        service.fetchPage(id, senderId, details -> {
            screen.hideOverlay();
            // The overlay is hidden before this check, so an incomplete page still clears the
            // loading state but opens no window.
            if (!isValid(details)) return;
            showDetails(details.getUser(), details.getCar(), screen);
        });
    }

    public final void showDetails(UserInfo user, ScalableTarget car, BaseScreen2 screen) {
        ProfileCardWindow.createWindow(new RaceParamsBuilder()
                        .setCar(car)
                        .setUser(user))
                .onStageReady(screen);
    }
}
