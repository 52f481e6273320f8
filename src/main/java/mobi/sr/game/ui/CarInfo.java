/*
 * Builds an abstract panel of car statistics: a header with the model name and a class icon or
 * text, a grid of label and value rows, and a row of icons for wheel drive and transmission. A
 * subclass calls setInfo with a BaseCar or a UserCar. Each overload reads figures from the car,
 * its config or the part databases and passes them to public setters that format the text. A null
 * car, like the end of the constructor, goes to setEmpty, so every value label holds text before
 * any car is given. Header and Transmission are nested tables that swap their icon or label
 * depending on the value they receive.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.TransmissionDatabase;

public abstract class CarInfo extends Table
{
    private Header header;
    private AdaptiveLabel hpMass;
    private AdaptiveLabel hpMassValue;
    private AdaptiveLabel hp;
    private AdaptiveLabel hpValue;
    private AdaptiveLabel rpm;
    private AdaptiveLabel rpmValue;
    private AdaptiveLabel mass;
    private AdaptiveLabel massValue;
    private AdaptiveLabel wheelBase;
    private AdaptiveLabel wheelBaseValue;
    private AdaptiveLabel mainGear;
    private AdaptiveLabel mainGearValue;
    private AdaptiveLabel drive;
    private AdaptiveLabel driveValue;
    private AdaptiveLabel air;
    private AdaptiveLabel airValue;
    private AdaptiveLabel volume;
    private AdaptiveLabel volumeValue;
    private AdaptiveLabel odometr;
    private AdaptiveLabel odometrValue;
    private AdaptiveLabel massBalance;
    private AdaptiveLabel massBalanceValue;
    private AdaptiveLabel enginePower;
    private AdaptiveLabel enginePowerValue;
    
    private Table icons;
    private WheelDrive wheelDrive;
    private Transmission transmission;
    
    protected CarInfo()
    {
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        
        // All four nine-patch insets are zeroed because a scene2d Table takes its padding from its
        // background's insets; without this the panel would gain inner padding.
        NinePatchDrawable drawableBg = new NinePatchDrawable(commonAtlas.createPatch("car_info_bg"));
        drawableBg.setTopHeight(0.0f);
        drawableBg.setBottomHeight(0.0f);
        drawableBg.setLeftWidth(0.0f);
        drawableBg.setRightWidth(0.0f);
        this.setBackground(drawableBg);
        
        this.header = Header.newInstance();
        
        // STYLES
        AdaptiveLabelStyle headingSytle = new AdaptiveLabelStyle();
        headingSytle.font = font;
        // Color(int) reads the value as RGBA8888.
        headingSytle.fontColor = new Color(0xe8b30cff);
        headingSytle.fontSize = 30.0f;
        
        AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.LIGHT_GRAY;
        labelStyle.fontSize = 28.0f;
        
        AdaptiveLabelStyle valueStyle = new AdaptiveLabelStyle();
        valueStyle.font = font;
        valueStyle.fontColor = Color.WHITE;
        valueStyle.fontSize = 30.0f;
        
        hpMass = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_HP_MASS"), headingSytle);
        hpMass.setAlignment(Align.left);
        
        hpMassValue = AdaptiveLabel.newInstance("", headingSytle);
        hpMassValue.setAlignment(Align.left);
        
        hp = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_HP"), labelStyle);
        hp.setAlignment(Align.left);
        
        hpValue = AdaptiveLabel.newInstance("", valueStyle);
        hpValue.setAlignment(Align.left);
        
        rpm = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_RPM"), labelStyle);
        rpm.setAlignment(Align.right);
        
        rpmValue = AdaptiveLabel.newInstance("", valueStyle);
        rpmValue.setAlignment(Align.left);
        
        mass = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_MASS"), labelStyle);
        mass.setAlignment(Align.right);
        
        massValue = AdaptiveLabel.newInstance("", valueStyle);
        massValue.setAlignment(Align.left);
        
        wheelBase = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_WHEEL_BASE"), labelStyle);
        wheelBase.setAlignment(Align.right);
        
        wheelBaseValue = AdaptiveLabel.newInstance("", valueStyle);
        wheelBaseValue.setAlignment(Align.left);
        
        mainGear = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_MAIN_GEAR"), labelStyle);
        mainGear.setAlignment(Align.left);
        
        mainGearValue = AdaptiveLabel.newInstance(valueStyle);
        mainGearValue.setAlignment(Align.left);
        
        drive = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_DRIVE"), labelStyle);
        drive.setAlignment(Align.left);
        
        driveValue = AdaptiveLabel.newInstance(valueStyle);
        driveValue.setAlignment(Align.left);
        
        air = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_AIR"), labelStyle);
        air.setAlignment(Align.left);
        
        airValue = AdaptiveLabel.newInstance(valueStyle);
        airValue.setAlignment(Align.left);
        
        volume = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_VOLUME"), labelStyle);
        volume.setAlignment(Align.left);
        
        volumeValue = AdaptiveLabel.newInstance(valueStyle);
        volumeValue.setAlignment(Align.left);
        
        odometr = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_ODOMETR"), labelStyle);
        odometr.setAlignment(Align.left);
        
        odometrValue = AdaptiveLabel.newInstance(valueStyle);
        odometrValue.setAlignment(Align.left);
        
        massBalance = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CAR_INFO_MASS_BALANCE"), labelStyle);
        massBalance.setAlignment(Align.left);
        
        massBalanceValue = AdaptiveLabel.newInstance(valueStyle);
        massBalanceValue.setAlignment(Align.left);

        // This label takes its text from a literal, not from getString like the other labels.
        enginePower = AdaptiveLabel.newInstance("PwrC", labelStyle);
        enginePower.setAlignment(Align.left);
        
        enginePowerValue = AdaptiveLabel.newInstance(valueStyle);
        enginePowerValue.setAlignment(Align.left);
        
        // ICONS
        
        icons = new Table();
        icons.left();
        
        wheelDrive = WheelDrive.newInstance();
        transmission = Transmission.newInstance(commonAtlas, font);
        
        AdaptiveLabelStyle iconsLabelStyle = new AdaptiveLabelStyle();
        iconsLabelStyle.font = font;
        iconsLabelStyle.fontColor = Color.WHITE;
        iconsLabelStyle.fontSize = 42.0f;
        
        // Wheel drive and transmission sit side by side, 16 apart and left-aligned.
        icons.add(wheelDrive).padRight(16.0f);
        icons.add(transmission);
        icons.left().top();
        
        this.top();
        // HEADER
        this.add(header).height(82.0f).growX().pad(16.0f).row();
        
        // INFO
        Table info = new Table();
        // Column 0 expands horizontally, so the values in column 1 are pushed to the right edge.
        // The first three rows override the default top pad of 8 with 15.
        info.columnDefaults(0).padTop(8.0f).padLeft(20.0f).padRight(4.0f).left().expandX();
        info.columnDefaults(1).padTop(8.0f).padRight(20.0f).left();
        
        info.add(hpMass).padTop(15.0f);
        info.add(hpMassValue).padTop(15.0f).row();
        info.add(hp).padTop(15.0f);
        info.add(hpValue).padTop(15.0f).row();
        info.add(rpm).padTop(15.0f);
        info.add(rpmValue).padTop(15.0f).row();
        info.add(mass);
        info.add(massValue).row();
        info.add(massBalance);
        info.add(massBalanceValue).row();
        info.add(volume);
        info.add(volumeValue).row();
        info.add(air);
        info.add(airValue).row();
        info.add(odometr);
        info.add(odometrValue).row();
        this.add(info).growX().row();
        
        // ICONS
        this.add(icons).padTop(32.0f).padLeft(16.0f).padRight(16.0f).grow().row();

        // Fills every value with a placeholder so the panel never shows blank labels before the
        // first setInfo.
        this.setEmpty();
    }
    
    /**
     * Only delegates to Table.draw.
     */
    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
    }
    
    /**
     * Fills the panel from a catalogue car: the engine is looked up twice by engine id, once for
     * max rpm and once for volume. Main gear and the value passed to setDrive come from the
     * transmission and tire databases. Odometer is fixed at 0, and engine power comes from the
     * global Config multiplier rather than from the car.
     */
    protected void setInfo(BaseCar baseCar)
    {
        if(baseCar != null)
        {
            this.setModel(SRGame.getInstance().getCarName(baseCar.getBaseId()));
            this.setHpMass(baseCar.getHorsepower(), baseCar.getMass());
            this.setHp(baseCar.getHorsepower(), baseCar.getConfig().peakPowerRpm);
            this.setRpm(EngineDatabase.findEngine(baseCar.getEngineId()).getMaxRpm());
            this.setMass(baseCar.getMass());
            this.setMassBalance(baseCar.getWheelBase());
            this.setClass(baseCar.getTitle());
            this.setWheelBase(baseCar.getGrip());
            this.setWheelDrive(baseCar.getBoostPressure());
            this.setTransmission(baseCar.getGearCount());
            this.setMainGear(TransmissionDatabase.getTransmission(baseCar.getTransmissionId()).getFinalDrive());
            this.setDrive(TiresDatabase.get(baseCar.getTireId()).getFriction() * 2.0f);
            this.setAir(baseCar.getSellPrice());
            this.setVolume(EngineDatabase.findEngine(baseCar.getEngineId()).getVolume());
            this.setOdometr(0);

            this.setEnginePower(Config.fullMultiplier.getValue());
        }
        else
        {
            this.setEmpty();
        }
    }
    
    /**
     * Fills the panel from an owned car, mostly from its live config values rather than from the
     * catalogue entry.
     */
    protected void setInfo(UserCar userCar)
    {
        if(userCar != null)
        {
            this.setModel(SRGame.getInstance().getCarName(userCar.getBaseId()));
            this.setHpMass(userCar.getConfig().peakPower(), userCar.getConfig().mass.getValue());
            this.setHp(userCar.getConfig().peakPower(), userCar.getConfig().peakPowerRpm);
            this.setRpm(userCar.getConfig().maxRpm.getValue());
            this.setMass(userCar.getConfig().mass.getValue());

            this.setMassBalance(userCar.getConfig().dragArea.getValue());
            this.setClass(userCar.getSafetyCageName());
            this.setWheelBase(userCar.getChassisWidth());
            this.setWheelDrive(userCar.getConfig().fuelCapacity.getValue());
            this.setTransmission(userCar.getConfig().gearCount);
            // An empty transmission slot falls back to the final drive of the base car's stock
            // transmission; otherwise the installed part supplies it.
            this.setMainGear(userCar.getTransmissionSlot().isEmpty() ?
                    TransmissionDatabase.getTransmission(userCar.getBaseCar().getTransmissionId()).getFinalDrive() :
                    userCar.getTransmissionSlot().getPart().getFinalDrive());
            this.setDrive(userCar.getConfig().exhaustLoss.getValue() 
                    + userCar.getConfig().hillTorque.getValue());
            this.setAir(userCar.getConfig().antiLockLoss.getValue());
            this.setVolume(userCar.getConfig().throttleScale.getValue());
            this.setOdometr(userCar.getOdometr());

            this.setEnginePower(userCar.getEnginePower());
        }
        else
        {
            this.setEmpty();
        }
    }
    
    /**
     * Mass 1 keeps setHpMass from dividing by zero (0 / 0.001 gives 0). The -1 clears the
     * wheel-drive icon, and 0 gears clears the transmission icon and label.
     */
    private void setEmpty()
    {
        this.setModel("null");
        this.setHpMass(0.0f, 1.0f);
        this.setHp(0.0f, 0);
        this.setRpm(0.0f);
        this.setMass(0.0f);
        this.setMassBalance(0.0f);
        this.setClass("-");
        this.setWheelBase(0);
        this.setWheelDrive(-1.0f);
        this.setTransmission(0);
        this.setMainGear(0);
        this.setDrive(0);
        this.setAir(0.0f);
        this.setVolume(0.0f);
        this.setOdometr(0);

        this.setEnginePower(0.0f);
    }
    
    public void setModel(String model)
    {
        header.setModel(model);
    }
    
    public void setClass(String carClass)
    {
        header.setClass(carClass);
    }
    
    /**
     * Horsepower per tonne: mass is scaled by 0.001, so 150 hp at 1200 gives 150 / 1.2 = 125. A
     * mass of 0 produces float Infinity, not an exception.
     */
    public void setHpMass(float hp, float mass)
    {
        hpMassValue.setFormatText("%.0f", hp / (mass * 0.001f));
    }
    
    public void setHp(float hp, int maxHpRpm)
    {
        // Renders, for example, 150 and 6000 as "150 / 6000".
        hpValue.setFormatText("%.0f / %d", hp, maxHpRpm);
    }
    
    public void setRpm(float maxRpm)
    {
        rpmValue.setFormatText("%.0f", maxRpm);
    }
    
    public void setMass(float mass)
    {
        massValue.setFormatText("%.0f", mass);
    }
    
    public void setMassBalance(float massBalance)
    {
        // Shows the value and its complement to 100, each followed by a literal percent sign; 52
        // becomes "52% : 48%".
        massBalanceValue.setFormatText("%.0f%% : %.0f%%", massBalance, 100.0f - massBalance);
    }
    
    public void setWheelBase(float chassisWidth)
    {
        wheelBaseValue.setFormatText("%.0f", chassisWidth);
    }
    
    public void setMainGear(float mainGear)
    {
        mainGearValue.setText(SRUtils.formatFloat2(mainGear));
    }
    
    public void setDrive(float drive)
    {
        // The value is multiplied by 10 before formatFloat1, so 0.85 is formatted as 8.5.
        driveValue.setText(SRUtils.formatFloat1(drive * 10.0f));
    }
    
    public void setAir(float air)
    {
        airValue.setText(SRUtils.formatFloat1(air));
    }
    
    public void setVolume(float volume)
    {
        volumeValue.setText(SRUtils.formatFloat2(volume));
    }
    
    public void setOdometr(int odometr)
    {
        // The integer is scaled by 0.001 and shown with one decimal, so 12340 becomes "12.3".
        odometrValue.setFormatText("%.1f", odometr * 0.001f);
    }

    public void setEnginePower(float value)
    {
        enginePowerValue.setFormatText("%.1f", value);
    }
    
    /**
     * Any negative value clears the icon with a null type. Exactly 0 gives FWD and exactly 100
     * gives RWD; any other non-negative value, such as 40, gives AWD. The comparisons use exact
     * float equality.
     */
    public void setWheelDrive(float wheelDrive)
    {
        if(wheelDrive >= 0.0f)
        {
            if(wheelDrive == 0)
            {
                this.wheelDrive.setType(WheelDrive.WheelDriveType.FWD);
            }
            else if(wheelDrive == 100)
            {
                this.wheelDrive.setType(WheelDrive.WheelDriveType.RWD);
            }
            else
            {
                this.wheelDrive.setType(WheelDrive.WheelDriveType.AWD);
            }
        }
        else
        {
            this.wheelDrive.setType(null);
        }
    }
    
    public void setTransmission(int gears)
    {
        transmission.setGears(gears);
    }
    
    /**
     * The model label grows to fill the row, and a fixed 80-unit cell beside it holds either the
     * class icon or the class text.
     */
    public static class Header extends Table
    {
        private final TextureAtlas atlas;
        private AdaptiveLabel model;
        private Image iconClass;
        private AdaptiveLabel labelClass;
        private Cell<?> cellClass;
        
        private Header()
        {
            this.atlas = SRGame.getInstance().getAtlasCommon();
            
            DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
            
            AdaptiveLabelStyle mayakStyle = new AdaptiveLabelStyle();
            mayakStyle.font = font;
            mayakStyle.fontColor = Color.WHITE;
            mayakStyle.fontSize = 40.0f;
            
            model = AdaptiveLabel.newInstance("", mayakStyle);
            model.setAlignment(Align.left);
            model.setWrap(true);
            
            iconClass = new Image();
            iconClass.setScaling(Scaling.stretch);
            
            AdaptiveLabelStyle classStyle = new AdaptiveLabelStyle();
            classStyle.font = font;
            classStyle.fontColor = Color.WHITE;
            classStyle.fontSize = 40.0f;
            
            labelClass = AdaptiveLabel.newInstance(classStyle);
            
            this.add(model).grow();
            // The cell is left empty here and kept in cellClass so that setClass can put the icon
            // or the label into it later.
            cellClass = this.add().padLeft(8.0f).size(80.0f);
        }
        
        public static Header newInstance()
        {
            return new Header();
        }
        
        public void setModel(String modelName)
        {
            model.setText(modelName);
        }
        
        public void setClass(String carClass)
        {
            // The class text is lowercased to look it up in CLASSES_LARGE. On a hit the icon is
            // drawn from the atlas region named by the map value; on a miss the original text is
            // shown instead. The "-" passed by setEmpty takes the text path unless the map holds
            // that key.
            String key = carClass.toLowerCase();
            if(CarClasses.CLASSES_LARGE.containsKey(key))
            {
                labelClass.setText("");
                iconClass.setRegion(atlas.findRegion(CarClasses.CLASSES_LARGE.get(key)));
                cellClass.setActor(iconClass);
            }
            else
            {
                labelClass.setText(carClass);
                iconClass.setDrawable(null);
                cellClass.setActor(labelClass);
            }
        }
    }
    
    /**
     * Pairs a transmission icon with the gear count; a null type clears both.
     */
    public static class Transmission extends Table
    {
        private TransmissionType type;
        
        private final TextureAtlas atlas;
        private Image icon;
        private AdaptiveLabel label;

        protected Transmission(TextureAtlas atlas, DistanceFieldFont font)
        {
            this.atlas = atlas;
            this.icon = new Image();
            this.icon.setScaling(Scaling.fit);
            this.icon.setMinPref(true);
            
            AdaptiveLabelStyle style = new AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = Color.WHITE;
            style.fontSize = 42.0f;
            
            this.label = AdaptiveLabel.newInstance(style);
            
            this.add(icon).padRight(16.0f);
            this.add(label);
            
        }
        
        public static Transmission newInstance(TextureAtlas atlas, DistanceFieldFont font)
        {
            return new Transmission(atlas, font);
        }
        
        public TransmissionType getType()
        {
            return type;
        }
        
        private void setType(TransmissionType type, int gears)
        {
            this.type = type;
            if(type != null)
            {
                icon.setRegion(atlas.findRegion(type.icon));
                label.setValue(gears);
            }
            else
            {
                icon.setDrawable(null);
                label.setEmptyText();
            }
        }
        
        public void setGears(int gears)
        {
            // Every positive count uses the MT_6 icon while the label shows the real number, so 5
            // gears shows that icon with 5. Zero or a negative count clears both the icon and the
            // label.
            if(gears > 0)
            {
                this.setType(TransmissionType.MT_6, gears);
            }
            else
            {
                this.setType(null, 0);
            }
        }
        
        public enum TransmissionType
        {
            /**
             * Icon names the atlas region that setType looks up.
             */
            MT_6("icon_transmission_mt6", "6");
            
            public String icon;
            public String label;
            
            TransmissionType(String icon, String label)
            {
                this.icon = icon;
                this.label = label;
            }
        }
    }
}
