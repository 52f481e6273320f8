/*
 * Shows a class-filter header and a drawer of filter options that slides up from the bottom edge,
 * backed by a FilterController. Clicking the header toggles the drawer; while it is open the whole
 * panel takes touches, so a click outside the header and drawer hides it. Filter changes in the
 * model redraw the header's active classes through the shared filters array, which is cleared and
 * refilled each time. The listener must be set before the panel is toggled, hidden or clicked, as
 * it is called without a null check.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

public class SlidingPanel extends BaseGroup {

    public interface PanelListener {
        void onOpened();

        void onClosed();

        void onHiding();
    }

    public final SelectionPanel drawer;
    public final ClassFilterWidget header;
    public final FilterController model;
    public final Array<String> filters = new Array<String>();
    /**
     * Tracks the open state for isOpen only; toggle decides by the drawer's visibility instead.
     */
    public Boolean open = Boolean.FALSE;
    public PanelListener listener;

    public SlidingPanel(FilterController model) {
        super();
        this.model = model;

        setFillParent(true);
        this.drawer = new SelectionPanel(model);
        this.drawer.setVisible(false);
        this.header = new ClassFilterWidget(ClassFilterWidget.createStyle());
        this.header.setClasses(model.fillActive(filters));
        this.header.setPosition(30, 180);

        addActor(header);
        addActor(drawer);
        setupListeners();

        // childrenOnly lets the header and drawer get touches while the panel's own click listener
        // ignores the empty area until toggle enables it.
        setTouchable(Touchable.childrenOnly);

    }

    public void clearFilters() {
        model.toggle("all");
    }

    public void setFilters(Array<String> data) {
        drawer.setOptions(data);
    }

    public PartCondition getSession() {
        return model.buildQuery();
    }

    public void setListener(PanelListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        model.reset();
    }

    public void addFilter(String filter) {
        drawer.removeButton(filter);
    }

    private void setupListeners() {
        header.setClickListener(new ForwardingListener52(this));

        model.addListener(new FilterController.FilterListener() {
            @Override
            public void onChanged() {
                filters.clear();
                header.setClasses(model.fillActive(filters));
            }
        });

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // && binds tighter than ||: a click is ignored when it is below the header's top
                // and left of its right edge, or below the drawer's height. With the header at
                // (30, 180), 40 high and 200 wide, a click at (100, 200) is ignored, while (100,
                // 300) is above the 170-high drawer and hides the panel.
                if (y < header.getHeight() + header.getY() && x < header.getX() + header.getWidth() || y < drawer.getHeight()) {
                    return;
                }

                hide();
                listener.onClosed();
            }
        });
    }

    public final void showPanel() {
        // The drawer starts one height below the bottom edge and slides to y 0 in 0.3 seconds;
        // alpha 1 restores full opacity before the move.
        drawer.setY(-drawer.getHeight());
        drawer.clearActions();
        drawer.addAction(Actions.sequence(Actions.show(), Actions.alpha(1), Actions.moveTo(0, 0, 0.3f, Interpolation.pow2Out)));
    }

    public final void toggle() {
        if (!drawer.isVisible()) {
            model.refreshAndNotify();
            listener.onOpened();
            toFront();
            setTouchable(Touchable.enabled);
            showPanel();
            open = Boolean.TRUE;
        } else {
            hide();
            listener.onClosed();
        }
    }

    public final void hide() {
        filters.clear();
        header.setClasses(model.fillActive(filters));
        listener.onHiding();
        setTouchable(Touchable.childrenOnly);
        open = Boolean.FALSE;
        drawer.clearActions();
        // The drawer becomes invisible only after the 0.3-second slide down, so isVisible stays
        // true until then.
        drawer.addAction(Actions.sequence(Actions.moveBy(0, -drawer.getHeight(), 0.3f, Interpolation.pow2Out), Actions.hide()));
    }

    public Boolean isOpen() {
        return open;
    }

    @Override
    public void layout() {
        super.layout();
        // 170 is the drawer height that the click listener also uses as its bottom band.
        drawer.setSize(getWidth(), 170);
    }

    /**
     * arg1 is ignored; the call only toggles the panel.
     */
    public static void toggleFromListener(SlidingPanel obj, Object arg1) {
        obj.toggle();
    }

    public static ClassFilterWidget getHeader(SlidingPanel obj) {
        return obj.header;
    }

    public static SelectionPanel getDrawer(SlidingPanel obj) {
        return obj.drawer;
    }

    public static void dismiss(SlidingPanel obj) {
        obj.hide();
    }

    public static PanelListener getListener(SlidingPanel obj) {
        return obj.listener;
    }
}
