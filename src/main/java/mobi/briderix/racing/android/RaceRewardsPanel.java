/*
 * Builds a scene2d race-result panel that holds a stack of pages. Each page has a result header, a
 * row of currency, experience and clan values, and a sideways strip of reward cards. The caller
 * fades the panel in with show, fills the current page with populate, and calls pushNewPage to
 * slide the older pages up and fade them out while a new, empty page becomes current. A page hands
 * the same descriptor to the header, the value row and the strip; each of them reports whether it
 * has anything to show, and sections with nothing collapse to zero height. The strip sorts items
 * into lists by kind and builds cards in a fixed order. It then reveals the cards one at a time,
 * each card's flare starting the next, and runs the caller's callback after the last one, while
 * drags and a friction-based fling scroll it within bounds set at load time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Панель наград за гонку.
 * Состоит из страниц, в свою очередь состоящих из дургих виджетов.
 */

public class RaceRewardsPanel extends Table {

    /**
     * Pages recorded by pushNewPage. It stays empty after construction and after clearPages, even
     * though currentPage is already a child actor.
     */
    public List<RaceResultPage> pages;
    /**
     * The page that populate fills and that layout sizes and centres; pushNewPage replaces it with
     * a new page.
     */
    public RaceResultPage currentPage;

    /**
     * The first page is added as a child at once, so it is laid out and can be populated before
     * any push; the list only gets it on the first pushNewPage.
     */
    public RaceRewardsPanel() {
        pages = new ArrayList<>();
        currentPage = new RaceResultPage();

        addActor(currentPage);
    }

    public void clearPages() {
        // Stops the panel's own fade and leaves it invisible at zero alpha, so the next show fades
        // in from fully transparent.
        clearActions();
        getColor().a = 0f;
        setVisible(false);
        // Each listed page loses its pending slide and fade before it is detached. A current page
        // that was never listed stays a child.
        for (RaceResultPage p : pages) {
            p.clearActions();
            removeActor(p);
        }
        // With the list empty, the next pushNewPage takes the first-call branch again.
        pages.clear();
    }

    /**
     * Когда появляется новое сообщение, добавляем новую страницу в список, и заставляем переместиться старые
     */
    public void pushNewPage() {
        // The first call only records the current page: nothing moves and no new page is created.
        // For example, right after construction the list goes from 0 to 1 entries and the page
        // stays centred.
        if (pages.size() == 0) {
            pages.add(currentPage);
            return;
        }
        // Read before currentPage is replaced, so this is the bottom y of the page being pushed
        // away.
        float posY = currentPage.getY();
        // After the first-call branch the current page is already listed, and this check stops a
        // second entry for it.
        if (!pages.contains(currentPage)) {
            pages.add(currentPage);
        }

        // The new page is a child right away, so the next layout pass centres it and gives it the
        // panel's width.
        currentPage = new RaceResultPage();
        addActor(currentPage);

        // Moves the outgoing page so its bottom lands 1 unit above the panel's top edge: bottom
        // ends at posY + (height - posY + 1) = height + 1. For example, height 800 and posY 100
        // give an offset of 701 and a final bottom of 801.
        float offsetY = getHeight() - posY + 1f;

        // Every listed page, older ones included, gets the same upward slide and a fade to zero
        // over 0.5 s. clearActions first drops any slide still running from an earlier push, so
        // relative moves don't pile up.
        for (RaceResultPage page : pages) {
            page.clearActions();
            page.addAction(Actions.moveBy(0, offsetY, .5f,
                    Interpolation.exp5Out));
            page.addAction(Actions.alpha(0f, .5f, Interpolation.exp5Out));
        }
        /**
         * отделаться от старых страниц
         */
        Actor topActor = pages.get(0);
        // Only the oldest page is checked, so at most one page leaves per call. Its y is read
        // before this call's slide has run, so it is removed only once an earlier push has already
        // carried it above the top edge.
        if (topActor.getY() > getHeight()) {
            topActor.clearActions();
            pages.remove(topActor);
            removeActor(topActor);
        }
    }

    public void show(final Task onFinished) {
        // Cancels any running fade and makes the panel visible. Alpha keeps its current value,
        // which is zero after clearPages, so the fade below starts from there.
        clearActions();
        setVisible(true);

        // The current page's background and sections are hidden at zero alpha, and its strip is
        // reset through RewardStrip.clear, so cards from a previous load are gone before the
        // fade-in.
        RaceResultPage.hidePage(currentPage);
        RaceResultPage.getRewardList(currentPage).clear();

        // Fades the whole panel to full alpha over one second, then runs the callback; a null
        // callback is skipped.
        addAction(Actions.sequence(Actions.alpha(1f, 1f),
                Actions.run(() -> {
                    if (onFinished != null)
                        onFinished.run();
                })));
    }

    @Override
    public void layout() {
        // After the normal table layout, only the current page is resized and centred; its height
        // comes from its own pack. Older pages are left alone so their running slide animations
        // are not overwritten.
        super.layout();

        currentPage.setWidth(getWidth());
        currentPage.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }

    /**
     * заполнить страницу данными
     */
    public void populate(ItemDescriptor dropbox, Task onFinished) {
        // The page fills its sections and collapses empty ones, and pack then shrinks or grows the
        // page to the rows that remain.
        currentPage.populate(dropbox, onFinished);
        currentPage.pack();
    }

