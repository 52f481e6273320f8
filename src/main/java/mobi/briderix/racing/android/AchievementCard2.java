/*
 * Shows a fixed-size card that pairs a DecalPreview of a BaseDecal with a ResourceBar of its
 * price, over a rounded background. setAchievement updates both widgets together, and
 * getAchievement reads the decal back from the preview. The nested AchievementDragSource makes the
 * card draggable: dragStart builds an AchievementDragPayload carrying a DefaultDialog scaled by
 * the PaintCanvas zoom factors, and dragStop posts an event when the drop lands on an
 * ItemDropGroup or otherwise disposes that dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import mobi.sr.game.ui.itemlist.DragUpScrollPane;

public class AchievementCard2 extends Table
{
    public DecalPreview card;
    public ResourceBar detail;

    public AchievementCard2(final TextureAtlas atlas)
    {
        // Added as a plain actor filling the parent rather than as a table cell, and before the
        // cells, so it is drawn behind them and covers the whole card.
        final ImageWidget bg = new ImageWidget(new RoundedColorDrawable(
            Colors.color323655));
        bg.setFillParent(true);
        addActor(bg);

        this.card = new DecalPreview();
        this.detail = ResourceBar.create(ResourceBar.Style.createDefault(),
                Money.empty(), true);

        // The preview takes all remaining space on the first row, and the price bar sits
        // right-aligned on the row below it.
        add(card).grow().row();
        add(detail).expandX().right();
    }

    /**
     * The DragAndDrop passed here must not be null, because the source constructor rejects it with
     * IllegalArgumentException.
     */
    public AchievementDragSource createDragSource(DragAndDrop dragAndDrop, PaintCanvas adapter)
    {
        return new AchievementDragSource(dragAndDrop, adapter, this);
    }

    public BaseDecal getAchievement()
    {
        return card.getDecal();
    }

    public void setAchievement(BaseDecal installer)
    {
        card.setDecal(installer);
        // A null decal clears the price bar by passing null resources instead of reading a price.
        detail.setResources(installer == null ? null : installer.getPrice());
    }

    /**
     * Width and height are fixed at 312 by 176, and the preferred sizes return these getters, so
     * table layout asks for exactly this size.
     */
    @Override
    public float getHeight()
    {
        return 176.0f;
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
        return 312.0f;
    }

    public void setCardVisible(boolean visible)
    {
        this.card.setContentVisible(visible);
    }

    /**
     * The offsets record where the touch point falls inside the drag actor, scaled from its place
     * on the card.
     */
    public static class AchievementDragPayload extends DragAndDrop.Payload
    {
        public float offsetX;
        public float offsetY;

        public float getOffsetX()
        {
            return offsetX;
        }

        public float getOffsetY()
        {
            return offsetY;
        }

        public void setOffsetX(float offsetX)
        {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY)
        {
            this.offsetY = offsetY;
        }
    }

    public static class AchievementDragSource extends DragAndDrop.Source
    {
        public final DragAndDrop dragAndDrop;
        public final PaintCanvas dragData;
        public final AchievementCard2 owner;

        public AchievementDragSource(DragAndDrop dragAndDrop, PaintCanvas dragData, AchievementCard2 owner)
        {
            super(owner);
            if (dragAndDrop == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }
            this.dragAndDrop = dragAndDrop;
            this.dragData = dragData;
            this.owner = owner;
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer)
        {
            // Returning null cancels the drag, so a drag begins only when testUpOnly accepts the
            // gesture on this card.
            if (!DragUpScrollPane.testUpOnly(owner, event, x, y)) {
                return null;
            }
            GameApp.getInstance().getEventBus().post(new ParameterizedMessage(this)).now();
            AchievementDragPayload payload = new AchievementDragPayload();

            DefaultDialog dragActor = new DefaultDialog();
            dragActor.setModel(owner.getAchievement());
            dragActor.scaleToImage(dragData.getZoomFactorX(), dragData.getZoomFactorY());
            payload.setDragActor(dragActor);

            // Example: a touch at x = 156 on the 312-wide card gives 0.5, and with a 100-wide drag
            // actor the offset is 50, so the point keeps its relative place in the differently
            // sized actor.
            float originXPercent = x / owner.getWidth();
            float originYPercent = y / owner.getHeight();
            float offsetX = originXPercent * dragActor.getWidth();
            float offsetY = originYPercent * dragActor.getHeight();

            payload.setOffsetX(offsetX);
            payload.setOffsetY(offsetY);
            dragAndDrop.setDragActorPosition(dragActor.getWidth() * 0.5f, -dragActor.getHeight() * 0.5f);

            return payload;
        }

        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target)
        {
            super.dragStop(event, x, y, pointer, payload, target);
            DefaultDialog dragActor = (DefaultDialog) payload.getDragActor();
            
            // On a drop onto an ItemDropGroup an event is posted and the dialog is left
            // undisposed; on any other target, or no target, the dialog is disposed here.
            if (target != null && target.getActor() instanceof ItemDropGroup) {
                GameApp.getInstance().getEventBus().post(new VarargsEvent(this)).now();
            } else if (dragActor != null) {
                dragActor.dispose();
            }
        }
    }
}
