/*
 * Builds one row of a saved-paint list from a logic PaintItem model. The row has a wrapped name
 * label, apply, rename and share buttons, a stretching gap, a delete button and a divider. Each
 * button's observer turns event id 1 into the matching PaintItemListener call, carrying the model
 * id. Entries with a negative id get green text, no rename or share button and a disabled delete
 * button. Id, name and share state are copied from the model in the constructor, so a changed
 * model needs a new row.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ImageButton;

public class PaintItem extends Table {

    private long paintId;
    /**
     * Name handed to renameClicked. Unlike the label text, it never carries the shared-id prefix.
     */
    private String paintName;
    private AdaptiveLabel name;
    private ImageButton applyButton;
    private ImageButton renameButton;
    private ImageButton deleteButton;
    private ImageButton shareButton;
    /**
     * Share state at construction. It is sent unchanged to sharePaint and chooses between the
     * unshare and share button looks.
     */
    private boolean shared = false;

    private PaintItemListener listener;

    protected PaintItem(mobi.sr.logic.car.paint.PaintItem model) {
        super();
        this.paintId = model.getId();
        shared = model.isShared();
        TextureAtlas atlas = SRGame.getInstance().getResource().get("atlas/Paint.pack");

        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        // Negative ids are drawn green. The same test later hides rename and share and disables
        // delete.
        style.fontColor = model.getId() < 0 ? Color.GREEN : Color.WHITE;
        style.fontSize = 24;

        String text = model.getName();
        paintName = model.getName();

        // A null or empty name takes precedence over the negative-id case. Id 42 with no name
        // shows the empty-name string followed by 42, and id -1 with no name shows it followed by
        // -1. Only a named entry with a negative id gets the default name.
        if (model.getName() == null || model.getName().isEmpty()) {
            text = SRGame.getInstance().getString("L_EMPTY_PAINT_NAME") + model.getId();
            paintName = SRGame.getInstance().getString("L_EMPTY_PAINT_NAME") + model.getId();
        } else {
            if (model.getId() < 0) {
                text = SRGame.getInstance().getString("L_DEFAULT_PAINT_NAME");
                paintName = SRGame.getInstance().getString("L_DEFAULT_PAINT_NAME");
            }
        }

        // Shared entries get a first line made of the shared-id string plus the id, then a newline
        // and the name. paintName keeps the name alone.
        if (model.isShared()) {
            text = SRGame.getInstance().getString("L_SHARED_PAINT_ID") + model.getId() + "\n" + text;
        }

        name = AdaptiveLabel.newInstance(text, style);
        name.setWrap(true);

        ImageButton.ImageButtonStyle applyStyle = new ImageButton.ImageButtonStyle();
        applyStyle.up = new TextureRegionDrawable(atlas.findRegion("button_paint_up"));
        applyStyle.down = new TextureRegionDrawable(atlas.findRegion("button_paint_down"));
        applyStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_paint_disabled"));

        applyButton = new ImageButton(applyStyle);


        ImageButton.ImageButtonStyle renameStyle = new ImageButton.ImageButtonStyle();
        renameStyle.up = new TextureRegionDrawable(atlas.findRegion("button_rename_up"));
        renameStyle.down = new TextureRegionDrawable(atlas.findRegion("button_rename_down"));
        renameStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_rename_disabled"));

        renameButton = new ImageButton(renameStyle);
        // For negative ids the button is both disabled and hidden, so it can be neither seen nor
        // pressed.
        if (model.getId() < 0) {
            renameButton.setDisabled(true);
            renameButton.setVisible(false);
        }

        ImageButton.ImageButtonStyle deleteStyle = new ImageButton.ImageButtonStyle();
        deleteStyle.up = new TextureRegionDrawable(atlas.findRegion("button_delete_up"));
        deleteStyle.down = new TextureRegionDrawable(atlas.findRegion("button_delete_down"));
        deleteStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_delete_disabled"));

        deleteButton = new ImageButton(deleteStyle);
        // For negative ids delete stays visible but uses its disabled style.
        if (model.getId() < 0) {
            deleteButton.setDisabled(true);
        }

        ImageButton.ImageButtonStyle shareStyle = new ImageButton.ImageButtonStyle();
        shareStyle.up = new TextureRegionDrawable(atlas.findRegion("button_share_up"));
        shareStyle.down = new TextureRegionDrawable(atlas.findRegion("button_share_down"));
        shareStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_share_disabled"));

        ImageButton.ImageButtonStyle unshareStyle = new ImageButton.ImageButtonStyle();
        unshareStyle.up = new TextureRegionDrawable(atlas.findRegion("button_unshare_up"));
        unshareStyle.down = new TextureRegionDrawable(atlas.findRegion("button_unshare_down"));
        unshareStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_unshare_disabled"));

        shareButton = new ImageButton(model.isShared() ? unshareStyle : shareStyle);
        // Also hidden when the model's paint reports isBuyed.
        if (model.getId() < 0 || model.getPaint().isBuyed()) {
            shareButton.setDisabled(true);
            shareButton.setVisible(false);
        }

        // The second row has five cells: apply, rename, share, an empty growing cell that pushes
        // delete to the right edge, and delete. The name and the divider span all five.
        add(name).growX().colspan(5).padBottom(5).row();
        add(applyButton).top();
        add(renameButton).padLeft(10).top();
        add(shareButton).padLeft(10).top();
        add().growX();
        add(deleteButton).padLeft(10).top().row();
        add(new Image(atlas.findRegion("list_divider"))).growX().colspan(5);
        addListeners();

        // pack sizes the row to its preferred size, whose width getPrefWidth fixes at 350.
        pack();
    }

    /**
     * Each observer ignores event ids other than 1 and does nothing until setListener has been
     * called.
     */
    private void addListeners() {
        applyButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                if (listener != null && eventId == 1) {
                    listener.paintClicked(paintId);
                }
            }
        });

        renameButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                if (listener != null && eventId == 1) {
                    // Sends the stored name. For an unnamed entry this is the generated empty-name
                    // text, not the model's null or empty name.
                    listener.renameClicked(paintId, paintName);
                }
            }
        });

        deleteButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                if (listener != null && eventId == 1) {
                    listener.deletePaint(paintId);
                }
            }
        });

        shareButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                if (listener != null && eventId == 1) {
                    listener.sharePaint(paintId, shared);
                }
            }
        });
    }

    @Override
    public float getPrefWidth() {
        return 350;
    }

    public void setListener(PaintItemListener listener) {
        this.listener = listener;
    }

    public interface PaintItemListener {

        public void paintClicked(long id);

        public void renameClicked(long id, String name);

        public void deletePaint(long id);

        public void sharePaint(long id, boolean share);
    }
}
