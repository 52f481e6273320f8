/*
 * A libGDX Table that shows one vinyl for quick rating. A RatingInfoPanel fills the table, while a
 * shadow image, three swipe hint labels, a report button, an info view and an optional admin
 * remove button are positioned directly. setVinyl supplies the vinyl that rating, reporting,
 * banning and reload read. Each slide method disables touch on the shadow and aims the shared
 * SlideAction at a target, and some of them also send a rating and post a refresh. When the slide
 * ends, touch comes back and the caller's optional task runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Disposable;

public class VinylFastRatingWidget extends Table implements Disposable {

    public RatingInfoPanel ratingPanel;

    public ImageWidget shadowBackground;

    public SwipeHintTable likeLabel;
    public SwipeHintTable dislikeLabel;
    public SwipeHintTable skipLabel;

    public SoundButtonContainer reportButton;
    /**
     * Stays null unless the active user has REMOVE_VINYL_FROM_MARKET, and initButtons and the
     * constructor use the same check.
     */
    public SoundButtonContainer removeButton;

    public InfoHolder<VinylInfoDialog> infoView;

    public SlideAction slideAction;

    /**
     * Null until setVinyl runs, and reload, showReportDialog and showBanConfirm dereference it.
     */
    public VinylItem vinyl;
    public PaintItem vinylSource;

    public VinylFastRatingWidget() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        this.ratingPanel = new RatingInfoPanel(MenuType2.FAST_RATING);
        this.shadowBackground = new ImageWidget(GameApp.getInstance()
                .getCommonAtlas().createPatch("tinder_shadow_bg"));

        this.likeLabel = new SwipeHintTable("L_VINYL_FAST_RATING_LIKE_TEXT", 16);
        this.likeLabel.setTouchable(Touchable.disabled);

        this.dislikeLabel = new SwipeHintTable("L_VINYL_FAST_RATING_DISLIKE_TEXT", 8);
        this.dislikeLabel.setTouchable(Touchable.disabled);

        this.skipLabel = new SwipeHintTable("L_VINYL_FAST_RATING_SKIP_TEXT", 2);
        this.skipLabel.setTouchable(Touchable.disabled);

        // Must run before the addActor calls below, since it assigns reportButton and
        // removeButton.
        this.initButtons(atlas);

        this.infoView = new InfoHolder<VinylInfoDialog>(
                new VinylInfoDialog(),
                ItemCategory.VINYL_INFO
        );
        this.infoView.setSize(74, 74);

        // Children draw in the order they are added, so the shadow, added first, stays behind
        // everything else.
        this.addActor(this.shadowBackground);
        this.add(this.ratingPanel).grow().pad(50);
        this.addActor(this.likeLabel);
        this.addActor(this.dislikeLabel);
        this.addActor(this.skipLabel);
        this.addActor(this.reportButton);
        this.addActor(this.infoView);

        // The same permission test as in initButtons, so removeButton is added only when it was
        // created.
        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions()
                .has(AdminPermission.REMOVE_VINYL_FROM_MARKET)) {
            this.addActor(this.removeButton);
        }

        // All slide methods share this one instance, so a start call made during a slide changes
        // what that slide interpolates.
        this.slideAction = new SlideAction(this);
    }

    public static void showReportDialog(VinylFastRatingWidget widget, Object event) {
        // The builder receives the vinyl's userCarPaint through setDuration, the active user's id
        // through setDelay and -1 through setTimeout.
        ReportDialog dialog = ReportDialog.createTypedReport(new SelfTypedBuilder()
                .setCallback(ReportSubject.SUBJECT_VINYL)
                .setInfo(ComplaintType.COMPLAIN_VINYL)
                .setTitle("Vinyl complaint ")
                .setDuration(widget.vinyl.getUserCarPaint())
                .setIcon(widget.ratingPanel.getSelectedItem())
                .setDelay(GameApp.getInstance().getActiveUser().getId())
                .setTimeout(-1L)
                .setStage(widget.getStage())
                .setActor(widget.getParent()), TeamCategory.VINYL_MARKET);
        dialog.bindListeners(new ReportCallback(widget, dialog));
        dialog.onStageReady(widget.getStage());
    }

    public static void showBanConfirm(VinylFastRatingWidget widget, Object event) {
        long vinylId = widget.vinyl.getUserCarPaint();
        long userId = widget.vinyl.getUserId();

        // Both ids must be known before the vinyl can be banned
        if (vinylId != -1L && userId != -1L) {
            // The callback receives these same checked ids, so a confirmed ban posts exactly them.
            ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("S_VINYL_BAN_CONFIRM_TITLE")
                    .setMessage(GameApp.getInstance().getString("S_VINYL_BAN_CONFIRM_TEXT"));
            dialog.bindListeners(new BanConfirmCallback(widget, dialog, vinylId, userId));
            dialog.onStageReady(widget.getStage());
        }
    }

    public void addDragListener(DragListener listener) {
        // Drags are caught by the shadow, which layout() stretches past the widget on every side.
        shadowBackground.addListener(listener);
    }

    public final void initButtons(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(
                Colors.color344873, 5.0f
        );
        style.down = RoundedColorDrawable.createUniform(
                Colors.color4B6397, 5.0f
        );

        reportButton = SoundButtonContainer.create(style);

        ImageWidget reportImage = new ImageWidget(atlas.findRegion("icon_report"));
        reportButton.setContent(reportImage);

        TintableStyle tintable;
        tintable = new TintableStyle()
                .setUpColor(Colors.color6C90C5)
                .setOverColor(Colors.color8DC1F0);
        reportButton.setPayload(tintable);
        reportButton.setBounds(50, 50, 100, 74);
        reportButton.setClickListener(new ActorListenerBridge(this));

        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions()
                .has(AdminPermission.REMOVE_VINYL_FROM_MARKET)) {
            GameApp app = GameApp.getInstance();

            removeButton = UiButtons.createWrappedBanButton(app.getString(
                    "L_VINYL_MARKET_ADMIN_REMOVE_VINYL_BUTTON_TEXT"
            ));

            removeButton.setClickListener(new ForwardingEventListener(this));

            removeButton.setTouchable(Touchable.enabled);
            // The report button spans x 50 to 150, and this one starts at 180, leaving a 30 unit
            // gap, and ends at 370.
            removeButton.setBounds(180, 50, 190, 74);
        }
    }

    /**
     * Slides to 0 on x when swipe is true, otherwise on y, and it sends no rating and posts no
     * refresh.
     */
    public void hideAnimated(boolean swipe, final Task task) {
        shadowBackground.setTouchable(Touchable.disabled);
        // start must come before addAction, because it captures the current X or Y that update
        // moves away from.
        slideAction.start(swipe, 0);
        addAction(Actions.sequence(slideAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                shadowBackground.setTouchable(Touchable.enabled);

                if (task != null) {
                    task.run();
                }
            }
        })));
    }

    public final void applyRating(int rank) {
        // Analytics are reported only when rateVinyl returns without throwing.
        try {
            GameApp.getInstance().getGameSession().rateVinyl(vinyl, rank);
            AnalyticsReporter.reportRandomCarRating(vinyl, rank);
        } catch (CarIdException ex) {
            // The stage is cast to BaseScreen2, and when the widget has no stage the error is not
            // reported anywhere.
            BaseScreen2 screen = (BaseScreen2) getStage();

            if (screen != null) {
                screen.handleError(ex);
            }
        }
    }

    public void setRatingCallback(RatingInfoPanel.ProgressListener listener) {
        ratingPanel.setListener(listener);
    }

    public final void postRefresh() {
        BaseHolder holder = new BaseHolder();
        GameApp.getInstance().getEventBus().post(holder).now();
    }

    public void slideInRight(final Task task) {
        shadowBackground.setTouchable(Touchable.disabled);
        // Targets x = getWidth(), for example 600 for a widget 600 wide, and the rating of 5 and
        // the refresh go out as the slide starts, not when it ends.
        slideAction.start(true, getWidth());

        applyRating(5);
        postRefresh();

        addAction(Actions.sequence(slideAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                shadowBackground.setTouchable(Touchable.enabled);

                if (task != null) {
                    task.run();
                }
            }
        })));
    }

    public void slideOutLeft(final Task task) {
        shadowBackground.setTouchable(Touchable.disabled);
        // Works like slideInRight, but goes to -getWidth() with a rating of 1.
        slideAction.start(true, -getWidth());
        slideAction.setDuration(0.2f);

        applyRating(1);
        postRefresh();

        addAction(Actions.sequence(slideAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                shadowBackground.setTouchable(Touchable.enabled);

                if (task != null) {
                    task.run();
                }
            }
        })));
    }

    public void slideDown(final Task task) {
        shadowBackground.setTouchable(Touchable.disabled);
        // A vertical slide to y = getHeight(), where no rating is sent and only the refresh is
        // posted.
        slideAction.start(false, getHeight());

        postRefresh();

        addAction(Actions.sequence(slideAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                shadowBackground.setTouchable(Touchable.enabled);

                if (task != null) {
                    task.run();
                }
            }
        })));
    }

    public void setVinyl(VinylItem vinyl, PaintItem source) throws CarIdException {
        // The panel is updated first, so if it throws CarIdException, vinyl, vinylSource and the
        // info view keep their previous values.
        this.ratingPanel.update(vinyl, source, true);
        this.vinyl = vinyl;
        this.vinylSource = source;

        infoView.get().setInfo(vinyl);
    }

    @Override
    public void dispose() {
        this.ratingPanel.dispose();
    }

    public void reload() {
        // Raises the local download count by one per call, so 7 becomes 8, before the info view
        // and the panel are refreshed.
        vinyl.setDownloadCount(vinyl.getDownloadCount() + 1);
        infoView.get().setInfo(vinyl);

        try {
            this.ratingPanel.update(vinyl, vinylSource, true);
        } catch (CarIdException ex) {
            BaseScreen2 screen = (BaseScreen2) getStage();

            if (screen != null) {
                screen.handleError(ex);
            }
        }
    }

    @Override
    public void layout() {
        super.layout();

        // The like label sits 70 from the right edge and the dislike label 70 from the left, both
        // with their bottom at half height.
        likeLabel.setPosition(getWidth() - likeLabel.getWidth() - 70,
                getHeight() / 2);
        dislikeLabel.setPosition(70, getHeight() / 2);
        // The skip label is centered horizontally, with its top 50 below the widget's top.
        skipLabel.setPosition((getWidth() - skipLabel.getWidth()) / 2,
                getHeight() - skipLabel.getHeight() - 50);
        // The shadow extends 58 to the left, 56 to the right, 61 below and 54 above, so a widget
        // 600 by 800 gets a shadow 714 by 915.
        shadowBackground.setPosition(-58, -61);
        shadowBackground.setSize(
                getWidth() + 56 + 58,
                getHeight() + 54 + 61
        );

        infoView.setPosition(50, getHeight() - 250);
    }

    // Moves the widget along one axis from its current position to the given value
    public static class SlideAction extends InterpolationAction {

        /**
         * Holds the target value given to start, while fromValue holds the position captured
         * there.
         */
        public float startValue;
        public float fromValue;
        public boolean horizontal;
        public VinylFastRatingWidget panel;

        public SlideAction(VinylFastRatingWidget panel) {
            this.panel = panel;
            setDuration(0.2f);
        }

        public void start(boolean horizontal, float value) {
            // Captures the current position, so a slide always begins where the widget is now.
            this.horizontal = horizontal;

            if (horizontal) {
                this.fromValue = panel.getX();
            } else {
                this.fromValue = panel.getY();
            }

            this.startValue = value;
        }

        @Override
        public void update(float percent) {
            // percent drives lerp from fromValue toward startValue, and only the chosen axis is
            // written.
            float pos = lerp(fromValue, startValue, percent);

            if (horizontal) {
                panel.setX(pos);
            } else {
                panel.setY(pos);
            }
        }

    }

}
