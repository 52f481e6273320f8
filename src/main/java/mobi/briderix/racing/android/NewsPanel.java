/*
 * A news reader panel with a header for title, sender and date, a scrollable body that shows the
 * selected message's content view, and an info bar. It listens to the presenter's selected id and
 * calls showItem for each id that is not null. showItem always updates the header and the info
 * bar, but it replaces and refreshes the body only when the id differs from selectedId. When the
 * presenter is filtered, the title also shows the id and a visibility marker, and the date becomes
 * a publication-to-end range.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import org.joda.time.DateTimeUtils;
import com.badlogic.gdx.utils.Align;

public class NewsPanel extends Table {
    public final NewsController presenter;
    public final NewsItemTable infoBar;
    public final ItemViewProvider viewFactory;
    public final NewsImageLoader assets;
    public final Actor placeholder = new Actor();
    public final ScrollPane scrollPane;
    public final NewsHeaderPanel headerView;
    /**
     * The id whose body is in the scroll pane; showItem compares against it to skip rebuilding the
     * body.
     */
    public int selectedId;

    public NewsPanel(NewsController presenter, ItemViewProvider viewFactory,
        NewsImageLoader assets) {
        this.presenter = presenter;

        this.infoBar = new NewsItemTable(presenter, assets);
        this.viewFactory = viewFactory;
        this.assets = assets;
        headerView = new NewsHeaderPanel(NewsHeaderPanel.createStyle(assets));

        final AttachedActor.AttachedActorConfig cfg =
            new AttachedActor.AttachedActorConfig(8, 8, RoundedColorDrawable.createUniform(assets.getColor("545B9966"), 4),
                RoundedColorDrawable.createUniform(assets.getColor("4A618C"), 4));

        // A ScrollPane subclass that sets its content to the pane's width on every resize and
        // whenever the content is replaced, so the content always matches the pane's width.
        scrollPane = new AttachedActor(placeholder, cfg) {
            @Override
            public void setActor(Actor actor) {
                super.setActor(actor);
                sizeChanged();
            }

            @Override
            public void sizeChanged() {
                super.sizeChanged();
                getActor().setWidth(getWidth());
            }
        };
        scrollPane.setOverscroll(false, false);

        addBodyBorder(assets);

        defaults().pad(4f);
        add(headerView).growX().row();
        add(new ImageWidget(assets.getDrawable("545B9966"))).height(4).growX().row();
        add(scrollPane).spaceTop(30).padRight(24).grow();
        row();

        add(new ImageWidget(assets.getDrawable("545B9966"))).height(4).pad(0, 40, 0, 40).growX().row();
        add(infoBar).height(89).expandX().align(Align.right).padRight(40).padBottom(5);

        // Null ids are ignored, so the last shown item stays on screen.
        presenter.selectedIdLive().replaceListener(id -> {
            if (id == null) {
                return;
            }
            showItem(id);
        });
    }

    public final void addBodyBorder(SkinAccess assets) {
        final Widget bodyBackground = new ImageWidget(assets.getTintedDrawable("atlas/News.pack", "news_body_border"));
        bodyBackground.setFillParent(true);
        // Index 0 draws the border behind every other child, and fillParent makes it follow the
        // panel's size.
        addActorAt(0, bodyBackground);
    }

    public final void showItem(int id) {
        final NewsMessage msg = presenter.getNewsItem(id);
        final NewsItemState item = presenter.getItem(id);

        // In filtered mode the title takes the form "[id] title [marker]", where isInRange at the
        // current time chooses one of two markers.
        final String title = presenter.isFiltered() ?
                new StringBuilder()
                .append("[").append(id).append("] ")
                .append(assets.localize(msg.getTitle())).append(" [")
                .append(item.isInRange(DateTimeUtils.currentTimeMillis()) ? "видна]" : "НЕ видна]")
                .toString() : assets.localize(msg.getTitle());

        final String senderName = assets.localize(msg.getSenderName());


        // Filtered mode shows the span from the publication time to the end time; otherwise only
        // the publication time is shown.
        final String creationDate = presenter.isFiltered() ? "c ["
                + GameUtils.formatDateTime(item.getPublicationTime()) + "] по ["
                + GameUtils.formatDateTime(item.getEndTime()) + "]"
                : GameUtils.formatDateTime(item.getPublicationTime());

        headerView.setTexts(title, senderName, creationDate);

        if (selectedId != id) {
            // The provider returns a shared view, so refresh fills it with this message before it
            // becomes the pane's actor.
            AbstractActionTable provider = viewFactory.getOrCreateView(msg);
            provider.refresh(msg);
            scrollPane.setActor(provider);
            // In scene2d y grows upward, and scrollTo clamps this very large y, so the pane starts
            // at the top of the new content.
            scrollPane.scrollTo(0, 2.1474836E09F, scrollPane.getWidth(), scrollPane.getHeight());
            selectedId = id;
        }
        infoBar.showItem(id);
    }
}
