/*
 * Shows a row of eight toggle buttons, one per car body slot, and keeps exactly one of them
 * checked. Each button carries an UpgradeSlotType. When a button becomes checked, it calls the
 * matching show method on the registered BodySorterListener. Callers read or set the selection by
 * slot type through getCheckedSlotType and setCheckedSlotType. Callbacks start only after
 * setListener is called, so checks made before then are not reported.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class BodySorter extends SorterBase {

    /**
     * Has one callback per body slot; the sorter calls only the method for the button that just
     * became checked, and calls nothing when a button is unchecked.
     */
    public static interface BodySorterListener {

        void showCenterBumper();

        void showFrame();

        void showFrontBumper();

        void showHood();

        void showRearBumper();

        void showRoof();

        void showSpoiler();

        void showTrunk();
    }

    /**
     * A sort button that also records the slot it stands for, so the group's selection can be
     * turned into a slot type and back.
     */
    public static class BodySortButton extends SortButton {

        /**
         * Null until setSlotType; the BodySorter constructor sets it on all eight buttons before
         * they join the group.
         */
        private UpgradeSlotType slotType;

        protected BodySortButton(String title, SortButtonListener listener) {
            super(title, listener);
        }

        public static BodySortButton newInstance(String title,
                        SortButtonListener listener) {
            return new BodySortButton(title, listener);
        }

        public UpgradeSlotType getSlotType() {
            return slotType;
        }

        public void setSlotType(UpgradeSlotType slotType) {
            this.slotType = slotType;
        }
    }

    /**
     * Null until setListener, so every callback checks it first; any check made while the
     * constructor runs therefore reaches nothing.
     */
    private BodySorterListener listener;

    /**
     * Holds all eight buttons in display order; with both limits at one, checking a button
     * unchecks the previous one, and the last checked button cannot be cleared.
     */
    private ButtonGroup<BodySortButton> buttonGroup;
    private BodySortButton buttonRearBumper;
    private BodySortButton buttonTrunk;
    private BodySortButton buttonSpoiler;
    private BodySortButton buttonFrame;
    private BodySortButton buttonRoof;
    private BodySortButton buttonHood;
    private BodySortButton buttonFrontBumper;
    private BodySortButton buttonCenterBumper;

    private BodySorter() {
        super();
        buttonGroup = new ButtonGroup<BodySortButton>();
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(1);
        // Each button's listener forwards to the one BodySorterListener method for its slot; its
        // label text comes from SRGame.getString with a per-slot key.
        buttonRearBumper = BodySortButton.newInstance(SRGame.getInstance()
                        .getString("L_BODY_SORTER_REAR_BUMPER"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showRearBumper();
                                }
                            }
                        });

        buttonTrunk = BodySortButton.newInstance(
                        SRGame.getInstance().getString("L_BODY_SORTER_TRUNK"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showTrunk();
                                }
                            }

                        });

        buttonSpoiler = BodySortButton.newInstance(SRGame.getInstance()
                        .getString("L_BODY_SORTER_SPOILER"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showSpoiler();
                                }
                            }
                        });

        buttonFrame = BodySortButton.newInstance(
                        SRGame.getInstance().getString("L_BODY_SORTER_FRAME"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showFrame();
                                }
                            }
                        });

        buttonRoof = BodySortButton.newInstance(
                        SRGame.getInstance().getString("L_BODY_SORTER_ROOF"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showRoof();
                                }
                            }
                        });

        buttonHood = BodySortButton.newInstance(
                        SRGame.getInstance().getString("L_BODY_SORTER_HOOD"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showHood();
                                }
                            }
                        });

        buttonFrontBumper = BodySortButton.newInstance(SRGame.getInstance()
                        .getString("L_BODY_SORTER_FRONT_BUMPER"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showFrontBumper();
                                }
                            }
                        });

        buttonCenterBumper = BodySortButton.newInstance(SRGame.getInstance()
                        .getString("L_BODY_SORTER_CENTER_BUMPER"),
                        new SortButton.SortButtonListener() {

                            @Override
                            public void checked(SortButton sb) {
                                if (listener != null) {
                                    listener.showCenterBumper();
                                }
                            }
                        });

        // Slot types are set before the buttons join the group, so a checked button always has a
        // type by the time getCheckedSlotType can see it.
        buttonRearBumper.setSlotType(UpgradeSlotType.REAR_BUMPER_SLOT);
        buttonTrunk.setSlotType(UpgradeSlotType.TRUNK_SLOT);
        buttonSpoiler.setSlotType(UpgradeSlotType.SPOILER_SLOT);
        buttonFrame.setSlotType(UpgradeSlotType.FRAME_SLOT);
        buttonRoof.setSlotType(UpgradeSlotType.ROOF_SLOT);
        buttonHood.setSlotType(UpgradeSlotType.HOOD_SLOT);
        buttonFrontBumper.setSlotType(UpgradeSlotType.FRONT_BUMPER_SLOT);
        buttonCenterBumper.setSlotType(UpgradeSlotType.CENTER_BUMPER_SLOT);

        // Set before the adds, so each cell shares extra width, fills the row height and gets 4
        // units of padding; with no row break, all eight buttons sit in one row.
        this.defaults().expandX().growY().pad(4);
        this.add(buttonRearBumper);
        this.add(buttonTrunk);
        this.add(buttonSpoiler);
        this.add(buttonFrame);
        this.add(buttonRoof);
        this.add(buttonHood);
        this.add(buttonFrontBumper);
        this.add(buttonCenterBumper);

        // To meet its minimum of one, the group checks the first button added, the rear bumper;
        // the listener is still null here, so no showRearBumper follows.
        buttonGroup.add(buttonRearBumper);
        buttonGroup.add(buttonTrunk);
        buttonGroup.add(buttonSpoiler);
        buttonGroup.add(buttonFrame);
        buttonGroup.add(buttonRoof);
        buttonGroup.add(buttonHood);
        buttonGroup.add(buttonFrontBumper);
        buttonGroup.add(buttonCenterBumper);
    }

    /**
     * Returns the checked button's slot type, or null if the group has no checked button.
     */
    public UpgradeSlotType getCheckedSlotType() {
        BodySortButton button = buttonGroup.getChecked();
        return button != null ? button.getSlotType() : null;
    }

    /**
     * Compares by identity and stops at the first match; a type with no button, null included,
     * leaves the selection as it is. If the match is already checked, no change event fires and no
     * callback is made; otherwise the old button is unchecked and the new one's callback runs.
     */
    public void setCheckedSlotType(UpgradeSlotType type) {
        for (BodySortButton button : buttonGroup.getButtons()) {
            if (button.getSlotType() == type) {
                button.setChecked(true);
                return;
            }
        }
    }

    public static BodySorter newInstance() {
        return new BodySorter();
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setListener(BodySorterListener listener) {
        this.listener = listener;
    }

}