    /**
     * страница
     * панель наград (деньги, эксп, тикет / блюпринт лб)
     * список наград ( блюпринты, тикеты, лб )
     */
    public static class RaceResultPage extends Table {
        /**
         * Section widgets are created once per page and reused by each populate; the hide and show
         * methods below toggle them.
         */
        public RaceRewardsWidget rewardsWidget = new RaceRewardsWidget();
        public RewardStrip rewardList = new RewardStrip();
        public RaceResultHeader header = new RaceResultHeader();
        public ImageWidget footerBackground = new ImageWidget(
                new RoundedColorDrawable(Colors.color192633));
        /**
         * The stats and list cells are kept so populate can set their heights to zero when a
         * section is empty, and back to the full height later.
         */
        public Cell<RaceRewardsWidget> rewardsCell;
        public Cell listCell;
        public ImageWidget background;

        /**
         * Rows from top to bottom are header (133), value row (176), a 4-unit footer line and the
         * card strip (438).
         */
        public RaceResultPage() {
            add(header).growX().height(133f).row();
            rewardsCell = add(rewardsWidget).padLeft(3f).padRight(3f).height(176f).growX();
            rewardsCell.row();
            add(footerBackground).height(4f).growX().row();
            listCell = add(rewardList).growX().height(438f).top();
            // The nine-patch background fills the whole page and is placed before the header in
            // child order, so it draws beneath every row.
            TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
            background = new ImageWidget(uiAtlas.createPatch("race_reward_bg"));
            background.setFillParent(true);
            addActorBefore(header, background);
            padBottom(3f);
        }

        public static void hidePage(RaceResultPage page) {
            page.hide();
        }

        public static RewardStrip getRewardList(RaceResultPage page) {
            return page.rewardList;
        }

        //скрываем всё, показываем пачками, по факту наличия нужны в даннных
        private void showRewards() {
            // Becomes visible at once but fades from its current alpha, which is zero after
            // hideRewards, to full over 0.5 s.
            rewardsWidget.setVisible(true);
            rewardsWidget.clearActions();
            rewardsWidget.addAction(Actions.alpha(1f, 0.5f));
        }

        /**
         * Every section ends invisible at zero alpha, so a later show method fades it in instead
         * of popping it up.
         */
        private void hide() {
            background.setVisible(false);
            hideHeader();
            hideRewards();
            hideFooter();
            hideList();
        }

        /**
         * Each hide method clears running actions first, so a show fade still in progress cannot
         * raise the alpha again after it is zeroed.
         */
        public final void hideRewards() {
            rewardsWidget.clearActions();
            rewardsWidget.setVisible(false);
            rewardsWidget.getColor().a = 0f;
        }

        public final void hideList() {
            rewardList.clearActions();
            rewardList.setVisible(false);
            rewardList.getColor().a = 0f;
        }

        public final void hideFooter() {
            footerBackground.clearActions();
            footerBackground.setVisible(false);
            footerBackground.getColor().a = 0f;
        }

        public final void hideHeader() {
            header.clearActions();
            header.setVisible(false);
            header.getColor().a = 0f;
        }

        /**
         * Each show method cancels earlier actions and fades from the current alpha to 1 over 0.5
         * s.
         */
        public final void showList() {
            rewardList.clearActions();
            rewardList.setVisible(true);
            rewardList.addAction(Actions.alpha(1f, 0.5f));
        }

        public final void showFooter() {
            footerBackground.clearActions();
            footerBackground.setVisible(true);
            footerBackground.addAction(Actions.alpha(1f, 0.5f));
        }

        public final void showHeader() {
            header.setVisible(true);
            header.clearActions();
            header.addAction(Actions.alpha(1f, 0.5f));
        }

        /**
         * Decides per section whether to show it. Each widget's populate or load returns whether
         * it has content, and that choice drives both visibility and cell height.
         */
        public void populate(ItemDescriptor dropbox, Task onFinished) {
            // The background is shown for any populated page; only hide turns it off.
            background.setVisible(true);

            // The header returns false only for a NONE result, and then the header row stays in
            // place but is hidden.
            boolean shouldDisplayHeader = header.setResult(dropbox);
            if (shouldDisplayHeader)
                showHeader();
            else
                hideHeader();

            // When the value row has nothing to show, its cell height drops to 0, so the page
            // packs 176 units shorter instead of leaving an empty band.
            boolean shouldDisplayStats = rewardsWidget.populate(dropbox,
                    dropbox.getMoney(), dropbox.getExp());

            if (!shouldDisplayStats) {
                rewardsCell.height(0f);
                hideRewards();
            } else {
                rewardsCell.height(176f);
                showRewards();
            }

            // load builds the cards and starts revealing them; onFinished runs after the last
            // card, or at once when there are no cards.
            boolean shouldDisplayList = rewardList.load(dropbox.getDropbox(),
                    onFinished);

            // The footer line follows the list, so the two are always shown or hidden together.
            if (shouldDisplayList) {
                listCell.height(438f);
                showList();
                showFooter();
            } else {
                listCell.height(0f);
                hideList();
                hideFooter();
            }


            // Recomputes the page size from the new cell heights. For example, with only the
            // header shown the page packs to 133 + 0 + 4 + 0 plus 3 bottom padding = 140 units
            // tall.
            pack();
        }
    }

    /**
     * Широкая панель с плиточными наградами, уезжающая и проявляющимися в центре карточками
     */
    public static class RewardStrip extends Table {
        /**
         * Lowest allowed x for the strip, width minus strip width. It is negative only when the
         * cards are wider than the view, and it is also the fling's lower bound.
         */
        public float scrollOffset;
        /**
         * Set only when scrollOffset is below zero; drags do nothing otherwise.
         */
        public boolean canScroll;

