/*
 * Loads a team car's user status and car card in parallel and opens a profile card window once
 * both callbacks have fired. Each fetch method shows a loading overlay, starts two service
 * requests and shares one-element arrays between the two callbacks, so either one can be the last
 * to answer. fetchWithLimit gets the card from sendRequest with a day count, and fetchByKey gets
 * it from fetchProfile.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import java.util.ArrayList;

public class DataLoader2 {

    public final ClanService service;

    public DataLoader2(ClanService service) {
        this.service = service;
    }

    public void fetchWithLimit(long days, final TeamCarId teamCarId, final BaseScreen2 screen) {
        screen.showLoading("");

        // Arrays let the lambdas write shared state. Index 0 marks the status reply and index 1
        // marks the card reply.
        final boolean[] loaded = {false, false};
        final UserInfo[] profile = {null};
        final ScalableTarget[] card = {null};

        service.fetchStatuses(new ArrayList<TeamCarId>() {{ add(teamCarId); }},
        statuses -> {
            loaded[0] = true;
            // A null status map leaves the profile null. The overlay still hides, but no window
            // opens.
            profile[0] = statuses == null ? null : statuses.get(teamCarId);
            finishIfReady(loaded, profile[0], card[0], screen);
        });

        service.sendRequest(teamCarId, days,
        loadedCard -> {
            loaded[1] = true;
            card[0] = loadedCard;
            finishIfReady(loaded, profile[0], card[0], screen);
        });
    }

    public void fetchByKey(final TeamCarId teamCarId, final BaseScreen2 screen) {
        screen.showLoading("");

        final boolean[] loaded = {false, false};
        final UserInfo[] profile = {null};
        final ScalableTarget[] card = {null};

        service.fetchStatuses(new ArrayList<TeamCarId>() {{ add(teamCarId); }},
        statuses -> {
            loaded[0] = true;
            profile[0] = statuses == null ? null : statuses.get(teamCarId);
            finishIfReady(loaded, profile[0], card[0], screen);
        });

        service.fetchProfile(teamCarId,
        loadedCard -> {
            loaded[1] = true;
            card[0] = loadedCard;
            finishIfReady(loaded, profile[0], card[0], screen);
        });
    }

    // Opens the profile window once both requests have answered.
    public final void finishIfReady(boolean[] loaded, UserInfo profile, ScalableTarget card, BaseScreen2 screen) {
        // Only the second callback to arrive sees both flags set; the first just stores its value.
        // The overlay is hidden even when either value is null.
        if (loaded[0] && loaded[1]) {
            screen.hideOverlay();
            if (card != null && profile != null) {
                ProfileCardWindow.openWindow(new RaceParamsBuilder().setCar(card).setUser(profile),
                        null, false).show(screen);
            }
        }
    }
}
