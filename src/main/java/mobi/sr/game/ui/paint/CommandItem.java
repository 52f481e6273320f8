/*
 * Builds one row of the paint-command list: an icon, a localized command name, a price and a cross
 * button. setCommand stores the command and passes it to three private setters. One picks the icon
 * by command type, one looks up the label text from a key built from the type name, and one shows
 * the price, or an empty amount for free commands. A click on the remove button goes to the
 * listener set with setListener, which gets this row back so its owner can drop it. The nested
 * ItemIcon shows a generic paint icon or a framed DecalIcon, one at a time.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.commands.IDecalCmd;
import mobi.sr.logic.money.Money;

/**
 * Команда обработки в списке
 *
 */
public class CommandItem extends Table implements Disposable {

    public interface CommandItemListener {

        void removeClicked(CommandItem item);
    }

    /**
     * Decal preview drawn over a background image; its preferred size comes from the background,
     * and the decal widget sits inset inside it.
     */
    public static class DecalIcon extends Container implements Disposable {

        private Image background;
        private DecalWidget decalWidget;

        protected DecalIcon(TextureAtlas atlas) {
            super();

            background = new Image();
            background.setRegion(atlas.findRegion("icon_decal_bg"));
            background.setFillParent(true);
            addActor(background);

            decalWidget = new DecalWidget();
            addActor(decalWidget);
        }

        public static DecalIcon newInstance(TextureAtlas atlas) {
            return new DecalIcon(atlas);
        }

        @Override
        public void layout() {
            super.layout();

            final float width = getWidth();
            final float height = getHeight();

            // Insets the decal by 4 on every side, so a 64x64 icon gives a 56x56 decal area placed
            // at (4,4).
            decalWidget.setPosition(4.0f, 4.0f);
            decalWidget.setSize(width - 8.0f, height - 8.0f);
        }

        public void setDecal(Decal decal) {
            decalWidget.setDecal(decal);
        }

        public void setBaseDecal(BaseDecal decal) {
            decalWidget.setBaseDecal(decal);
        }

        @Override
        public float getPrefWidth() {
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getPrefHeight();
        }

        @Override
        public void dispose() {
            decalWidget.dispose();
        }
    }

    /**
     * Stacks a paint icon and a decal icon, both filling the container; each show method hides
     * both first, so at most one is visible at a time.
     */
    public static class ItemIcon extends Container implements Disposable {

        private Image paintIcon;
        private DecalIcon decalIcon;

        protected ItemIcon(TextureAtlas atlas) {
            super();
            paintIcon = new Image();
            paintIcon.setFillParent(true);
            paintIcon.setRegion(atlas.findRegion("icon_part"));
            addActor(paintIcon);

            decalIcon = DecalIcon.newInstance(atlas);
            decalIcon.setFillParent(true);
            // Starts hidden so that a new item shows the paint icon until a command says
            // otherwise.
            decalIcon.setVisible(false);
            addActor(decalIcon);
        }

        public static ItemIcon newInstance(TextureAtlas atlas) {
            return new ItemIcon(atlas);
        }

        private void hideAll() {
            paintIcon.setVisible(false);
            decalIcon.setVisible(false);
        }

        public void setPaintIcon() {
            hideAll();

            paintIcon.setVisible(true);
        }

        public void setDecalIcon(Decal decal) {
            hideAll();

            decalIcon.setVisible(true);
            decalIcon.setDecal(decal);
        }

        public void setBaseDecalIcon(BaseDecal decal) {
            hideAll();

            decalIcon.setVisible(true);
            decalIcon.setBaseDecal(decal);
        }

        public void setEmpty() {
            hideAll();
        }

        /**
         * Preferred size always comes from the decal icon, even while the paint icon is shown, so
         * the row keeps one size across command types.
         */
        @Override
        public float getPrefWidth() {
            return decalIcon.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return decalIcon.getPrefHeight();
        }

        @Override
        public void dispose() {
            decalIcon.dispose();
        }
    }

    private ItemIcon icon;
    private AdaptiveLabel labelName;
    private MoneyWidget price;
    private SRButton buttonRemove;

    /**
     * Command currently shown; CommandList compares it by reference when searching for a row.
     */
    private PaintCmd cmd;
    private CommandItemListener listener;

