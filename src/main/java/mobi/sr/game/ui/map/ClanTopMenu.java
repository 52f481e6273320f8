/*
 * Shows a clan ranking menu: a horizontally scrolling bar of tabs slides in from the top, and a
 * rating list slides in from the bottom, over a dark rounded background. Selecting a tab posts a
 * HeaderEvents.ClanTopMenuEvent carrying that tab's region id. update then receives the ranking
 * rows and a separate last entry. It reads the currently checked tab to decide whether the rows
 * are shown in global (TOP_ALL) or regional mode. RatingTopList drops that last entry when the
 * player's own clan already appears among the rows.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AbstractButton;
import mobi.sr.game.ui.AbstractGroupButton;
import mobi.sr.game.ui.IAbstractButton;
import mobi.sr.game.ui.IAbstractGroupButton;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.topmenu.TopList;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.region.RegionTopItem;

public class ClanTopMenu extends MenuBase implements Disposable {

    private Image background;

    private TopScroll topScroll;
    private RatingTopList ratingTopList;

    public ClanTopMenu(GameStage stage) {
        super(stage, false);

        // This dark fill covers the whole menu; show sets its alpha to 0 before animating it.
        background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);
        // toBack keeps the background beneath the tab bar and the list added after it.
        background.toBack();

        topScroll = TopScroll.newInstance();
        addActor(topScroll);

        ratingTopList = RatingTopList.newInstance();
        addActor(ratingTopList);

        addListeners();
    }

    private void addListeners() {
        // The cast picks the TopScrollMenuListener overload of setListener, not the
        // UIUtils.ChangeListener one. The event carries the tab's rid, for example -1 for the
        // all-clans tab or 3 for TOP_REGION_3.
        topScroll.setListener((TopScroll.TopScrollMenuListener) (button)-> post(new HeaderEvents.ClanTopMenuEvent(button.type.rid)));
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        final float widthMenu = getWidth();
        final float heightMenu = getHeight();

        // Start positions lie outside the menu: the bar's bottom edge is at the menu's top edge,
        // and the list's top edge is at y 0. The actions below then move both pieces into place.
        background.setAlpha(0f);
        topScroll.setSize(widthMenu, topScroll.getPrefHeight());
        topScroll.setPosition(0, heightMenu);
        // The list takes the height the bar leaves. For example, a 1080-high menu with the bar's
        // fixed 149 gives a 931-high list, ending just under the bar at y 931.
        ratingTopList.setSize(widthMenu, heightMenu - topScroll.getPrefHeight());
        ratingTopList.setPosition(0, -ratingTopList.getHeight());

        background.addAction(transparent000Action());
        topScroll.addAction(moveToAction(0, heightMenu - topScroll.getPrefHeight()));

        ratingTopList.addAction(moveToAction(0, 0));

        // The menu may not be attached to a stage yet, so the null check avoids calling
        // hideBlackness on nothing.
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        final float heightMenu = getHeight();

        // Reverses the layout of show: the bar moves back to y = height and the list to minus its
        // own height. A sequence holding one action behaves like that single action.
        background.addAction(transparent100Action());
        topScroll.addAction(moveToAction(0, heightMenu));
        ratingTopList.addAction(Actions.sequence(moveToAction(0, -ratingTopList.getHeight())));
    }

    public void update(List<RegionTopItem> list, RegionTopItem lastTop) {
        // The mode comes from the tab checked now, not from the request that produced the rows.
        switchTop(topScroll.getChecked().getType(), list, lastTop);
    }

    public ScrollButton.ScrollButtonType getChecked() {
        return topScroll.getChecked().getType();
    }

    /**
     * Only TOP_ALL passes regional as false; every region tab falls to the default branch and
     * passes true.
     */
    private void switchTop(ScrollButton.ScrollButtonType type, List<RegionTopItem> list, RegionTopItem lastTop) {
        switch (type) {
            case TOP_ALL:
                ratingTopList.setTop(list, false, lastTop);
                break;
            default:
                ratingTopList.setTop(list, true, lastTop);
        }
    }

    @Override
    public void setListener(MenuBaseListener menuBaseListener) {
        super.setListener(menuBaseListener);
    }

    @Override
    public void dispose() {
        // Only the rating list is disposed; the tab bar and the background are left alone.
        ratingTopList.dispose();
    }


    /**
     * A tab bar holding one all-clans button and ten region buttons in a scroll pane, with a
     * 2-unit divider line below it. All eleven buttons are registered in an AbstractGroupButton,
     * which tracks the checked tab and passes changes on to the TopScrollMenuListener.
     */
    public static class TopScroll extends Table implements IAbstractGroupButton<ScrollButton> {

        public interface TopScrollMenuListener {
            void buttonSelected(ScrollButton button);
        }

        private TopScrollMenuListener listener;
        private Image background;

        private ScrollButton clanTop;

        private ScrollButton region1;

        private ScrollButton region2;

        private ScrollButton region3;

        private ScrollButton region4;

        private ScrollButton region5;

        private ScrollButton region6;

        private ScrollButton region7;

        private ScrollButton region8;

        private ScrollButton region9;

        private ScrollButton region10;

        private Table root;

        private SRScrollPane pane;

        private AbstractGroupButton<ScrollButton> abstractGroupButton;

        private TopScroll() {
            super();
            final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            background = new Image();
            background.setFillParent(true);
            background.setPatch(atlasCommon.createPatch("menu_title_bg_blue"));
            addActor(background);

            // Each tab gets its own background color, which shows through when the tab is checked.
            clanTop = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_ALL, Color.valueOf("4a5f8c"));

            region1 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_1, Color.valueOf("ff0179"));

            region2 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_2, Color.valueOf("4ba29e"));

            region3 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_3, Color.valueOf("5c1d94"));

            region4 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_4, Color.valueOf("f5c999"));

            region5 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_5, Color.valueOf("bfeb63"));

            region6 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_6, Color.valueOf("6f47ed"));

            region7 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_7, Color.valueOf("b71a33"));

            region8 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_8, Color.valueOf("9426ed"));

            region9 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_9, Color.valueOf("eaea4f"));

            region10 = ScrollButton.newInstance(ScrollButton.ScrollButtonType.TOP_REGION_10, Color.valueOf("abf7f7"));

            root = new Table();

            // Region buttons get 4.5 on each side, so neighbouring buttons sit 9 apart. The first
            // button has only right padding, so the row starts flush with the pane.
            root.add(clanTop).padRight(4.5f);

            root.add(region1).padLeft(4.5f).padRight(4.5f);

            root.add(region2).padLeft(4.5f).padRight(4.5f);

            root.add(region3).padLeft(4.5f).padRight(4.5f);

            root.add(region4).padLeft(4.5f).padRight(4.5f);

            root.add(region5).padLeft(4.5f).padRight(4.5f);

            root.add(region6).padLeft(4.5f).padRight(4.5f);

            root.add(region7).padLeft(4.5f).padRight(4.5f);

            root.add(region8).padLeft(4.5f).padRight(4.5f);

            root.add(region9).padLeft(4.5f).padRight(4.5f);

            root.add(region10).padLeft(4.5f).padRight(4.5f);

            pane = new SRScrollPane(root);

            // The pane takes the space above the divider row.
            add(pane).expand().center().row();
            add(new Image(new RoundedColorDrawable(Color.valueOf("414f6c")))).height(2f).bottom().growX();

            abstractGroupButton = new AbstractGroupButton<>(false);
            // The group needs the buttons in the same order as the visual row, all-clans tab
            // first.
            abstractGroupButton.addButton(clanTop);
            abstractGroupButton.addButton(region1);
            abstractGroupButton.addButton(region2);
            abstractGroupButton.addButton(region3);
            abstractGroupButton.addButton(region4);
            abstractGroupButton.addButton(region5);
            abstractGroupButton.addButton(region6);
            abstractGroupButton.addButton(region7);
            abstractGroupButton.addButton(region8);
            abstractGroupButton.addButton(region9);
            abstractGroupButton.addButton(region10);

            addListeners();

            // pack sizes the table once, after every child and the group have been set up.
            pack();
        }

        private void addListeners() {
            abstractGroupButton.setListener((button -> {
                // A tab change is dropped silently until a TopScrollMenuListener has been set.
                if(listener != null) {
                    listener.buttonSelected(button);
                }
            }));
        }

        public static TopScroll newInstance() {
            return new TopScroll();
        }

        @Override
        public float getPrefWidth() {
            // The preferred width follows the background patch. The height is fixed at 149, and
            // show uses that value both to size the bar and to offset it.
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return 149f;
        }

        public void setListener(TopScrollMenuListener topScrollMenuListener) {
            this.listener = topScrollMenuListener;
        }

        @Override
        public void addButton(ScrollButton button) {
            // The IAbstractGroupButton methods from here on pass straight to the inner group, so
            // buttons added here join the same single-selection set.
            abstractGroupButton.addButton(button);
        }

        @Override
        public void removeButton(ScrollButton button) {
            abstractGroupButton.removeButton(button);
        }

        @Override
        public ScrollButton getChecked() {
            return abstractGroupButton.getChecked();
        }

        @Override
        public void setChecked(ScrollButton button) {
            abstractGroupButton.setChecked(button);
        }

        @Override
        public void setChecked(ScrollButton button, boolean fire) {
            abstractGroupButton.setChecked(button, fire);
        }

        @Override
        public void setListener(UIUtils.ChangeListener<ScrollButton> dayTypeButtonChangeListener) {
            abstractGroupButton.setListener(dayTypeButtonChangeListener);
        }

        @Override
        public UIUtils.ChangeListener<?> getListener() {
            return abstractGroupButton.getListener();
        }

    }

    /**
     * A 408 by 94 tab with a centered, localized label. Its checked state lives in an
     * AbstractButton, and its background combines the tab's own color with a grey rounded drawable
     * whose alpha changes with the checked state.
     */
    public static class ScrollButton extends Container implements IAbstractButton {

        public static enum ScrollButtonType {
            /**
             * key is the string resource used for the label. rid is the region id sent in the menu
             * event, with -1 meaning all clans rather than one region.
             */
            TOP_ALL("L_TOP_MENU_TOP_ALL", -1),
            TOP_REGION_1("L_REGION_NAME_1", 1),
            TOP_REGION_2("L_REGION_NAME_2", 2),
            TOP_REGION_3("L_REGION_NAME_3", 3),
            TOP_REGION_4("L_REGION_NAME_4", 4),
            TOP_REGION_5("L_REGION_NAME_5", 5),
            TOP_REGION_6("L_REGION_NAME_6", 6),
            TOP_REGION_7("L_REGION_NAME_7", 7),
            TOP_REGION_8("L_REGION_NAME_8", 8),
            TOP_REGION_9("L_REGION_NAME_9", 9),
            TOP_REGION_10("L_REGION_NAME_10", 10);

            public String key;
            public int rid;

            private ScrollButtonType(final String key, final int rid) {
                this.key = key;
                this.rid = rid;
            }
        }

        /**
         * This grey drawable is the only part whose alpha changes with the checked state; the
         * color drawable stays as it is.
         */
        private RoundedColorDrawable bgDrawable = new RoundedColorDrawable(Color.valueOf("3e465d"));
        private RoundedColorDrawable bgColorDrawable;

        private Image bg;

        private AdaptiveLabel label;

        private ScrollButtonType type;

        private Sound soundClick;

        private final AbstractButton abstractButton;

        private ScrollButton(final ScrollButtonType type, final Color bgColor) {
            super();
            bgColorDrawable = new RoundedColorDrawable(bgColor);
            bgDrawable.setBottomHeight(8f);
            bgDrawable.setTopHeight(8f);
            // MultiDrawable lets one full-size image carry both the color and the grey layer.
            bg = new Image(new MultiDrawable(bgColorDrawable, bgDrawable));
            bg.setFillParent(true);
            addActor(bg);
            this.type = type;
            soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
            abstractButton = new AbstractButton();

            AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            adaptiveLabelStyle.fontColor = Color.valueOf("fefefe");
            adaptiveLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            adaptiveLabelStyle.fontSize = 30f;
            // The label text is looked up once, from type.key, when the tab is built.
            label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.key), adaptiveLabelStyle);
            label.setAlignment(Align.center);

            Table mainTable = new Table();
            mainTable.add(label).expand();

            mainTable.setFillParent(true);
            addActor(mainTable);

            addListeners();
        }

        private void addListeners() {
            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Clicking a tab that is already checked does nothing: it does not uncheck and
                    // does not play the sound. This makes the tabs behave like radio buttons.
                    if (!isChecked()) {
                        setChecked(true);
                        if (soundClick != null) {
                            soundClick.play();
                        }
                    }
                }
            });

            this.abstractButton.setListener(new UIUtils.ChangeListener<IAbstractButton>() {
                @Override
                public void onChanged(IAbstractButton event) {
                    // A checked tab makes the grey drawable fully transparent, so only its own
                    // color shows. Unchecking restores the grey drawable to fully opaque.
                    if (isChecked()) {
                        bgDrawable.tint.a = 0f;
                        bgDrawable.applyAlpha(1f);
                    } else {
                        bgDrawable.tint.a = 1f;
                        bgDrawable.applyAlpha(1f);
                    }
                }
            });
        }

        public static ScrollButton newInstance(final ScrollButtonType type, final Color bgColor) {
            return new ScrollButton(type, bgColor);
        }

        @Override
        public void setChecked(boolean isChecked) {
            // Checked state changes go through abstractButton, so its change listener can update
            // the tab's colors.
            abstractButton.setChecked(isChecked);
        }

        @Override
        public void setChecked(boolean isChecked, boolean fire) {
            abstractButton.setChecked(isChecked, fire);
        }

        @Override
        public boolean isChecked() {
            return abstractButton.isChecked();
        }

        @Override
        public void setGroup(IAbstractGroupButton<?> iAbstractGroupButton) {
            abstractButton.setGroup(iAbstractGroupButton);
        }

        @Override
        public IAbstractGroupButton<?> getGroup() {
            return abstractButton.getGroup();
        }

        @Override
        public void setListener(UIUtils.ChangeListener<IAbstractButton> iAbstractButtonChangeListener) {
            abstractButton.setListener(iAbstractButtonChangeListener);
        }

        @Override
        public UIUtils.ChangeListener<IAbstractButton> getListener() {
            return abstractButton.getListener();
        }

        @Override
        public int getBId() {
            return abstractButton.getBId();
        }

        @Override
        public void setBId(int bId) {
            abstractButton.setBId(bId);
        }

        @Override
        public boolean buttonEquals(IAbstractButton iAbstractButton) {
            return abstractButton.buttonEquals(iAbstractButton);
        }

        public ScrollButtonType getType() {
            return type;
        }

        @Override
        public float getPrefHeight() {
            return 94f;
        }

        @Override
        public float getPrefWidth() {
            return 408f;
        }

    }

    /**
     * Wraps a TopList that fills the whole container and decides whether the separate last entry
     * is passed on to it.
     */
    public static class RatingTopList extends Container implements Disposable {

        private Table root;

        private TopList topList;

        public RatingTopList() {
            super();

            this.root = new Table();
            root.setFillParent(true);
            addActor(root);

            topList =TopList.newInstance();
            root.add(topList).grow().row();
        }

        public static RatingTopList newInstance() {
            return new RatingTopList();
        }

        public void setTop(List<RegionTopItem> list, final boolean regional, RegionTopItem lastTop) {
            // lastTop is passed only when the player's clan is not among the rows; otherwise null
            // goes in its place.
            if(!isClanOnList(list)) {
                topList.setTop(list, regional, lastTop);
            } else {
                topList.setTop(list, regional, (RegionTopItem) null);
            }
        }

        /**
         * Compares each row's clan id with the current player's clan id. Without a clan the result
         * is false, so lastTop is kept. For example, with a clan id of 42 and rows with ids 7 and
         * 42, the loop returns true at index 1.
         */
        private boolean isClanOnList(List<RegionTopItem> list) {
            Clan clan = SRGame.getInstance().getClan();
            if(clan == null) {
                return false;
            }
            for(int i = 0; i < list.size(); i++) {
                if(list.get(i).getClan().getClanId() == clan.getId()) {
                    return true;
                }
            }
            return false;
        }

        public void clearList() {
            topList.clearList();
        }

        @Override
        public void dispose() {
            topList.dispose();
        }
    }
}
