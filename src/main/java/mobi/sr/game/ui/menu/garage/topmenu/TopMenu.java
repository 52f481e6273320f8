/*
 * Builds the ranking screen: a full-size background, a TopScrollMenu class bar along the top edge,
 * and a RatingTopList that fills the rest. show slides the bar and the list into place and fills
 * the list from the user's current top; hide slides them out and empties the list. configMenu
 * keeps the header's three top toggles in step with the chosen mode and shows or hides the bar.
 * titleShown records the bar's intended state, which can differ from its actual visibility while a
 * fade is still running.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.top.ITopListener;
import mobi.sr.logic.top.Top;
import mobi.sr.logic.user.User;

public class TopMenu extends MenuBase implements Disposable, ITopListener {

    public static abstract class TopMenuListener extends AbstractMenuBaseListener{
    }

    private TopMenuListener listener;
    private Image background;
    private TopScrollMenu title;
    private RatingTopList ratingTopList;
    private boolean titleShown;

    public TopMenu(GameStage stage) {
        super(stage, false);

        this.background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        this.background.setFillParent(true);
        addActor(this.background);
        // Sent to the back so that the bar and the list, added after it, draw on top of it.
        this.background.toBack();

        this.title = TopScrollMenu.newInstance();
        this.titleShown = this.title.isVisible();
        addActor(this.title);

        this.ratingTopList = RatingTopList.newInstance();
        addActor(this.ratingTopList);

        addListeners();
    }

    private void addListeners() {
        // Picking a class posts a TopEvent on the global bus, built from the button's class, the
        // user's current subclass and the header's clan state; nothing is posted when there is no
        // user.
        this.title.setListener(new TopScrollMenu.TopScrollMenuListener() {
            @Override
            public void buttonSelected(TopScrollButton b) {
                User user = SRGame.getInstance().getUser();
                if(user != null) {
                    boolean isClan = TopMenu.this.getStage().getHeader().isClan();
                    SRGame.getInstance().getGlobalBus().post(new HeaderEvents.TopEvent(b.getType().carClass,
                            user.getTop().getSubClass(), isClan, true)).now();
                }
            }
        });
    }

    /**
     * Clan mode is chosen only when the solo toggle is unchecked and the clans toggle is checked,
     * so both checked or both unchecked mean solo.
     */
    public void configMenu() {
        User user = SRGame.getInstance().getUser();
        String carClass = user.getTop().getName();
        SubClass subClass = user.getTop().getSubClass();
        GameStage stage = getStage();
        boolean isClan = false;
        if (!stage.getHeader().getButtonByType(HeaderButtonType.TOP_SOLO).isChecked() &&
                stage.getHeader().getButtonByType(HeaderButtonType.TOP_CLANS).isChecked()) {
            isClan = true;
        }
        configMenu(carClass, subClass, isClan);
    }

    /**
     * A null class means the general ranking: only the common toggle is checked, the bar is
     * hidden, and the bar's list is left as it was. Otherwise the bar is shown and filled, and
     * either solo or clans is checked according to isClan.
     */
    public void configMenu(String carClass, SubClass subClass, boolean isClan) {
        GameStage stage = getStage();
        if(carClass == null) {
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_COMMON).setChecked(true);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_SOLO).setChecked(false);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_CLANS).setChecked(false);
            hideTitle();
            return;
        }else{
            showTitle();
        }

        this.title.configList(carClass, subClass, isClan);
        if(isClan) {
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_COMMON).setChecked(false);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_SOLO).setChecked(false);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_CLANS).setChecked(true);
        }else{
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_COMMON).setChecked(false);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_SOLO).setChecked(true);
            stage.getHeader().getButtonByType(HeaderButtonType.TOP_CLANS).setChecked(false);
        }
    }

    /**
     * Both parts start outside the menu and slide in. With a height of 720 and a bar height of
     * 120, the bar moves from y 720 to 600 and a 600-high list moves from y -600 to 0. When the
     * bar is hidden, the list takes the full height.
     */
    public void show(CompleteHandler handler) {
        super.show(handler);

        float w = getWidth();
        float h = getHeight();
        Top top = SRGame.getInstance().getUser().getTop();
        top.getName();
        top.getSubClass();

        this.background.setAlpha(0.0F);
        this.title.setSize(w, this.title.getPrefHeight());
        this.title.setPosition(0.0F, h);
        this.ratingTopList.setSize(w, h - (this.title.isVisible() ? this.title.getPrefHeight() : 0.0F));
        this.ratingTopList.setPosition(0.0F, -this.ratingTopList.getHeight());

        this.background.addAction(transparent000Action());
        this.title.addAction(moveToAction(0.0F, h - this.title.getPrefHeight()));
        this.ratingTopList.addAction(moveToAction(0.0F, 0.0F));

        switchTop(this.title.getChecked().getType());
    }

    public void hide(CompleteHandler handler) {
        super.hide(handler);
        float h = getHeight();

        this.background.addAction(transparent100Action());
        this.title.addAction(moveToAction(0.0F, h));
        // The list is emptied in a run step after its slide-out, so its rows stay visible while it
        // moves away.
        this.ratingTopList.addAction(Actions.sequence(moveToAction(0.0F, -this.ratingTopList.getHeight()), Actions.run(new Runnable() {
            public void run() {
                TopMenu.this.ratingTopList.clearList();
            }
        })));
    }

    /**
     * The bar fades out over 0.35 seconds and is hidden. Only then is the list, now full height
     * because the bar is invisible, placed one bar height below the bottom and slid up to 0. If
     * the bar is already invisible, any list animation still running is cancelled first.
     */
    public void hideTitle() {
        if (!this.titleShown) {
            return;
        }
        this.titleShown = false;
        if (!this.title.isVisible()) {
            this.ratingTopList.clearActions();
        }
        this.title.clearActions();
        this.title.addAction(Actions.sequence(Actions.alpha(0.0F, 0.35F, Interpolation.sine), Actions.hide(), Actions.run(new Runnable() {
            public void run() {
                TopMenu.this.ratingTopList.clearActions();
                TopMenu.this.ratingTopList.setSize(TopMenu.this.getWidth(), TopMenu.this.getHeight() - (TopMenu.this.title.isVisible() ? TopMenu.this.title.getPrefHeight() : 0.0F));
                TopMenu.this.ratingTopList.setPosition(0.0F, -TopMenu.this.title.getPrefHeight());
                TopMenu.this.ratingTopList.addAction(Actions.moveTo(0.0F, 0.0F, 0.35F, Interpolation.sine));
            }
        })));
    }

    /**
     * The list first slides down by the bar height. Only then is it shrunk to leave room for the
     * bar and put back at 0, after which the bar is shown and fades in. A hide fade still running
     * on a visible bar is cancelled first.
     */
    public void showTitle() {
        // Returning early keeps a second call from restarting the sequence.
        if (this.titleShown) {
            return;
        }
        this.titleShown = true;
        if (this.title.isVisible()) {
            this.title.clearActions();
        }
        this.ratingTopList.clearActions();
        this.ratingTopList.addAction(Actions.sequence(Actions.moveTo(0.0F, -this.title.getPrefHeight(), 0.35F, Interpolation.sine), Actions.run(new Runnable() {
            public void run() {
                TopMenu.this.ratingTopList.setSize(TopMenu.this.getWidth(), TopMenu.this.getHeight() - TopMenu.this.title.getPrefHeight());
                TopMenu.this.ratingTopList.setPosition(0.0F, 0.0F);

                TopMenu.this.title.clearActions();
                TopMenu.this.title.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0F, 0.35F, Interpolation.sine)));
            }
        })));
    }

    public void update() {
        switchTop(this.title.getChecked().getType());
    }

    /**
     * A null or empty class name shows the list without a frame, so rows hide their times and no
     * divider or award block is added.
     */
    private void switchTop(TopScrollButton.TopScrollButtonType b) {
        Top top = SRGame.getInstance().getUser().getTop();
        String carClass = top.getName();
        if ((carClass == null) || (carClass.isEmpty())) {
            this.ratingTopList.setTop(top.getItems(), false);
        } else {
            this.ratingTopList.setTop(top.getItems(), true);
        }
    }

    public void setListener(TopMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public void dispose() {
        this.ratingTopList.dispose();
    }

    @Override
    public void onPlaceChanged(int place) {

    }

    @Override
    public void onRatingChanged(int currentRating) {

    }

    public String getCheckedCarClass() {
        return this.title.getChecked().getClassName();
    }
}