        /**
         * Half the parent width; the strip's left edge starts here and each reveal step moves it
         * left.
         */
        public float centerX;
        /**
         * How many 376-unit cards fit across, rounded. It decides the reveal step size in showItem
         * and whether touch is turned on afterwards.
         */
        public int visibleCount;
        /**
         * Height is fixed at 435. x and y are moved on each draw to follow the strip's offset, so
         * the strip culls its cards against the visible band.
         */
        public final Rectangle cullingArea = new Rectangle();

        /**
         * Cards in display order. The lists below only buffer items by kind until load turns them
         * into cards.
         */
        public ArrayList<RewardCard> items = new ArrayList<RewardCard>();
        public Table strip;
        public VolumeSoundWrapper clickSound = GameApp.getInstance()
                .getSound("sounds/gnrl_button_click_v3.mp3");
        /**
         * Per-kind buffers filled by addItem. Only clear empties them, so load relies on clear
         * having run since the last load, or cards are built twice.
         */
        public List<LootboxItem> lootboxes = new ArrayList<>();
        public List<CarUpgrade2> tickets = new ArrayList<>();
        public List<ItemHolder> blueprints = new ArrayList<>();
        public List<CouponItem> coupons = new ArrayList<>();

        public List<ItemHolder> specialBlueprints = new ArrayList<ItemHolder>();

        /**
         * The strip is a plain child rather than a table cell, so actions and drags can set its x
         * without layout resetting it.
         */
        public RewardStrip() {
            cullingArea.height = 435f;
            strip = new Table();
            strip.setHeight(435f);
            addActor(strip);
        }

        /**
         * с нуля
         */
        public boolean load(DropboxData drop, Task onFinished) {
            // Removes the old cards and cells from the strip.
            strip.clear();

            // Each inventory node goes to one or more kind lists through addItem.
            for (ContainerNode i : drop.getInventory().getAllItems())
                addItem(i);

            // Width comes from the parent, as getWidth is overridden below.
            cullingArea.width = getWidth();

            // Special blueprints are ordered by ascending getIndex before their cards are built.
            Collections.sort(specialBlueprints, new Comparator<ItemHolder>() {
                @Override
                public int compare(ItemHolder eh, ItemHolder eh1) {
                    return eh.getIndex() - eh1.getIndex();
                }
            });

            // Card order is fixed: special blueprints, coupons, tickets, ordinary blueprints,
            // lootboxes. Special blueprint cards pass isDefault true, so they get no special
            // background.
            for (ItemHolder b : specialBlueprints)
                addBlueprintCard(b, b.getCount(), b.getStats().describe(GameApp.getInstance()), true);

            for (CouponItem coupon : coupons)
                addCouponCard(coupon, coupon.getCount(), coupon.resolveItem().describe(GameApp.getInstance()));

            for (CarUpgrade2 ticket : tickets)
                addTicketCard(ticket, ticket.getCount(), ticket.getCarModel().describe(GameApp.getInstance()));

            for (ItemHolder b : blueprints)
                addBlueprintCard(b, b.getCount(), b.getStats().describe(GameApp.getInstance()), false);

            for (LootboxItem lootbox : lootboxes)
                addLootboxCard(lootbox, lootbox.getCount(),
                        lootbox.resolveDefinition().describe(GameApp.getInstance()));

            // Each card gets a 376x435 cell with 3 units of padding on each side, so one card
            // takes 382 units of strip width. Cards start transparent until showItem reveals them.
            for (RewardCard card : items) {
                strip.add(card).size(376f, 435f).padRight(3f).padLeft(3f);
                card.getColor().a = 0f;
            }
            strip.pack();

            // Example: parent width 1000 and three cards give a strip of 3 * 382 = 1146, so
            // scrollOffset = -146 and canScroll is true; visibleCount = round(1000 / 376) =
            // round(2.66) = 3.
            centerX = getWidth() / 2;
            visibleCount = Math.round(getWidth() / 376f);
            canScroll = (scrollOffset = getWidth() - strip.getWidth()) < 0;

            // Touch is off during the reveal; showItem turns it back on only when there are more
            // cards than visibleCount.
            strip.setTouchable(Touchable.disabled);
            // Starts with the strip's left edge at the centre of the view; each reveal step shifts
            // it left.
            strip.setPosition(centerX, 0f);
            // Old listeners are removed so repeated loads don't stack drag handlers.
            strip.clearListeners();
            strip.addListener(new DragListener() {
                public float dragOffset;
                public float startX;

                @Override
                public void drag(InputEvent event, float x, float y,
                                 int pointer) {
                    super.drag(event, x, y, pointer);
                    if (!canScroll)
                        return;

                    // Offset is the pointer's movement from the touch-down point. The new x is
                    // clamped to [scrollOffset, 0], so the strip's left edge never enters the view
                    // and its right edge never passes the view's right side.
                    float offset = x - getTouchDownX();
                    float newPosX = MathUtils.clamp(strip.getX() + offset,
                            scrollOffset, 0f);
                    strip.setX(newPosX);

                    // The last per-event offset is stored as the fling's starting speed.
                    dragOffset = offset;
                }

                @Override
                public void dragStart(InputEvent event, float x, float y,
                                      int pointer) {
                    super.dragStart(event, x, y, pointer);
                    startX = x;
                }

                @Override
                public void dragStop(InputEvent event, float x, float y,
                                     int pointer) {
                    super.dragStop(event, x, y, pointer);

                    // On release, the strip keeps moving with a speed taken from the last drag
                    // step, bounded by 0 on the right and scrollOffset on the left.
                    strip.addAction(new FlingAction(dragOffset, 0f,
                            scrollOffset));
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    // A new touch stops any running fling, so the finger takes over at once.
                    strip.clearActions();
                    return super.touchDown(event, x, y, pointer, button);
                }
            });

            // Starts the reveal chain at the first card. With no cards it reaches the end case at
            // once and runs onFinished.
            showItem(0, onFinished);

            // The page uses this result to collapse the list and footer when nothing was loaded.
            if (items.size() > 0)
                return true;

            return false;
        }

