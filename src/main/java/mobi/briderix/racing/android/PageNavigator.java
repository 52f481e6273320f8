/*
 * Paging bar with an arrow button on each side and a row of numbered page buttons between them,
 * rebuilt each time the pager's value listener fires. The pager's getMax and getCount act as the
 * first and last page indices, and clicking a page button passes its index to setCount. Page
 * buttons come from a pool and go back to it on every rebuild. Pages far from the selected one
 * collapse into one gap image on each side.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;

public class PageNavigator extends Table implements Disposable {

    public final ValueCounter pager;
    public final int minVisible = 1;
    /**
     * Pages kept at each end of the range before a gap may start; with 1, the first and last page
     * always get a button.
     */
    public final int stepSize = 1;
    /**
     * Pages shown on each side of the selected page before the rest collapse into a gap.
     */
    public final int edgeCount = 2;

    /**
     * Creates buttons with the checked style on demand; freed buttons are reset through
     * PageButton.reset and handed out again by obtainPageButton.
     */
    public final Pool<PageButton> buttonPool = new Pool<PageButton>() {
        @Override
        public PageButton newObject() {
            return new PageButton(dataSource.getCheckedStyle());
        }
    };

    public final StyledButtonSkin dataSource;
    public final ButtonGroup<PageButton> buttonGroup;
    public final Array<PageButton> pageButtons;

    public final ImageWidget leftGap;
    public final ImageWidget rightGap;

    public final SoundButtonContainer prevButton;
    public final SoundButtonContainer nextButton;

    public final Table buttonRow;

    public PageNavigator(ValueCounter pager, StyledButtonSkin dataSource) {
       this.pager = pager;
       this.dataSource = dataSource;

       buttonGroup = new ButtonGroup<>();
       pageButtons = new Array<>();

       leftGap = new ImageWidget(dataSource.getDownIcon());
       rightGap = new ImageWidget(dataSource.getDownIcon());

       prevButton = new ArrowButton(dataSource.getUpIcon(), dataSource.getLabelStyle());
       nextButton = new ArrowButton(dataSource.getBackground(), dataSource.getLabelStyle());

       buttonRow = new Table();
       addActor(buttonRow);

       buttonRow.defaults().space(60);

       add(prevButton).center().size(132, 66);
       add(buttonRow).growX().height(66);
       add(nextButton).center().size(132, 66);


       bindArrowActions();
       bind();
    }

    private void bindArrowActions() {

        // The arrows act only on the pager; the row is redrawn by the listener set in bind, not
        // here.
        nextButton.setClickListener(sender -> pager.increment());


        prevButton.setClickListener(sender -> pager.reset());
    }

    /**
     * Detaches every page button and frees it to the pool, then clears the row so the two gap
     * images are detached too and can be re-added.
     */
    private void clearButtons() {
        for(PageButton button: pageButtons) {
            buttonGroup.remove(button);
            button.remove();
            buttonPool.free(button);
        }

        buttonRow.clearChildren();
        pageButtons.clear();
    }

    private void rebuildPages(int selectedPage) {

        // Clearing first is what lets the getParent checks below add each gap at most once per
        // rebuild.
        clearButtons();

        updateArrowVisibility(selectedPage);

        final int startPage = pager.getMax();
        final int lastPage = pager.getCount();
        final int pageCount = lastPage - startPage + 1;

        // A single page gets no buttons; the arrows were already updated above.
        if(pageCount == 1) { return; }

        Array<PageButton> tail = new Array<>();

        for(int i = startPage; i <= lastPage; i++) {

            // Example with pages 0 to 9, page 5 selected, edgeCount 2 and stepSize 1: pages 1 and
            // 2 fall into the left gap and page 8 into the right gap, so the row reads 0, gap, 3,
            // 4, 5, 6, 7, gap, 9.
            if(i >= startPage + stepSize && i < selectedPage - edgeCount) {
                if(leftGap.getParent() == null) {
                    buttonRow.add(leftGap);
                }

                continue;
            }

            if(i <= lastPage - stepSize && i > selectedPage + edgeCount) {
                if(rightGap.getParent() == null) {
                    buttonRow.add(rightGap);
                }

                continue;
            }

            PageButton curPage = obtainPageButton();
            curPage.setPageIndex(i);

            boolean checked = (i == selectedPage);
            curPage.setChecked(checked);

            buttonRow.add(curPage);

            pageButtons.add(curPage);
            buttonGroup.add(curPage);
        }
    }

    private void bind() {
        // Every new pager value triggers a full rebuild with that value as the selected page.
        pager.getValues().replaceListener(i -> rebuildPages((int)i));
    }

    /**
     * Shows pageIndex + 1, so index 0 is labelled 1.
     */
    public static class PageButton extends SoundButtonContainer implements Pool.Poolable {

        public int pageIndex;
        public AdaptiveLabel label;

        public PageButton(Button.ButtonStyle style) {
            setStyle(style);

            setContent(label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefAlt2, 22f))
                    .expand()
                    .center();

            TintableStyle payload = new TintableStyle();
            setPayload(payload.setUpColor(Colors.colorD7EFFC).setOverColor(Colors.colorD7EFFC).setDisabledColor(ColorPalette.colorDisabledTint));
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public PageButton setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;

            update();
            return this;
        }

        @Override
        public void reset() {
            // Called when the pool takes the button back; clearing the click handlers keeps
            // obtainPageButton from stacking a second listener on a reused button.
            setChecked(false);
            clearClickHandlers();
        }

        public void update() {
            label.setText(GameUtils.formatFloatWhole(pageIndex + 1));
        }
    }

    public static class ArrowButton extends SoundButtonContainer {

        public final ImageWidget icon;

        public ArrowButton(Drawable dataSource, Button.ButtonStyle style) {

            icon = new ImageWidget(dataSource);

            setStyle(style);
            setContent(icon);

            TintableStyle payload = new TintableStyle();
            setPayload(payload.setUpColor(Colors.colorD7EFFC).setOverColor(Colors.colorD7EFFC));
        }
    }

    /**
     * Previous shows only when the selected page is above the first index, and next only when it
     * is below the last; both hide when the count is 0 or less.
     */
    public final void updateArrowVisibility(int selectedPage) {
        prevButton.setVisible(pager.getCount() > 0 && selectedPage > pager.getMax());
        nextButton.setVisible(pager.getCount() > 0 && selectedPage < pager.getCount());
    }

    public final PageButton obtainPageButton() {
        PageButton button = buttonPool.obtain();

        // The index is read from the sender at click time, so a reused button reports the page it
        // currently shows.
        button.setClickListener(sender -> pager.setCount(((PageButton) sender).getPageIndex()));

        return button;
    }


    @Override
    public void dispose() {
        // Drops the pooled buttons that are not currently in use.
        buttonPool.clear();
    }
}
