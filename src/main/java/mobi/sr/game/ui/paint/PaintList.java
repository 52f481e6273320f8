/*
 * Shows a scrolling single row of color swatches and slides a selection frame to whichever swatch
 * is clicked. Swatch actors are pooled in items and recolored on each update, so the pool grows to
 * the longest color list seen and never shrinks. A click makes a swatch notify event type 1 to
 * colorObserver, which moves the frame, moves the check mark and passes the swatch's color to the
 * PaintListListener. onShow is meant to run after update, because it packs the layout before
 * placing the frame over the first swatch.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.base.BaseColor;

public class PaintList extends Table {

    /**
     * One fixed-size swatch, 178 by 154, that reports each click to its observers as event type 1
     * with itself as the source.
     */
    public static class PaintItem extends Table implements IObservable {

        private BaseColor color;
        /**
         * Created lazily by the first setColor, so setChecked must not be called on an item that
         * has not yet been given a color.
         */
        private ColorItem colorItem;
        private boolean disabled = false;
        private Observable observable;
        
        public PaintItem() {

            this.observable = new Observable();

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    notifyEvent(1);
                }
            });
        }

        public void setChecked(boolean checked) {
            colorItem.setChecked(checked);
        }

        public void initColor(BaseColor baseColor) {
            colorItem = ColorItem.newInstance(SRGame.getInstance()
                    .getAtlasByName("Paint"), baseColor);
            add(colorItem).grow();
        }

        /**
         * The first call builds the ColorItem and later calls only recolor it, which lets pooled
         * items be reused across updates; returns this for chaining.
         */
        public PaintItem setColor(BaseColor baseColor) {

            if (colorItem == null) {
                initColor(baseColor);
            }

            color = baseColor;
            colorItem.setBaseColor(baseColor);
            return this;
        }

        public BaseColor getBaseColor() {
            return color;
        }

        @Override
        public void addObserver(IObserver eventListener) {
            observable.addObserver(eventListener);
        }

        @Override
        public void removeObserver(IObserver eventListener) {
            observable.removeObserver(eventListener);
        }

        private void notifyEvent(int eventType) {
            notifyEvent(this, eventType);
        }

        @Override
        public void notifyEvent(Object source, int eventType, Object... args) {
            observable.notifyEvent(source, eventType, args);
        }

        @Override
        public float getHeight() {
            return 154f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getWidth() {
            return 178f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        
    }

    private PaintListListener paintListListener;
    private List<BaseColor> colors;

    private Table root;
    private SRScrollPane pane;
    private Image paintFrame;
    private PaintItem checked;
    private List<PaintItem> items;

    /**
     * Shared by every pooled item and casts the event source to PaintItem. The +2/+6 offset
     * matches the one in onShow, so the frame rests at the same spot after a click as at first
     * show.
     */
    private IObserver colorObserver = new IObserver() {

        @Override
        public void onEvent(Object object, int eventType, Object... args) {
            final PaintItem source = (PaintItem) object;
            movePaintFrameTo(source.getX() + 2f, source.getY() + 6f);
            BaseColor color = source.getBaseColor();
            setChecked(source);
            if (paintListListener != null) {
                paintListListener.colorSelected(color);
            }
        }
    };
    
    public interface PaintListListener {

        public void colorSelected(BaseColor color);
    }

    public PaintList() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Paint");

        Image bg = new Image(new TiledDrawable(atlas.findRegion("color_widget_bg")));
        bg.setFillParent(true);
        addActor(bg);
        
        paintFrame = new Image(atlas.findRegion("paint_colors_selection_frame"));
        paintFrame.setTouchable(Touchable.disabled);        
        
        root = new Table();
        
        items = new ArrayList<PaintList.PaintItem>();
        
        pane = new SRScrollPane(root);        
        add(pane).bottom().padBottom(-5);

    }

    /**
     * Keeps at most one item checked: the previous one is unchecked before the new one is checked,
     * and re-selecting the current item does nothing.
     */
    private void setChecked(PaintItem checkedItem) {
        if (checked == checkedItem) {
            return;
        }
        if (checked != null) {
            checked.setChecked(false);
        }
        checked = checkedItem;
        checked.setChecked(true);
    }

    /**
     * Returns null until update has been given a non-empty list; otherwise item 0 holds that
     * list's first color, because update recolors items in index order.
     */
    public BaseColor getFirst() {
        if (colors != null && colors.size() > 0) {
            return items.get(0).getBaseColor();
        }
        return null;
    }
    
    /**
     * With a pool of 5 and 7 colors, two items are created and observed, then items 0 to 6 are
     * recolored and added; a later call with 3 colors reuses items 0 to 2 and leaves 3 to 6 pooled
     * but off the table. Observers are added only at creation, so reuse never doubles them.
     */
    public void update(List<BaseColor> colors) {
        
        this.colors = colors;
        
        root.clear();

        PaintItem item;
        while (colors.size() > items.size()) {
            item = new PaintItem();
            item.addObserver(colorObserver);
            items.add(item);
        }

        for(int i = 0; i < colors.size(); i++) {
            item = items.get(i);
            item.setColor(colors.get(i));
            root.add(item);
        }

        // root.clear also removed the frame, so it is re-added after the swatches and brought to
        // front to draw over them; as a child of root it shares their coordinate space.
        root.addActor(paintFrame);
        paintFrame.toFront();
    }

    public void movePaintFrameTo(float x, float y) {

        // Clearing first restarts the slide from wherever the frame is now instead of queueing
        // moves on rapid clicks; each slide takes 0.35 seconds on a sine curve.
        paintFrame.clearActions();
        paintFrame.addAction(Actions.moveTo(x, y, .35f, Interpolation.sine));

    }

    /**
     * pack must run first so the swatches have laid-out positions; the frame is then placed
     * instantly, not animated, over the first swatch.
     */
    public void onShow() {
        
        pack();
        
        if(colors != null && colors.size() > 0) {
            PaintItem pi = items.get(0);
            paintFrame.setPosition(pi.getX() + 2f, pi.getY() + 6f);        
        }
        
    }

    public void setListener(PaintListListener listener) {
        this.paintListListener = listener;
    }

    @Override
    public float getHeight() {
        return 163f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
    
    

}
