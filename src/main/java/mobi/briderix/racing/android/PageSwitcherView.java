/*
 * Dialog that holds two pages in a registry under keys 1 and 2 and cross-fades from one to the
 * other. onSelected with priority 1 passes its bundle to page 2 and shows that page; priority 2
 * does the same for page 1. Pressing back returns to page 1, and pressing it on page 1 navigates
 * away. Only showPage changes currentIndex.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PageSwitcherView extends BaseDialog2 implements ShopResultCallback {

    public final ControllerRegistry pages = new ControllerRegistry();

    public final AttachListener listener;

    /**
     * -1 means no page has been shown yet.
     */
    public int currentIndex = -1;

    public PageSwitcherView(Dispatcher3 dispatcher, AttachListener par) {
        super(dispatcher);

        this.listener = par;

        pages.register(1, new InventoryFeature(dispatcher,
                        () -> new GarageCarsController(this, TimedCache2.wrap(new InventorySource(), 1200000L, 10))))
                .register(2, new ValueSource2(dispatcher));

        setCallback(new DialogCallback() {
            @Override
            public void onBackPressed() {
                // Back returns to the first page, or leaves the screen when already there
                if (pages.acquire(currentIndex).isEnabled()) {
                    if (currentIndex != 1) {
                        showPage(1);
                    } else {
                        dispatcher.navigateBack();
                    }
                }
            }
        });
    }

    /**
     * Ignores a request for the page already shown. The old page fades out over 0.2 seconds and is
     * then removed. The new page is added with alpha set to 0 first, so it never appears at full
     * opacity before its fade-in.
     */
    public final void showPage(int index) {
        if (index == currentIndex) {
            return;
        }

        ViewController current = pages.acquire(currentIndex);
        ViewController next = pages.acquire(index);

        final float duration = 0.2f;

        Actor outAct = current.getActor();
        Actor inAct = next.getActor();

        // Stops any fade still running from an earlier quick switch before the new one starts.
        outAct.clearActions();
        Interpolation interpolation = Interpolation.sine;
        outAct.addAction(Actions.sequence(Actions.fadeOut(duration, interpolation), Actions.removeActor()));

        Color color = inAct.getColor();
        color.a = 0f;

        addActor(inAct);

        // If this page was just faded out, clearing its actions also cancels the pending removal,
        // so it stays attached.
        inAct.clearActions();
        inAct.addAction(Actions.fadeIn(duration, interpolation));

        currentIndex = index;

        invalidate();
    }

    @Override
    public void onSelected(ParamsBuilder builder) {
        boolean result = true;

        switch (builder.getPriority()) {
            case 1:
                pages.acquire(2).applyOrDefer(builder.getBundle());
                showPage(2);
                break;
            case 2:
                pages.acquire(1).applyOrDefer(builder.getBundle());
                showPage(1);
                break;
            default:
                result = false;
        }

        // The flag tells the caller whether the priority was handled. Any other value leaves the
        // page unchanged and reports false.
        builder.setFlag(result);
    }

    @Override
    public void dispose() {
        super.dispose();

        // The pages are disposed after the dialog's own resources.
        pages.dispose();
    }

    @Override
    public void onAttach() {
        super.onAttach();

        listener.onAttach();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // Each time the dialog is registered with a stage, the shared top bar is reset and its
        // back button is shown.
        goBack();
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();

        float width = getWidth();
        float height = getHeight();

        // Both pages are sized to the whole dialog on every resize, including the page not
        // currently added, so a page shown later already fits.
        pages.find(1).setSize(width, height).setPosition(0, 0);
        pages.find(2).setSize(width, height).setPosition(0, 0);
    }

    private void goBack() {
        ContractHeaderPanel topBar = stageRef.getTopBar();

        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
    }
}
