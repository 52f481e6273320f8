/*
 * Builds the toggle button used by every sorter: a styled button holding one centered white label,
 * which calls its SortButtonListener each time it becomes checked. One constructor takes the up
 * and checked drawables from a texture atlas, and the other takes them from the caller. Both set
 * up the label and the listener in the same way. The label and its table cell are exposed so
 * subclasses can change width or wrapping, and an integer id can be stored for callers.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class SortButton extends SRButton {

    /**
     * Called with the button itself, and only on the change into the checked state.
     */
    public static interface SortButtonListener {

        void checked(SortButton sb);
    }

    private AdaptiveLabel label;
    private Cell<AdaptiveLabel> labelCell;
    private final SortButtonListener listener;
    /**
     * Free integer tag; the overloads without an id store 0, and this class never reads it.
     */
    private int id;

    protected SortButton(String text, SortButtonListener listener) {
        this(text, 0, listener);
    }

    /**
     * Loads both nine-patches from atlas/Garage.pack, so that atlas must contain item_list_sort_up
     * and item_list_sort_checked.
     */
    protected SortButton(String text, int id, SortButtonListener listener) {
        super();
        TextureAtlas atlas = SRGame.getInstance().getAtlas(
                "atlas/Garage.pack");
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        Button.ButtonStyle bs = new Button.ButtonStyle();
        bs.up = new NinePatchDrawable(atlas.createPatch("item_list_sort_up"));
        bs.checked = new NinePatchDrawable(atlas.createPatch("item_list_sort_checked"));

        this.setStyle(bs);
        this.listener = listener;
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 32;
        label = AdaptiveLabel.newInstance(text, labelStyle);
        label.setAlignment(Align.center);
        // Kept so subclasses can size it; e.g. RadiusSorter and DecalSorter fix it at 180 wide.
        this.labelCell = this.add(label).pad(8);
        // A ChangeListener fires on every toggle, including setChecked calls and a group
        // unchecking this button; the isChecked test lets only the change to checked through.
        this.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (isChecked() && listener != null) {
                    listener.checked(SortButton.this);
                }
            }
        });
        this.id = id;
    }

    /**
     * Same setup as the atlas constructor, but the caller supplies the up and checked drawables
     * and no atlas is loaded.
     */
    protected SortButton(String text, int id, SortButtonListener listener,
            Drawable up, Drawable checked) {
        super();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        Button.ButtonStyle bs = new Button.ButtonStyle();
        bs.up = up;
        bs.checked = checked;
        this.setStyle(bs);
        this.listener = listener;
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 32;
        label = AdaptiveLabel.newInstance(text, labelStyle);
        label.setAlignment(Align.center);
        this.labelCell = this.add(label).pad(8);
        this.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (isChecked() && listener != null) {
                    listener.checked(SortButton.this);
                }
            }
        });
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AdaptiveLabel getLabel() {
        return label;
    }

    public Cell<AdaptiveLabel> getLabelCell() {
        return labelCell;
    }

    public SortButtonListener getListener() {
        return listener;
    }

    public static SortButton newInstance(String text, int id,
            SortButtonListener listener) {
        return new SortButton(text, id, listener);
    }

    /**
     * Delegates with id 0.
     */
    public static SortButton newInstance(String text,
            SortButtonListener listener) {
        return newInstance(text, 0, listener);
    }

}
