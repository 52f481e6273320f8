/*
 * Shows one car configurator slot as a row with a small part icon, the slot type's name, and
 * either the installed part's description or the empty-slot text. Clicks on the text area report a
 * selection to a SlotListener. Clicks on the icon report a removal and post a DataHolder2 event
 * for this widget, which carries a tire or disk size filter for tire slots. showPart and clearPart
 * switch the row between filled and empty after construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class SlotWidget extends BaseGroup {
    public interface SlotListener {
        void onSlotReset();

        void onSlotRemoved(UpgradeSlotView3 slotView);

        void onSlotSelected(UpgradeSlotView3 slotView);
    }

    /**
     * Cleared by setActive(false); while it is false, neither click handler reacts.
     */
    public boolean enabled = true;
    /**
     * Icon view shown at 0.3 scale. Its source is the installed upgrade, or null when the slot is
     * empty.
     */
    public UpgradeSlotView3 part;
    public CarSlot slotType;
    public Table contentTable;
    public ImageWidget background;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel valueLabel;

    public Sound clickSound;

    /**
     * Builds a slot that already shows the given upgrade as the icon's source.
     */
    public SlotWidget(UserCar userCar, CarUpgrade2 part, CarSlot slotType) {
        this.part = UpgradeSlotView3.createFromSource(part);
        this.slotType = slotType;
        this.part.getTooltipHelper().setCar(userCar);
        this.part.setScale(0.3f);
        buildLayout();
    }

    /**
     * Builds an empty, disabled slot that only knows its part category, so buildLayout shows the
     * empty-slot text.
     */
    public SlotWidget(UserCar userCar, TuningPart part, CarSlot slotType) {
        this.part = UpgradeSlotView3.createDefault();
        this.part.setEnabled(false);
        this.part.setCategory(part);
        this.slotType = slotType;
        this.part.getTooltipHelper().setCar(userCar);
        this.part.setScale(0.3f);
        buildLayout();
    }

    public final void buildLayout() {
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        setSize(730, 190);

        float partSize = 120;
        float partRightMargin = 35;

        Table root = new Table();
        root.setFillParent(true);
        root.pad(35, 30, 35, 30);
        // The content column height is pad 35 + icon 120 + pad 35 = 190, matching the 190 widget
        // height set above.
        float height = root.getPadTop() + partSize + root.getPadBottom();

        background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color334770, 3));
        // Lowers only the background's alpha to 0.37, so the content drawn over it stays fully
        // opaque.
        background.getColor().a = 0.37f;
        background.setFillParent(true);

        String name = GameUtils.getUpgradeTypeName(part.getCategory());

        String value;
        Color valueColor;
        // A null source means the slot is empty, so the text and color come from the empty-slot
        // string; otherwise they come from the upgrade's car model description.
        if (part.getSource() == null) {
            value = GameApp.getInstance()
                           .getString("L_CONFIGURATOR_SLOTS_EMPTY");
            valueColor = Colors.color6C90C5;
        } else {
            value = part.getSource()
                        .getCarModel()
                        .describe(GameApp.getInstance());
            valueColor = Colors.colorA9CC45;
        }

        titleLabel = AdaptiveLabel.createColored(name,
                                                 GameApp.getInstance()
                                                        .getUbuntuMediumFont(),
                                                 Colors.colorD7EFFC,
                                                 25);
        titleLabel.setAlignment(Align.bottom | Align.left);

        valueLabel = AdaptiveLabel.createColored(value,
                                                 GameApp.getInstance()
                                                        .getUbuntuRegularFont(),
                                                 valueColor,
                                                 25);

        // The value label sits in a ScaleContainer aligned top-left, under the title, which aligns
        // bottom-left. With 10 px gaps on each side, the two labels meet at the middle of the row.
        ScaleContainer scalingHelperValueLabel = new ScaleContainer(valueLabel);
        scalingHelperValueLabel.setAlign(Align.top | Align.left);

        contentTable = new Table();
        contentTable.add(titleLabel)
                    .grow()
                    .bottom()
                    .padBottom(10)
                    .row();

        contentTable.add(scalingHelperValueLabel)
                    .grow()
                    .top()
                    .padTop(10)
                    .row();
        // addSlotListener attaches its handlers to contentTable and the icon, so the text area
        // must be touchable for selection clicks to arrive.
        contentTable.setTouchable(Touchable.enabled);

        root.add(part)
            .size(partSize, partSize)
            .padRight(partRightMargin);

        root.add(contentTable)
            .height(height)
            .grow()
            .left();

        addActor(background);
        addActor(root);
    }

    public CarSlot getSlotType() {
        return slotType;
    }

    public void hideBackground() {
        this.background.setVisible(false);
    }

    public void showPart(CarUpgrade2 part) {
        this.part.setEnabled(true);
        this.part.setSource(part);

        String newValue = part.getCarModel()
                              .describe(GameApp.getInstance());

        valueLabel.setText(newValue);
        valueLabel.getStyle().fontColor = Colors.colorA9CC45;
    }

    public final void postSlotUpdate() {
        DataHolder2 data = new DataHolder2(this);

        // Starts from the slot type's default size. A fitted tire or disk replaces it with its own
        // measured value.
        float maxSize = GameUtils.getSlotSize(slotType);
        CarUpgrade2 part = this.part.getSource();

        if (part != null) {
            switch (part.getCarType()) {
                case TIRES:
                case DISK:
                    maxSize = ((Measurable) part.getCarModel()).getValue();
            }
        }

        // Only the two tire slots attach a TireDiskFilter; every other slot posts the holder
        // without calling setData.
        switch (slotType) {
            case TIRES_SLOT:
            case FRONT_TIRES_SLOT:
                data.setData(new TireDiskFilter(maxSize));
                break;
        }

        GameApp.getInstance()
               .getEventBus()
               .post(data)
               .now();
    }

    public void addSlotListener(final SlotListener listener) {
        contentTable.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Selection is skipped when no listener is given, when the widget is disabled, or
                // when the slot is TIMING_GEAR_SLOT, PNEUMO_SHIFTER_SLOT or VILLY_BAR_SLOT.
                if (listener != null && enabled && slotType != CarSlot.TIMING_GEAR_SLOT && slotType != CarSlot.PNEUMO_SHIFTER_SLOT && slotType != CarSlot.VILLY_BAR_SLOT) {
                    listener.onSlotSelected(part);
                    clickSound.play();
                }
            }
        });

        part.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // For those three slot types, an icon click skips onSlotRemoved but still plays
                // the sound and posts the slot update.
                if (enabled) {
                    if (slotType != CarSlot.TIMING_GEAR_SLOT && slotType != CarSlot.PNEUMO_SHIFTER_SLOT && slotType != CarSlot.VILLY_BAR_SLOT) {
                        listener.onSlotRemoved(part);
                    }
                    clickSound.play();
                    postSlotUpdate();
                }
            }
        });
    }

    public void setActive(boolean value) {
        this.enabled = value;
        // A disabled slot dims the whole group to 45% alpha.
        getColor().a = value ? 1f : 0.45f;
    }

    /**
     * Returns the row to the state the empty-slot constructor builds: no source, a disabled icon,
     * and the empty-slot text in Colors.color6C90C5.
     */
    public void clearPart() {
        this.part.setSource(null);
        this.part.setEnabled(false);

        String value = GameApp.getInstance()
                              .getString("L_CONFIGURATOR_SLOTS_EMPTY");
        valueLabel.getStyle().fontColor = Colors.color6C90C5;
        valueLabel.setText(value);
    }

    public void dispose() {
        this.clickSound.dispose();
    }
}
