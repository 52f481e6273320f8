/*
 * Builds the suspension tuning screen. A rear panel and a front panel each hold a spring slider
 * and a strut slider, and a clearance widget sits beside them; their values come from one of the
 * car's saved settings sets. initSliders(id) picks a set by id, falling back to the first sorted
 * set. It marks that set in the header's set selector, then loads each enabled slider's range from
 * the installed part and its value from the set. The public initSliders() does this for the active
 * set, then clears the changed flag and disables the save button. Every control change enables
 * that button, sets the flag and notifies the listener. show and hide slide the panels in from and
 * out to the screen edges.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderSuspensionSets;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;

public class TuningMenu extends MenuBase{
    
    /** Настройки подвески для этого меню */
    public static class SuspensionSettings {
        public SuspensionSettings(float frontSpring, float frontSuspension,
                float rearSpring, float rearSuspension, float clirence) {
            this.frontSpring = frontSpring;
            this.frontSuspension = frontSuspension;
            this.rearSpring = rearSpring;
            this.rearSuspension = rearSuspension;
            this.clirence = clirence;
        }
        
        public float frontSpring;
        public float frontSuspension;
        public float rearSpring;
        public float rearSuspension;
        public float clirence;
    }
    
    /** Слушатель событий меню тюнинга */
    public interface TuningMenuListener extends MenuBase.MenuBaseListener{
        void changeFrontSpringSetting(float value);
        void changeFrontSuspensionSetting(float value);
        void changeRearSpringSetting(float value);
        void changeRearSuspensionSetting(float value);
        void changePneumoSetting(float value);
        void restoreSetting(int settingsId);        
    }
    
    private TuningMenuListener listener;
    
    /**
     * Starts at 1 and is passed to initSliders in the constructor. If no set has this id, the
     * first sorted set is loaded instead.
     */
    private int settingsId = 1;
    
    private boolean changed = false; //флаг того, были ли в этом меню внесены какие-то изменения
    
    private Table rearSettings;         //панель настроек подвески для задней оси
    private Table frontSettings;        //панель настроек подвески для передней оси
    
    private ClearanceWidget clearanceWidget; //виджет ручной регулирвки клиренса
    
    private Slider sliderRearSprings;      //слайдер жесткости пружин для задней подвески
    private Slider sliderRearStruts;       //слайдер жесткости стоек для задней подвески
    private Slider sliderFrontSprings;     //слайдер жесткости пружин для передней подвески
    private Slider sliderFrontStruts;      //слайдер жесткости стой для передней подвески
    
    /**
     * The set whose values are loaded into the controls. It stays null until initSliders finds at
     * least one set, and getSuspensionSettings reads its stored values.
     */
    private CarSettings.Setting setting;
    
    public TuningMenu(GameStage stage) {
        super(stage, false);
        
        rearSettings = new Table();
        addActor(rearSettings);
        
        frontSettings = new Table();
        addActor(frontSettings);
        
        clearanceWidget = new ClearanceWidget();
        addActor(clearanceWidget);
        
        sliderRearSprings = new Slider(SRGame.getInstance().getString(
                "L_TUNING_MENU_REAR_SPRING").toUpperCase());
        
        sliderRearStruts = new Slider(SRGame.getInstance().getString(
                "L_TUNING_MENU_REAR_SUSPENSION").toUpperCase());
        
        sliderFrontSprings = new Slider(SRGame.getInstance().getString(
                "L_TUNING_MENU_FRONT_SPRING").toUpperCase());
        
        sliderFrontStruts= new Slider(SRGame.getInstance().getString(
                "L_TUNING_MENU_FRONT_SUSPENSION").toUpperCase());
        
        // Every cell gets padding 10, then left and right are raised to 15, giving wider gaps
        // between the two sliders than above and below them.
        rearSettings.defaults().pad(10).padLeft(15).padRight(15);
        rearSettings.add(sliderRearSprings);
        rearSettings.add(sliderRearStruts);
        
        frontSettings.defaults().pad(10).padLeft(15).padRight(15);
        frontSettings.add(sliderFrontSprings);
        frontSettings.add(sliderFrontStruts);
        
        setListeners();
        // Listeners are attached before the first load. The load needs the stage header to already
        // have a SUSPENSION_SETS button, because it is cast and used when a set's id matches.
        initSliders(settingsId);        
    }
    
    private void setListeners() {
        // All five callbacks follow the same steps: look up the header set selector on each
        // change, enable its save button, set the flag, then notify the listener if one is set.
        sliderRearSprings.setListener(new Slider.ScaleListener() {
            @Override
            public void onValueChange(float value) {
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                        HeaderButtonType.SUSPENSION_SETS);
                sets.setSaveButtonDisabled(false);    
                
                changed = true;
                if(checkListener(listener)) 
                    listener.changeRearSpringSetting(value);
            }
        });
        
        sliderRearStruts.setListener(new Slider.ScaleListener() {
            @Override
            public void onValueChange(float value) {
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                        HeaderButtonType.SUSPENSION_SETS);
                sets.setSaveButtonDisabled(false);
                
                changed = true; 
                if(checkListener(listener)) 
                    listener.changeRearSuspensionSetting(value);
            }
        });
        
        sliderFrontSprings.setListener(new Slider.ScaleListener() {
            @Override
            public void onValueChange(float value) {
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                        HeaderButtonType.SUSPENSION_SETS);
                sets.setSaveButtonDisabled(false);     
                changed = true; 
                if(checkListener(listener)) 
                    listener.changeFrontSpringSetting(value);
            }
        });
        
        sliderFrontStruts.setListener(new Slider.ScaleListener() {
            @Override
            public void onValueChange(float value) {
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                        HeaderButtonType.SUSPENSION_SETS);
                sets.setSaveButtonDisabled(false);   
                changed = true; 
                if(checkListener(listener)) 
                    listener.changeFrontSuspensionSetting(value);
            }
        });
        
        clearanceWidget.setListener(new ClearanceWidget.ClearanceWidgetListner() {  
            @Override
            public void onValueChanged(float value) {
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                        HeaderButtonType.SUSPENSION_SETS);
                sets.setSaveButtonDisabled(false);    
                
                changed = true;
                
                if(checkListener(listener)) {
                    listener.changePneumoSetting(value);
                }
            }
        });
    }
    
    public void setListener(TuningMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
    
    public void setChanged(boolean c) {
        changed = c;
    }
    
    public boolean isChanged() {
        return changed;
    }
    
    /**
     * Stores the id and reloads the controls at once, which also checks that set in the header.
     * The changed flag and the save button are left as they were.
     */
    public void setSettingsId(int setId) {
        this.settingsId = setId;
        initSliders(setId);  
    }
    
    /**
     * Loads the first active set in sorted order; for sets with ids 1, 2, 3 where only 2 is
     * active, set 2 is loaded. If none is active nothing is reloaded, but the save button is still
     * disabled and the flag cleared.
     */
    public void initSliders() {
        List<CarSettings.Setting> settings = 
                SRGame.getInstance().getUser().getGarage().getCurrentCar().getSettings().getSortedSettings();
        for (CarSettings.Setting setting : settings) {
            if (setting.isActive()) {
                initSliders(setting.getId());
                break;
            }        
        }
        
        HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(
                HeaderButtonType.SUSPENSION_SETS);
        sets.setSaveButtonDisabled(true);
        changed = false;
    }
    
    private void initSliders(int settingId) {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        List<CarSettings.Setting> settings = 
                car.getSettings().getSortedSettings();        
        
        // With no sets, returns before touching the controls, so setting and the slider values
        // stay as they were.
        if (settings.size() <= 0) {
            return;
        }
        
        // Defaults to the first set. The loop does not break, so if ids repeat, the last match
        // wins and setChecked is called once for each match.
        this.setting = settings.get(0);
        
        for (CarSettings.Setting setting : settings) {
            if (setting.getId() == settingId) {
                this.setting = setting;
                HeaderSuspensionSets sets = (HeaderSuspensionSets) stage.getHeader().getButtonByType(HeaderButtonType.SUSPENSION_SETS);
                sets.setChecked(setting.getId()); 
            }
        }
               
        // The clearance widget is loaded from the set whether or not the car has pneumatic
        // suspension; show decides whether it is visible.
        clearanceWidget.init(this.setting);
        
        // Range and value are loaded only when setDisabled returns false. The returned value
        // decides the branch, not the argument passed in.
        if (!sliderRearStruts.setDisabled(!car.hasRearSuspension())) {
            sliderRearStruts.setMin(car.getRearSuspensionSlot().getPart().getMinValue());
            sliderRearStruts.setMax(car.getRearSuspensionSlot().getPart().getMaxValue());
            // Getter-to-slider mapping: rear struts ← getOffset, rear springs ← getMidValue, front
            // struts ← getMaxValue, front springs ← getMinValue. getSuspensionSettings falls back
            // through the same mapping, so the two places must change together.
            sliderRearStruts.setValue(
                    this.setting.getOffset(), 
                    true);
        }
        
        if (!sliderRearSprings.setDisabled(!car.hasRearSpring())) {
            sliderRearSprings.setMin(car.getRearSpringSlot().getPart().getMinValue());
            sliderRearSprings.setMax(car.getRearSpringSlot().getPart().getMaxValue());
            sliderRearSprings.setValue(
                    this.setting.getMidValue(), 
                    true);
        }
        
        if (!sliderFrontStruts.setDisabled(!car.hasFrontSuspension())) {
            sliderFrontStruts.setMin(car.getFrontSuspensionSlot().getPart().getMinValue());
            sliderFrontStruts.setMax(car.getFrontSuspensionSlot().getPart().getMaxValue());
            sliderFrontStruts.setValue(
                    this.setting.getMaxValue(), 
                    true);
        }
        
        if (!sliderFrontSprings.setDisabled(!car.hasFrontSpring())) {
            sliderFrontSprings.setMin(car.getFrontSpringSlot().getPart().getMinValue());
            sliderFrontSprings.setMax(car.getFrontSpringSlot().getPart().getMaxValue());
            sliderFrontSprings.setValue(
                    this.setting.getMinValue(), 
                    true);
        }
    }
    
    /**
     * Each slider's live value is used only when it is enabled and the menu is shown; otherwise
     * the set's stored value is used. Clearance comes from the widget only when it is visible and
     * the menu is shown, else from getMultiplier. For example, with the menu hidden all five
     * values come from the set.
     */
    public SuspensionSettings getSuspensionSettings() { 
        return new SuspensionSettings(
                sliderFrontSprings.isDisabled() || !isShown() ? 
                        setting.getMinValue() : sliderFrontSprings.getValue(),                
                sliderFrontStruts.isDisabled() || !isShown() ? 
                		setting.getMaxValue() : sliderFrontStruts.getValue(), 
                sliderRearSprings.isDisabled() || !isShown() ? 
                		setting.getMidValue() : sliderRearSprings.getValue(), 
                sliderRearStruts.isDisabled() || !isShown() ? 
                		setting.getOffset() : sliderRearStruts.getValue(),
                clearanceWidget.isVisible() && isShown() ? 
                		clearanceWidget.getValue() : setting.getMultiplier());
    }
    
    public CarSettings.Setting getSetting() {
        return setting;
    }
    
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();       
        // Visibility is recomputed on each show from hasPneumo. It also decides whether
        // getSuspensionSettings reads the widget.
        if(car.hasPneumo()) {
            clearanceWidget.setVisible(true);
        }else {
            clearanceWidget.setVisible(false);
        }
        
        float width = getWidth();
        float height = getHeight();
        
        // Packing first fixes the panel sizes that the off-screen start positions and the targets
        // below depend on.
        rearSettings.pack();
        frontSettings.pack();
        
        // Start positions: clearance just below the bottom edge, rear panel just past the left
        // edge, front panel at the right edge, both vertically centred. For width 1280 and a
        // 400-wide front panel, the front panel starts at x 1280 and slides to 880.
        clearanceWidget.setPosition(
                (width - clearanceWidget.getWidth()) * 0.5f,
                -clearanceWidget.getHeight());
        rearSettings.setPosition(-rearSettings.getWidth(), (height - rearSettings.getHeight()) * 0.5f);
        frontSettings.setPosition(width, (height - frontSettings.getHeight()) * 0.5f);
        
        // Stops any running slide so each new slide starts from the position just set.
        clearanceWidget.clearActions();
        rearSettings.clearActions();
        frontSettings.clearActions();
        
        // The rear panel's y is already its final centred y, so this stage-space origin of the
        // rear springs slider gives the y the clearance widget slides up to, level with that
        // slider's lower edge.
        Vector2 coords = sliderRearSprings.localToStageCoordinates(new Vector2(0, 0));
               
        clearanceWidget.addAction(
                moveToAction((width - clearanceWidget.getWidth()) * 0.5f, coords.y));
        
        rearSettings.addAction(moveToAction(0,(height - rearSettings.getHeight()) * 0.5f));
        
        frontSettings.addAction(moveToAction(
                width - frontSettings.getWidth(), (height - frontSettings.getHeight()) * 0.5f));
    }
    
    @Override
    public void hide(CompleteHandler handler) {
        // Moves each element back to its off-screen start position from show. Visibility and the
        // loaded values are left unchanged.
        super.hide(handler);
        
        float width = getWidth();
        float height = getHeight();
        
        clearanceWidget.clearActions();
        rearSettings.clearActions();
        frontSettings.clearActions();
        
        clearanceWidget.addAction(moveToAction(
                (width - clearanceWidget.getWidth()) * 0.5f,
                -clearanceWidget.getHeight()));
        
        rearSettings.addAction(moveToAction( 
                -rearSettings.getWidth(), (height - rearSettings.getHeight()) * 0.5f));
                
        frontSettings.addAction(moveToAction(
                width,
                (height - frontSettings.getHeight()) * 0.5f));
    }

}
