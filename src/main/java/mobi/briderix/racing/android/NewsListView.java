/*
 * Virtualized list of news rows: the base group asks createActor for rows as they scroll in and
 * hands them back through onActorRemoved, and this class recycles them through a pool. Each row's
 * look comes from bindItemState. It reads title, sender, time, status and flags from the news
 * controller and fills one shared config, which is then applied to the row's widget. onItemClicked
 * selects a news item on the controller, then refreshItems rebinds every live row so selection and
 * read state show at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Pool;

import mobi.sr.common.proto.compiled.News$NewsStatus;

public class NewsListView
    extends VirtualListGroup {

    /**
     * Rows are reused from here, so a row's content must be rebound each time one is obtained.
     */
    public final Pool<NewsItemView> itemPool;
    public final ResultListener5 listener;

    /**
     * One config reused for every bind; it holds only the values of the row bound last.
     */
    public final ItemInfoWidget.ItemInfoConfig itemState = new ItemInfoWidget.ItemInfoConfig();
    public final StatusStyles itemFactory;
    /**
     * Maps row position to news id; createActor indexes it by position.
     */
    public IntArray newsIds;

    public final NewsController newsSource;
    public final NewsImageLoader resources;

    public NewsListView(final NewsController newsSource, final float width,
        final float height, final float rowHeight, final NewsImageLoader resources) {

        super(width, height, rowHeight);

        this.itemPool = new Pool<NewsItemView> () {

            public final Button.ButtonStyle style = new Button.ButtonStyle();

            @Override
            public NewsItemView newObject () {
                final ItemInfoWidget newsData = new ItemInfoWidget();
                final NewsItemView view = new NewsItemView(newsData, this.style);
                // Attached once per created view; pooled views keep it, so reuse never adds a
                // second observer.
                view.addObserver(NewsListView.getListener(NewsListView.this));
                return view;
            }
        };

        this.itemFactory = new StatusStyles(resources);
        this.newsSource = newsSource;
        this.resources = resources;
        this.listener = new ObjectListener2(this, newsSource);
    }

    public static void onItemClicked(final NewsListView view, final NewsController controller, final Object target) {
        controller.selectItem(NewsItemView.getNewsData((NewsItemView) target).getId());
        view.refreshItems();
    }

    public static ResultListener5 getListener(final NewsListView view) {
        return view.listener;
    }

    public void setNewsIds(final IntArray newsIds) {
        this.newsIds = newsIds;
        clearActors();
        // Removes the current rows and sets the slot count to the number of ids, so the base group
        // builds rows again from the new array.
        setSlot(newsIds.size);
    }

    @Override
    public float computeContentHeight () {
        float value = super.computeContentHeight();
        Actor parent = getParent();
        // Stretches short content to the parent's height: 300 of content in a 600-high parent
        // reports 600.
        if (parent != null && value < parent.getHeight()) {
            return parent.getHeight();
        }
        else return value;
    }
    @Override
    public Actor createActor(final int pos) {
        final NewsItemView view = this.itemPool.obtain();
        view.setWidth(730);
        view.setX(0.0F);
        final ItemInfoWidget newsData = NewsItemView.getNewsData(view);
        // Binds by the news id at this position, not by the position itself.
        newsData.applyConfig(this.bindItemState(this.itemState, this.newsIds.get(pos)));

        return view;
    }

    @Override
    public void onActorRemoved(final int pos, final Actor actor) {
        this.itemPool.free((NewsItemView)actor);
    }

    public final void refreshItems() {
        for (final IntMap.Entry viewEntry: this.getActors()) {

            final ItemInfoWidget newsData = NewsItemView.getNewsData((NewsItemView) viewEntry.value);

            // Uses the id already stored in the widget, so only rows currently shown are updated.
            newsData.applyConfig(this.bindItemState(this.itemState, newsData.getId()));
        }
    }

    public final ItemInfoWidget.ItemInfoConfig bindItemState (final ItemInfoWidget.ItemInfoConfig config, final int newsId) {
        final NewsMessage newsItem = this.newsSource.getNewsItem(newsId);
        final NewsItemState data = this.newsSource.getItem(newsId);

        config.style = this.resolveStyle(this.newsSource.getStatus(newsId), this.newsSource.isSelected(newsId));
        config.id = newsItem.getId();
        config.title = this.resources.localize(newsItem.getTitle());
        config.subtitle = this.resources.localize(newsItem.getSenderName());
        config.value = GameUtils.formatDateTime(data.getPublicationTime());
        config.icon = this.resources.getDrawable("atlas/News.pack", newsItem.getIconName());
        // The badge follows isUnread and the overlay follows isComplete, both queried for the same
        // id.
        config.badgeVisible = this.newsSource.isUnread(newsId);
        config.overlayVisible = this.newsSource.isComplete(newsId);

        return config;
    }

    public final ItemInfoWidget.ItemInfoStyle resolveStyle (final News$NewsStatus.NewsState newsState, final boolean selected) {
        ItemInfoWidget.ItemInfoStyle style = null;
        // Selected rows get style 1 whatever their state; otherwise UNREAD maps to 3, READ, LIKE
        // and DISLIKE map to 2, and any other state throws.
        if(selected) {
            style = this.itemFactory.getStyle(1);
        }

        else {
            switch (newsState) {
                case UNREAD:
                    style = this.itemFactory.getStyle(3);
                    break;
                case READ:
                case LIKE:
                case DISLIKE:
                    style = this.itemFactory.getStyle(2);
                    break;
                default:
                    throw new IllegalArgumentException("Undefiled newsState: " + newsState);
            }
        }

        return style;
    }

    public static class NewsItemView extends SoundButtonContainer {
        public final ItemInfoWidget newsData;

        public NewsItemView(final ItemInfoWidget content, final Button.ButtonStyle buttonStyle) {
            super(buttonStyle);
            this.newsData = content;
            this.setContent(content).grow();
        }

        public static ItemInfoWidget getNewsData(final NewsItemView view) {
            return view.newsData;
        }
    }
}
