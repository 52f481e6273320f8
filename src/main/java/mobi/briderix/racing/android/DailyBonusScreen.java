/*
 * Shows a day's daily-bonus rewards on three ItemGrid3 pages: one current page, with one parked
 * just off each side. A day pager sits below them and a flash image covers the host screen.
 * showDay loads a day's items into DailyBonusModel, decides which day is current and whether
 * claiming is allowed, and fills all three pages. slideToPrevious and slideToNext run the shared
 * SnapAnimation together with a pager animation, then rotate the three page references so the
 * visible page is again currentPage. claimBonus sends the claim request and, on a handled reply,
 * plays a sound and the day widget's appear animation. The dialog subscribes to the event bus when
 * built and unsubscribes on dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.List;
import mobi.briderix.common.exception.GameException;

public class DailyBonusScreen extends BaseDialog2 {

    /**
     * showDay sets this. claimBonus clears it before sending, so a second tap while the request is
     * pending returns at once, and each failure path sets it back to true.
     */
    public boolean claimable = false;
    public BaseScreen2 host;
    public AdaptiveLabel descriptionLabel;
    public Image dimOverlay;
    public Image flashImage;
    public DailyRewardState dailyProgress;
    public DailyBonusModel bonusModel;
    /**
     * These three references are swapped by the slide methods, so a given ItemGrid3 instance moves
     * between roles. layout parks the left page at -width and the right page at +width.
     */
    public ItemGrid3 currentPage;
    public ItemGrid3 rightPage;
    public ItemGrid3 leftPage;
    public TireSelectorWidget dayPager = new TireSelectorWidget();
    /**
     * One animation instance is shared by every slide; each caller sets the target offset with
     * prepare before running it.
     */
    public ItemGrid3.SnapAnimation slideAction;
    public final VolumeSoundWrapper dailySound;

    public DailyBonusScreen(BaseScreen2 stage) {
        super(stage);

        // Subscribing here is undone only in dispose.
        GameApp.getInstance().getEventBus().subscribe(this);
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        host = stage;
        descriptionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString
                ("L_DAILYQ_MENU_DESCRIPTION"),  GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28);

        dimOverlay = new Image(new RoundedColorDrawable(Color.BLACK));
        dimOverlay.setFillParent(true);
        dimOverlay.getColor().a = 0.6F;
        dailyProgress = GameApp.getInstance().getActiveUser().getDailyq();
        currentPage = new ItemGrid3(this);
        rightPage = new ItemGrid3(this);
        leftPage = new ItemGrid3(this);
        // The flash starts hidden at alpha 0 and is not a child of this dialog: showAnimated adds
        // it to the host screen and hideAnimated removes it.
        flashImage = new ImageWidget(atlas.findRegion("flash_full_screen"));
        flashImage.getColor().a = 0;
        flashImage.setVisible(false);
        flashImage.setFillParent(true);
        slideAction = new ItemGrid3.SnapAnimation(this);
        // The side pages stay hidden until a slide needs one, and are hidden again when it
        // finishes.
        leftPage.setVisible(false);
        rightPage.setVisible(false);
        bonusModel = new DailyBonusModel();
        dailySound = GameApp.getInstance().getSound("sounds/daily_bonus.mp3");
        // Add order is draw order: the dim overlay is at the back and the day pager is above the
        // pages.
        addActor(dimOverlay);
        addActor(descriptionLabel);
        addActor(currentPage);
        addActor(leftPage);
        addActor(rightPage);
        addActor(dayPager);
    }

    public DailyBonusModel getBonusModel() {
        return bonusModel;
    }

    public boolean isClaimable() {
        return claimable;
    }

    /**
     * The widget for today is looked up before sending, with id lastDay + 1; for example, if last
     * claimed day is 3 it looks for 4. It can be null, and the response checks for that. If
     * sending throws, the flag is restored, the error is shown and the overlay is hidden right
     * away. When a reply arrives, handling errors restore the flag too, and the finally block
     * hides the overlay whether or not handling succeeded.
     */
    public void claimBonus() {
        if (!isClaimable()) {
            return;
        }
        claimable = false;
        host.showLoading(null);
        DailyQuestWidget todayWidget = currentPage.findItemById(
                dailyProgress.getLastDay() + 1);
        BaseScreen2 screen2 = getStage();
        screen2.showLoading(null);
        try {
            GameApp.getInstance().getGameSession().requestDailyBonus(new RequestCallback(screen2) {
                @Override
                public void onResponse(Packet packet) {
                    try {
                        GameApp.getInstance().getGameSession().handleMessage804(packet);
                        dailySound.play();
                        if (todayWidget != null) {
                            todayWidget.playAppearAnimation();
                        }
                    } catch (GameException e) {
                        claimable = true;
                        stage.showResult(e);
                    } finally {
                        stage.hideOverlay();
                    }
                }
            });
        } catch (GameException e) {
            claimable = true;
            screen2.showResult(e);
            screen2.hideOverlay();
        }
    }

    /**
     * Snaps the pages back to offset 0 with input disabled, then re-enables input and hides both
     * side pages once the animation ends.
     */
    public void hideBonusPages() {
        setTouchable(Touchable.disabled);
        slideAction.prepare(0);
        addAction(Actions.sequence(
            slideAction,
            Actions.run(() -> {
                setTouchable(Touchable.enabled);
                leftPage.setVisible(false);
                rightPage.setVisible(false);
            })
        ));
    }

    /**
     * clearActions restarts the flash if it is called mid-flash: show, fade in over 0.1 s, fade
     * out over 1 s, hide.
     */
    public void flashOverlay() {
        flashImage.clearActions();
        flashImage.addAction(
                Actions.sequence(
                        Actions.show(),
                        Actions.alpha(1, 0.1F, Interpolation.sine),
                        Actions.alpha(0, 1F, Interpolation.sine),
                        Actions.hide()
                )
        );
    }

    /**
     * An index with no entry in DailyqDatabase leaves everything as it was. The saved day is
     * replaced by lastDay + 1 when it is -1 or later than the last claimed day. For example, with
     * lastDay 3, an online-days count of -1 or 7 becomes 4 and can be claimed if the server timer
     * allows it, while a count of 2 stays 2 and cannot be claimed.
     */
    public void showDay(int pageIndex) {
        if (DailyqDatabase.getItem(pageIndex) == null) {
            return;
        }
        List<DailyRewardItem> dayItems = DailyqDatabase.getItem(pageIndex).getItems();
        int savedDay = GameApp.getInstance().getActiveUser().getTimersAndCounters().getDaysOnlineInRow();
        if (savedDay == -1 || savedDay > dailyProgress.getLastDay()) {
            savedDay = dailyProgress.getLastDay() + 1;
        }
        bonusModel.load(dayItems, savedDay);
        currentPage.setItems(bonusModel.getCurrentItems());
        leftPage.setItems(bonusModel.getPreviousItems());
        rightPage.setItems(bonusModel.getNextItems());
        claimable = dailyProgress.getLastDay() < savedDay &&
                GameApp.getInstance().getActiveUser().getTimersAndCounters().isDailyqAvailable();
        // The pager is rebuilt from this dialog's model and then moved to the model's current
        // index.
        dayPager.build(this);
        dayPager.selectIndex(bonusModel.getCurrentIndex());
    }

    /**
     * With no earlier page it only snaps back. Otherwise it shows the left page and slides
     * everything right by one width while the pager animates to index - 1. It then rotates the
     * pages (right takes the old current, current takes the old left) and recycles the old right
     * page as the new left page at -width with the earlier items.
     */
    public void slideToPrevious() {
        if (bonusModel.getPreviousItems() == null) {
            hideBonusPages();
            return;
        }
        leftPage.setVisible(true);
        setTouchable(Touchable.disabled);
        slideAction.prepare(getWidth());
        addAction(Actions.sequence(
                Actions.parallel(
                        slideAction,
                        dayPager.buildSwapAction(bonusModel.getCurrentIndex() - 1)
                ),
                Actions.run(() -> {
                    ItemGrid3 oldPage = rightPage;
                    rightPage = currentPage;
                    currentPage = leftPage;
                    leftPage = oldPage;
                    bonusModel.moveToPrevious();
                    leftPage.setItems(bonusModel.getPreviousItems());
                    leftPage.setX(-DailyBonusScreen.this.getWidth());
                    dayPager.selectIndex(bonusModel.getCurrentIndex());
                    leftPage.setVisible(false);
                    rightPage.setVisible(false);
                    setTouchable(Touchable.enabled);
                })
        ));
    }

    /**
     * The 0.2 s duration set here stays on the shared slideAction, so later slides in either
     * direction use it too. Without a next page it only snaps back.
     */
    public void slideToNext() {
        if (bonusModel.getNextItems() == null) {
            hideBonusPages();
            return;
        }
        rightPage.setVisible(true);
        setTouchable(Touchable.disabled);
        slideAction.prepare(-getWidth());
        slideAction.setDuration(0.2F);
        addAction(Actions.sequence(
                Actions.parallel(
                        slideAction,
                        dayPager.buildSwapAction(bonusModel.getCurrentIndex() + 1)
                ),
                Actions.run(() -> {
                    // The rotation is current takes the old right, left takes the old current, and
                    // the old left page is recycled as the new right page, reloaded with the next
                    // items and moved to +width.
                    ItemGrid3 oldRightPage = rightPage;
                    ItemGrid3 oldLeftPage = leftPage;
                    ItemGrid3 oldCurrentPage = currentPage;
                    currentPage = oldRightPage;
                    rightPage = oldLeftPage;
                    leftPage = oldCurrentPage;
                    bonusModel.moveToNext();
                    rightPage.setItems(bonusModel.getNextItems());
                    rightPage.setX(DailyBonusScreen.this.getWidth());
                    dayPager.selectIndex(bonusModel.getCurrentIndex());
                    leftPage.setVisible(false);
                    rightPage.setVisible(false);
                    setTouchable(Touchable.enabled);
                })
        ));
    }

    /**
     * Removes the flash from the host screen, where showAnimated put it.
     */
    @Override
    public void hideAnimated(Task onClose) {
        super.hideAnimated(onClose);
        flashImage.remove();
    }

    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
        if (currentPage != null) {
            currentPage.dispose();
            currentPage = null;
        }
        if (rightPage != null) {
            rightPage.dispose();
            rightPage = null;
        }
        if (leftPage != null) {
            leftPage.dispose();
            leftPage = null;
        }
    }

    /**
     * Each page fills the dialog and the side pages are parked exactly one width off each edge,
     * which is where the slides start from. The description sits 40 below the top edge and the
     * pager 105 above the bottom, both centred horizontally.
     */
    @Override
    public void layout() {
        super.layout();

        descriptionLabel.setPosition(getWidth() / 2, getHeight() - 40, Align.center);
        currentPage.setWidth(getWidth());
        currentPage.setHeight(getHeight());
        leftPage.setWidth(getWidth());
        leftPage.setHeight(getHeight());
        leftPage.setX(-getWidth());
        rightPage.setWidth(getWidth());
        rightPage.setHeight(getHeight());
        rightPage.setX(getWidth());
        dayPager.setPosition(getWidth() / 2, 105, Align.center);
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task onShow) {
        super.showAnimated(onShow);

        host.addActor(flashImage);
    }

}
