/*
 * Decal panel that shows two views in the same area: a row of decal categories and a decal list.
 * SelectorContainer slides the view being shown to the origin and pushes the other one below by
 * its preferred height. Picking a category slides the selector away, filters the decal list to
 * that type and passes the type to the optional DecalList.Listener. A back press while the decal
 * list is showing returns to the category row. Decal data from setDecals goes to both the list and
 * the selector, and dispose releases the decal list.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.car.base.BaseDecal;

public class VinilList extends Table implements Disposable {

    /**
     * Records which view is showing, so backClick can tell whether it has a view to go back from.
     */
    private static enum SelectorContainerState {
        DECALS,
        SELECTOR;
    }

    /**
     * Both children fill the container and overlap. Showing one moves it to (0, 0) and moves the
     * other to minus its own preferred height, which places it below the visible area. The
     * container starts on the selector.
     */
    public static class SelectorContainer extends Container {

        private SelectorContainerState state;

        private DecalList decalList;
        private VinilSelector selector;

        public SelectorContainer(DecalList decalList, VinilSelector selector) {
            this.decalList = decalList;
            this.decalList.setFillParent(true);

            this.selector = selector;
            this.selector.setFillParent(true);

            addActor(this.decalList);
            addActor(this.selector);

            showSelectorNow();
        }

        public void showDecalsNow() {
            showDecals(0.0f);
        }

        public void showDecals() {
            showDecals(0.5f);
        }

        /**
         * The selector moves to y = -200 because its preferred height is fixed at 200. The state
         * changes at once, before the slide ends, so a back press during the slide already sees
         * DECALS.
         */
        public void showDecals(float duration) {
            selector.clearActions();
            selector.addAction(Actions.moveTo(0.0f,
                    -selector.getPrefHeight(), duration));

            decalList.clearAllActions();
            decalList.addAction(Actions.moveTo(0.0f, 0.0f, duration,
                    Interpolation.sine));

            state = SelectorContainerState.DECALS;
        }

        public void showSelectorNow() {
            showSelector(0.0f);
        }

        public void showSelector() {
            showSelector(0.5f);
        }

        public void showSelector(float duration) {
            selector.clearActions();
            // A duration of 0 reaches the target on the first act, which is how the Now variants
            // switch without animation.
            selector.addAction(Actions.moveTo(0.0f, 0.0f, duration));

            decalList.clearAllActions();
            decalList.addAction(Actions.moveTo(0.0f, -decalList.getPrefHeight(),
                    duration, Interpolation.sine));

            state = SelectorContainerState.SELECTOR;
        }
    }

    private DecalList decalList;
    private VinilSelector selector;
    private SelectorContainer selectorContainer;

    /**
     * Optional; showDecals tells it about each category the list is switched to.
     */
    private DecalList.Listener listener;

    /**
     * Selecting a category slides the selector out first and then fills the list with that
     * category's decals.
     */
    private VinilSelector.VinilSelectorListener vinilSelectorListener = new VinilSelector.VinilSelectorListener() {

        @Override
        public void vinilTypeSelected(int type) {
            hideSelector();
            showDecals(type);
        }
    };

    public VinilList() {
        super();

        TextureAtlas atlas = SRGame.getInstance()
                .getAtlasByName("Paint");

        Image bg = new Image(atlas.findRegion("paint_tab_bg"));
        bg.toBack();
        bg.setFillParent(true);
        // Added before the container cell's actor, so it is drawn behind it and fills the whole
        // panel.
        addActor(bg);

        this.decalList = DecalList.newInstance(atlas);
        this.selector = new VinilSelector();

        selectorContainer = new SelectorContainer(decalList, selector);

        selector.setListener(vinilSelectorListener);

        padTop(2.0f);

        add(selectorContainer).grow();
        showSelectorNow();
    }

    /**
     * Returns false when it used the press to go from the decal list back to the selector, and
     * true when the selector is already showing and nothing was done.
     */
    public boolean backClick() {
        if (selectorContainer.state == SelectorContainerState.DECALS) {
            showSelector();
            return false;
        }
        return true;
    }

    @Override
    public void layout() {
        super.layout();
        getWidth();
        getHeight();
    }

    public void showSelectorNow() {
        showSelector(0.0f);
    }

    public void showSelector() {
        showSelector(0.5f);
    }

    /**
     * The selector is flagged as expanded before the slide starts, so the flag is true during the
     * animation.
     */
    public void showSelector(float duration) {
        selector.setExpanded(true);
        selectorContainer.showSelector(duration);
    }

    private void hideSelectorNow() {
        hideSelector(0.0f);
    }

    public void hideSelector() {
        hideSelector(0.5f);
    }

    /**
     * Clears the expanded flag and slides the decal list into view.
     */
    public void hideSelector(float duration) {
        selector.setExpanded(false);
        selectorContainer.showDecals(duration);
    }

    public void setListener(DecalList.Listener listener) {
        this.listener = listener;
    }

    /**
     * The selector rebuilds its category tiles and picks the lowest type, or -1 when the list is
     * empty, and that type is then shown. Which view is visible does not change here.
     */
    public void setDecals(List<BaseDecal> decals) {
        decalList.setDecals(decals);
        selector.setDecals(decals);
        showDecals(selector.getDecalsType());
    }

    /**
     * Filters the list to the given type and then informs the listener, if one is set.
     */
    public void showDecals(int type) {
        decalList.showDecals(type);
        if (listener != null) {
            listener.showDecals(type);
        }
    }

    public void setDecalSelected(int decalId) {
        decalList.setDecalSelected(decalId);
    }

    public Array<PriceDecalItem> getDecalWidgets() {
        return decalList.getDecalWidgets();
    }

    public float getScrollDecalX() {
        return decalList.getScrollDecalX();
    }

    public void setScrollDecalX(float decalX) {
        decalList.setScrollDecalX(decalX);
    }

    /**
     * Fixed at 200 so that it matches the selector height the container slides by; the preferred
     * height reports the same value.
     */
    @Override
    public float getHeight() {
        return 200.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Only the decal list is disposed here; the selector and background image have nothing
     * disposed.
     */
    @Override
    public void dispose() {
        decalList.dispose();
    }
}
