/*
 * Shows one decal for sale at a fixed size of 294×192, with the decal preview on top and its price
 * in a translucent strip below. setBaseDecal passes the decal to both the preview and the price
 * widget. createSource wraps the item in a DragAndDrop source. On drag start that source builds a
 * DecalDragWidget for the decal, scaled by the viewer's points per metre, and records where on it
 * the touch landed. On drag stop it plays the paint sound if the drop is on a CarLinkPaintWidget;
 * otherwise it disposes the drag widget.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.MoneyWidget;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.itemlist.DragUpScrollPane;
import mobi.sr.game.ui.viewer.PaintViewer;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.money.Money;

public class PriceDecalItem extends Table implements Disposable {

    private Image bg;
    private DecalItem decalItem;
    private MoneyWidget price;

    protected PriceDecalItem(TextureAtlas atlas) {
        bg = new Image(atlas.findRegion("decal_item_bg"));
        bg.setFillParent(true);
        addActor(bg);
        // Table.pad takes top, left, bottom, right, so the bottom gap (11) is the largest and the
        // sides are equal (7).
        pad(3, 7, 11, 7);
        decalItem = DecalItem.newInstance(atlas);
        // The price starts at Money.EMPTY until setBaseDecal supplies a decal.
        price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault(), Money.EMPTY, true);
        Table priceTable = new Table();
        Image image = new Image(new RoundedColorDrawable(Color.BLACK));
        image.setFillParent(true);
        // This alpha is roughly a quarter opacity, so the black rounded backing only darkens
        // whatever is behind the price.
        image.setAlpha(0.2509804f);
        priceTable.addActor(image);
        priceTable.add(price).expand().center();

        // The decal row grows to take all space the price row does not use; the price row only
        // stretches horizontally.
        add(decalItem).grow().row();
        add(priceTable).growX().center();
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                System.out.println(price.toString());
            }
        });
    }

    public static PriceDecalItem newInstance(TextureAtlas atlas) {
        return new PriceDecalItem(atlas);
    }

    public BaseDecal getBaseDecal() {
        return decalItem.getBaseDecal();
    }

    public void setBaseDecal(BaseDecal baseDecal) {
        decalItem.setBaseDecal(baseDecal);
        // A null decal clears the preview and hands the price widget null instead of dereferencing
        // the decal.
        price.setPrice(baseDecal == null ? null : baseDecal.getPrice());
    }

    /**
     * Reads back from the price widget, so this is Money.EMPTY before the first setBaseDecal.
     */
    public Money getPrice() {
        return price.getPrice();
    }

    public void setSelected(boolean selected) {
        decalItem.setSelected(selected);
    }

    @Override
    public void dispose() {
        // Only the decal preview is disposed; the background and price widgets are not touched
        // here.
        decalItem.dispose();
    }

    public DADSource createSource(DragAndDrop dragAndDrop, PaintViewer paintViewer) {
        return new DADSource(dragAndDrop, paintViewer, this);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Height and width are fixed constants regardless of setSize, so layout and the touch mapping
     * in dragStart always see 294×192.
     */
    @Override
    public float getHeight() {
        return 192;
    }

    @Override
    public float getWidth() {
        return 294;
    }

    public static class DADSource extends DragAndDrop.Source {

        private final DragAndDrop parent;
        private final PaintViewer viewer;
        private final PriceDecalItem widget;

        /**
         * Looked up once per source and may be null, so each play() below is guarded.
         */
        private SRSound paintDragStartSound;
        private SRSound paintSound;

        public DADSource(DragAndDrop parent, PaintViewer viewer, PriceDecalItem widget) {
            super(widget);
            // Only parent is checked; viewer must also be non-null, because dragStart reads its
            // scale.
            if (parent == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }

            paintDragStartSound = SRGame.getInstance().getSound(SRSounds.PAINT_START_DRAG);
            paintSound = SRGame.getInstance().getSound(SRSounds.PAINT);

            this.parent = parent;
            this.viewer = viewer;
            this.widget = widget;
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
            // Returning null from a libGDX drag source cancels the drag, so touches that
            // DragUpScrollPane rejects never start one.
            if (!DragUpScrollPane.testUpOnly(widget, event, x, y)) {
                return null;
            }

            if (paintDragStartSound != null) {
                paintDragStartSound.play();
            }

            DecalPayload payload = new DecalPayload();

            DecalDragWidget dragWidget = new DecalDragWidget();
            dragWidget.setBaseDecal(widget.getBaseDecal());
            // The drag widget is sized to world units here, so its width and height below already
            // reflect the viewer scale.
            dragWidget.setWorldSize(viewer.getPointsPerMeterX(),
                    viewer.getPointsPerMeterY());

            payload.setDragActor(dragWidget);
            // map the touch point from the item onto the drag widget
            float relX = x / widget.getWidth();
            float relY = y / widget.getHeight();
            // Worked example: a touch at x=147 on the 294-wide item gives relX 0.5; on a 100-wide
            // drag widget that becomes actorX 50.
            float actorX = relX * dragWidget.getWidth();
            float actorY = relY * dragWidget.getHeight();
            payload.setActorX(actorX);
            payload.setActorY(actorY);

            // libGDX places the drag actor at pointerX - width + offsetX and pointerY + offsetY,
            // so half the width and minus half the height centre it on the pointer; this is set on
            // the shared DragAndDrop on every drag start.
            parent.setDragActorPosition(dragWidget.getWidth() * 0.5f,
                    -dragWidget.getHeight() * 0.5f);

            return payload;
        }

        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload,
                DragAndDrop.Target target) {
            super.dragStop(event, x, y, pointer, payload, target);
            // The cast holds because dragStart always sets a DecalDragWidget as the drag actor.
            DecalDragWidget dragWidget = (DecalDragWidget) payload.getDragActor();

            // A drop on a CarLinkPaintWidget leaves the drag widget undisposed, so the drop
            // handler can keep using it; any other outcome, including no target, disposes it.
            if (target != null && target.getActor() instanceof CarLinkPaintWidget) {
                if (paintSound != null) {
                    paintSound.play();
                }
            } else if (dragWidget != null) {
                dragWidget.dispose();
            }
        }
    }

    /**
     * Carries the grab point inside the drag actor, so a drop handler can place the decal relative
     * to where it was held.
     */
    public static class DecalPayload extends DragAndDrop.Payload {
        private float actorX;
        private float actorY;

        public float getActorX() {
            return actorX;
        }

        public void setActorX(float actorX) {
            this.actorX = actorX;
        }

        public float getActorY() {
            return actorY;
        }

        public void setActorY(float actorY) {
            this.actorY = actorY;
        }
    }
}