        @Override
        public void clear() {
            // super.clear also removes the strip actor, so it is re-added and reset to centerX
            // below.
            super.clear();

            for (RewardCard c : items)
                c.clearActions();

            items.clear();
            tickets.clear();
            blueprints.clear();
            lootboxes.clear();
            coupons.clear();
            specialBlueprints.clear();
            // Re-attached so the next load has a strip to fill; centerX still holds the value from
            // the last load.
            addActor(strip);
            strip.setPosition(centerX, 0f);
        }

        /**
         * Width always comes from the parent, so this needs a parent, and the strip's measures
         * follow the page width that layout sets.
         */
        @Override
        public float getWidth() {
            return getParent().getWidth();
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Moving the culling rectangle by minus the strip's position turns the visible band
            // into strip coordinates; since it is set after drawing, it takes effect on the next
            // frame.
            cullingArea.x = -strip.getX();
            cullingArea.y = -strip.getY();
            strip.setCullingArea(cullingArea);
        }

        /**
         * создаёт виджет предмета для карточки в зависимости от источника
         */
        public static Actor createBlueprintActor(ItemHolder generic) {
            // Picks a preview widget by item source; sources not listed here return null.
            switch (generic.getSource()) {
                case BLUEPRINT:
                    BaseItemWidget item = BlueprintView.ofSource(ItemSerializer.of(generic));
                    item.setHideWhenOne(false);
                    return item;
                case BLUEPRINT_GENERIC:
                    BaseItemWidget b = BlueprintWidget.ofItem(BlueprintHelper.wrap(generic));
                    b.setHideWhenOne(false);
                    return b;
                case TOOLS:
                    BaseItemWidget tools = ItemPreviewWidget2.ofCarPart(ToolsHelper.wrap(generic));
                    tools.setHideWhenOne(false);
                    return tools;
                case CAR_KEY:
                    BaseItemWidget k = CarWidget.ofSource(CarKeyHelper.wrap(generic));
                    k.setHideWhenOne(false);
                    return k;
                case SET_STICKER:
                    BaseItemWidget widget = SetFlagWidget.createWithFlagSource(ItemProtoAdapter.create(generic));
                    widget.setHideWhenOne(false);
                    return widget;
                case TICKET:
                    ItemPreviewWidget ticket = ItemPreviewWidget.ofSource(ItemDataSource.create(generic));
                    // Ticket previews scale 1.7 times around (68, 68), the middle of the 136-unit
                    // image cell that the card reserves.
                    ticket.setOrigin(68f, 68f);
                    ticket.setScale(1.7f);
                    ticket.setHideWhenOne(false);
                    return ticket;
                case TAKE_APART_TICKET:
                    TicketDialog w = TicketDialog.createForTicket(ItemProtoHandler.create(generic));
                    w.setOrigin(68f, 68f);
                    w.setScale(1.7f);
                    w.setHideWhenOne(false);
                    return w;
            }
            return null;
        }

        public void addSpecialBlueprint(ItemHolder b) {
            specialBlueprints.add(b);
        }

        public void addCoupon(CouponItem coupon) {
            coupons.add(coupon);
        }

        public void addBlueprint(ItemHolder b) {
            blueprints.add(b);
        }

        public void addLootbox(LootboxItem lb) {
            lootboxes.add(lb);
        }

        //карточки появляются по очереди: после показа одной запускается показ следующей
        public final void showItem(final int index, final Task onFinished) {
            // Ends the chain once the index reaches the card count, including index 0 with no
            // cards. It then turns on dragging if the cards overflow the view and runs the
            // callback.
            if (index == items.size()) {
                if (items.size() > visibleCount)
                    strip.setTouchable(Touchable.enabled);

                if (onFinished != null)
                    onFinished.run();
                return;
            }

            // Each call reveals one card; the next call is started from that card's flare
            // callback, so the chain runs through callbacks rather than a loop.
            final RewardCard card = items.get(index);
            card.getColor().a = 1f;

            float curX = strip.getX();
            float curY = strip.getY();

            // The first visibleCount cards move the strip left by 191 (half a card plus 3
            // padding); later cards move it by a full 382-unit slot. For example, from x 500 the
            // first step targets 309.
            if (index < visibleCount)
                strip.addAction(Actions.moveTo(curX - 188f - 3f,
                        curY, 0.25f));
            else
                strip.addAction(Actions.moveTo(curX - 376f - 6f,
                        curY, 0.25f));

            // The card is reset to hidden, the click sound restarts, and then showCard runs with a
            // callback that reveals the next index.
            card.hideCard();
            card.addAction(Actions.sequence(Actions.run(() -> {
                        clickSound.stop();
                        clickSound.play();
                    }),
                    Actions.run(() -> {
                        card.showCard(() -> showItem(index + 1,
                                onFinished));
                    })));
        }

        //распределить предмет по спискам в зависимости от типа
        public void addItem(ContainerNode i) {
            // Coupons, lootboxes and generic blueprints are routed by type. Any other type is
            // tested against the registry twice, so one node can land in both the blueprint and
            // ticket lists, or in neither.
            switch (i.getType()) {
                case IT_COUPON:
                    addCoupon((CouponItem) i);
                    break;
                case IT_LOOTBOX:
                    addLootbox((LootboxItem) i);
                    break;
                case IT_BLUEPRINT_GENERIC:
                    addSpecialBlueprint((ItemHolder) i);
                    break;
                default:
                    if (ItemTypeRegistry.hasFeature(i.getType())) {
                        addBlueprint((ItemHolder) i);
                    }
                    if (ItemTypeRegistry.hasCategory(i.getType())) {
                        addTicket((CarUpgrade2) i);
                    }
            }
        }

