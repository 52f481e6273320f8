/*
 * A checkable tile button that shows one item from an ItemSource4, picked by the tile's quantity.
 * A status indicator fills the background behind a large name label and a smaller count/index
 * label. A click tries to check the tile: the quantity is first selected in the source, and the
 * tile stays checked only if the source reports that quantity available. Label colours are
 * recomputed from the checked state and the item's active flag after each check change and each
 * update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NumberTile extends QuantityButton {
    public static final Color detailColor = Colors.color6C90C5;
    public static final Color titleColor = Colors.colorFFFFFF;
    public static final Color disabledColor = Colors.colorA9CC45;
    public static final Color checkedColor = Colors.colorD7EFFC;
    /**
     * uncheckedColor is the same object as checkedColor, so the name label keeps one colour
     * whether or not the tile is checked.
     */
    public static final Color uncheckedColor = checkedColor;

    public final ItemSource4 checkedIcon;
    public final StatusIndicator statusIndicator;
    public final AdaptiveLabel nameLabel;
    public final AdaptiveLabel detailLabel;
    /**
     * Optional corner badge; layout pins it to the top right. Null until one is set.
     */
    public Actor badge;

    public NumberTile(ItemSource4 checkedIcon, CollectionSkinBase skin, Button.ButtonStyle buttonStyle) {
        super(buttonStyle, skin);
        this.checkedIcon = checkedIcon;
        statusIndicator = new StatusIndicator(skin);
        // Labels start empty and get their text in update.
        nameLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), uncheckedColor, 50.0f);
        detailLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), detailColor, 24.0f);
        Table content = buildContent();
        getTable().add(content).grow();
        addTouchListener();
    }

    public final void addTouchListener() {
        addListener(new HoldClickListener() {
            boolean dragged;

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The pressed look is shown only on an unchecked tile; a checked tile keeps the
                // look that setChecked applied.
                if (!NumberTile.this.isChecked()) {
                    NumberTile.this.statusIndicator.showPressed();
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Remembers that the touch moved, so touchUp knows the pressed look may need
                // undoing.
                dragged = true;
                super.touchDragged(event, x, y, pointer);
            }

            public void clicked(InputEvent event, float x, float y) {
                // Always asks to be checked; setChecked can still leave the tile unchecked when
                // the quantity is unavailable.
                NumberTile.this.setChecked(true);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only a dragged touch restores the released look here; a plain click goes through
                // setChecked, which repaints the indicator itself.
                if (dragged && !NumberTile.this.isChecked()) {
                    NumberTile.this.statusIndicator.showReleased();
                }
                // Reset so the next touch starts clean.
                dragged = false;
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    public final Table buildContent() {
        Table buttonContent = new Table();
        statusIndicator.setFillParent(true);
        buttonContent.defaults().padRight(5.0f);
        // The indicator is inserted at child index 0 and fills the table, so it draws behind both
        // labels.
        buttonContent.addActorAt(0, statusIndicator);
        buttonContent.add(nameLabel).padTop(8.0f).row();
        // The negative top pad pulls the detail label up under the name; the empty growing cell
        // then pushes both labels to the top.
        buttonContent.add(detailLabel).padTop(-5.0f).row();
        buttonContent.add().grow();
        return buttonContent;
    }

    public final void updateLabelColors() {
        Color titleColor2;
        Color detailColor2;
        if (isChecked()) {
            titleColor2 = checkedColor;
            detailColor2 = checkedColor;
        } else {
            titleColor2 = uncheckedColor;
            detailColor2 = NumberTile.detailColor;
        }
        // An unchecked tile whose item is active shows its detail in disabledColor, overriding the
        // normal detail colour.
        if (!isChecked() && checkedIcon.getItem(getQuantity()).isActive()) {
            detailColor2 = disabledColor;
        }
        nameLabel.getStyle().fontColor = titleColor2;
        detailLabel.getStyle().fontColor = detailColor2;
    }

    public void layout() {
        super.layout();
        if (this.badge != null) {
            // Pins the badge 14 units from the right edge and 4 from the top. For example, a
            // 300x120 tile with a 40x30 badge places it at (246, 86).
            this.badge.setPosition(getWidth() - this.badge.getWidth() - 14.0f, (getHeight() - this.badge.getHeight()) - 4.0f);
        }
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) {
            // The selection is written to the source before availability is checked, so it changes
            // even when the tile then ends up unchecked.
            checkedIcon.setSelection(getQuantity());
            isChecked = checkedIcon.isAvailable(getQuantity());
        }
        super.setChecked(isChecked);
        // The indicator is painted from the final checked state and the item's own colour.
        statusIndicator.applyState(isChecked(), checkedIcon.getItem(getQuantity()).getColor());
        updateLabelColors();
    }

    @Override
    public void update() {
        NamedColor item = checkedIcon.getItem(getQuantity());
        nameLabel.setText(item.getName());
        // The detail text is the item's count and index joined by the slash format.
        detailLabel.setText(GameUtils.getSlashFormat().format(item.getCount(), item.getIndex()));
        updateLabelColors();
    }
}
