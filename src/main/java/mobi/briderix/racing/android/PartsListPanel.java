/*
 * Shows a paint command list as rows with thin dividers between them, in a scroll pane above a
 * summary, over a background image. setModel stores the list, points the summary at it and
 * rebuilds. update refreshes the summary and recreates every row, sending each row's remove click
 * to the panel's listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.List;

public class PartsListPanel extends Table {

    public interface Listener {
        void onRemoveClicked(PaintCommand command);
    }

    public final SummaryActor summary;
    public final VerticalGroup list;
    public final SkinAccess assets;
    public PaintCommandList model;
    public Listener listener;


    public PartsListPanel(final SkinAccess assets) {
        this.assets = assets;

        {
            final ImageWidget bgImage = new ImageWidget(assets.getTintedDrawable("atlas/Paint.pack", "paint_cart_bg"));
            // setFillParent sizes the image to the panel without taking a table cell, so it sits
            // behind the laid-out rows.
            bgImage.setFillParent(true);
            addActor(bgImage);
        }

        summary = new SummaryActor();

        list = new VerticalGroup();
        list.grow();
        final ToggleableScrollPane scrollPane = new ToggleableScrollPane(list);

        // Table pad order is top, left, bottom, right: 5, 7, 12, 7.
        pad(5f, 7f, 12f, 7f);
        add(scrollPane).growY().fillX().row();
        add(summary).growX().row();
    }

    public PartsListPanel setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void setModel(PaintCommandList model) {
        this.model = model;
        summary.setSource(model);
        update();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        // The width is fixed at 700 and getPrefWidth reads it, so content never widens the panel.
        return 700f;
    }

    public void update() {
        summary.update();
        // The summary refreshes even without a model; in that case the existing rows stay
        // unchanged.
        if (model == null) return;

        final List<PaintCommand> commands = model.getCommands();
        // Each update re-adds every row, so clearing first prevents duplicates.
        list.clearChildren();

        // One lambda serves all rows and reads this.listener at click time, so a listener set
        // after update still gets clicks.
        final PartRow.RemoveListener listener = command -> {
            if (this.listener != null) {
                this.listener.onRemoveClicked(command);
            }
        };

        for (PaintCommand command : commands) {
            final PartRow commandRow = new PartRow(command, assets);
            list.addActor(commandRow);
            final Divider divider = new Divider(assets.getStyleForColor(Colors.color334770));
            commandRow.setRemoveListener(listener);
            list.addActor(divider);
        }
    }

    public static class Divider extends ImageWidget {

        public Divider(Drawable drawable) {
            super(drawable);
        }

        @Override
        public float getHeight() {
            return 3f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }

}
