/*
 * An editable numeric value for one gear: minus and plus buttons step the value, a GearConfigKnob
 * scale can set it directly, and a centered label shows it. Every change from the knob or the
 * buttons goes through updateCurrent, which calls setCurent to clamp the value into [min, max],
 * push it back to the knob and label, and then report the gear number and clamped value to the
 * Listener. When built with isEditable false, the buttons are disabled, the knob is inactive and
 * all three input paths ignore input. setListener, setConfigStep and useRound are meant to be
 * called after construction.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ChangeValueListener;

public class GearConfigWidget extends Table {

    /** Шаг изменения передачи */
    private float CONFIG_STEP = 0.001f;
    
    /** Листенер события */
    public static interface Listener {
        /**
         * value is the already clamped current, not the raw value from the knob or button.
         */
        public void onGearChanged(int gear, float value);
    }
    
    /** Стили скайн элементов */
    public static class GearConfigStyle {

        public Color color = Color.WHITE;
        public float fontSize = 42;
        public DistanceFieldFont font = SRGame.getInstance()
                .getFontCenturyGothicRegular();

        public Drawable scale;
        public Drawable scale_line;

        /**
         * Replaces the default white color. The field initializers and this constructor both call
         * SRGame.getInstance(), so a style can only be made once the game instance with its font
         * and common atlas exists.
         */
        public GearConfigStyle() {
            color = Color.valueOf("daf1ff");

            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            scale = new TiledDrawable(atlas.findRegion("scale_gears_bg"));
            scale_line = new TextureRegionDrawable(
                    atlas.findRegion("scale_gears_bg"));
        }
    }
    
    /**
     * Кнопка регулировки
     */
    private static class AdjustButton extends SRButton implements Disableable {

        /** Иконка */
        private Image sign;
        
        /**
         * The icon is laid over the shared adjustment background and centered in the button's
         * single cell.
         */
        private AdjustButton(Button.ButtonStyle style, String signRegionName) {
            super(style);
            
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            
            sign = new Image(atlas.findRegion(signRegionName));
            
            this.add(sign).expand().center();
        }
        
        /**
         * Every AdjustButton shares the same up, down and disabled backgrounds; only the icon
         * region differs, and the disabled state reuses the up image, so a disabled button differs
         * only in behavior.
         */
        public static AdjustButton newInstance(String signRegionName) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new TextureRegionDrawable(
                    atlas.findRegion("button_adjustment"));
            style.down = new TextureRegionDrawable(
                    atlas.findRegion("button_adjustment_down"));
            style.disabled = new TextureRegionDrawable(
                    atlas.findRegion("button_adjustment"));

            return new AdjustButton(style, signRegionName);
        }       
    }   
    
    /** Листенер события */
    private Listener listener;
    
    /** Кнопка регулировки */
    private AdjustButton minusButton;
    
    /** Кнопка регулировки */
    private AdjustButton plusButton;
    
    /** Заголовок */
    private AdaptiveLabel gearName;
    
    /** Значение */
    private AdaptiveLabel gearValue;
    
    /** Шкала */
    private GearConfigKnob scale;    
    
    /** Активность кнопок */
    private boolean isCanConfig;
    
    /** Номер передачи */
    private int gearNumber = 0;
    
    /** Значения */
    private float current, min, max;
    
    /** Показывание целых чисел */
    private boolean round = false; 
    
    /**
     * Конструктор
     * @param title - заголовок виджета
     * @param number - номер передачи
     * @param isEditable - возможно ли редактирование
     * @param current - текущаяя 
     * @param min - мин
     * @param max - макс
     * @param gearConfigStyle - стиль
     */
    public GearConfigWidget(String title, int number, boolean isEditable, 
            float current, float min, float max, 
            GearConfigStyle gearConfigStyle) {
        this.gearNumber = number;
        this.isCanConfig = isEditable;
        
        final SRGame game = SRGame.getInstance();
        
        // Stored without clamping, so getCurrent and the value label show the passed number until
        // the first update runs it through setCurent.
        this.current = current;
        this.min = min;
        this.max = max;
        
        final TextureAtlas atlas = game.getAtlasCommon();
        
        Button.ButtonStyle minus_style = new Button.ButtonStyle();
        minus_style.up = new TextureRegionDrawable(
                atlas.findRegion("button_minus"));
        minus_style.down = new TextureRegionDrawable(
                atlas.findRegion("button_minus_down"));
        minus_style.disabled = new TextureRegionDrawable(
                atlas.findRegion("button_minus_disabled"));

        Button.ButtonStyle plus_style = new Button.ButtonStyle();
        plus_style.up = new TextureRegionDrawable(
                atlas.findRegion("button_plus"));
        plus_style.down = new TextureRegionDrawable(
                atlas.findRegion("button_plus_down"));
        plus_style.disabled = new TextureRegionDrawable(
                atlas.findRegion("button_plus_disabled"));

        // These icon buttons are the ones placed in the layout below.
        minusButton = AdjustButton.newInstance("button_icon_minus");
        plusButton = AdjustButton.newInstance("button_icon_plus");
        // Both buttons follow isEditable; isCanConfig is also checked inside their listeners.
        minusButton.setDisabled(!isEditable);
        plusButton.setDisabled(!isEditable);
        
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = gearConfigStyle.font;
        labelStyle.fontSize = gearConfigStyle.fontSize;
        labelStyle.fontColor = gearConfigStyle.color;

        // Title and value labels take their own fonts and sizes (32 and 65) rather than
        // gearConfigStyle. The initial value text always uses formatFloat2, because useRound can
        // only be called after construction.
        gearName = AdaptiveLabel.newInstance(title,
                game.getFontCenturyGothicRegular(),
                ColorSchema.DYNO_WHITE_COLOR, 32);
        gearName.setAlignment(Align.center);

        gearValue = AdaptiveLabel.newInstance(SRUtils.formatFloat2(current),
                game.getFontSairaExtraCondencedRegular(), 
                ColorSchema.DYNO_WHITE_COLOR, 65);
        gearValue.setAlignment(Align.center);

        // The knob gets the same range, so its position and the clamped value agree; its change
        // listener is attached in setListeners.
        scale = new GearConfigKnob(current, min, max, gearConfigStyle);
        scale.setActive(isEditable);
            
        this.pad(18.5f, 29f, 18.5f, 29f);
        
        // The background image is added as an actor with fill parent rather than as a cell, so it
        // stretches behind the whole row. Cell order: minus, title, divider, scale (the only cell
        // growing horizontally), divider, value, plus.
        Table table = new Table();
        
        Image bg = new Image(atlas.createPatch("adj_widget_bg"));
        bg.setFillParent(true);

        table.addActor(bg);
        table.add(minusButton);
        table.add(gearName).width(155f).height(65f).center();
        table.add(
                new Image(atlas.findRegion("adj_widget_divider"))).width(2f)
                    .growY();
        table.add(scale).padLeft(15f).padRight(15f).growX();
        table.add(
                new Image(atlas.findRegion("adj_widget_divider"))).width(2f)
                    .growY();
        table.add(gearValue).width(155f).height(65f).center();
        table.add(plusButton);
        this.add(table).grow();

        // Listeners are attached last because they reference the buttons and scale created above.
        this.setListeners();
    }          
    
    /**
     * Установить листенеры кнопок и шкалы
     */
    private void setListeners() {                
        scale.setListener(new GearConfigKnob.Listener() {                        
            @Override
            public void onCurrentChange(float current) {
                // Knob movement is ignored when the widget was built as not editable.
                if (isCanConfig) {
                    updateCurrent(current);
                }
            }
        });               
        
        // Each changeValue call lowers current by one step; going below min is undone by the
        // clamp. Example: min 0.5, current 0.5005, step 0.001 gives 0.4995, which setCurent clamps
        // back to 0.5.
        minusButton.addListener(new ChangeValueListener(minusButton){

            @Override
            public void changeValue(float currentProgress) { 
                if (!isCanConfig) {
                    return;
                }
                
                // The field is changed before clamping and then passed on, so setCurent overwrites
                // it with the clamped result.
                current -= CONFIG_STEP;
                updateCurrent(current);
            }            
        });
        
        plusButton.addListener(new ChangeValueListener(plusButton){

            @Override
            public void changeValue(float currentProgress) {
                if (!isCanConfig) {
                    return;
                }
                
                // Mirror of the minus button; values above max are clamped back to max.
                current  +=CONFIG_STEP;
                updateCurrent(current);
            }
            
        });
    }
    
    /**
     * Обновить сосотояние
     * @param current - текущий уровень передачи 
     */    
    private void updateCurrent(float current) {
        // setCurent does the clamping and display; only this path notifies the listener, so a
        // public setCurent call from outside does not echo back to the listener.
        setCurent(current);

        if (listener != null) {
            // Sends the clamped field instead of the parameter, so the listener never sees an
            // out-of-range value.
            listener.onGearChanged(gearNumber, this.current);
        }
    }
    
    /**
     * Установить текущий уровень передачи
     * @param current - текущий уровень передачи
     */
    public void setCurent(float current) {        
        // Example: range [0.5, 4.0] and input 4.2 gives 4.0, which goes to both the knob and the
        // label.
        this.current = MathUtils.clamp(current, min, max);        
        this.scale.setCurrent(this.current); 
        
        // The round flag chooses SRUtils.formatNumber over formatFloat2 for the label text.
        if (round) {
            this.gearValue.setText(SRUtils.formatNumber(this.current));
        } else {
            this.gearValue.setText(SRUtils.formatFloat2(this.current));
        }
    }
    
    /**
     * Получить текущуее значение
     * @return current
     */
    public float getCurrent() {
        return current;   
    }
    
    /**
     * Получить номер передачи
     * @return number
     */
    public int getGearNumber() {
        return gearNumber;
    }

    /**
     * Установить листенер
     * @param listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }  
    
    /**
     * Установить шаг конфигурации передач
     * @param value - шаг
     */
    public void setConfigStep(float value) {
        // Affects only later button presses and is not validated. With zero, the buttons leave the
        // value unchanged but still notify the listener; a negative value swaps the direction of
        // minus and plus.
        CONFIG_STEP = value;
    }
    
    /**
     * Включить режим с показыванием целых чисел
     */
    public void useRound() {
        // Does not refresh the label; the integer format appears at the next setCurent or update.
        round = true;
    }
}
