/*
 * Modal dialog for browsing vinyls in two tabs, novelty and best, each with its own segment id and
 * its own cached VinylMarketPage. Page changes come from the tab bar listener, the page list,
 * keyboard keys and bus events, and every one ends in loadPage. loadPage asks the game session for
 * a page using the filters in vinylData. On reply it stores the page in that tab's cache and
 * renders it into pageList. Paging, rating and buy handlers read those caches again, so the
 * current tab needs a loaded page. Static accessors let other classes read and replace this state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class VinylMarketScreen2 extends BaseDialog2 implements Disposable {

    public VinylMarketHelpPage helpOverlay;
    /**
     * Filter state sent with each page request; the filter panel edits it through the
     * VinylMarketFilter built in the constructor.
     */
    public VinylFilterStore vinylData;
    public final boolean allowsSwipe = false;
    public final boolean  allowsRefresh = true;

    public FilterPanel filterData;
    /**
     * Last page received for each tab, null until its first reply; the paging helpers and bus
     * handlers dereference them.
     */
    public VinylMarketPage bestPages;
    public VinylMarketPage noveltyPages;
    public Table root;
    public VinylMarketTabs tabBar;
    public VinylMarketPanel pageList;
    /**
     * Set through setCompletionListener, which also hands it to the base dialog; while null, no
     * busy notifications are sent.
     */
    public VinylMarketStage.MenuListener completionListener;

    public interface Clearable{
        void clear();
    }

    public final VinylMarketTabs.Tab noveltyMode;
    public final VinylMarketTabs.Tab bestMode;
    /**
     * Compared by identity with noveltyMode and bestMode to choose both the segment id and the
     * cache to use.
     */
    public VinylMarketTabs.Tab currentMode;

    /**
     * Starts true, so the first onActivate loads page 0; requestReload sets it again for the next
     * activation.
     */
    public boolean needsReload;

    
    /**
     * Segment ids for the two tabs, fixed at construction; a reply goes to the novelty cache only
     * when its segment id equals noveltyIndex.
     */
    public final int noveltyIndex = VinylBlockCache.getFirstInactiveId();
    public final int bestIndex = VinylBlockCache.getActiveId();
	public VinylMarketWarnDialog warningDialog;

    public VinylMarketScreen2(final BaseScreen2 screen) {
        super(screen);
        
        this.noveltyMode = VinylMarketTabs.Tab.NOVELTY;
        this.bestMode = VinylMarketTabs.Tab.BEST;

        needsReload = true;
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        root = new Table();
        root.setFillParent(true);

        helpOverlay = new VinylMarketHelpPage();

        addActor(root);
        addActor(helpOverlay);

        vinylData = new VinylFilterStore();
        VinylMarketFilter pageData = new VinylMarketFilter(vinylData);
        Widget image = new ImageWidget(atlas.findRegion("bg"));
        image.setFillParent(true);

        tabBar = new VinylMarketTabs();
        pageList = new VinylMarketPanel();
        
        // A pick in the list re-enables the filter, unchecks the extra tab and reloads page 0 of
        // the current tab.
        pageList.setSelectionListener(() -> {
			pageData.setEnabled(true);
			tabBar.setExtraChecked(false);
			loadPageIndex(currentMode == bestMode ? bestIndex : noveltyIndex);
		});
        
        filterData = new FilterPanel(pageData);

        currentMode = noveltyMode;

        root.addActor(image);
        root.add(tabBar).pad(20).growX().minHeight(90).row();
        root.add(pageList).grow().pad(25,25,50,40);

        warningDialog = new VinylMarketWarnDialog("L_VINYL_MARKET_WARN_WINDOW_TITLE");

        // Runs last because it wires listeners onto tabBar and pageList, which are created above.
        bindInput();
    }

    public static VinylMarketTabs.Tab getCurrentMode(VinylMarketScreen2 screen) {
        return screen.currentMode;
    }

    public static VinylMarketTabs.Tab setCurrentMode(VinylMarketScreen2 screen, VinylMarketTabs.Tab mode) {
        screen.currentMode = mode;
        return mode;
    }

    public static VinylMarketTabs.Tab getNoveltyMode(VinylMarketScreen2 screen) {
        return screen.noveltyMode;
    }

    public static FilterPanel getFilterData(VinylMarketScreen2 screen) {
        return screen.filterData;
    }

    public static BaseScreen2 getStageRef(VinylMarketScreen2 screen) {
        return screen.stageRef;
    }

    public static void requestPage(VinylMarketScreen2 screen, int segmentId, int pageNum, boolean updateList) {
        screen.loadPage(segmentId, pageNum, updateList);
    }

    public static VinylMarketPage getNoveltyPages(VinylMarketScreen2 screen) {
        return screen.noveltyPages;
    }

    public static VinylMarketPage setNoveltyPages(VinylMarketScreen2 screen, VinylMarketPage page) {
        screen.noveltyPages = page;
        return page;
    }

    public static VinylMarketPage getBestPages(VinylMarketScreen2 screen) {
        return screen.bestPages;
    }

    public static VinylMarketPage setBestPages(VinylMarketScreen2 screen, VinylMarketPage page) {
        screen.bestPages = page;
        return page;
    }

    public static VinylMarketPanel getPageList(VinylMarketScreen2 screen) {
        return screen.pageList;
    }

    public static VinylMarketStage.MenuListener getCompletionListener(VinylMarketScreen2 screen) {
        return screen.completionListener;
    }

    public static VinylMarketTabs.Tab getBestMode(VinylMarketScreen2 screen) {
        return screen.bestMode;
    }

    public static int getBestIndex(VinylMarketScreen2 screen) {
        return screen.bestIndex;
    }

    public static int getNoveltyIndex(VinylMarketScreen2 screen) {
        return screen.noveltyIndex;
    }

    public static VinylMarketTabs getTabBar(VinylMarketScreen2 screen) {
        return screen.tabBar;
    }

    private void bindInput() {
        tabBar.setListener(new VinylPageListener(this));

        // Page-list navigation is ignored while the dialog is hidden.
        pageList.setCallback(pageNum -> {
			if(!isVisible())
        	{
        		return;
        	}
			loadPageAndFocus(currentMode == bestMode ? bestIndex : noveltyIndex, pageNum);
		});

        // Key paging exists only on keyboard targets. It returns false while hidden or while the
        // current tab has no page yet, so the event keeps propagating.
        if(BuildFlags.target.isKeyboardEnabled()) {

            addListener(new InputListener() {
                @Override
                public boolean keyDown(InputEvent event, int keycode) {
                    if(!isVisible())
                    {
                        return false;
                    }
                    VinylMarketPage page;
                    int pageIdx;

                    if (currentMode == bestMode)
                    {
                        page = bestPages;
                        pageIdx = bestIndex;
                    }
                    else
                    {
                        page = noveltyPages;
                        pageIdx = noveltyIndex;
                    }
                    if (page == null)
                    {
                        return false;
                    }
                    int pageNum = page.getPageNum();

                    switch(keycode) {

                        case Input.Keys.UP:
                            // UP requests the same page number again.
                            loadPage(pageIdx, pageNum, true);
                            event.stop();
                            return true;

                        case Input.Keys.DPAD_LEFT:
                            pageNum--;
                            // Steps are clamped to the page's range: on page 0 with a minimum of
                            // 0, LEFT gives -1, which clamps back to 0, so the same page is
                            // requested again.
                            pageNum = MathUtils.clamp(pageNum, page.getPageMin(), page.getPageMax());
                            loadPage(pageIdx, pageNum, true);
                            event.stop();
                            return true;

                        case Input.Keys.DPAD_RIGHT:
                            pageNum++;
                            pageNum = MathUtils.clamp(pageNum, page.getPageMin(), page.getPageMax());
                            loadPage(pageIdx, pageNum, true);
                            event.stop();
                            return true;
                    }
                    return false;
                }
            });
        }
    }

    

    @Override
    public boolean isModal() {
        return true;
    }


    /**
     * Loads page 0 of a segment with updateList false, so the reply is rendered through populate
     * rather than setState.
     */
    public void loadPageIndex(int pageId) {
        loadPage(pageId, 0, false);
    }

    @Override
    public void hideAnimated(Task onFinished) {
        super.hideAnimated(onFinished);
        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    /**
     * Blocks the help and back buttons for the fade time, then fades the help page in over root.
     */
    public void showHelp() {
        disableButtonsTemporarily();
        helpOverlay.fadeIn(root);
    }

    public void hideHelp() {
        helpOverlay.fadeOut(root);
    }

    /**
     * Each button turns untouchable, waits TitledPanel.fadeDuration and then turns touchable
     * again. Clearing actions first drops an earlier sequence that is still running.
     */
    public final void disableButtonsTemporarily() {
    	ContractHeaderPanel panel = this.getStage().getTopBar();
       
    	
    	Actor help = panel.findItem(ButtonId.VINYL_MARKET_HELP);
    	Actor exit = panel.findItem(ButtonId.BACK);

        help.clearActions();
        exit.clearActions();

        help.addAction(
                Actions.sequence(
                        Actions.touchable(Touchable.disabled),
                        Actions.delay(TitledPanel.fadeDuration),
                        Actions.touchable(Touchable.enabled))
        );

        exit.addAction(
                Actions.sequence(
                        Actions.touchable(Touchable.disabled),
                        Actions.delay(TitledPanel.fadeDuration),
                        Actions.touchable(Touchable.enabled))
        );
    }


    @Override
    public void dispose() {
    	super.dispose();
        pageList.dispose();
    }

    public boolean isHelpVisible() {
        return helpOverlay.isVisible();
    }

    /**
     * The reply is stored under the tab that segmentId belongs to, whichever tab is current when
     * it arrives. The listener is told on start and on completion, error included.
     */
    public final void loadPage(int segmentId, final int pageNum, final boolean updateList){
        if (this.completionListener != null) {
            completionListener.onBusyStart();
        }

        GameApp.getInstance().getGameSession().requestVinylPage(segmentId, pageNum, vinylData, new RequestCallback(stageRef) {

            @Override
            public void onError(Packet packet) {
                // Keeps the base error handling, then ends the busy state so the onBusyStart sent
                // above is matched on this path too.
                super.onError(packet);
                if (completionListener != null) {
                    completionListener.onBusyEnd();
                }
            }


            @Override
            public void onSuccess(Packet packet) {
                final VinylMarketPage page = GameApp.getInstance().getGameSession().parseVinylPage(packet);
                if (segmentId == noveltyIndex) {
                    noveltyPages = page;
                } else {
                    bestPages = page;
                }
                // With updateList true the list state is refreshed with setState; otherwise
                // populate rebuilds it. A CarIdException from populate goes to error handling, and
                // the busy end still fires afterwards.
                if(updateList){
                    pageList.setState(page);
                }else{
                    try {
                        pageList.populate(page);
                    } catch (CarIdException gameException5) {
                        screen.handleError(gameException5);
                    }
                }
                if(completionListener != null) {
                    completionListener.onBusyEnd();
                }
            }
        });
    }

    /**
     * Requests the current tab's cached page number plus one, so that tab must already hold a
     * page.
     */
    public final void nextPage(){
        if (currentMode == noveltyMode) {
            loadPage(noveltyIndex, noveltyPages.getPageNum() + 1, true);
        } else {
            loadPage(bestIndex, bestPages.getPageNum() + 1, true);
        }
        
    }
    
    /**
     * Mirror of nextPage, one page back.
     */
    public final void prevPage(){
    	if (currentMode == noveltyMode) {
            loadPage(noveltyIndex, noveltyPages.getPageNum() - 1, true);
        } else {
            loadPage(bestIndex, bestPages.getPageNum() - 1, true);
        }
    }
    
    public final void loadPageAndFocus(int pageSegment, int pageNum){
    	loadPage(pageSegment, pageNum, true);
    }

    /**
     * Removes the item from the current tab's cached page and re-renders from that cache without
     * sending a request.
     */
    public void rateVinyl(long vinylId) {
        final VinylMarketPage page = (currentMode == bestMode ? bestPages : noveltyPages);
        page.removeVinylItem(vinylId);

        refreshList();

    }

    @Override
    public void onDeactivate() {
    	// Drops keyboard focus so key presses stop reaching this dialog once it is deactivated.
    	super.onDeactivate();
        Stage stage = getStage();
        if(stage != null){
            stage.setKeyboardFocus(null);
        }
    }

    @Override
    public void onActivate() {
    	super.onActivate();
    	
        if (needsReload) {
            needsReload = false;
            loadPageIndex(currentMode == bestMode ? bestIndex : noveltyIndex);
        }

        // A tab that has never received a page gets its first page requested.
        if (currentMode == noveltyMode) {
            if (noveltyPages == null) {
                loadPageIndex(noveltyIndex);
            }
        }

        if (currentMode == bestMode) {
            if (bestPages == null) {
                loadPageIndex(bestIndex);
            }
        }

        Stage stage = getStage();
        if(stage != null){
            // Takes keyboard focus so the key listener added in bindInput receives events.
            stage.setKeyboardFocus(this);
        }

    }

	public void changeMode(VinylMarketTabs.Tab mode) {
		this.currentMode = mode;
		tabBar.selectTab(mode);
	}
	
    @Handler
    public void onGetNextPage(EmptyHolder42 event){
    	// Bus events for paging are dropped while the dialog is hidden.
    	if(!isVisible())
    	{
    		return;
    	}
    	
        nextPage();
        
    }
    
    @Handler
    public void onGetPrevPage(ReservedMarker5 event){
    	if(!isVisible())
    	{
    		return;
    	}
        prevPage();
    
    }
    
    @Handler
    public void onGetVinylPage(VinylPageEvent event) {
    	if(!isVisible())
    	{
    		return;
    	}
        if(currentMode == noveltyMode){
        	// The requested page is clamped to the current tab's range, so out-of-range numbers
        	// land on the first or last page.
        	int page = MathUtils.clamp(event.getPage(), noveltyPages.getPageMin(), noveltyPages.getPageMax());
        	loadPageAndFocus(noveltyIndex, page);
        }else{
        	int page = MathUtils.clamp(event.getPage(), bestPages.getPageMin(), bestPages.getPageMax());
        	loadPageAndFocus(bestIndex, page);
        }
    }
    
    @Handler
    public void onVinylMarketBuy(VinylBuyEvent event){
    	VinylItem vinyl;
    	if(currentMode == bestMode){
    		vinyl = bestPages.getVinylItem(event.getVinylId());
    	}
    	else{
    		vinyl = noveltyPages.getVinylItem(event.getVinylId());
    	}
    	
    	// Counts the purchase on the cached item only, so the vinyl id must be on the current
    	// tab's cached page.
    	vinyl.setDownloadCount(vinyl.getDownloadCount() + 1);
    }
    
    @Handler
    public void onVinylMarketHelpEvent(EmptyHolderB event){
    	showHelp();
    }
    
    @Handler
    public void onVinylRate(RpmPoint event){
    	VinylItem item;
		if(currentMode == bestMode) {
			item = bestPages.getVinylItem(event.getPoint().getUserCarPaint());
		}
		else {
			item = noveltyPages.getVinylItem(event.getPoint().getUserCarPaint());
		}
		
		// A vinyl that is not on the current tab's cached page is ignored.
		if(item == null) {
			return;
		}
		
		// The event's value becomes the rating and its index becomes the rate count.
		item.setRating(event.getValue());
		item.setRateCount(event.getIndex());
		
	}

	public void setCompletionListener(VinylMarketStage.MenuListener completionListener) {
		super.setCallback(completionListener);
        this.completionListener = completionListener;
	}

	public void requestReload() {
		// Read by the next onActivate, which then reloads page 0 of the current tab.
		this.needsReload  = true;
	}

    public void showWarning() {
        warningDialog.onStageReady(stageRef);
    }

	public void refreshList() {
		// Re-renders the current tab's cached page without a new request.
		pageList.setState(currentMode == bestMode ? bestPages : noveltyPages);
		
	}
	
	/**
	 * Re-requests the current tab's page number, which needs that tab's cache to be set.
	 */
	public void reloadCurrentPage(){
        if (currentMode == noveltyMode) {
            loadPage(noveltyIndex, noveltyPages.getPageNum(), true);
        } else {
            loadPage(bestIndex, bestPages.getPageNum(), true);
        }
	}

    @Override
    public void showAnimated(Task onFinished) {
        // Fades root back to opaque over 0.35 s, the reverse of hideAnimated.
        super.showAnimated(onFinished);
        root.clearActions();
        root.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }
    
    
}
