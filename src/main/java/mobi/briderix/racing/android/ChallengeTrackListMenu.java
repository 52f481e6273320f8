/*
 * Shows a challenge's top-time table above a start button. It uses car status events to decide
 * whether that button is enabled and which listener callback a click fires. setChallenge loads the
 * table and stores the challenge, and onChallengeCarEvent copies three flags from a CarStatus and
 * calls update. The start click reads the same flags. update always reads challenge, so
 * setChallenge must run before any car event arrives.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;

public class ChallengeTrackListMenu extends Table {
    public static interface ChallengeListener {
        void onStart();
        void onCancel();
    }

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    public ChallengeListener listener = null;
    public DalneVoItem2 challenge;
    public boolean isChallengeActive = false;
    public boolean isCarPurchased = false;
    public boolean isCarOwned = false;

    public UpgradeButton2 startButton;
    public ChallengeTopTable trackList;

    public ChallengeTrackListMenu () {
        super();
        startButton = UpgradeButton2.createDefault(
                StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CHALLENGE_TRACK_LIST_MENU_START"),
                "uni_arrow", false, 28
        );
        trackList = new ChallengeTopTable();

        // The lambda passes this menu into the static handler, which reads the flags last set by
        // onChallengeCarEvent.
        startButton.setClickListener(event -> onStartClicked(this, event));

        this.add(trackList).grow().pad(0, 70, 15, 70).row();
        this.add(startButton).center().padTop(30).height(100).minWidth(320);
    }

    /** Handles a click on the start button. */
    public static void onStartClicked(ChallengeTrackListMenu menu, Object event) {
        if (menu.listener != null) {
            // A click on an inactive challenge does nothing. An active challenge starts when a
            // best time exists or the car is both purchased and owned; for example, no best time
            // with the car purchased but not owned calls onCancel.
            if (menu.isChallengeActive) {
                if (menu.challenge.hasBestTime() || (menu.isCarPurchased && menu.isCarOwned)) {
                    menu.listener.onStart();
                } else {
                    menu.listener.onCancel();
                }
            }
        }
    }

    public void setListener(ChallengeListener listener) {
        this.listener = listener;
    }

    public void setChallenge(DalneVoItem2 challenge) {
        trackList.loadTopList(challenge.getDefinition().getBaseId());
        this.challenge = challenge;
    }

    /**
     * Receives CarStatus messages once this object is subscribed to an MBassador bus; each event
     * overwrites all three flags before update runs.
     */
    @Handler
    public void onChallengeCarEvent(CarStatus event) {
        isChallengeActive = event.isPresent();
        isCarPurchased = event.isValid();
        isCarOwned = event.isInRange();
        update();
    }

    public void update() {
        boolean isEnd = false;

        // Every branch that sets text uses the same start label. Only an active challenge with no
        // best time, and a car not both purchased and owned, leaves the text as it was.
        if (challenge.hasBestTime()) {
            startButton.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CHALLENGE_TRACK_LIST_MENU_START"));
            isEnd = isChallengeActive && challenge.isExpired();
        } else {
            if (isChallengeActive) {
                if (isCarPurchased && isCarOwned) {
                    startButton.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CHALLENGE_TRACK_LIST_MENU_START"));
                    isEnd = challenge.isExpired();
                }
            } else {
                startButton.setText(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CHALLENGE_TRACK_LIST_MENU_START"));
            }
        }

        // The button is enabled only when isEnd became true above. For example, an active
        // challenge that has a best time and is not expired leaves isEnd false, so the button is
        // disabled.
        startButton.setDisabled(!isEnd);
    }
}
