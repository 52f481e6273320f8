/*
 * Builds a challenge selection panel with a tab header across the top and, below it, a car panel
 * on the left and a track list on the right. Picking a tab calls selectChallenge, which swaps the
 * selected item, reloads its car through loadCurrentChallenge and highlights the tab. Cars fetched
 * from the game session are cached by car id in challengeCache, so returning to a slot skips the
 * request. Start and cancel actions from the track list go to the ChallengeListener only when
 * isBackEventValid accepts it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;

public class ChallengeScreen extends BasePanel implements Disposable {

    public ChallengeListener listener;

    /**
     * Cars already fetched, keyed by the definition's car id; entries are only ever added, so they
     * last as long as the screen does.
     */
    public HashMap<Integer, UserCar> challengeCache = new HashMap<Integer, UserCar>();
    public ImageWidget background;
    public ChallengeCarPanel leftPanel;
    public Table grid;
    public Table root;
    public ChallengeTabs header;
    public ChallengeTrackListMenu rightPanel;
    public DalneVoList playerData;
    public DalneVoItem2 selectedItem;
    public UserCar currentChallenge;

    public ChallengeScreen(final BaseScreen2 context) {
        super(context, false);

        playerData = GameApp.getInstance().getActiveUser().getTrailerChallenges();

        // This index picks the first selectedItem here and is passed again to the selectChallenge
        // call at the end of the constructor.
        int currentSlot = playerData.findCurrentIndex();
        selectedItem = playerData.getChallenges().get(currentSlot);

        final ChallengeScreen hc = this;

        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");
        TextureAtlas bgAtlas = GameApp.getInstance().getUiElementsAtlas();

        background = new ImageWidget(bgAtlas.findRegion("bg"));
        background.setFillParent(true);

        root = new Table();
        root.addActor(background);
        root.setFillParent(true);
        addActor(root);

        grid = new Table();

        header = new ChallengeTabs(uiAtlas, playerData);

        leftPanel = new ChallengeCarPanel(selectedItem);
        rightPanel = new ChallengeTrackListMenu();

        getStage().subscribe(leftPanel.getToggleButton());
        getStage().subscribe(rightPanel);

        rightPanel.setListener(new ChallengeTrackListMenu.ChallengeListener() {
            @Override
            public void onStart() {
                // Clicks are forwarded only when isBackEventValid accepts the current listener;
                // the challenge item and the car chosen in the left panel are sent together.
                if (hc.isBackEventValid(hc.listener)) {
                    hc.listener.onChallengeStart(selectedItem, leftPanel.getSelectedItem());
                }
            }

            @Override
            public void onCancel() {
                if (hc.isBackEventValid(hc.listener)) {
                    // Removal passes the id of the car selected in the left panel, not the
                    // definition's car id.
                    hc.listener.onChallengeRemove(leftPanel.getSelectedItem().getId(), selectedItem);
                }
            }
        });

        header.setListener(new ChallengeTabs.TabListener() {
            @Override
            public void onSelected(int slot) {
                if (hc.isBackEventValid(hc.listener)) {
                    selectChallenge(playerData, slot);
                }
            }
        });

        grid.add(leftPanel).fillY().top();
        grid.add(rightPanel).fill().top();

        root.add(header).height(93).growX().row();
        root.add(grid).padTop(10).padBottom(50).grow().row();

        // Runs last because selectChallenge touches rightPanel, leftPanel and header, which must
        // all exist by now.
        selectChallenge(playerData, currentSlot);

    }

    public final void loadCurrentChallenge() {

        // A car id of -1 means the slot has no car: the left panel is updated with showChallenge
        // false, and nothing is fetched or cached.
        final int selectedTrack = selectedItem.getDefinition().getCarId();
        final boolean showChallenge = selectedTrack != -1;

        leftPanel.updateCar(selectedItem, showChallenge);

        if (showChallenge) {

            final UserCar cachedChallenge = challengeCache.get(selectedTrack);

            // On a cache miss a loading indicator is shown and the car is requested; the response
            // fills both panels, hides the indicator and caches the car, so a later visit to the
            // same car id takes the else branch.
            if (cachedChallenge == null) {

                stageRef.showLoading("");

                GameApp.getInstance().getGameSession().requestCar(selectedTrack, new RequestCallback(stageRef) {
                    @Override
                    public void onResponse(Packet response) {
                        currentChallenge = GameApp.getInstance().getGameSession().parseCarResponse(response);
                        leftPanel.setSelectedItem(currentChallenge);
                        rightPanel.update();

                        stageRef.hideLoading();

                        challengeCache.put(selectedTrack, currentChallenge);

                    }
                });

            } else {
                // Cache hit: the panels update at once, with no loading indicator.
                currentChallenge = cachedChallenge;
                leftPanel.setSelectedItem(currentChallenge);
                rightPanel.update();
            }
        }

    }

    /**
     * Order matters: rightPanel gets the new challenge before loadCurrentChallenge reads
     * selectedItem, and rightPanel.update runs again afterwards because on a cache miss
     * currentChallenge only changes when the response arrives.
     */
    public void selectChallenge(DalneVoList playerData, int slot) {

        // slot must be a valid index into the list, and its element must be a
        // DalneVoItem2.
        selectedItem = playerData.getChallenges().get(slot);

        rightPanel.setChallenge(selectedItem);

        loadCurrentChallenge();

        rightPanel.update();

        header.select(slot);

    }

    /**
     * The listener is stored both as the superclass callback and in the field that the track list
     * and tab callbacks read.
     */
    public void setListener(ChallengeListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void hideAnimated(final Task onHidden) {
        super.hideAnimated(onHidden);

        // Clearing running actions first stops a show fade from fighting this 0.2 second fade to
        // transparent.
        background.clearActions();
        background.addAction(Actions.alpha(0, 0.2f, smoothInterpolation));

        root.clearActions();
        root.addAction(Actions.alpha(0, 0.2f, smoothInterpolation));

    }

    @Override
    public void dispose() {
        super.dispose();

        // leftPanel is nulled after disposal so a second dispose skips it; header has no such
        // guard.
        if (leftPanel != null) {
            leftPanel.dispose();
            leftPanel = null;
        }

        header.dispose();

    }

    @Override
    public void showAnimated(final Task onShown) {
        super.showAnimated(onShown);

        background.clearActions();
        // Alpha is reset to 0 before the fade-in, so the show always starts fully transparent even
        // after an interrupted hide.
        background.getColor().a = 0;
        background.addAction(Actions.alpha(1, 0.2f, smoothInterpolation));

        root.getColor().a = 0;
        root.clearActions();
        root.addAction(Actions.alpha(1, 0.2f, smoothInterpolation));

    }

    /**
     * Receives the start and remove requests that the screen raises from the track list.
     */
    public static interface ChallengeListener extends PanelListener {
        public void onChallengeStart(DalneVoItem2 slotData, UserCar selectedCar);

        public void onChallengeRemove(long carId, DalneVoItem2 selectedItem);

    }

}
