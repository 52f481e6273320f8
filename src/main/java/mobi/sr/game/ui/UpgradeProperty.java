/*
 * Builds one scene2d table row that shows a single upgrade property: a localized name, a value
 * area with an optional atlas icon and unit, and an optional coloured area showing how the value
 * compares with another value. The constructors, setValue, setDifference and setEmpty store the
 * property type, value and difference, then call updateWidget. updateWidget rebuilds the value and
 * difference sub-tables from that stored state and returns an UpdateEval that says whether the
 * value is better, worse or neither. The static getProperties methods turn an Upgrade, optionally
 * compared with a second upgrade of the same type, into an Array of such rows chosen by upgrade
 * type. They then call calculateWidth so the value and difference columns line up across all rows.
 * init must run before any rebuild, because it creates the styles, labels and sub-tables that
 * updateWidget fills.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.List;

import mobi.briderix.common.util.SquareUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.base.BaseCamshaft;
import mobi.sr.logic.car.base.BaseDifferential;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseECU;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.base.BaseMassBalance;
import mobi.sr.logic.car.base.BaseOilCooler;
import mobi.sr.logic.car.base.BaseOilInjectors;
import mobi.sr.logic.car.base.BasePneumo;
import mobi.sr.logic.car.base.BaseRadiator;
import mobi.sr.logic.car.base.BaseSafetyCage;
import mobi.sr.logic.car.base.BaseSpring;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.base.BaseTurbo1;
import mobi.sr.logic.car.base.BaseTurbo2;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.money.Money;

/**
 * Виджет для отображения параметра
 */
public class UpgradeProperty extends Table {

    /**
     * Holds the result of comparing a value with its difference as two flags. Each setter writes
     * both flags, so at most one of them is true, and a later setter call overrides an earlier
     * one. updateWidget creates a fresh instance on every rebuild and uses isBetter to pick the
     * icon and the label colour for the difference area.
     */
    static public class UpdateEval {
        private boolean better;
        private boolean worse;

        /**
         * Starts neutral: neither better nor worse, which is also what a PRICE row or a row
         * without a comparison returns.
         */
        public UpdateEval() {
            this.better = this.worse = false;
        }

        /**
         * Sets better and clears worse in one call, so a row can never end up flagged both ways.
         */
        public void setBetter() {
            this.better = true;
            this.worse = false;
        }

        /**
         * Mirror of setBetter: marks the value as worse and clears the better flag.
         */
        public void setWorse() {
            this.better = false;
            this.worse = true;
        }

        /**
         * Resets to neutral. updateWidget calls this on a fresh instance before the type switch,
         * so non-price rows start from an explicit neutral state.
         */
        public void setEquals() {
            this.better = this.worse = false;
        }

        /**
         * Takes no argument, so it does not override Object.equals(Object). Because the setters
         * never set both flags, better == worse holds exactly when neither flag is set.
         */
        public boolean equals() {
            return better == worse;
        }

        public boolean isBetter() {
            return better;
        }

        public boolean isWorse() {
            return worse;
        }
    }

    /** Показывать ли разницу */
    private boolean showDifference = true;

    /** Тип параметра */
    private PropertyType type;
    /** Значение параметра */
    private Object value;
    /** Разница параметра */
    private Object difference;

    /**
     * Конструктор
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     * @param difference
     *            - разница параметра
     */
    public UpgradeProperty(PropertyType type, Object value, Object difference) {

        // The type is checked before init, so an invalid call throws before any label, style or
        // sub-table is built.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }

        // init has to come first because setValue calls updateWidget, which writes into labelName,
        // tableValue and tableDifference, and init is where those are created.
        this.init();
        this.setValue(type, value, difference);
    }

    /**
     * Конструктор для отображения одинарного значения
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     */
    public UpgradeProperty(PropertyType type, Object value) {
        // A null difference means updateWidget never sets hasDiference for this row, so no
        // comparison area is shown.
        this(type, value, null);
    }

    /**
     * Creates four label styles that share the Tahoma distance-field font at size 32. The name
     * style is white, and the value, better and worse styles use packed colour ints through
     * Color's int constructor. It then lays out the single row as: name label, an empty spacer,
     * the value table and the difference table. The two content cells are kept so that
     * calculateWidth can resize them later.
     */
    private void init() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        styleName = new AdaptiveLabelStyle();
        styleName.font = font;
        styleName.fontColor = Color.WHITE;
        styleName.fontSize = 32;

        styleValue = new AdaptiveLabelStyle();
        styleValue.font = font;
        styleValue.fontColor = new Color(-2916609);
        styleValue.fontSize = 32;

        styleDifferenceBetter = new AdaptiveLabelStyle();
        styleDifferenceBetter.font = font;
        styleDifferenceBetter.fontColor = new Color(117375231);
        styleDifferenceBetter.fontSize = 32;

        styleDifferenceWorse = new AdaptiveLabelStyle();
        styleDifferenceWorse.font = font;
        styleDifferenceWorse.fontColor = new Color(-16318209);
        styleDifferenceWorse.fontSize = 32;

        // defaults() only affects cells added after this call, so every cell below gets 4 pixels
        // of horizontal padding unless the cell overrides it.
        this.defaults().padLeft(4f).padRight(4f);


