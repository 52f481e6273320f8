/*
 * Builds a list of an item set's bonuses: a header row tinted by whether any bonus is active, then
 * one row per bonus ordered by the number of items it needs. Each row is a private nested table
 * that formats the bonus's nonzero stat changes into one label and colors it green or gray. update
 * rebuilds everything from scratch through the overridden clear, which also empties the list that
 * tracks the rows.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.briderix.common.util.StringUtils;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.items.sets.BaseItemSet;
import mobi.sr.logic.items.sets.BaseItemSetBonus;

public class BonusSetDescription extends Table {

    /**
     * Rows added by the last update, kept so clear can remove them.
     */
    private List<BonusSetDescriptionItem> bonusList;

    public BonusSetDescription() {
        super();
        bonusList = new ArrayList<BonusSetDescription.BonusSetDescriptionItem>();
    }

    /**
     * activeBonusNum is a 1-based position in the sorted order, with 0 marking no active bonus;
     * carItemCount only feeds the header text.
     */
    public void update(final BaseItemSet itemSet, int activeBonusNum, int carItemCount) {
        clear();
        List<BaseItemSetBonus> bonuses = itemSet.getBonuses();
        // With no bonuses the table stays empty, without even the header.
        if (bonuses.isEmpty()) {
            return;
        }

        // Sorts the returned list itself, in place, ascending by required count; Collections.sort
        // is stable, so bonuses with equal counts keep their order.
        Collections.sort(bonuses, new Comparator<BaseItemSetBonus>() {
            @Override
            public int compare(BaseItemSetBonus o1, BaseItemSetBonus o2) {
                if (o1.getRequiredCount() == o2.getRequiredCount()) {
                    return 0;
                }
                if (o1.getRequiredCount() < o2.getRequiredCount()) {
                    return -1;
                }
                if (o1.getRequiredCount() > o2.getRequiredCount()) {
                    return 1;
                }

                return 0;
            }

        });

        Color headerColor = activeBonusNum > 0 ? ColorSchema.GREEN_COLOR : ColorSchema.GRAY_COLOR;

        String headerString = SRGame.getInstance().getString("L_BONUS_SET", carItemCount);
        AdaptiveLabel label = AdaptiveLabel.newInstance(headerString, SRGame.getInstance().getFontTahoma(), headerColor, 28.0f);
        add(label).expandX().left().padBottom(10.0f).row();

        int i = 0;
        while (i < bonuses.size()) {
            BaseItemSetBonus ib = bonuses.get(i);
            BonusSetDescriptionItem bItem = new BonusSetDescriptionItem();
            // i is raised before the comparison, so the first row matches activeBonusNum 1.
            // Example: with bonuses needing 2, 4 and 6 items and activeBonusNum 2, only the 4-item
            // row is active.
            i++;
            bItem.setItemSet(ib, activeBonusNum == i);
            add(bItem).expandX().left().padTop(10.0f).row();
            bonusList.add(bItem);
        }

    }

    @Override
    public void clear() {
        for (int i = 0; i < bonusList.size(); i++) {
            bonusList.get(i).remove();
        }
        bonusList.clear();
        super.clearChildren();
    }

    private static class BonusSetDescriptionItem extends Table {

        /**
         * Scales friction for display, so a friction of 0.05 is shown as 0.5.
         */
        private static final int FRICTION_MULTIPLIER = 10;

        private BaseItemSetBonus baseItemSetBonus;
        private AdaptiveLabel label;

        private boolean active;

        private Color activeColor;
        private Color inactiveColor;

        public BonusSetDescriptionItem() {
            super();

            active = false;
            activeColor = ColorSchema.GREEN_COLOR;
            inactiveColor = ColorSchema.GRAY_COLOR;
            label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), inactiveColor, 25.0f);
            label.setAlignment(Align.left);

            add(label).grow();
        }

        /**
         * setActive must come before update, which reads the flag to pick the color.
         */
        public void setItemSet(BaseItemSetBonus itemSetBonus, boolean activeBonus) {
            this.baseItemSetBonus = itemSetBonus;
            setActive(activeBonus);
            update();
        }

        private void update() {
            int count = baseItemSetBonus.getRequiredCount();

            float weight = (float) baseItemSetBonus.getWeight();
            float friction = (float) baseItemSetBonus.getFriction();
            float cx = (float) baseItemSetBonus.getCx();
            float psi = (float) baseItemSetBonus.getPsi();
            // Start rpm is rounded to a whole number, for example 149.6 becomes 150, and goes
            // through the int formatter.
            int startRpm = Math.round((float) baseItemSetBonus.getStartRpm());
            float volume = (float) baseItemSetBonus.getVolume();

            friction *= FRICTION_MULTIPLIER;

            // The prefix shows the required item count, for example "(3): ".
            String text1 = "(" + count + "): ";

            String text2 = StringUtils.compileStringList(", ",
                    getPropString(SRGame.getInstance().getString("L_PROPERTY_WEIGHT"), weight, "%"),
                    getPropString(SRGame.getInstance().getString("L_PROPERTY_CONTROL"), friction),
                    getPropString(SRGame.getInstance().getString("L_PROPERTY_CX"), cx),
                    getPropString(SRGame.getInstance().getString("L_PROPERTY_PSI_ADD"), psi),
                    getPropString(SRGame.getInstance().getString("L_START_RPM"), startRpm),
                    getPropString(SRGame.getInstance().getString("L_PROPERTY_ENGINE_VOLUME"), volume));
            label.setText(text1 + text2);

            if (!active) {
                label.getStyle().fontColor = inactiveColor;
            } else {
                label.getStyle().fontColor = activeColor;
            }
        }

        private String getPlural(int count) {
            // Counts above 20 use their last digit and others use themselves; groups over 5 share
            // key 5. Example: 23 gives suffix 3, while 12 and 20 both give 5.
            int groupCount = (count > 20) ? count % 10 : count;
            if (groupCount <= 5) {
                return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_" + groupCount);
            } else {
                return SRGame.getInstance().getString("L_CONFIRM_MESSAGE_5");
            }
        }

        private String getPropString(String name, float value) {
            return getPropString(name, value, "");
        }

        private String getPropString(String name, float value, String suffix) {
            String s = "";
            // Zero yields an empty string; positive values get an explicit plus and negative
            // values get none added; weight passes "%" as its suffix.
            if (value != 0.0f) {
                s += name + " ";
                if (value > 0.0f) {
                    s += "+";
                }
                s += SRUtils.formatFloat1(value) + suffix;
                return s;
            } else {
                return "";
            }
        }

        private String getPropString(String name, int value) {
            String s = "";
            // Integer variant with the same rules, printed without float formatting, so 150
            // becomes "+150" after the name.
            if (value != 0) {
                s += name + " ";
                if (value > 0) {
                    s += "+";
                }
                s += "" + value;
                return s;
            } else {
                return "";
            }
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

}