        public void addTicket(CarUpgrade2 u2) {
            tickets.add(u2);
        }

        /**
         * Ticket cards wrap an upgrade panel filled from the item, with the normal special
         * background.
         */
        public final void addTicketCard(CarUpgrade2 u2, int count, String title) {
            UpgradePanel panel = new UpgradePanel();
            panel.setCarData(u2);
            RewardCard card = new RewardCard(panel, count, title, false);

            items.add(card);
        }

        public final void addCouponCard(CouponItem coupon, int count, String title) {
            RewardCard card = new RewardCard(CouponView.forSource(coupon), count,
                    title, false);
            items.add(card);
        }

        /**
         * isDefault is passed through to RewardCard, where true skips the special background.
         */
        public final void addBlueprintCard(ItemHolder b, int count, String title, boolean isDefault) {
            RewardCard card = new RewardCard(createBlueprintActor(b),
                    count, title, isDefault);
            items.add(card);
        }

        public final void addLootboxCard(LootboxItem lb, int count, String title) {
            LootBoxWidget2 w = new LootBoxWidget2();
            w.setLootBox(lb);
            RewardCard card = new RewardCard(w, count, title, false);
            items.add(card);
        }

        //инерционная прокрутка ленты после отпускания
        public class FlingAction extends Action {
            /**
             * The friction is a fixed 5 per second, and velocity starts as the drag offset times
             * 20.
             */
            public float friction;
            public float velocity;
            public boolean movingRight;
            public float maxX;
            public float minX;

            /**
             * movingRight is fixed from the starting sign, so only the bound in that direction is
             * checked while the fling runs.
             */
            public FlingAction(float velocity, float maxX, float minX) {
                this.friction = 5f;
                this.velocity = velocity * 20f;
                movingRight = velocity > 0f;
                this.maxX = maxX;
                this.minX = minX;
            }

            @Override
            public boolean act(float delta) {
                // Each frame moves by velocity * delta * friction and removes that step from
                // velocity, so speed decays by a factor of (1 - 5 * delta) per frame. Example:
                // offset 10 gives velocity 200; at delta 1/60 the first step is about 16.7 and
                // velocity drops to about 183.3.
                float deltaX = velocity * delta * friction;
                velocity -= deltaX;

                target.setX(target.getX() + deltaX);

                // Passing the bound in the current direction snaps the strip to that bound and
                // removes the action.
                if (!movingRight && target.getX() < minX) {
                    target.setX(minX);
                    target.removeAction(this);
                    return false;
                }

                if (movingRight && target.getX() > maxX) {
                    target.setX(maxX);
                    target.removeAction(this);
                    return false;
                }

                // Stops once a step is under 0.1 units either way. act always returns false, so
                // removal happens only through these explicit removeAction calls.
                if (deltaX < .1d && deltaX > -.1d)
                    target.removeAction(this);
                return false;
            }
        }
    }

    /**
     * плитка с тёмной прозрачной подложкой, крашенной или с орнаментом, и лейбл со значением
     */
    public static class RewardCard extends Table {
        /**
         * The flare draws as a loose actor over the card and stays transparent until showCard
         * fades it.
         */
        public ImageWidget flare;
        public AdaptiveLabel titleLabel;
        public AdaptiveLabel countLabel;
        public AdaptiveLabel plusLabel;
        /**
         * The final count shown after the count-up animation.
         */
        public int multiplier;
        /**
         * The "{0}" pattern formats the title, the count and the plus sign.
         */
        public final TextFormatter countFormat = new TextFormatter("{0}");
        public Table countRow;

        public RewardCard(Actor image, int multiplier, String title,
                          boolean isDefault) {
            TextureAtlas atlas = GameApp.getInstance().getCommonAnimAtlas();

            // The flare draws with additive blending, and normal blending is restored right after,
            // so later draws in the batch are not affected.
            flare = new ImageWidget(atlas.findRegion("season_end_window_flare")) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch); // включаем сложение
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            // The 479-unit flare sits at (-52, 31), larger than the card, so it spills past the
            // card's edges.
            flare.getColor().a = 0f;
            flare.setSize(479f, 479f);
            flare.setPosition(-52f, 31f);

            // The title is upper-cased and wrapped in a ScaleContainer whose cell is 316 wide.
            titleLabel = AdaptiveLabel.createColored(
                    countFormat.formatWithObject(StringUtils.toUpperCaseLocale(title)),
                    GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.color6C90C5, 21f);
            ScaleContainer scalingWrapper = new ScaleContainer(titleLabel);
            this.multiplier = multiplier;
            countLabel = AdaptiveLabel.createColored(countFormat.formatWithInt(multiplier),
                    GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 68f);
            plusLabel = AdaptiveLabel.createColored(countFormat.formatWithObject("+"),
                    GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 63f);
            countRow = new Table();
            countRow.add(plusLabel);
            countRow.add(countLabel);

            // Only non-default cards get the textured background; default cards have none.
            if (!isDefault) {
                setBackground(new TextureRegionDrawable(GameApp.getInstance().
                        getUiElementsAtlas().findRegion("race_rewarw_special_bg")));
            }
            // The image, count row and title are stacked as table rows; the flare is added as a
            // plain actor so layout ignores it.
            add(image).size(136f).row();
            add(countRow).padTop(8f).row();
            add(scalingWrapper).width(316f).padTop(30f).padBottom(32f).row();
            addActor(flare);
            padTop(80f);
        }

