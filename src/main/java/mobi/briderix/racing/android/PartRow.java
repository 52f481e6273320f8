/*
 * Builds one row for a PaintCommand. A background image from the paint atlas fills the row and
 * sets its preferred size, and the command's name, its price bar and a close button sit over it
 * from left to right. The click handler reads the listener field only when a click happens, so the
 * listener may be set after construction. With no listener set, a click does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Row of the paint purchase list (the client's purchase list item): the command's name, its price
 * and a remove button that hands the command to the remove listener.
 */
public class PartRow extends Table {

    /**
     * Told the command whose remove button was clicked.
     */
    public interface RemoveListener {
        void onRemove(PaintCommand command);
    }

    public final PaintCommand command;
    public final ImageWidget background;
    public final AdaptiveLabel nameLabel;
    public final ResourceBar price;
    public final SoundButtonContainer removeButton;
    public RemoveListener removeListener;

    public PartRow(PaintCommand command, SkinAccess assets) {
        this.command = command;
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");

        background = new ImageWidget(atlas.findRegion("purchase_item_bg"));
        background.setFillParent(true);
        addActor(background);

        pad(3, 7, 11, 7);

        // The string key is built from the command type's name.
        nameLabel = AdaptiveLabel.createColored(assets.getString("L_COMMAND_ITEM_NAME_" + command.getType().name()),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28);
        nameLabel.setAlignment(Align.left);
        nameLabel.setWrap(true);

        price = ResourceBar.create(ResourceBar.Style.createDefault(), command.getState(), true);

        // All three button states use the same close image, so the pressed and disabled states
        // look the same as up.
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("purchase_item_close_button"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("purchase_item_close_button"));
        buttonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("purchase_item_close_button"));
        removeButton = SoundButtonContainer.create(buttonStyle);
        removeButton.setClickListener(result -> {
            if (removeListener != null) {
                removeListener.onRemove(this.command);
            }
        });

        // The name cell takes the spare width and its label wraps, while the price cell stays at a
        // fixed 340 wide.
        add(nameLabel).grow().left().padLeft(20);
        add(price).width(340).growY().right().padLeft(20);
        add(removeButton).pad(18, 25, 18, 25);
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * The preferred size comes from the background image alone, so the padding and the children
     * never enlarge the row.
     */
    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }
}