        labelName = AdaptiveLabel.newInstance("", styleName);
        // The left pad is overridden to 0 so the name starts flush with the row's left edge, while
        // the other cells keep the default 4.
        this.add(labelName).padLeft(0f);
        // This empty cell grows to take all spare width, which pushes the value and difference
        // columns to the right edge of the row.
        this.add().growX();
        tableValue = new Table();
        tableValue.left();
        // Keeps the cell so calculateWidth can give every row in a list the same value width.
        // minWidth 150 stops a short value from shrinking the column below that.
        cellTableValue = this.add(tableValue).minWidth(150);
        tableDifference = new Table();
        tableDifference.left();
        // Kept for the same reason as cellTableValue. The difference table gets no minimum width,
        // so it can be zero wide when no row in a list has a difference.
        cellTableDifference = this.add(tableDifference);
    }

    /**
     * Показывает или скрывает имя свойства
     * 
     * @param value
     *            - показать
     */
    public void showName(boolean value) {
        // Hiding the label alone would leave its cell reserving space, so the cell width is set as
        // well.
        labelName.setVisible(value);
        // When showing, the width is fixed to the label's preferred width at the moment of this
        // call. When hiding, a width of 0 lets the spacer take the room.
        this.getCell(labelName).width(
                value ? labelName.getPrefWidth() : 0);
    }

    /**
     * Setting type to null sends updateWidget down its early-return path: it blanks the name and
     * returns a neutral evaluation.
     */
    public void setEmpty() {
        this.type = null;
        this.value = null;
        this.difference = null;
        this.updateWidget();
    }

    /**
     * Устанавливает тип и значение параметра
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     */
    public void setValue(PropertyType type, Object value) {
        setValue(type, value, null);
    }

    /**
     * Устанавливает тип, значение и разницу параметра
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     * @param difference
     *            - разница параметра
     */
    public void setValue(PropertyType type, Object value, Object difference) {
        // Same guard as the constructor. After any setValue the type is non-null; only setEmpty
        // puts null back.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }

        this.type = type;
        this.value = value;
        this.difference = difference;
        // Rebuilds at once and drops the returned evaluation. Callers that need better/worse
        // should call update().
        this.updateWidget();
    }

    /**
     * Устанавливает разницу параметра
     * 
     * @param difference
     *            - разница параметра
     */
    public void setDifference(Object difference) {
        // The rebuild is skipped when SquareUtils.equalsWithNulls reports the old and new
        // difference as equal. Repeated calls with the same difference therefore do not recreate
        // the widgets.
        if (!SquareUtils.equalsWithNulls(this.difference, difference)) {
            this.difference = difference;
            this.updateWidget();
        }
    }

    /**
     * Обновляет текущие значения параметра
     */
    public UpdateEval update() {
        // Rebuilds from the stored type, value and difference and passes the evaluation back, so a
        // caller can react to whether the compared value improved.
        return this.updateWidget();
    }

    /**
     * Rebuilds the row from scratch on each call. It localizes the name, clears both sub-tables,
     * and formats the value according to the type. Where a difference is present and unequal, it
     * works out delta = value - difference and decides which sign of delta counts as better. It
     * then adds the icon, the value label with its unit and, when enabled, the difference icon and
     * label. The returned UpdateEval reflects that decision, or stays neutral when there was
     * nothing to compare.
     */
    private UpdateEval updateWidget() {

        PropertyType type = this.type;
        Object value = this.value;
        Object difference = this.difference;
        // A new evaluation is made per call, so nothing from a previous rebuild leaks into this
        // result.
        UpdateEval evaluation = new UpdateEval();
        if(type == null) {
            labelName.setEmptyText();
            return evaluation;
        } else {
            // type.name is used as a string key for SRGame.getString, so the shown name is the
            // localized text rather than the key itself.
            labelName.setText(SRGame.getInstance()
                    .getString(type.name));
        }

        // Becomes true only inside a comparison branch that found a difference unequal to the
        // value. Together with showDifference it decides whether the difference area is filled.
        boolean hasDiference = false;
        String strValue = "";
        String strDifference = "";
        Image imgIcon = null;

        // Both sub-tables are emptied before refilling. Without this, icons and labels from
        // earlier rebuilds would pile up in the row.
        tableValue.clear();
        tableDifference.clear();

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        // The PRICE value must be a Money. It can show up to three icon-and-amount pairs, using
        // atlas regions named type.icon plus the suffix _money, _dollar or _tournament_points.
        // Only amounts greater than zero are added; for example, money 500 with gold 0 and
        // tournament points 0 shows just the money icon and label. No difference, unit or
        // evaluation is produced for price rows.
        if (type == PropertyType.PRICE) {
            Money prices = (Money) value;
            Image imgMoney = new Image(atlas.findRegion(type.icon
                    .concat("_money")));

            Image imgDollar = new Image(atlas.findRegion(type.icon
                    .concat("_dollar")));

            Image imgCredit = new Image(atlas.findRegion(type.icon
                    .concat("_tournament_points")));

            // All three labels are created and formatted up front. Only the ones whose amount is
            // positive are actually added to tableValue below.
            AdaptiveLabel label = AdaptiveLabel.newInstance(this.getStyleValue());
            AdaptiveLabel labelDollar = AdaptiveLabel.newInstance(this.getStyleValue());
            AdaptiveLabel labelCredit = AdaptiveLabel.newInstance(this.getStyleValue());

            label.setValueFormat(prices.getMoney());
            labelDollar.setValueFormat(prices.getGold());
            labelCredit.setValueFormat(prices.getTournamentPoints());

            if (prices.getMoney() > 0) {
                tableValue.add(imgMoney).padRight(12f);
                // The gap after the money label appears only when a gold pair follows it, so a
                // price of money only ends without trailing padding.
                tableValue.add(label).padRight(
                        prices.getGold() > 0 ? 12f : 0f);
            }

            if (prices.getGold() > 0) {
                tableValue.add(imgDollar).padRight(12f);
                tableValue.add(labelDollar);
            }

            if (prices.getTournamentPoints() > 0) {
                tableValue.add(imgCredit).padRight(12f);
                tableValue.add(labelCredit);
            }
        } else {
            // Non-price rows start explicitly neutral. A branch only moves the row to better or
            // worse when it finds a real difference.
            evaluation.setEquals();

            // A null value shows the literal text null and skips the switch. The unit and icon are
            // still added after it.
            if (value == null) {
                strValue = "null";
            } else switch (type) {
                // The value must be an UpgradeType; its enum constant name is shown as is.
                case TYPE:
                    strValue = ((UpgradeType) value).name();
                    break;
                // These identifier-like types are shown through toString with no formatting or
                // comparison.
                case ID:
                case PACKED:
                case BASE_ID:
                case ICON:
                    strValue = value.toString();
                    break;
                // The value and difference must be Floats, shown with two decimals, and a positive
                // value gets an explicit "+". Lower weight is better. For example, value 12.5
                // against difference 15 gives delta -2.5, which is marked better. Value 15 against
                // 12.5 gives delta 2.5, which is marked worse and shown with a "+" prefix.
                case WEIGHT:
                    float weight = (Float) value;
                    strValue = SRUtils.formatFloat2(weight);

                    if (weight > 0) {
                        strValue = "+" + strValue;
                    }

                    // No comparison happens without a difference. An equal difference also leaves
                    // hasDiference false, so no arrow appears for unchanged values.
                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != weight) {
                            hasDiference = true;
                            float delta = weight - diff;

                            if (delta <= 0) {
                                evaluation.setBetter();
                                strDifference = SRUtils.formatFloat2(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = "+" + SRUtils.formatFloat2(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = "+" + SRUtils.formatFloat2(delta);
                                }
                            }
                        }
                    }
                    break;
                // Same rule as WEIGHT, but each number gets a "%" suffix and lower is still
                // better. For example, -3 against -1 gives delta -2, so the row is better and the
                // difference text ends in "%".
                case WEIGHT_PERCENT:
                case WEIGHT_PERCENT_DELTA:
                    float weightPersent = (Float) value;
                    strValue = SRUtils.formatFloat2(weightPersent)
                            + "%";
                    if (weightPersent > 0) {
                        strValue = "+" + strValue;
                    }

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != weightPersent) {
                            hasDiference = true;
                            float delta = weightPersent - diff;

                            if (delta <= 0) {
                                evaluation.setBetter();
                                strDifference = SRUtils.formatFloat2(delta)
                                        + "%";
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = "+" + SRUtils.formatFloat2(delta)
                                            + "%";
                                } else {
                                    evaluation.setWorse();
                                    strDifference = "+" + SRUtils.formatFloat2(delta)
                                            + "%";
                                }
                            }
                        }
                    }
                    break;
                // Control is shown with one decimal, and here a higher value is better. For
                // example, 2.0 against 1.5 gives delta 0.5, which is marked better and shown as
                // "+" followed by formatFloat1(0.5). 1.0 against 1.5 gives delta -0.5, which is
                // marked worse.
                case CONTROL:
                    float control = (Float) value;

                    strValue = SRUtils.formatFloat1(control);

                    if (control > 0) {
                        strValue = "+" + strValue;
                    }

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != control) {
                            hasDiference = true;

                            float delta = control - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+" + SRUtils.formatFloat1(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat1(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat1(delta);
                                }
                            }
                        }
                    }

                    break;
                // The value and difference must be Integers. More gears count as better: 6 against
                // 5 gives "+1" and better. 4 against 5 gives "-1" through String.valueOf and
                // worse.
                case GEARS:
                    int gears = (Integer) value;

                    strValue = String.valueOf(gears);

                    if (difference != null) {
                        int diff = (Integer) difference;

                        if (diff != gears) {
                            hasDiference = true;

                            int delta = gears - diff;

                            if (delta > 0) {
                                evaluation.setBetter();
                                strDifference = "+" + delta;
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = String.valueOf(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = String.valueOf(delta);
                                }
                            }
                        }
                    }

                    break;
                // All of these types share a rule: zero decimals, no forced "+" on the value, and
                // a higher value is better. For example, road grip 110 against 100 gives delta 10,
                // shown as "+" followed by formatFloat0(10) and marked better.
                case RIGIDNESS:
                case DUMPING:
                case BRAKE_RADIUS_MM:
                case BRAKE_PAD_COEFFICIENT:
                case ROAD_GRIP:
                case HP_ADD:
                    float coef = (Float) value;

                    strValue = SRUtils.formatFloat0(coef);
                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != coef) {
                            hasDiference = true;

                            float delta = coef - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+"
                                        + SRUtils.formatFloat0(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat0(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat0(delta);
                                }
                            }
                        }
                    }

                    break;
                // Two decimals, with a "+" on positive values, and a higher ratio is better. For
                // example, 0.3 against 0.1 gives delta 0.2, which is marked better.
                case COOLING_RATIO:
                    float coolingRatio = (Float) value;

                    strValue = SRUtils.formatFloat2(coolingRatio);
                    if (coolingRatio > 0) {
                        strValue = "+" + strValue;
                    }

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != coolingRatio) {
                            hasDiference = true;

                            float delta = coolingRatio - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+" + SRUtils.formatFloat2(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat2(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat2(delta);
                                }
                            }

                        }
                    }
                    break;
                // Zero decimals and no forced "+" on the value. More added pressure is better, so
                // 8 against 10 gives delta -2, which is marked worse.
                case PSI_ADD:
                    float psi_add = (Float) value;

                    strValue = SRUtils.formatFloat0(psi_add);

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != psi_add) {
                            hasDiference = true;

                            float delta = psi_add - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+"
                                        + SRUtils.formatFloat0(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat0(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat0(delta);
                                }
                            }
                        }
                    }

                    break;
                // The value uses one decimal but the difference uses two, so small multiplier
                // changes stay visible. For example, 1.25 against 1.0 shows the value through
                // formatFloat1 and the difference as "+" followed by formatFloat2(0.25), marked
                // better.
                case PSI_MULTIPLER:
                    float psi = (Float) value;

                    strValue = SRUtils.formatFloat1(psi);

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != psi) {
                            hasDiference = true;

                            float delta = psi - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+" + SRUtils.formatFloat2(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat2(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat2(delta);
                                }
                            }
                        }
                    }

                    break;
                // Follows the same pattern as PSI_MULTIPLER: one decimal for the value, two for
                // the difference, and a higher value is better.
                case TORQUE_ADD:
                    float hp = (Float) value;

                    strValue = SRUtils.formatFloat1(hp);

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != hp) {
                            hasDiference = true;

                            float delta = hp - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+"
                                        + SRUtils.formatFloat2(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatFloat2(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatFloat2(delta);
                                }
                            }
                        }
                    }

                    break;
                // Numbers go through SRUtils.formatNumber, and a higher rpm limit is better. For
                // example, 7500 against 7000 gives delta 500, shown with "+" and marked better.
                case MAX_RPM:
                    float rpm = (Float) value;

                    strValue = SRUtils.formatNumber(rpm);

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != rpm) {
                            hasDiference = true;

                            float delta = rpm - diff;

                            if (delta >= 0) {
                                evaluation.setBetter();
                                strDifference = "+"
                                        + SRUtils.formatNumber(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatNumber(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = SRUtils.formatNumber(delta);
                                }
                            }
                        }
                    }

                    break;
                // The better/worse mapping is reversed compared with the other rpm types: a
                // positive delta is marked worse. For example, 3000 against 3500 gives delta -500,
                // which is marked better. A positive start rpm value is shown with "+".
                case TURBO_START_RPM:
                    float turboStartRpm = (Float) value;

                    strValue = SRUtils.formatNumber(turboStartRpm);

                    if (turboStartRpm > 0) {
                        strValue = "+" + SRUtils.formatNumber(turboStartRpm);
                    }

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != turboStartRpm) {
                            hasDiference = true;

                            float delta = turboStartRpm - diff;

                            // Чем раньше включается турбина, тем лучше
                            if (delta >= 0) {
                                evaluation.setWorse();
                                strDifference = "+"
                                        + SRUtils.formatNumber(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = SRUtils.formatNumber(delta);
                                } else {
                                    evaluation.setBetter();
                                    strDifference = SRUtils.formatNumber(delta);
                                }
                            }
                        }
                    }

                    break;
                // A missing difference is replaced by the value itself, so delta becomes 0 and no
                // comparison is shown. A lower start is better, for example 4000 against 4500
                // gives delta -500, which is marked better. Unlike the types above, a positive
                // difference gets no forced "+".
                case START_RPM:
                    Float start = (Float) value, startDifference;

                    startDifference = difference != null
                            ? (Float) difference
                            : start;

                    strValue = SRUtils.formatNumber(start);

                    float delta1 = start - startDifference;
                    if (delta1 != 0) {
                        hasDiference = true;
                        strDifference = SRUtils.formatNumber(delta1);

                        if (delta1 < 0) {
                            evaluation.setBetter();
                        } else {
                            evaluation.setWorse();
                        }
                    }

                    break;
                // Uses the same fallback as START_RPM, but a higher end rpm is better. For
                // example, 8000 against 7500 gives delta 500, which is marked better.
                case END_RPM:
                    Float end = (Float) value, endDifference;

                    endDifference = difference != null
                            ? (Float) difference
                            : end;

                    strValue = SRUtils.formatNumber(end);

                    float delta2 = end - endDifference;
                    if (delta2 != 0) {
                        hasDiference = true;
                        strDifference = SRUtils.formatNumber(delta2);

                        if (delta2 > 0) {
                            evaluation.setBetter();
                        } else {
                            evaluation.setWorse();
                        }
                    }

                    break;
                // The sign is written out by hand in front of the absolute value, so zero shows as
                // "+" and -250 shows as "-" followed by formatNumber(250). The comparison works
                // like START_RPM: a negative delta is better.
                case START_RPM_ADD:
                    Float start2 = (Float) value, startDifference2;

                    startDifference2 = difference != null
                            ? (Float) difference
                            : start2;
                    if (start2 >= 0) {
                        strValue = "+";
                    } else {
                        strValue = "-";
                    }
                    strValue = strValue.concat("" + SRUtils.formatNumber(Math.abs(start2)));

                    float delta3 = start2 - startDifference2;
                    if (delta3 != 0) {
                        hasDiference = true;
                        strDifference = SRUtils.formatNumber(delta3);

                        if (delta3 < 0) {
                            evaluation.setBetter();
                        } else {
                            evaluation.setWorse();
                        }
                    }

                    break;
                // Formats the sign the same way as START_RPM_ADD, but the comparison follows
                // END_RPM, where a positive delta is better.
                case END_RPM_ADD:
                    Float end2 = (Float) value, endDifference2;

                    endDifference2 = difference != null
                            ? (Float) difference
                            : end2;

                    if (end2 >= 0) {
                        strValue = "+";
                    } else {
                        strValue = "-";
                    }
                    strValue = strValue.concat("" + SRUtils.formatNumber(Math.abs(end2)));

                    float delta4 = end2 - endDifference2;
                    if (delta4 != 0) {
                        hasDiference = true;
                        strDifference = SRUtils.formatNumber(delta4);

                        if (delta4 > 0) {
                            evaluation.setBetter();
                        } else {
                            evaluation.setWorse();
                        }
                    }

                    break;
                // Display-only types. The value must be a Float shown with zero decimals, and any
                // difference passed in is ignored.
                case DISK_RADIUS_INCH:
                case TIRES_RADIUS_INCH:
                case CLEARANCE:
                case MAIN_GEAR:
                case CUT_OFF_RPM:
                case ENGINE_VOLUME:
                case BASE_MASS:

                    strValue = SRUtils.formatFloat0(
                            ((Float) value).floatValue());
                    break;
                // String.valueOf accepts any object here, so these types show whatever the value's
                // toString gives.
                case GEARS_LIST:
                case CAR_CLASS:
                    strValue = String.valueOf(value);
                    break;
                // Shown through String.valueOf, so the text depends on the boxed type that the
                // engine getters return, with no rounding applied here.
                case ENGINE_HP:
                case ENGINE_TORQUE:
                    strValue = String.valueOf(value);
                    break;
                // Three decimals, and here a lower value is better. For example, a shift speed of
                // 0.2 against 0.25 gives delta -0.05, which is marked better and shown without an
                // added sign.
                case SHIFT_SPEED:
                case CX:
                    float shiftTime = (Float) value;
                    strValue = SRUtils.formatFloat3(shiftTime);

                    if (difference != null) {
                        float diff = (Float) difference;

                        if (diff != shiftTime) {
                            hasDiference = true;
                            float delta = shiftTime - diff;

                            if (delta <= 0) {
                                evaluation.setBetter();
                                strDifference = SRUtils.formatFloat3(delta);
                            } else {
                                if (delta == 0) {
                                    evaluation.setEquals();
                                    strDifference = "+" + SRUtils.formatFloat3(delta);
                                } else {
                                    evaluation.setWorse();
                                    strDifference = "+" + SRUtils.formatFloat3(delta);
                                }
                            }
                        }
                    }

                    break;
                // The value is the rear share of drive traction, shown as a percentage with zero
                // decimals.
                case DIFFERENTIAL_REAR:
                    strValue = SRUtils.formatFloat0(
                            ((Float) value).floatValue())
                            + "%";
                    break;
                case DIFFERENTIAL_FRONT:
                    // The front share is 100 minus the same value. Both rows are given the same
                    // traction value in getProperties, so a value of 70 shows 70% rear and 30%
                    // front.
                    strValue = SRUtils.formatFloat0(100 - ((Float) value)
                            .floatValue()) + "%";
                    break;
                // The value must be a list of at least two Floats: width first, then side. Each is
                // passed through formatFloat0 and the two are joined as "(width/side)".
                case SIZE:

                    @SuppressWarnings("unchecked")
                    List<Float> params = (List<Float>) value;

                    float width = params.get(0);
                    float side = params.get(1);

                    strValue = String.format("(%s/%s)", SRUtils.formatFloat0(width),
                            SRUtils.formatFloat0(side));
                    break;
                case CAR_CLASSES :
                    // Each element's toString is followed by a space, so the text keeps a trailing
                    // space after the last class.
                    List<?> carClasses = (List<?>) value;
                    for (Object cls : carClasses){
                        strValue += cls.toString().concat(" ");
                    }
                    break;
                // Works like CAR_CLASSES, but each element is cast to BaseExhaust.ExhaustPoint
                // before toString is called.
                case TORQUE_DELTA_LIST :
                    @SuppressWarnings("unchecked")
                    List<BaseExhaust.ExhaustPoint> torque_delta_list = (List<BaseExhaust.ExhaustPoint>)value;
                    for (Object cls : torque_delta_list){
                        strValue += BaseExhaust.ExhaustPoint.class.cast(cls).toString().concat(" ");
                    }
                    break;
                // Shows empty text, so only the name, icon and unit carry the row.
                case CAMSHAFT_DELTA_LIST :
                    strValue = "";
                    break;
                case CAR :
                    strValue = value.toString();
                    break;
                // getProperties passes an empty string as the value for these flags. The row only
                // signals that the feature is present, through its name, icon and unit.
                case FUEL_CONFIG :
                case ANTI_LAG :
                    strValue = "";
                    break;
                // The value must be a list of two Floats, minimum then maximum. They are shown
                // with one decimal between the localized L_PROPERTY_FROM and L_PROPERTY_TO words.
                case SETTING :
                    @SuppressWarnings("unchecked")
                    List<Float> setting = (List<Float>) value;

                    float minValue = setting.get(0);
                    float maxValue = setting.get(1);

                    strValue = String.format("%s %s %s %s",
                            SRGame.getInstance().getString("L_PROPERTY_FROM"),
                            SRUtils.formatFloat1(minValue),
                            SRGame.getInstance().getString("L_PROPERTY_TO"),
                            SRUtils.formatFloat1(maxValue));
                    break;
                // The value is the rear-axis share, and the front share is shown as 100 minus it.
                // For example, 55 shows the rear label 55% / front label 45%, with numbers from
                // formatNumber. Any difference passed for this type is not compared.
                case MASS_BALANCE :
                    strValue = SRGame.getInstance().getString("L_REAR_AXIS")
                    .concat(" ")
                    .concat(SRUtils.formatNumber(((Float)value)))
                    .concat("% / ")
                    .concat(SRGame.getInstance().getString("L_FRONT_AXIS"))
                    .concat(" ")
                    .concat(SRUtils.formatNumber(100 - ((Float)value)))
                    .concat("%");
                    break;
            }

            // The icon is optional: a null or empty icon name adds no image, and the value label
            // then starts the value table.
            if(type.icon != null && !type.icon.isEmpty())
                imgIcon = new Image(atlas.findRegion(type.icon));

            // The unit is looked up as a localized string. When the result is empty, the value is
            // shown on its own with no trailing space.
            String unit = SRGame.getInstance().getString(type.unit);

            AdaptiveLabel label = AdaptiveLabel.newInstance(this.getStyleValue());

            if (!unit.isEmpty()) {
                label.setFormatText("%s %s", strValue, unit);
            } else {
                label.setText(strValue);
            }

            // The icon is added before the label so it appears to the left of the value, with a 12
            // pixel gap.
            if (imgIcon != null) {
                tableValue.add(imgIcon).padRight(12f);
            }

            tableValue.add(label);

            // Both a real difference and the showDifference switch are needed. Rows with no
            // change, or with comparison turned off, leave tableDifference empty.
            if (hasDiference && showDifference) {
                Image imgDifference = new Image();
                // When the evaluation is not better, the worse arrow region is used.
                imgDifference.setRegion(atlas.findRegion(evaluation
                        .isBetter() ? "property_value_better"
                        : "property_value_worse"));

                // The label's colour follows the same better/worse choice as the arrow, through
                // the two difference styles built in init.
                AdaptiveLabel labelDifference = AdaptiveLabel.newInstance(strDifference,
                        evaluation.isBetter() ? this.getStyleDifferenceBetter()
                                : this.getStyleDifferenceWorse());

                tableDifference.add(imgDifference).padRight(12f);
                tableDifference.add(labelDifference);
            }
        }
        // Price rows, display-only types and rows without a changed difference all return the
        // neutral evaluation created at the start.
        return evaluation;
    }

    /**
     * Устанавливает, показывать ли различия параметров
     */
    public void setShowDifference(boolean showDifference) {
        // Only stores the flag. It takes effect on the next rebuild through update, setValue,
        // setDifference or setEmpty.
        this.showDifference = showDifference;
    }

    /**
     * Returns null after setEmpty, and the set type otherwise.
     */
    public PropertyType getType() {
        return type;
    }

    /**
     * Returns the stored object as it was passed in, so its class depends on the property type.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Создает новый экземпляр класса
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     * @param difference
     *            - разница параметра
     * @return UpgradeProperty
     */
    public static UpgradeProperty newInstance(PropertyType type, Object value,
            Object difference) {
        // The same as the three-argument constructor, including the IllegalArgumentException for a
        // null type.
        return new UpgradeProperty(type, value, difference);
    }

    /**
     * Создает новый экземпляр класса
     * 
     * @param type
     *            - тип параметра
     * @param value
     *            - значение параметра
     * @return UpgradeProperty
     */
    public static UpgradeProperty newInstance(PropertyType type, Object value) {
        // Creates a row without a comparison difference.
        return newInstance(type, value, null);
    }

    /** Таблица для отображения текущего значения параметра */
    private Table tableValue;

    /** Ячейка для таблицы отображения текущего значения */
    private Cell<Table> cellTableValue;

    /**
     * Возвращает ячейку для таблицы отображения текущего значения
     * 
     * @return Cell<Table>
     */
    public Cell<Table> getCellTableValue() {
        // calculateWidth uses this cell to give every row in a list the same value column width.
        return cellTableValue;
    }

    /**
     * Возвращает таблицу для отображения текущего значения
     * 
     * @return Table
     */
    public Table getTableValue() {
        // calculateWidth reads this table's preferred width to find the widest value in a list.
        return tableValue;
    }

    /** Таблица для отображения разницы */
    private Table tableDifference;
    /** Надпись тип параметра */
    private AdaptiveLabel labelName;

    /** Ячейка для таблицы отображения разницы параметра */
    private Cell<Table> cellTableDifference;

    /**
     * Возвращает ячейку для таблицы отображения разницы параметра
     * 
     * @return Cell<Table>
     */
    public Cell<Table> getCellTableDifference() {
        // calculateWidth sets this cell's width to the widest difference area in the list.
        return cellTableDifference;
    }

    /**
     * Возвращает таблицу для отображения разницы
     * 
     * @return Table
     */
    public Table getTableDifference() {
        // The preferred width of this table is zero unless updateWidget added an arrow and label
        // to it.
        return tableDifference;
    }

    /**
     * Возвращает список свойств для данного класса
     * 
     * @param upgrade
     *            - модернизация
     * @param difference
     *            - разница
     * @param withPrice
     *            - показывать ли цену
     * @param sellPrice
     *            - показывать цену продажи
     * @return Array<UpgradeProperty>
     */
    public static Array<UpgradeProperty> getProperties(Upgrade upgrade,
            Upgrade difference, boolean withPrice, boolean sellPrice) {

        // Delegates with no CarUpgrade. Only the upgrade and its comparison decide which rows are
        // built.
        return getProperties(null, upgrade, difference, withPrice, sellPrice);
    }

    /**
     * Возвращает список свойств для данного класса
     * 
     * @param carUpgrade
     *            - модернизация машины
     * @param difference
     *            - разница
     * @param withPrice
     *            - показывать ли цену
     * @param sellPrice
     *            - показывать цену продажи
     * @return Array<UpgradeProperty>
     */
    public static Array<UpgradeProperty> getProperties(CarUpgrade carUpgrade,
            Upgrade difference, boolean withPrice, boolean sellPrice) {
        // A null car upgrade gives null rather than an empty array, so callers must check for null
        // before iterating.
        if (carUpgrade == null) {
            return null;
        }

        // The rows describe the upgrade held by this car upgrade.
        return getProperties(carUpgrade, carUpgrade.getUpgrade(),
                difference, withPrice, sellPrice);
    }

    /**
     * Builds the rows in a fixed order. An optional price row comes first, then weight and
     * control, then the rows specific to the upgrade type, then car classes and the setting range.
     * At the end the columns are aligned. Every row is built with the upgrade's value and, where a
     * comparison exists, with the matching value from difference.
     */
    private static Array<UpgradeProperty> getProperties(CarUpgrade carUpgrade,
            Upgrade upgrade, Upgrade difference, boolean withPrice,
            boolean sellPrice) {
        // A null upgrade gives null, just as the public overload does for a null car upgrade.
        if (upgrade == null) {
            return null;
        }

        // The getType check runs before any row is built. The casts in the switch below treat
        // difference as the same Base class as upgrade, so an upgrade of another type would not
        // fit them.
        if (difference != null && upgrade.getType() != difference.getType()) {

            throw new IllegalArgumentException(
                    "upgrade and difference have different types");
        }

        Array<UpgradeProperty> props = new Array<>();

        // Price rows never get a difference. sellPrice chooses between the upgrade's sell price
        // and its buy price.
        if (withPrice) {
            if (sellPrice) {
                props.add(UpgradeProperty.newInstance(PropertyType.PRICE,
                        upgrade.getSellPrice()));
            } else {
                props.add(UpgradeProperty.newInstance(PropertyType.PRICE,
                        upgrade.getPrice()));
            }
        }

        // The row appears only when this upgrade's own weight is non-zero. A zero weight gives no
        // row even if the compared upgrade has a weight.
        if (upgrade.getWeight() != 0) {
            if (difference != null) {
                props.add(UpgradeProperty.newInstance(
                        PropertyType.WEIGHT_PERCENT, upgrade.getWeight(),
                        difference.getWeight()));
            } else {
                props.add(UpgradeProperty.newInstance(
                        PropertyType.WEIGHT_PERCENT, upgrade.getWeight()));
            }
        }
        
        // Uses the same non-zero rule as weight. CONTROL rows treat a higher value as better.
        if(upgrade.getControl() != 0) {
            if(difference != null) {
                props.add(UpgradeProperty.newInstance(
                        PropertyType.CONTROL, upgrade.getControl(),
                        difference.getControl()));
            } else {
                props.add(UpgradeProperty.newInstance(
                        PropertyType.CONTROL, upgrade.getControl()));
            }    
        }

        // Upgrade types not listed here add no type-specific rows, so they only get the common
        // rows built before and after this switch.
        switch (upgrade.getUpgradeType()) {
            case BRAKE:
                // Brake radius is compared when a difference exists. BRAKE_RADIUS_MM treats a
                // larger radius as better.
                BaseBrake brake = (BaseBrake) upgrade;
                BaseBrake brakeDiff = (BaseBrake) difference;

                if (brakeDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.BRAKE_RADIUS_MM, brake.getRadius(),
                            brakeDiff.getRadius()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.BRAKE_RADIUS_MM, brake.getRadius()));
                }
                break;
            case BRAKE_PAD:
                // The pad coefficient is compared when possible, and a higher coefficient is
                // marked better.
                BaseBrakePad brakePad = (BaseBrakePad) upgrade;
                BaseBrakePad brakePadDiff = (BaseBrakePad) difference;

                if (brakePadDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.BRAKE_PAD_COEFFICIENT, brakePad
                                    .getCoefficient(),
                                    brakePadDiff.getCoefficient()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.BRAKE_PAD_COEFFICIENT,
                            brakePad.getCoefficient()));
                }

                break;
            case DISK:
                // The disk radius is display only. DISK_RADIUS_INCH ignores differences, so none
                // is passed.
                BaseDisk disk = (BaseDisk) upgrade;

                props.add(UpgradeProperty.newInstance(
                        PropertyType.DISK_RADIUS_INCH, disk.getRadius()));

                break;
            case PNEUMATIC_SUSPENSION:
                // Clearance is display only; the value comes from getClirence.
                BasePneumo pneumo = (BasePneumo) upgrade;

                props.add(UpgradeProperty.newInstance(PropertyType.CLEARANCE,
                        pneumo.getClirence()));

                break;
            case SPRING:
                // Spring frequency is shown as RIGIDNESS, and a higher value is marked better.
                BaseSpring spring = (BaseSpring) upgrade;
                BaseSpring springDiff = (BaseSpring) difference;

                if (springDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.RIGIDNESS, spring.getFrequency(),
                            springDiff.getFrequency()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.RIGIDNESS, spring.getFrequency()));
                }
                break;
            case SUSPENSION:
                // Damping is shown as DUMPING, and a higher value is marked better.
                BaseSuspension suspension = (BaseSuspension) upgrade;
                BaseSuspension suspensionDiff = (BaseSuspension) difference;

                if (suspensionDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.DUMPING, suspension.getDamping(),
                            suspensionDiff.getDamping()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.DUMPING,
                            suspension.getDamping()));
                }
                break;
            case TIRES:
                // Tires give three rows. The radius is display only, the size is packed as a
                // two-element width/side list for the SIZE branch, and grip is compared where a
                // difference exists.
                BaseTires tires = (BaseTires) upgrade;
                BaseTires tiresDiff = (BaseTires) difference;

                props.add(UpgradeProperty.newInstance(
                        PropertyType.TIRES_RADIUS_INCH, tires.getRadius()));

                props.add(UpgradeProperty.newInstance(PropertyType.SIZE,
                        Arrays.asList(tires.getWidth(), tires.getSide())));

                if (tiresDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.ROAD_GRIP, tires.getFriction(),
                            tiresDiff.getFriction()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.ROAD_GRIP, tires.getFriction()));
                }
                break;
            case TRANSMISSION:
                // Transmission gives three rows. The gear count is compared, with more gears
                // better, the final drive is display only, and the shift speed is compared, with
                // lower better.
                BaseTransmission transmission = (BaseTransmission) upgrade;
                BaseTransmission transmissionDiff = (BaseTransmission) difference;

                if (transmissionDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.GEARS,
                            transmission.getGearCount(),
                            transmissionDiff.getGearCount()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.GEARS,
                            transmission.getGearCount()));
                }

                props.add(UpgradeProperty.newInstance(PropertyType.MAIN_GEAR,
                        transmission.getFinalDrive()));

                if (transmissionDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.SHIFT_SPEED,
                            transmission.getShiftSpeed(),
                            transmissionDiff.getShiftSpeed()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.SHIFT_SPEED,
                            transmission.getShiftSpeed()));
                }
                break;
            case DIFFERENTIAL:
                // Traction rows appear only when the differential changes the drive. Both rows get
                // the same traction value, and the FRONT branch shows 100 minus it.
                BaseDifferential differential = (BaseDifferential) upgrade;

                if (differential.isDriveChange()) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.DIFFERENTIAL_REAR,
                            differential.getDriveTraction()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.DIFFERENTIAL_FRONT,
                            differential.getDriveTraction()));
                }
                break;
            case DRIVE_TRACTION:
                // Swap parts always show both traction rows, built from the same value as for the
                // differential.
                BaseSwapParts swapParts = (BaseSwapParts)upgrade;
                props.add(UpgradeProperty.newInstance(
                        PropertyType.DIFFERENTIAL_REAR,
                        swapParts.getDriveTraction()));
                props.add(UpgradeProperty.newInstance(
                        PropertyType.DIFFERENTIAL_FRONT,
                        swapParts.getDriveTraction()));
                break;
            case ENGINE:
                // Engine rows are all display only: power, torque, volume and cut-off rpm. A
                // car-classes row is added when the engine lists any classes.
                BaseEngine engine = (BaseEngine) upgrade;
                props.add(UpgradeProperty.newInstance(PropertyType.ENGINE_HP,
                        engine.getMaxPowerHp()));
                props.add(UpgradeProperty.newInstance(
                        PropertyType.ENGINE_TORQUE, engine.getMaxTorque()));
                props.add(UpgradeProperty.newInstance(
                        PropertyType.ENGINE_VOLUME, engine.getVolume()));
                props.add(UpgradeProperty.newInstance(PropertyType.CUT_OFF_RPM,
                        engine.getMaxRpm()));
                if (!engine.getCarClasses().isEmpty()) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.CAR_CLASSES,
                            engine.getCarClasses()));
                }
                break;
            case SAFETY_CAGE:
                // Mass, drag and class are shown with no comparison. CX is passed without a
                // difference, so no arrow is produced.
                BaseSafetyCage safetyCage = (BaseSafetyCage) upgrade;

                props.add(UpgradeProperty.newInstance(PropertyType.BASE_MASS,
                        safetyCage.getMass()));
                props.add(UpgradeProperty.newInstance(PropertyType.CX,
                        safetyCage.getCx()));
                props.add(UpgradeProperty.newInstance(PropertyType.CAR_CLASS,
                        safetyCage.getCarClass()));
                break;
            case CAMSHAFTS:
                // In comparison mode the rpm row appears when either camshaft has a non-zero rpm.
                // A part that has no rpm bonus against one that has gives, for example, 0 against
                // 500, which is delta -500 and marked worse.
                BaseCamshaft camshaft = (BaseCamshaft) upgrade;
                BaseCamshaft camshaftDiff = (BaseCamshaft) difference;

                if (camshaftDiff != null) {
                    if (camshaft.getRpm() != 0 || camshaftDiff.getRpm() != 0) {
                        props.add(UpgradeProperty.newInstance(
                                PropertyType.MAX_RPM, camshaft.getRpm(),
                                camshaftDiff.getRpm()));
                    }
                } else {
                    if (camshaft.getRpm() != 0) {
                        props.add(UpgradeProperty.newInstance(
                                PropertyType.MAX_RPM, camshaft.getRpm()));
                    }
                }
                break;
            case ECU:
                // The ECU always shows MAX_RPM. The anti-lag and fuel-config rows are added only
                // when those flags are set, and they carry empty text.
                BaseECU baseECU = (BaseECU) upgrade;
                BaseECU baseECUDiff = (BaseECU) difference;

                if (baseECUDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.MAX_RPM,
                            baseECU.getRpm(), baseECUDiff.getRpm()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.MAX_RPM,
                            baseECU.getRpm()));
                }
                if (baseECU.isAntilag()) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.ANTI_LAG, ""));
                }
                if (baseECU.isFuelConfig()) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.FUEL_CONFIG, ""));
                }
                break;
            case SPOILER:
            case REAR_BUMPER:
            case FRONT_BUMPER:
            case CENTER_BUMPER:
                // Spoilers and bumpers show mass as WEIGHT and drag change as CX. Lower is better
                // for both.
                BaseTuning tuning = (BaseTuning) upgrade;
                BaseTuning tuningDiff = (BaseTuning) difference;
                if (tuningDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.WEIGHT,
                            tuning.getMass(), tuningDiff.getMass()));

                    props.add(UpgradeProperty.newInstance(PropertyType.CX,
                            tuning.getCxDelta(), tuningDiff.getCxDelta()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.WEIGHT,
                            tuning.getMass()));

                    props.add(UpgradeProperty.newInstance(PropertyType.CX,
                            tuning.getCxDelta()));
                }
                break;
            case TURBO_1:
                // Pressure is compared with higher better. Turbo start rpm is compared with the
                // reversed rule, where a lower start is better.
                BaseTurbo1 turbo1 = (BaseTurbo1) upgrade;
                BaseTurbo1 turbo1Diff = (BaseTurbo1) difference;

                if (turbo1Diff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            turbo1.getPressure(), turbo1Diff.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.TURBO_START_RPM,
                            turbo1.getStartRpm(), turbo1Diff.getStartRpm()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            turbo1.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.TURBO_START_RPM, turbo1.getStartRpm()));
                }
                break;
            case TURBO_2:
                // Same rows and rules as TURBO_1, read from a BaseTurbo2.
                BaseTurbo2 turbo2 = (BaseTurbo2) upgrade;
                BaseTurbo2 turbo2Diff = (BaseTurbo2) difference;

                if (turbo2Diff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            turbo2.getPressure(), turbo2Diff.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.TURBO_START_RPM, turbo2.getStartRpm(),
                            turbo2Diff.getStartRpm()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            turbo2.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.TURBO_START_RPM, turbo2.getStartRpm()));
                }
                break;
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE:
                // Intake parts show only the non-zero effects. In comparison mode a row appears
                // when either side is non-zero, so losing a bonus is still visible as a worse row.
                BaseIntake intake = (BaseIntake) upgrade;
                BaseIntake intakeDiff = (BaseIntake) difference;

                if (intakeDiff != null) {
                    if (intake.getBoostMultipler() != 0
                            || intakeDiff.getBoostMultipler() != 0) {

                        props.add(UpgradeProperty.newInstance(
                                PropertyType.PSI_MULTIPLER,
                                intake.getBoostMultipler(),
                                intakeDiff.getBoostMultipler()));
                    }

                    if (intake.getStartRpm() != 0 || intakeDiff.getStartRpm() != 0) {
                        props.add(UpgradeProperty.newInstance(
                                PropertyType.START_RPM_ADD,
                                intake.getStartRpm(), intakeDiff.getStartRpm()));
                    }
                } else {
                    if (intake.getBoostMultipler() != 0) {
                        props.add(UpgradeProperty.newInstance(
                                PropertyType.PSI_MULTIPLER,
                                intake.getBoostMultipler()));
                    }
                    if (intake.getStartRpm() != 0) {
                        props.add(UpgradeProperty.newInstance(
                                PropertyType.START_RPM_ADD, intake.getStartRpm()));
                    }
                }
                break;
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                // Added torque is compared, and a higher value is marked better.
                BaseExhaust exhaust = (BaseExhaust) upgrade;
                BaseExhaust exhaustDiff = (BaseExhaust) difference;

                if (exhaustDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.TORQUE_ADD,
                            exhaust.getTorque(), exhaustDiff.getTorque()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.TORQUE_ADD,
                            exhaust.getTorque()));
                }
                break;
            case OIL_COOLER:
                // The oil cooler, the oil injectors and the radiator all map to COOLING_RATIO,
                // where a higher ratio is marked better.
                BaseOilCooler cooler = (BaseOilCooler) upgrade;
                BaseOilCooler coolerDiff = (BaseOilCooler) difference;

                if (coolerDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, cooler.getCoolingRatio(),
                            coolerDiff.getCoolingRatio()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, cooler.getCoolingRatio()));
                }
                break;
            case OIL_INJECTORS:
                BaseOilInjectors injectors = (BaseOilInjectors) upgrade;
                BaseOilInjectors injectorsDiff = (BaseOilInjectors) difference;

                if (injectorsDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, injectors.getCoolingRatio(),
                            injectorsDiff.getCoolingRatio()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, injectors.getCoolingRatio()));
                }
                break;
            case RADIATOR:
                BaseRadiator radiator = (BaseRadiator) upgrade;
                BaseRadiator radiatorDiff = (BaseRadiator) difference;

                if (radiatorDiff != null) {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, radiator.getCoolingRatio(),
                            radiatorDiff.getCoolingRatio()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.COOLING_RATIO, radiator.getCoolingRatio()));
                }
                break;
            case MASS_BALANCE:
                // The balance is passed with a difference when one exists, but the MASS_BALANCE
                // branch only formats the rear/front split and does not compare.
                BaseMassBalance balance = (BaseMassBalance) upgrade;
                BaseMassBalance balanceDiff = (BaseMassBalance) difference;

                if (balanceDiff != null) {
                	props.add(UpgradeProperty.newInstance(
                            PropertyType.MASS_BALANCE, balance.getBalance(),
                            balanceDiff.getBalance()));
                } else {
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.MASS_BALANCE, balance.getBalance()));
                }
                break;
            case GEAR_UNITS:
            	// Read as a BaseTurbo2. It shows pressure plus absolute START_RPM and END_RPM
            	// rows. A lower start and a higher end are marked better.
            	BaseTurbo2 gearUnit = (BaseTurbo2) upgrade;
            	BaseTurbo2 gearUnitDiff = (BaseTurbo2) difference;

                if (gearUnitDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            gearUnit.getPressure(), gearUnitDiff.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.START_RPM,
                            gearUnit.getStartRpm(), gearUnitDiff.getStartRpm()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.END_RPM, gearUnit.getEndRpm(),
                            gearUnitDiff.getEndRpm()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                    		gearUnit.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.START_RPM, gearUnit.getStartRpm()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.END_RPM, gearUnit.getEndRpm()));
                }
            	break;
            case ROTORS:
            	// Read as a BaseTurbo1. It shows pressure plus signed START_RPM_ADD and
            	// END_RPM_ADD rows, which print an explicit "+" or "-" on the value.
            	BaseTurbo1 rotor = (BaseTurbo1) upgrade;
            	BaseTurbo1 rotorDiff = (BaseTurbo1) difference;

                if (rotorDiff != null) {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                            rotor.getPressure(), rotorDiff.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.START_RPM_ADD,
                            rotor.getStartRpm(), rotorDiff.getStartRpm()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.END_RPM_ADD, rotor.getEndRpm(),
                            rotorDiff.getEndRpm()));
                } else {
                    props.add(UpgradeProperty.newInstance(PropertyType.PSI_ADD,
                    		rotor.getPressure()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.START_RPM_ADD, rotor.getStartRpm()));
                    props.add(UpgradeProperty.newInstance(
                            PropertyType.END_RPM_ADD, rotor.getEndRpm()));
                }
            	break;
        }

        //Если в модернизации указаны классы машин, то
        if (!upgrade.getCarClasses().isEmpty()) {

            //добавляем в список классы для данной модернизации
            props.add(UpgradeProperty.newInstance(
                    PropertyType.CAR_CLASSES,
                    upgrade.getCarClasses()));
        }

        // Диапазон настройки добавляется, только если минимум меньше максимума
        if (upgrade.getMinValue() < upgrade.getMaxValue()) {
            // Packs the minimum and maximum in that order, because the SETTING branch reads index
            // 0 as "from" and index 1 as "to".
            List<Float> setting = Arrays.asList(upgrade.getMinValue(), upgrade.getMaxValue());

            props.add(UpgradeProperty.newInstance(
                    PropertyType.SETTING,
                    setting));
        }

        // All rows have already been built and filled by their constructors, so each sub-table's
        // preferred width reflects its content when the widths are equalized.
        calculateWidth(props);

        return props;
    }

    /**
     * Устанавливает ширину таблицу так, чтобы она была одинакова по ширине в отношении к остальным виджетам массива
     */
    public static void calculateWidth(Array<UpgradeProperty> array) {
        // First pass: finds the widest value table and the widest difference table in the array.
        // Second pass: gives every row's cells those widths. For example, value widths 120, 180
        // and 90 all become 180, and minWidth still keeps them at least 150. An empty array leaves
        // both loops without work. Rows rebuilt later keep the widths set here.
        float maxWidthValue = 0f, maxWidthDifference = 0f;

        for (UpgradeProperty prop : array) {
            maxWidthValue = Math.max(maxWidthValue, prop
                    .getTableValue().getPrefWidth());
            maxWidthDifference = Math.max(
                    maxWidthDifference,
                    prop.getTableDifference()
                            .getPrefWidth());
        }

        for (UpgradeProperty prop : array) {
            prop.getCellTableValue().width(maxWidthValue);
            prop.getCellTableDifference().width(maxWidthDifference);
        }
    }

    /**
     * Created in init and shared by every label this row builds. The value style is used for value
     * and price labels, the two difference styles for the comparison label, and the name style
     * only for labelName.
     */
    private AdaptiveLabelStyle styleValue;
    private AdaptiveLabelStyle styleDifferenceBetter;
    private AdaptiveLabelStyle styleDifferenceWorse;
    private AdaptiveLabelStyle styleName;

    /**
     * Used when creating value and price labels, so all of them share the value colour and size.
     */
    public AdaptiveLabelStyle getStyleValue() {
        return styleValue;
    }

    /**
     * Applied to the difference label when the evaluation is better.
     */
    public AdaptiveLabelStyle getStyleDifferenceBetter() {
        return styleDifferenceBetter;
    }

    /**
     * Applied to the difference label whenever the evaluation is not better.
     */
    public AdaptiveLabelStyle getStyleDifferenceWorse() {
        return styleDifferenceWorse;
    }
}
