/*
 * Shows a paint item as its content button, with one status badge in the bottom-left corner. The
 * constructor builds the content child and an overlay table holding a single padded slot and five
 * badge views. It then calls update, which puts at most one badge into the slot according to the
 * paint's state. Size comes from the stored width and height, and observers, events and disposal
 * are passed on to the content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

public class ProfilePanel extends SingleActorContainer<PaintContent> implements EventSource, Disposable
{
    public PaintItem model;
    public float width, height;
    public PaintContent content;

    public Table root;
    public Cell slot;
    public MarketBadge emptyView;
    public LoadingPanel2 loadingView;
    public PaintPublishedBanner errorView;
    public BoughtBucksPanel infoView;
    public ModifiedBadge lockedView;


    public ProfilePanel(PaintItem paint, float width, float height)
    {
        this.model = paint;
        this.width = width;
        this.height = height;


        content = PaintContent.create(paint);
        setFillChild(true);
        setChild(content);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        emptyView = new MarketBadge();
        loadingView = new LoadingPanel2();
        errorView = new PaintPublishedBanner();
        infoView = new BoughtBucksPanel();
        lockedView = new ModifiedBadge();

        root.pad(22);
        // The slot must exist before update runs at the end of the constructor, because update
        // writes into it.
        slot = root.add().expand().align(Align.bottomLeft);

        setupLayout();
        update();
    }

    private void setupLayout()
    {
    }

    public static ProfilePanel create(PaintItem paint, float width, float height)
    {
        return new ProfilePanel(paint, width, height);
    }

    public void setClickListener(ResultListener5 listener)
    {
        // Clicks land on the child content, which is the button.
        content.setClickListener(listener);
    }

    public PaintContent getButton()
    {
        return content;
    }

    @Override
    public void addObserver(Dispatcher5 listener)
    {
        getChild().addObserver(listener);
    }

    @Override
    public void dispose()
    {
        content.dispose();
    }

    /**
     * Reports the stored height rather than the actor's own, which is why preferred size and
     * setSize both go through these fields.
     */
    @Override
    public float getHeight()
    {
        return height;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return getWidth();
    }

    @Override
    public float getWidth()
    {
        return width;
    }

    @Override
    public void layout()
    {
        super.layout();

        float w = getWidth();
        float h = getHeight();
    }

    @Override
    public void dispatchEvent(Object source, int type)
    {
        getChild().dispatchEvent(source, type);
    }

    @Override
    public void setSize(float width, float height)
    {
        super.setSize(width, height);

        // Without these copies, the getters would keep returning the size given to the
        // constructor.
        this.width = width;
        this.height = height;

        invalidate();
    }

    /**
     * Only the constructor calls this in this class, so it must be called again after the model
     * changes.
     */
    public void update()
    {
        boolean forSale = model.isOnMarket();
        boolean isLoading = model.getPaint().isBuyed();
        // Bought means the paint was authored by another user, is not flagged by isBuyed and has a
        // saved id. For example, author 7 with active user 3, isBuyed false and id 12 gives true;
        // id -1 gives false.
        boolean isBought = model.getPaint().getAuthorId() != GameApp.getInstance().getActiveUser().getId() && !isLoading && model.getId() != -1;
        boolean isTested = model.isShared();

        // Priority is blocked, on market, loading, bought, then shared. When none applies the slot
        // is left empty.
        Table target = null;

        if(model.getPaint().isModified())
        {
            target = lockedView;
        }
        else if(forSale)
        {
            target = emptyView;
        }
        else if(isLoading)
        {
            target = loadingView;
        }
        else if(isBought)
        {
            target = infoView;
        }
        else if(isTested)
        {
            target = errorView;
        }

        if(target != null)
        {
            slot.setActor(target);
        }
        else
        {
            // Clearing the slot removes any badge left from an earlier call.
            slot.setActor(null);
        }
    }
}