    private CommandItem(TextureAtlas atlas) {
        super();
        final DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        icon = ItemIcon.newInstance(atlas);

        final AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = new Color(0xFED57BFF);
        labelStyle.fontSize = 36f;
        labelName = AdaptiveLabel.newInstance("", labelStyle);
        labelName.setAlignment(Align.left);

        price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newFlatDefault());

        final Button.ButtonStyle buttonRemoveStyle = new Button.ButtonStyle();
        buttonRemoveStyle.up = new TextureRegionDrawable(atlas.findRegion("button_cross_up"));
        buttonRemoveStyle.down = new TextureRegionDrawable(atlas.findRegion("button_cross_down"));
        buttonRemoveStyle.disabled = new TextureRegionDrawable(atlas.findRegion("button_cross_disabled"));
        buttonRemove = SRButton.newInstance(buttonRemoveStyle);

        // Columns in order: the icon, the name taking all spare width, the price in a left-aligned
        // nested table at least 180 wide, then the remove button.
        this.add(icon);
        this.add(labelName).expandX().fillX().padLeft(64);

        Table table = new Table();
        table.left();
        
        table.add(price);
        this.add(table).padRight(32).padLeft(32).minWidth(180);
        this.add(buttonRemove).padRight(24f);

        // Only event id 1 (click) is handled; other events are ignored, and clicks before
        // setListener do nothing.
        buttonRemove.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // 1 - click event
                if (eventId == 1) {
                    if (listener != null) {
                        listener.removeClicked(CommandItem.this);
                    }
                }
            }
        });
    }

    public static CommandItem newInstance(TextureAtlas atlas) {
        return new CommandItem(atlas);
    }

    /**
     * Paint-style types use the generic paint icon, add-decal types show their decal, and a null
     * command or an unlisted type clears the icon.
     */
    private void setCommandIcon(PaintCmd cmd) {
        if (cmd == null) {
            icon.setEmpty();
            return;
        }

        switch (cmd.getType()) {
            case FULL:
            case INSTALL_TINT:
            case PAINT_CENTER_BUMPER:
            case PAINT_CHASSIS:
            case PAINT_DECAL:
            case PAINT_DISK:
            case PAINT_DISK_FRONT:
            case PAINT_RIM:
            case PAINT_RIM_FRONT:
            case PAINT_FRONT_BUMPER:
            case PAINT_REAR_BUMPER:
                icon.setPaintIcon();
                break;
            case ADD_DECAL:
            case ADD_USER_DECAL:
                // Both add-decal types are cast to IDecalCmd to read the decal; if it is null, the
                // icon keeps whatever it showed before.
                IDecalCmd decalCmd = (IDecalCmd) cmd;
                if (decalCmd.getDecal() != null) {
                    icon.setDecalIcon(decalCmd.getDecal());
                }
                break;
            // REMOVE_DECAL and UPDATE_DECAL leave the current icon unchanged rather than clearing
            // it.
            case REMOVE_DECAL:
                break;
            case UPDATE_DECAL:
                break;
            default:
                icon.setEmpty();
                break;
        }
    }

    /**
     * The label key is built from the enum name; for example, type PAINT_RIM looks up
     * L_COMMAND_ITEM_NAME_PAINT_RIM. A null command or null type clears the text.
     */
    private void setCommandName(PaintCmd cmd) {
        if (cmd == null || cmd.getType() == null) {
            labelName.setEmptyText();
            return;
        }

        final String typeName = cmd.getType().name();
        labelName.setText(SRGame.getInstance().getString("L_COMMAND_ITEM_NAME_" + typeName));
    }

    /**
     * Both a null command and a free command display Money.EMPTY instead of a price.
     */
    private void setCommandPrice(PaintCmd cmd) {
        if (cmd == null) {
            price.setPrice(Money.EMPTY);
        } else {
            price.setPrice(cmd.isFree() ? Money.EMPTY
                    : cmd.getPrice());
        }
    }

    /**
     * Null is accepted and resets the icon, name and price; the command is stored before the
     * display is updated.
     */
    public void setCommand(PaintCmd cmd) {
        this.cmd = cmd;
        if (cmd == null) {
            this.setCommandIcon(null);
            this.setCommandName(null);
            this.setCommandPrice(null);
        } else {
            this.setCommandIcon(cmd);
            this.setCommandName(cmd);
            this.setCommandPrice(cmd);
        }
    }

    public PaintCmd getCommand() {
        return this.cmd;
    }

    public void setListener(CommandItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        icon.dispose();
    }
}
