/*
 * Page navigator made of a previous bar, a row of numbered PageSelector buttons and a next bar.
 * Callers set minPage, maxPage and currentPage through chaining setters, then call update to
 * rebuild the row; setters alone change nothing on screen. Buttons come from a reflection pool and
 * go back to it on each rebuild. showNextPage and showPreviousPage move currentPage and report it,
 * page-button clicks only report, and a null listener is tolerated.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ReflectionPool;

import java.util.Iterator;

public class PageNavigatorTable extends Table implements Disposable {
    public interface PageListener {
        void onPageSelected(int page);
    }

    /**
     * pageOffset keeps the first and last pages as buttons; visibleRadius is how many pages either
     * side of the current one stay buttons.
     */
    public final int pageOffset = 1;
    public final int pageStep = 1;
    public final int visibleRadius = 2;

    public int currentPage = 0;
    public int minPage = 0;
    public int maxPage = 0;

    /**
     * A libGDX ButtonGroup allows one checked button by default, so only one page shows as
     * selected.
     */
    public ButtonGroup<PageSelector> pageGroup =
            new ButtonGroup<PageSelector>();
    public Array<PageSelector> pageButtons = new Array<PageSelector>();
    /**
     * ReflectionPool builds PageSelector through its no-argument constructor.
     */
    public ReflectionPool<PageSelector> buttonPool =
            new ReflectionPool<PageSelector>(PageSelector.class);

    public PageListener listener;
    public Table pageRow;
    /**
     * One image per side, so each ellipsis appears at most once per row.
     */
    public ImageWidget ellipsisStart;
    public ImageWidget ellipsisEnd;
    public SoundButtonContainer nextBar;
    public SoundButtonContainer prevBar;

    public PageNavigatorTable() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        TextureAtlas barAtlas = GameApp.getInstance().getBankAtlas();
        Button.ButtonStyle bg = new Button.ButtonStyle();
        bg.up = new RoundedColorDrawable(Color.CLEAR);
        bg.down = RoundedColorDrawable.createUniform(Color.valueOf("315D8E"), 4f);

        ellipsisStart = new ImageWidget(atlas.findRegion("icon_upgrade_filter_all"));
        ellipsisEnd = new ImageWidget(atlas.findRegion("icon_upgrade_filter_all"));

        nextBar = SoundButtonContainer.create(bg);
        prevBar = SoundButtonContainer.create(bg);
        // Both bars stay hidden until update decides from the page range.
        prevBar.setVisible(false);
        nextBar.setVisible(false);
        AdaptiveLabel nextLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_NEXT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefAlt2, 22f);
        AdaptiveLabel prevLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_PREV"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefAlt2, 22f);
        ImageWidget fwdDecoration = new ImageWidget(barAtlas.findRegion("bank_arrow_right"));
        fwdDecoration.setColor(Colors.colorRefAlt2);
        ImageWidget backDecoration = new ImageWidget(barAtlas.findRegion("bank_arrow_left"));
        backDecoration.setColor(Colors.colorRefAlt2);

        Table prevBarContent = new Table();
        prevBarContent.add(backDecoration).size(23, 44).padRight(30).padLeft(30);
        prevBarContent.add(prevLabel).expandX().left().padRight(30);
        prevBar.setContent(prevBarContent).grow().pad(20, 30, 20, 30);

        Table nextBarContent = new Table();
        nextBarContent.add(nextLabel).expandX().right().padLeft(30);
        nextBarContent.add(fwdDecoration).size(23, 44).padLeft(30).padRight(30);
        nextBar.setContent(nextBarContent).grow().pad(20, 30, 20, 30);
        pageRow = new Table();
        addActor(pageRow);
        pageRow.defaults().space(60);

        add(prevBar).size(331, 90f).expandY().center();
        add(pageRow).height(90f).growX();


        add(nextBar).size(331, 90f).expandY().center();

        bindBars();
    }

    public static void showNextPage(PageNavigatorTable navigator, Object event) {
        // Steps then clamps: with min 0, max 3 and current 3, the page stays 3 and the listener
        // still gets 3; update is not called.
        int page = navigator.currentPage = MathUtils.clamp(++navigator.currentPage, navigator.minPage, navigator.maxPage);
        PageListener listener = navigator.listener;
        if (listener != null) {
            listener.onPageSelected(page);
        }
    }

    public static void onPageButtonClicked(PageNavigatorTable navigator, PageSelector button, Object event) {
        PageListener listener = navigator.listener;
        if (listener != null) {
            // Reports the button's page without changing currentPage.
            listener.onPageSelected(button.getLevel());
        }
    }

    public static void showPreviousPage(PageNavigatorTable navigator, Object event) {
        int page = navigator.currentPage = MathUtils.clamp(--navigator.currentPage, navigator.minPage, navigator.maxPage);
        PageListener listener = navigator.listener;
        if (listener != null) {
            listener.onPageSelected(page);
        }
    }

    private void bindBars() {
        nextBar.setClickListener(new NextPageListener(this));
        prevBar.setClickListener(new OwnerDelegate2(this));
    }

    /**
     * Each obtain attaches a listener bound to this very button, since pooled buttons are reused.
     */
    public final PageSelector obtainPageButton() {
        PageSelector button = buttonPool.obtain();
        button.setClickListener(new PageButtonListener(this, button));
        return button;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getMinPage() {
        return minPage;
    }

    /**
     * Setters neither clamp nor rebuild; call update afterwards.
     */
    public PageNavigatorTable setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    public PageNavigatorTable setListener(PageListener pageListener) {
        listener = pageListener;
        return this;
    }

    public PageNavigatorTable setMaxPage(int page) {
        maxPage = page;
        return this;
    }

    public PageNavigatorTable setMinPage(int page) {
        minPage = page;
        return this;
    }

    @Override
    public void dispose() {
        // Clears only the free pool; buttons still in the row are not in it.
        buttonPool.clear();
    }

    public void update() {
        // Clamp first so the checked button and bar visibility use a page inside the range.
        currentPage = MathUtils.clamp(currentPage, minPage, maxPage);
        PageSelector button;
        // Each old button leaves the group and the row and then goes back to the pool in the
        // loop's update step.
        for (Iterator iterator = pageButtons.iterator(); iterator.hasNext(); buttonPool.free(button)) {
            button = (PageSelector) iterator.next();
            pageGroup.remove(button);
            button.remove();
        }
        // clearChildren also detaches the ellipsis images, so their getParent checks below start
        // from null on each rebuild.
        pageRow.clearChildren();
        pageButtons.clear();
        int minPage = getMinPage();
        int maxPage = getMaxPage();
        int selected = getCurrentPage();

        Array states = new Array();
        int start = minPage;
        int end = maxPage;

        // Example with min 0, max 9, current 5: 0 is a button, 1 and 2 give one leading ellipsis,
        // 3 to 7 are buttons, 8 gives the trailing ellipsis, 9 is a button.
        for (int i = start; i <= end; i++) {
            if (i >= minPage + pageOffset && i < selected - visibleRadius) {
                // Only the first hidden page in a run adds the image; later ones are skipped.
                if (ellipsisStart.getParent() == null) {
                    pageRow.add(ellipsisStart);
                }
            } else if (i <= maxPage - pageOffset && i > selected + visibleRadius) {
                if (ellipsisEnd.getParent() == null) {
                    pageRow.add(ellipsisEnd);
                }
            } else {
                PageSelector pageButton = obtainPageButton();
                pageButton.setLevel(i);
                pageButton.setChecked(i == selected);
                pageRow.add(pageButton);
                pageButtons.add(pageButton);
                pageGroup.add(pageButton);
            }
        }
        // Prev shows only above min and next only below max; with min equal to max both stay
        // hidden.
        prevBar.setVisible(selected > minPage);
        nextBar.setVisible(selected < maxPage);
    }
}
