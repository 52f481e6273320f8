/*
 * Scrolling row of paint color swatches with an animated selection frame. setColors fills
 * swatchTable from a list, reusing ColorSwatch cells kept in swatches, and each new cell
 * subscribes the shared swatchListener. A click makes a swatch dispatch code 1 with itself as the
 * source. swatchListener's onResult treats its argument as a ColorSwatch: it slides the frame onto
 * it, checks it through setSelectedSwatch and hands its color to the ColorSelectedListener.
 * layoutSelection packs the table and then puts the frame on the first swatch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;
import mobi.sr.game.SRConfig;

public class PaintColorPicker extends Table
{
    public static interface ColorSelectedListener
    {

        public abstract void onColorSelected(BaseColorContainer basecolorcontainer);
    }

    /**
     * Cell whose ColorItemButton preview is built on the first setColor. setChecked uses that
     * preview, so setColor must come first.
     */
    public static class ColorSwatch extends Table
        implements EventSource
    {

        public BaseColorContainer color;
        public ColorItemButton paintPreview;
        public EventDispatcher5 dispatcher = new EventDispatcher5();

        private void dispatchClick(int buttonIndex)
        {
            dispatchEvent(this, buttonIndex);
        }

        @Override
        public void addObserver(Dispatcher5 observer)
        {
            this.dispatcher.addObserver(observer);
        }

        public BaseColorContainer getBaseColor()
        {
            return color;
        }

        public void createPreview(BaseColorContainer basecolorcontainer)
        {
            add(paintPreview = ColorItemButton.create(GameApp.getInstance().getAtlas("atlas/Paint.pack"), basecolorcontainer)).grow();
        }

        /**
         * Once the preview exists it is reused, so a later call only swaps the color it shows.
         */
        public ColorSwatch setColor(BaseColorContainer basecolorcontainer)
        {
            if (paintPreview == null)
            {
                createPreview(basecolorcontainer);
            }
            color = basecolorcontainer;
            paintPreview.setItem(basecolorcontainer);
            return this;
        }

        /**
         * getWidth and getHeight ignore the actor's real size, so layout always sees 140 by 120
         * whatever setSize is given.
         */
        @Override
        public float getHeight()
        {
            return 120F;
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
            return 140F;
        }

        @Override
        public void dispatchEvent(Object source, int code)
        {
            dispatcher.dispatchEvent(source, code);
        }

        public void setChecked(boolean checked)
        {
            paintPreview.setChecked(checked);
        }

        public ColorSwatch()
        {
            // After the base click handling, every click reports event code 1 through
            // dispatchClick.
            addListener(new HoldClickListener() {

                @Override
                public void clicked(InputEvent inputevent, float f, float f1)
                {
                    super.clicked(inputevent, f, f1);
                    dispatchClick(1);
                }


            });
        }
    }


    public ColorSwatch selectedSwatch;
    public ColorSelectedListener listener;
    public Dispatcher5 swatchListener = new ResultListener5() {

        @Override
        public void dispatch(Object obj, int i)
        {
            EventDispatch.dispatch(this, obj, i);
        }

        @Override
        public void onResult(Object obj)
        {
            ColorSwatch swatch = (ColorSwatch)obj;
            moveSelectionFrame(swatch.getX(), swatch.getY(), swatch.getWidth(), swatch.getHeight());
            BaseColorContainer basecolorcontainer = swatch.getBaseColor();
            setSelectedSwatch(swatch);
            // The listener is optional; the frame still moves and the selection still changes when
            // none is set.
            if (listener != null)
            {
                listener.onColorSelected(basecolorcontainer);
            }
        }

    };
    public Image selectionFrame;
    public Table swatchTable;
    public List<ColorSwatch> swatches;


    public PaintColorPicker()
    {
        TextureAtlas textureatlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        // The frame ignores touches, so taps pass through to the swatch underneath.
        selectionFrame = new Image(textureatlas.createPatch("paint_colors_selection_frame"));
        selectionFrame.setTouchable(Touchable.disabled);
        swatchTable = new Table() {

            @Override
            public void act(float f)
            {
                selectionFrame.act(f);
            }

            @Override
            public float getHeight()
            {
                return 150F;
            }

            @Override
            public float getPrefHeight()
            {
                return getHeight();
            }

        };
        swatchTable.pad(0.0F, 20F, 0.0F, 20F).defaults().spaceRight(20F).spaceLeft(20F);
        swatches = new ArrayList<>();
        add(new ToggleableScrollPane(swatchTable));
    }

    public final void setSelectedSwatch(ColorSwatch colorswatch)
    {
        ColorSwatch previous = selectedSwatch;
        // Choosing the current swatch again does nothing. The swatch passed in must not be null,
        // because setChecked is called on it directly.
        if (previous == colorswatch)
        {
            return;
        }
        if (previous != null)
        {
            previous.setChecked(false);
        }
        selectedSwatch = colorswatch;
        colorswatch.setChecked(true);
    }

    public final void updateSwatchLabel(ColorSwatch colorswatch, BaseColorContainer basecolorcontainer)
    {
        // Debug builds label each swatch with its color's base id. The first AdaptiveLabel child
        // is reused if there is one and is centered horizontally: a label 40 wide on a swatch 140
        // wide sits at x 50.
        if (SRConfig.DEBUG)
        {
            Array array = colorswatch.getChildren();
            for (int i = 0; i < array.size; i++)
            {
                if (array.get(i) instanceof AdaptiveLabel)
                {
                    AdaptiveLabel adaptivelabel = (AdaptiveLabel)array.get(i);
                    adaptivelabel.setText(String.valueOf(basecolorcontainer.getBaseId()));
                    adaptivelabel.setX((colorswatch.getWidth() / 2.0F) - (adaptivelabel.getWidth() / 2.0F));
                    return;
                }
            }

            Actor actor = LabelFactory.createLabel(String.valueOf(basecolorcontainer.getBaseId()));
            colorswatch.addActor(actor);
            actor.setX((colorswatch.getWidth() / 2.0F) - (actor.getWidth() / 2.0F));
        }
    }

    @Override
    public float getHeight()
    {
        return 163F;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    public void layoutSelection()
    {
        // pack runs first so that swatch positions are computed; with no swatches the frame stays
        // where it is. The first swatch gets the frame but does not become selectedSwatch.
        pack();
        if (swatches.size() > 0)
        {
            ColorSwatch colorswatch = swatches.get(0);
            moveSelectionFrame(colorswatch.getX(), colorswatch.getY(), colorswatch.getWidth(), colorswatch.getHeight());
        }
    }

    public void moveSelectionFrame(float f, float f1, float f2, float f3)
    {
        // Clearing pending actions keeps an earlier slide from fighting the new one. moveTo eases
        // the frame to (x, y + 5) over 0.35 s; sizeTo has no duration, so the size changes at
        // once. A swatch at (160, 0) sized 140 by 120 gives a frame at (160, 5) sized 140 by 115.
        selectionFrame.clearActions();
        selectionFrame.addAction(Actions.parallel(Actions.moveTo(f - 0.0F, 5F + f1, 0.35F, Interpolation.sine), Actions.sizeTo(f2 + 0.0F, f3 - 5F)));
    }

    public void setColors(List<BaseColorContainer> list)
    {
        // Clearing the table also removes the frame, so it is added back at the end and brought to
        // the front to draw over the swatches.
        swatchTable.clear();
        // The swatch pool only grows; swatches left over from a longer earlier list stay in
        // swatches but are not added to the table.
        while (list.size() > swatches.size())
        {
            ColorSwatch colorswatch = new ColorSwatch();
            // The subscription is made once, when the swatch is created, so reusing a swatch never
            // adds a second observer.
            colorswatch.addObserver(swatchListener);
            swatches.add(colorswatch);
        }
        for (int i = 0; i < list.size(); i++)
        {
            ColorSwatch colorswatch = swatches.get(i);
            colorswatch.setColor(list.get(i));
            if (SRConfig.DEBUG)
            {
                updateSwatchLabel(colorswatch, list.get(i));
            }
            swatchTable.add(colorswatch);
        }

        swatchTable.addActor(selectionFrame);
        selectionFrame.toFront();
    }

    public void setListener(ColorSelectedListener colorselectedlistener)
    {
        listener = colorselectedlistener;
    }

}
