/*
 * Builds one row of an upgrade's property list: a name label with a fixed width on the left and a
 * value area on the right, drawn over a two-tone rounded background. The value area, ValueWidget,
 * picks its content by PropertyType: class icons, plain car text, a min/max range read from the
 * Upgrade, a rounded size pair, or an icon beside formatted number text. setValue rebuilds that
 * area with the stored type and upgrade, so a later call can show a change next to the current
 * value. PropertyValue turns the numbers into color-markup text, green for a positive change and
 * red for a negative one.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import mobi.sr.game.a.UpgradePropertyValue;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.PropertyType;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;

public class UpgradePropertyWidget extends Table {

    private ValueWidget valueWidget;
    private AdaptiveLabel propName;

    protected UpgradePropertyWidget(UpgradePropertyValue property, Upgrade upgrade) {
        // The background table fills the widget through setFillParent and is added with addActor
        // rather than as a cell, so it sits behind the row's laid-out cells.
        Table background = new Table();
        background.pad(1);
        background.setFillParent(true);

        Image leftBg = new Image(new RoundedColorDrawable(Color.valueOf("44424d")));
        Image rightBg = new Image(new RoundedColorDrawable(Color.valueOf("27272f")));

        // leftBg covers the whole background table, while rightBg sits in a grown cell inset by
        // the table's pad of 1, so leftBg shows only as a thin frame around rightBg.
        leftBg.setFillParent(true);

        background.addActor(leftBg);
        background.add(rightBg).grow();

        addActor(background);

        propName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("f4f9fd"),
                22);
        propName.setAlignment(Align.left);

        valueWidget = new ValueWidget(property.getType(), property.getValue(), upgrade);

        // The caption is the localized string looked up by the property type's name key, shown in
        // upper case.
        propName.setText(SRGame.getInstance().getString(property.getType().name).toUpperCase());

        padLeft(10).padRight(10);
        // The name column is fixed at 450 wide, and the value area takes the remaining width.
        add(propName).width(450).growY();

        Table gap = new Table();

        // Wrapping the value widget in its own expanded table keeps it left-aligned inside the
        // grown cell.
        gap.add(valueWidget).expand().left();

        add(gap).grow().padLeft(0);
    }

    public static UpgradePropertyWidget newInstance(UpgradePropertyValue property, Upgrade upgrade) {
        return new UpgradePropertyWidget(property, upgrade);
    }

    public float getValue() {
        return 0;
    }

    public void setValue(Object value, Object newParam) {
        valueWidget.setValue(value, newParam);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * This reports a fixed height of 47 whatever the actor's real size is, and getPrefHeight
     * returns the same value, so every row reserves the same height.
     */
    @Override
    public float getHeight() {
        return 47;
    }

    private static class ValueWidget extends Table {
        private PropertyType propertyType;
        private Image icon = new Image();
        private AdaptiveLabel valueLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("f4f9fd"), 43);
        private ClassesWidget classesWidget;
        private SettingsWidget settingsWidget;
        private SizeWidget sizeWidget;
        private Upgrade upgrade;

        public ValueWidget(PropertyType propertyType, Object value, Upgrade upgrade) {
            // Markup is switched on in the font's data, not only on this label, so the color tags
            // produced by PropertyValue render as colors instead of appearing as text.
            valueLabel.getStyle().font.getData().markupEnabled = true;
            classesWidget = new ClassesWidget();
            settingsWidget = new SettingsWidget();

            // An initial newParam of 0f means the default case shows the value without a change
            // suffix.
            setProperty(propertyType, value, 0f, upgrade);
        }

        /**
         * Cells are cleared on every call so content from an earlier type or value does not pile
         * up. The icon, label, classes and settings widgets are reused, but the size widget is
         * rebuilt each time.
         */
        public void setProperty(PropertyType propertyType, Object value, Object newParam, Upgrade upgrade) {
            clearChildren();

            this.propertyType = propertyType;
            this.upgrade = upgrade;
            switch (propertyType) {
                case CAR_CLASSES: {
                    // The cast is unchecked, so a list holding non-strings fails only later, in
                    // ClassesWidget.
                    classesWidget.setClasses((List<String>) value);
                    add(classesWidget).expand().left();
                    break;
                }

                case CAR: {
                    String carValue = String.valueOf(value);

                    valueLabel.setText(carValue);
                    add(valueLabel).padLeft(5).expand().left();

                    break;
                }

                case SETTING: {
                    // SETTING ignores value and shows the upgrade's min and max, so upgrade must
                    // be non-null for this type.
                    settingsWidget.setSettings(Arrays.asList(upgrade.getMinValue(), upgrade.getMaxValue()));

                    TextureAtlas.AtlasRegion region = SRGame.getInstance().getAtlasCommon()
                            .findRegion(propertyType.icon);

                    // When the atlas has no region for the icon name, the icon keeps whatever
                    // region it had before.
                    if (region != null) {
                        icon.setRegion(region);
                    }
                    add(icon).padRight(5).left();
                    add(settingsWidget).padLeft(5).expand().left();
                    break;
                }
                case SIZE: {
                    // The value must be a List<Float> here, and a fresh SizeWidget is made from it
                    // on each call.
                    sizeWidget = new SizeWidget((List<Float>) value);

                    TextureAtlas.AtlasRegion region = SRGame.getInstance().getAtlasCommon()
                            .findRegion(propertyType.icon);

                    if (region != null) {
                        icon.setRegion(region);
                    }
                    add(icon).padRight(5).left();
                    add(sizeWidget).padLeft(5).expand().left();
                    break;
                }
                default:
                    TextureAtlas.AtlasRegion region = SRGame.getInstance().getAtlasCommon()
                            .findRegion(propertyType.icon);
                    if (region != null) {
                        icon.setRegion(region);
                    }
                    // If formatting throws, the stack trace is printed and the label keeps its
                    // previous text.
                    try {
                        valueLabel.setText(PropertyValue.toString(value, newParam));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    add(icon).padRight(5).left();
                    add(valueLabel).padLeft(5).left();
            }

        }

        /**
         * Only value and newParam change, while the type and upgrade stored by the last
         * setProperty are reused.
         */
        public void setValue(Object value, Object newParam) {
            setProperty(propertyType, value, newParam, upgrade);
        }
    }

    private static class PropertyValue {
        /**
         * Builds markup text from a current value and an optional change. For example, 5 with 2
         * gives "[#f4f9fd]5[] ([#a9f95a]+2[])", and 1.25f with -0.5f gives the value 1.25 followed
         * by -0.5 in red. Only Float and Integer count as numbers.
         */
        public static String toString(Object value, Object newParam) {

            Float currentNumberValueF = null;
            Integer currentNumberValueI = null;
            Float newNumberValueF = null;
            Integer newNumberValueI = null;

            if (value instanceof Float) {
                currentNumberValueF = (Float) value;
            } else if (value instanceof Integer) {
                currentNumberValueI = (Integer) value;
            }

            if (newParam instanceof Float) {
                newNumberValueF = (Float) newParam;
            } else if (newParam instanceof Integer) {
                newNumberValueI = (Integer) newParam;
            }

            // A value that is neither Float nor Integer, such as a String, is printed as it is in
            // the base color.
            if (currentNumberValueI == null && currentNumberValueF == null) {
                return String.format("[#f4f9fd]%s[]", String.valueOf(value));
            } else {
                // With no numeric change, a Float is shown to at most three decimals (1.23456f
                // becomes "1.235"), and an Integer is shown as it is.
                if (newNumberValueF == null && newNumberValueI == null) {
                    if (currentNumberValueF != null) {
                        DecimalFormat format = new DecimalFormat("#.###");
                        return String.format("[#f4f9fd]%s[]", format.format(currentNumberValueF));
                    } else {
                        return String.format("[#f4f9fd]%s[]", String.valueOf(value));
                    }

                } else {
                    if (currentNumberValueI != null) {
                        // For an Integer value, only an Integer change is shown, and a Float
                        // change is ignored. A zero change adds no suffix, and only positive
                        // changes get an explicit "+", since negatives already carry their minus.
                        if (newNumberValueI != null && newNumberValueI != 0) {
                            boolean up = newNumberValueI > 0;
                            return String.format("[#f4f9fd]%s[] (" + (up ? "[#a9f95a]" : "[#fc6f4f]")
                                            + "%s%s[])", String.valueOf(currentNumberValueI), up ? "+" : "",
                                    newNumberValueI);
                        } else {
                            return String.format("[#f4f9fd]%s[]", String.valueOf(currentNumberValueI));
                        }
                    } else if (currentNumberValueF != null) {
                        // A Float value paired with an Integer change converts the change to float
                        // so both use the same three-decimal format. For example, 2.5f with 1
                        // gives "2.5 (+1)" in green.
                        if (newNumberValueF == null) {
                            newNumberValueF = newNumberValueI.floatValue();
                        }
                        DecimalFormat format = new DecimalFormat("#.###");
                        String value1 = format.format(currentNumberValueF);
                        String value2 = format.format(newNumberValueF);

                        // A change of exactly zero shows only the current value.
                        if (newNumberValueF != null && newNumberValueF != 0.0f) {
                            boolean up = newNumberValueF > 0f;
                            return String.format("[#f4f9fd]%s[] (" + (up ? "[#a9f95a]" : "[#fc6f4f]")
                                    + "%s%s[])", value1, up ? "+" : "", value2);
                        } else {
                            return String.format("[#f4f9fd]%s[]", value1);
                        }
                    }
                }
                return "";
            }
        }
    }

    /**
     * Shows two sizes rounded to whole numbers, e.g. [12.4, 15.6] gives "(12/16)". With fewer than
     * two values the label keeps its placeholder or previous text.
     */
    public static class SizeWidget extends Table {

        private AdaptiveLabel sizeLabel = AdaptiveLabel.newInstance("(--/--)",
                SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                Color.valueOf("f4f9fd"), 42);

        public SizeWidget(List<Float> values) {
            add(sizeLabel).expand().center();
            setValues(values);
        }

        public void setValues(List<Float> values) {
            if (values.size() < 2) {
                return;
            }

            sizeLabel.setText(String.format("(%d/%d)", Math.round(values.get(0)),
                    Math.round(values.get(1))));
        }
    }

    /**
     * Lays out the localized captions with the min and max labels between them, in a single row,
     * in reading order.
     */
    public static class SettingsWidget extends Table {

        private AdaptiveLabel fromLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                "L_PROPERTY_FROM"), SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("f4f9fd"), 28);
        private AdaptiveLabel toLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString
                ("L_PROPERTY_TO"), SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("f4f9fd"), 28);

        private AdaptiveLabel minLabel = AdaptiveLabel.newInstance( SRGame.getInstance()
                .getFontSairaExtraCondencedRegular(), Color.valueOf("f4f9fd"), 43);
        private AdaptiveLabel maxLabel = AdaptiveLabel.newInstance( SRGame.getInstance()
                .getFontSairaExtraCondencedRegular(), Color.valueOf("f4f9fd"), 43);

        public SettingsWidget() {
            add(fromLabel);
            add(minLabel).padLeft(5).padRight(5);
            add(toLabel);
            add(maxLabel).padLeft(5);
        }

        public void setSettings(List<Float> values) {
            if (values.size() < 2) {
                return;
            }
            // String.valueOf on a Float always prints a decimal part, so 10 shows as "10.0" and
            // 0.5 as "0.5".
            minLabel.setText(String.valueOf(values.get(0)) + "");
            maxLabel.setText(String.valueOf(values.get(1)) + "");
        }
    }

    public static class ClassesWidget extends Table {

        /**
         * Rebuilds the row on each call, adding one image per class whose region name is
         * "car_class_" plus the lower-cased class, so "B" looks up "car_class_b".
         */
        public void setClasses(List<String> classes) {
            clearChildren();
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            for (String cls : classes) {
                Image classImage = new Image(atlas.findRegion("car_class_" + cls.toLowerCase()));
                add(classImage).padRight(5);
            }
        }
    }
}
