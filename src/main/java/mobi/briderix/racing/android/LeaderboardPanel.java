/*
 * Shows the leaderboard as a dialog with three parts: a top panel, a main list below it and a
 * status footer, all filled from the active user's top-list data. showAnimated slides the three in
 * from the screen edges and sizes the main list to leave room for the top panel unless the
 * championship tab is checked; hideAnimated slides them back out. showPrimaryPanel and
 * hidePrimaryPanel animate the top panel in or out while resizing the main list to match. The
 * dialog subscribes to the event bus on construction and unsubscribes in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

public class LeaderboardPanel extends BaseDialog2 implements Disposable {

    /**
     * Length in seconds of every panel resize and fade; being static, a change affects all
     * instances.
     */
    public static float ANIM_DURATION = 0.35f;

    public mobi.briderix.racing.android.BaseGroup root;
    public mobi.briderix.racing.android.ImageWidget background;
    public mobi.briderix.racing.android.ItemListPanel4 primaryPanel;
    public mobi.briderix.racing.android.ChampionshipEmptyPanel secondaryPanel;
    public mobi.briderix.racing.android.StatusBar footerPanel;

    public LeaderboardPanel(BaseScreen2 stage) {
        super(stage, false);
        GameApp base = GameApp.getInstance();
        // The subscription lasts until dispose unsubscribes.
        base.getEventBus().subscribe(this);
        TextureAtlas atlas = base.getUiElementsAtlas();
        root = new BaseGroup();
        root.setFillParent(true);

        background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        // Children are drawn in the order they are added, so the background stays behind the
        // panels.
        root.addActor(background);

        primaryPanel = new ItemListPanel4();
        root.addActor(primaryPanel);

        secondaryPanel = new ChampionshipEmptyPanel();
        root.addActor(secondaryPanel);

        footerPanel = new StatusBar();
        root.addActor(footerPanel);

        addActor(root);
    }

    public void refresh() {
        updateAll();
    }

    public void refreshTabs() {
        TopRequestType request = GameApp.getInstance().getActiveUser().getDealer().getInfo();

        // The help button appears only for the championship top.
        setHelpVisible(request.isChampionshipTop());

        // Clans counts as active whenever the request is not solo, but championship takes priority
        // in selectTopTab.
        selectTopTab(request.isChampionshipTop(), !request.isSolo());
    }

    public String getPrimaryTitle() {
        return primaryPanel.getItem().getTitle();
    }

    /**
     * If the panel is already hidden, a pending show is cancelled and the list grows back. After
     * the fade, the list grows into the freed space. Any running actions are cleared first, so a
     * pending show cannot undo the hide.
     */
    public void hidePrimaryPanel() {
        if (!primaryPanel.isVisible()) {
            secondaryPanel.clearActions();
            // With a page of 1080 and a footer of 100, the main list grows to 980.
            secondaryPanel.addAction(Actions.sizeTo(secondaryPanel.getWidth(),
                    LeaderboardPanel.this.getHeight() - footerPanel.getHeight(),
                    ANIM_DURATION, Interpolation.sine));
            return;
        }

        // The height is read now rather than when the fade ends, so the later resize uses the size
        // the page had when the hide began.
        final float pageHeight = LeaderboardPanel.this.getHeight();

        primaryPanel.clearActions();
        primaryPanel.addAction(Actions.sequence(
                Actions.fadeOut(ANIM_DURATION, Interpolation.sine),
                Actions.hide(),
                Actions.run(() -> {
                    secondaryPanel.clearActions();
                    secondaryPanel.addAction(Actions.sizeTo(
                            secondaryPanel.getWidth(),
                            pageHeight - footerPanel.getHeight(),
                            ANIM_DURATION, Interpolation.sine
                    ));
                })
        ));
    }

    public void onStateChanged(TireEntry event) {
        // Time and stage tops show the top panel; any other value hides it.
        if (event.getTire().isTimeTop() || event.getTire().isStageTop()) {
            showPrimaryPanel();
        } else {
            hidePrimaryPanel();
        }
    }

    public void showPrimaryPanel() {
        // Returns at once when already visible, so repeated calls do not restart the animation.
        if (primaryPanel.isVisible()) return;
        final float pageHeight = LeaderboardPanel.this.getHeight();
        secondaryPanel.clearActions();
        // The main list first shrinks by the top panel's preferred height, and only then does the
        // top panel appear, so the two never overlap while animating.
        secondaryPanel.addAction(Actions.sequence(
                Actions.sizeTo(
                        secondaryPanel.getWidth(),
                        pageHeight - footerPanel.getHeight() - primaryPanel.getPrefHeight(),
                        ANIM_DURATION, Interpolation.sine
                ),
                Actions.run(() -> {
                    // Alpha is zeroed before show so fadeIn runs from transparent; after
                    // showAnimated has set it to 1, the fade would otherwise have nothing to
                    // animate.
                    primaryPanel.getColor().a = 0;
                    primaryPanel.clearActions();
                    primaryPanel.addAction(Actions.sequence(
                            Actions.show(),
                            Actions.fadeIn(ANIM_DURATION, Interpolation.sine)
                    ));
                })
        ));
    }

    public final void updateAll() {
        TopListData info = GameApp.getInstance().getActiveUser().getDealer();

        final TopRequestType request = info.getInfo();

        setHelpVisible(request.isChampionshipTop());

        secondaryPanel.setItems(info.getTopList(), !request.isChampionshipTop());

        footerPanel.applyState(request);

        primaryPanel.selectItem(request);
    }

    public void selectTopTab(boolean isChampionshipActive, boolean isClansActive) {
        // Exactly one tab ends up checked: championship wins over clans, and solo is chosen only
        // when neither flag is set.
        if (isChampionshipActive) {
            stageRef.getTopBar().findItem(ButtonId.TOP_CHAMPIONSHIP).setChecked(true);
            stageRef.getTopBar().findItem(ButtonId.TOP_SOLO).setChecked(false);
            stageRef.getTopBar().findItem(ButtonId.TOP_CLANS).setChecked(false);
        } else {
            if (isClansActive) {
                stageRef.getTopBar().findItem(ButtonId.TOP_CHAMPIONSHIP).setChecked(false);
                stageRef.getTopBar().findItem(ButtonId.TOP_SOLO).setChecked(false);
                stageRef.getTopBar().findItem(ButtonId.TOP_CLANS).setChecked(true);
            } else {
                stageRef.getTopBar().findItem(ButtonId.TOP_CHAMPIONSHIP).setChecked(false);
                stageRef.getTopBar().findItem(ButtonId.TOP_SOLO).setChecked(true);
                stageRef.getTopBar().findItem(ButtonId.TOP_CLANS).setChecked(false);
            }
        }

    }

    public final void setHelpVisible(boolean filter) {
        final BaseScreen2 screen = getStage();
        // Showing uses showPanel and hiding removes the button, so the help button is on the top
        // bar only while the championship top is shown.
        if (filter) {
            screen.getTopBar().showPanel(ButtonId.TOP_HELP);
        } else {
            screen.getTopBar().removeButton(ButtonId.TOP_HELP);
        }
    }

    @Override
    public void hideAnimated(Task screen) {
        super.hideAnimated(screen);

        // Each panel slides off the edge it came in from: the top panel upward past the page
        // height, the main list and footer downward by their own heights.
        final float ph = LeaderboardPanel.this.getHeight();

        background.addAction(BaseDialog2.fadeOutAction());
        primaryPanel.addAction(BaseDialog2.moveToAction(0, ph));
        // The main list is reset only after its slide finishes, so its content stays visible while
        // it leaves.
        secondaryPanel.addAction(Actions.sequence(
                BaseDialog2.moveToAction(0, -secondaryPanel.getHeight()),
                Actions.run(() -> secondaryPanel.reset())
        ));
        footerPanel.addAction(BaseDialog2.moveToAction(0, -footerPanel.getHeight()));
        footerPanel.stopTicker();
    }

    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
        secondaryPanel.dispose();
        footerPanel.dispose();
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task input) {
        super.showAnimated(input);

        final float pageWidth = getWidth();
        final float pageHeight = LeaderboardPanel.this.getHeight();

        background.setAlpha(0f);
        background.addAction(BaseDialog2.fadeInAction());

        boolean championship = getStage().getTopBar().findItem(ButtonId.TOP_CHAMPIONSHIP).isChecked();

        // Panels are placed just outside the page and then moved in. The top panel goes from y =
        // pageHeight down to pageHeight minus its preferred height, the main list rises to sit on
        // the footer, and the footer rises from below to 0.
        primaryPanel.setSize(pageWidth, primaryPanel.getPrefHeight());
        primaryPanel.getColor().a = 1f;
        primaryPanel.setPosition(0, pageHeight);
        // Under the championship tab the top panel is hidden and the main list takes its space.
        // With a 1080 page, a 100 footer and a 200 top panel the list is 980 tall, otherwise 780.
        primaryPanel.setVisible(!championship);
        primaryPanel.addAction(BaseDialog2.moveToAction(0, pageHeight - primaryPanel.getPrefHeight()));
        secondaryPanel.setSize(pageWidth, championship
                ? pageHeight - footerPanel.getHeight()
                : pageHeight - footerPanel.getHeight() - primaryPanel.getPrefHeight());
        secondaryPanel.setPosition(0, -secondaryPanel.getHeight());
        secondaryPanel.addAction(BaseDialog2.moveToAction(0, footerPanel.getHeight()));

        footerPanel.setSize(pageWidth, footerPanel.getPrefHeight());
        footerPanel.setPosition(0, -footerPanel.getPrefHeight());
        footerPanel.addAction(BaseDialog2.moveToAction(0, 0));

        // Content is filled after the animations are queued, from the active user's current data.
        updateAll();
    }
}