        /**
         * Shows at least 1, truncated. Example: multiplier 5 at mult 0.3 gives (int) 1.5 = 1, and
         * mult 0 also shows 1 rather than 0.
         */
        private void updateCount(float mult) {
            int count = Math.max(1, (int) (mult * multiplier));
            countLabel.setText(countFormat.formatWithInt(count));
        }

        /**
         * Used by showItem just before showCard, so each card starts from invisible.
         */
        public void hideCard() {
            getColor().a = 0f;
            setVisible(false);
        }

        public void showCard(Task onFinished) {
            setVisible(true);
            // Alpha with no duration, so the card becomes fully opaque on the next act.
            addAction(Actions.alpha(1f));

            // The count runs from 1 up to multiplier over 0.5 s with sineIn easing; end forces the
            // exact final value.
            countLabel.addAction(new TemporalAction(0.5f, Interpolation.sineIn) {
                @Override
                public void begin() {
                    super.begin();
                    updateCount(0f);
                }

                @Override
                public void end() {
                    super.end();
                    updateCount(1f);
                }

                @Override
                public void update(float v) {
                    updateCount(v);
                }
            });
            // The flare fades up over 0.25 s, the callback runs at its peak, then it fades out
            // over 0.25 s, so the next card's reveal starts while this flare is fading.
            flare.addAction(Actions.sequence(Actions.alpha(1f, .25f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (onFinished != null)
                                onFinished.run();
                        }
                    }), Actions.alpha(0f, .25f)));
        }

        /**
         * Preferred and actual sizes are fixed at 376x435 whatever size is set, so the strip's
         * cells and the reveal step sizes always match.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return 376f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 435f;
        }
    }

    /**
     * Строка с результатом гонки и наградами: деньги, очки, опыт, клан
     */
    public static class RaceRewardsWidget extends Table {
        public IconValueWidget moneyIcon;
        public IconValueWidget dollarIcon;
        public IconValueWidget pointsIcon;
        public IconValueWidget tournamentIcon;
        public ExpStatWidget expWidget;
        public ClanStatWidget clanWidget;

        public AdaptiveLabel winLabel;
        public AdaptiveLabel loseLabel;
        public AdaptiveLabel breakLabel;

        /**
         * Every label and value widget is added once; populate only changes cell widths and
         * visibility to show or collapse them.
         */
        public RaceRewardsWidget() {
            moneyIcon = new IconValueWidget("icon_money_active_70px");
            dollarIcon = new IconValueWidget("icon_big_dollar");
            pointsIcon = new IconValueWidget("icon_day_tournament_points");
            tournamentIcon = new IconValueWidget("icon_day_tournament_points");
            expWidget = new ExpStatWidget();
            clanWidget = new ClanStatWidget();
            setBackground(new RoundedColorDrawable(Colors.color333D55));

            winLabel = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RACE_REWARDS_WIDGET_WIN_LABEL"), GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD1ECFF, 46f);
            winLabel.setVisible(false);
            loseLabel = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_RACE_REWARDS_WIDGET_LOSE_LABEL"), GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorFF6E53, 46f);
            loseLabel.setVisible(false);
            breakLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorFB6F4E, 46f);
            breakLabel.setVisible(false);

            // The result labels start hidden in zero-width cells, so they take no room until
            // populate widens one of them.
            add(winLabel).width(0f);
            add(loseLabel).width(0f);
            add(breakLabel).width(0f);
            // The 120 right padding applies only until an update method replaces it with 30 when
            // shown, or with 0 when hidden.
            add(moneyIcon).expandY().padRight(120f);
            add(dollarIcon).expandY().padRight(120f);
            add(pointsIcon).expandY().padRight(120f);
            add(tournamentIcon).expandY().padRight(120f);
            add(expWidget).expandY().padRight(120f);
            add(clanWidget).expandY();

            // Sizes the row once at construction; the stats cell on the page sets the height it is
            // actually given.
            pack();
        }

        /**
         * A positive value widens the cell to the widget's preferred width with 30 right padding.
         * A value of zero or below collapses the cell, padding included, so no gap is left. The
         * result says whether the widget is shown.
         */
        public final boolean updateClan(int clanPoints, ClanStatWidget widget) {
            if (clanPoints > 0) {
                widget.setValue(clanPoints);
                Cell curCell = getCell(widget);
                curCell.width(widget.getPrefWidth()).padRight(30f);
                widget.setVisible(true);
                return true;
            } else {
                widget.setValue(0);
                Cell curCell = getCell(widget);
                curCell.width(0f).pad(0f);
                widget.setVisible(false);
            }
            return false;
        }

        /**
         * Same rule as updateClan: positive shows and sizes the cell, otherwise the cell collapses
         * to zero width and padding.
         */
        public final boolean updateExp(int exp, ExpStatWidget widget) {
            if (exp > 0) {
                widget.setValue(exp);
                Cell curCell = getCell(widget);
                curCell.width(widget.getPrefWidth()).padRight(30f);

                widget.setVisible(true);

                return true;
            } else {
                widget.setValue(0);
                Cell curCell = getCell(widget);
                curCell.width(0f).pad(0f);
                widget.setVisible(false);
            }
            return false;
        }

        /**
         * Shows a positive value by counting up from 0 over 0.5 s in the given colour; zero or
         * below collapses the cell. The result says whether the widget is shown.
         */
        public final boolean updateIcon(int value, IconValueWidget widget,
                                        Color textColor) {
            if (value > 0) {
                // This is IconValueWidget's own setColor, which changes the label's font colour,
                // not the actor tint.
                widget.setColor(textColor);
                widget.animateValue(value);
                Cell curCell = getCell(widget);
                curCell.width(widget.getPrefWidth()).padRight(30f);

                widget.setVisible(true);

                return true;
            } else {
                widget.setValue(0);
                Cell curCell = getCell(widget);
                curCell.width(0f).pad(0f);
                widget.setVisible(false);
            }
            return false;
        }

        //скрываем всё, показываем пачками, по факту наличия нужны в даннных
        public boolean populate(ItemDescriptor dropbox, Money money,
                                int expReward) {
            // True once any result label or value is shown; the page then keeps the 176-unit row.
            boolean hasRewards = false;

            // Result labels appear only for online race awards; other descriptors show just the
            // value widgets.
            if (dropbox instanceof OnlineRaceAward) {
                switch (dropbox.getResult()) {
                    // WIN and DRAW both show the win label, LOST shows the lose label, and any
                    // other result shows the break label with text chosen from the break reason.
                    case WIN:
                        Cell winCell = getCell(winLabel);
                        winCell.width(winLabel.getPrefWidth()).padRight(30f);

                        winLabel.setVisible(true);
                        hasRewards = true;
                        break;
                    case DRAW:
                        Cell drawCell = getCell(winLabel);
                        drawCell.width(winLabel.getPrefWidth()).padRight(30f);

                        winLabel.setVisible(true);
                        hasRewards = true;
                        Cell drawCell2 = getCell(winLabel);
                        drawCell2.width(winLabel.getPrefWidth()).padRight(30f);

                        winLabel.setVisible(true);
                        hasRewards = true;
                        break;
                    case LOST:
                        Cell loseCell = getCell(loseLabel);
                        loseCell.width(loseLabel.getPrefWidth()).padRight(30f);

                        loseLabel.setVisible(true);
                        hasRewards = true;
                        break;
                    default:
                        final String key;

                        // The break reason picks a localisation key for the break label's text.
                        switch (dropbox.getBreakReason()) {
                            case TIMEOUT:
                                key = "L_RACE_REWARDS_WIDGET_BREAK_TIMEOUT";
                                break;
                            case ABORT_DURING_LOAD:
                                key = "L_RACE_REWARDS_WIDGET_BREAK_ABORT_DURING_LOAD";
                                break;
                            case DEFAULT:
                                key = "L_RACE_REWARDS_WIDGET_BREAK_DEFAULT";
                                break;
                            default:
                                key = "";
                        }

                        breakLabel.setText(
                                StringUtils.getUpperCaseString(GameApp.getInstance(), key));

                        breakLabel.setVisible(true);
                        Cell breakCell = getCell(breakLabel);
                        breakCell.width(breakLabel.getPrefWidth())
                                .padRight(30f);
                        hasRewards = true;
                }
            }

            // Uses |= so every update runs even after one has returned true; a short-circuit ||
            // would skip updating and collapsing the later widgets.
            hasRewards |= updateIcon(money.getMoney(), moneyIcon,
                    Colors.colorFAD267);
            hasRewards |= updateIcon(money.getGold(), dollarIcon,
                    Colors.colorC9FB98);
            hasRewards |= updateIcon(money.getTournamentPoints(), pointsIcon,
                    Colors.colorECBFF8);
            hasRewards |= updateIcon(money.getTopPoints(), tournamentIcon,
                    Colors.colorECBFF8);
            hasRewards |= updateExp(expReward, expWidget);
            hasRewards |= updateClan(dropbox.getClanPoints(), clanWidget);
            return hasRewards;
        }
    }

    public static class IconValueWidget extends Table {
        public ImageWidget icon;
        public AdaptiveLabel valueLabel;

        /**
         * An icon from the common atlas beside a left-aligned value label 125 units wide.
         */
        public IconValueWidget(String iconId) {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            icon = new ImageWidget(atlas.findRegion(iconId));
            valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), ColorPalette.rewardValueColor, 44f);
            valueLabel.setAlignment(Align.left);

            // The icon size comes from the two getters below, fixed at 60x60.
            add(icon).width(getIconWidth()).height(getIconHeight()).pad(10f);
            add(valueLabel).width(125f).pad(10f).padLeft(15f);
        }

        /**
         * Sets the grouped number text at once, with no animation.
         */
        public void setValue(int value) {
            valueLabel.setText(GameUtils.formatGroupedLong(value));
        }

        public int getIconWidth() {
            return 60;
        }

        public int getIconHeight() {
            return 60;
        }

        /**
         * Counts the label up from 0 to value over 0.5 s through CounterAction.
         */
        public void animateValue(int value) {
            valueLabel.addAction(CounterAction.create(value, .5f));
        }

        /**
         * Overrides Actor.setColor to change the label style's font colour, so the widget's own
         * tint and alpha are left alone.
         */
        public void setColor(Color color) {
            valueLabel.getStyle().fontColor = color;
        }
    }

    public static class ClanStatWidget extends Table {
        public AdaptiveLabel valueLabel;
        public int value;
        public TextFormatter titleLabelText;

        public ClanStatWidget() {
            titleLabelText = new TextFormatter(GameApp.getInstance()
                    .getString("L_RACE_RESULT_WIDGET_CLAN"));
            valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD0ECFF, 35f);
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
            setBackground(new NinePatchDrawable(atlas.createPatch("reputation")));

            add(valueLabel).padRight(30f).padLeft(20f).expandY();
        }

        /**
         * Clears any count-up still running, stores the target, then animates the text from 0 to
         * value over 0.5 s with sineIn easing; end forces the exact value.
         */
        public void setValue(int value) {
            // Without this clear, an older count-up could keep writing its own value into the
            // label.
            valueLabel.clearActions();
            this.value = value;
            valueLabel.setText(titleLabelText.formatWithInt(value));
            valueLabel.addAction(
                    new TemporalAction(.5f, Interpolation.sineIn) {
                        public void begin() {
                            super.begin();
                            updateDisplay(0f);
                        }

                        public void end() {
                            super.end();
                            updateDisplay(1f);
                        }

                        @Override
                        public void update(float v) {
                            updateDisplay(v);
                        }
                    });
        }

        /**
         * Truncates the eased fraction of value. Example: value 250 at pct 0.5 shows 125.
         */
        public final void updateDisplay(float pct) {
            int pctValue = (int) (pct * value);
            valueLabel.setText(titleLabelText.formatWithInt(pctValue));
        }
    };

    public static class ExpStatWidget extends Table {
        public AdaptiveLabel valueLabel;
        public int value;
        public TextFormatter labelText;

        public ExpStatWidget() {
            labelText = new TextFormatter(
                    GameApp.getInstance()
                            .getString("L_RACE_RESULT_WIDGET_EXP"));
            valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD0ECFF, 35f);
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
            setBackground(new NinePatchDrawable(atlas.createPatch("exp")));

            add(valueLabel).expandY().padRight(30f).padLeft(20f);
        }

        /**
         * Same count-up as ClanStatWidget.setValue, formatted with the experience text.
         */
        public void setValue(int value) {
            valueLabel.clearActions();
            this.value = value;
            valueLabel.setText(labelText.formatWithInt(value));
            valueLabel.addAction(new TemporalAction(.5f, Interpolation.sineIn) {
                public void begin() {
                    super.begin();
                    updateDisplay(0f);
                }

                public void end() {
                    super.end();
                    updateDisplay(1f);
                }

                @Override
                public void update(float v) {
                    updateDisplay(v);
                }
            });
        }

        /**
         * Truncates like the clan version: value 90 at pct 0.33 gives (int) 29.7 = 29.
         */
        public final void updateDisplay(float pct) {
            int pctValue = (int) (pct * value);
            valueLabel.setText(labelText.formatWithInt(pctValue));
        }
    }

    //шапка с результатом гонки

    public static class RaceResultHeader extends Table {
        public AdaptiveLabel resultLabel;
        public String winText;
        public String lostText;
        public String drawText;

        public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

        /**
         * Result strings are upper-cased once here; setResult only picks one of them and a colour.
         */
        public RaceResultHeader() {
            TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
            setBackground(new NinePatchDrawable(uiAtlas
                    .createPatch("race_reward_header_bg")));

            winText = StringUtils.getUpperCaseString(GameApp.getInstance(),
                    "L_RACE_RESULT_WIDGET_WIN");
            lostText = StringUtils.getUpperCaseString(GameApp.getInstance(),
                    "L_RACE_RESULT_WIDGET_LOST");
            drawText = StringUtils.getUpperCaseString(GameApp.getInstance(),
                    "L_RACE_RESULT_WIDGET_DRAW");

            // The style object is kept and changed in setResult, then set on the label again so
            // the new font colour takes effect.
            labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            labelStyle.fontSize = 54f;
            labelStyle.fontColor = Colors.colorD7EFFC;
            resultLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
            resultLabel.setAlignment(Align.center);

            add(resultLabel).grow();
        }

        /**
         * Returns false only for NONE, which leaves the label untouched. Any other result returns
         * true, and results with no case keep the previous text.
         */
        public boolean setResult(ItemDescriptor dropbox) {
            String suffix = "";

            // Trailer and long races add the reward multiplier as a percentage, e.g. 1.25 gives "
            // (125%)", and only the win text uses it.
            switch (dropbox.getType()) {
                case TRAILER_RACE:
                case LONG_RACE:
                    suffix = " ("
                            + Math.round(dropbox.getAwardMultiplier() * 100f) + "%)";
            }

            // Win and draw use one colour and a loss uses another; the style is applied after the
            // switch.
            switch (dropbox.getResult()) {
                case WIN:
                    resultLabel.setText(winText + suffix);
                    labelStyle.fontColor = Colors.colorD1ECFF;
                    break;
                case DRAW:
                    resultLabel.setText(drawText);
                    labelStyle.fontColor = Colors.colorD1ECFF;
                    break;
                case LOST:
                    resultLabel.setText(lostText);
                    labelStyle.fontColor = Colors.colorFF6E53;
                    break;
                // Returning here skips setStyle, so the previous colour and text stay on the
                // label.
                case NONE:
                    return false;
                default:
                    break;
            }

            // The changed style is set again so the label picks up the new font colour.
            resultLabel.setStyle(labelStyle);

            return true;
        }
    }


    /**
     * Counts a label's number up to targetValue over the action's duration, formatted with digit
     * grouping.
     */
    public static class CounterAction extends TemporalAction {
        public int currentValue;
        public int targetValue;
        public AdaptiveLabel label;

        /**
         * Sets only the duration and target; no interpolation is given, so the count moves
         * linearly.
         */
        public static CounterAction create(int val, float duration) {
            CounterAction a = new CounterAction();
            a.setDuration(duration);
            a.targetValue = val;
            return a;
        }

        /**
         * Takes the label from the action's target, so the target must be an AdaptiveLabel, and
         * restarts the count at 0.
         */
        @Override
        public void begin() {
            super.begin();
            label = (AdaptiveLabel) this.getTarget();
            currentValue = 0;
        }

        @Override
        public void update(float percent) {
            // Linear value between currentValue (0) and targetValue. Example: target 1000 at
            // percent 0.25 shows 250, and percent 1 shows exactly 1000.
            label.setText(GameUtils.formatGroupedLong(
                    (int) (currentValue + (targetValue - currentValue) * percent)));
        }
    }
}
