/*
 * Shows a car viewer and a selection menu so the user can step through a list of car handles, then
 * reports the outcome through a return command. The constructor builds both widgets, wires the
 * menu listener and sets up the header buttons. onShow lays them out, shows the first car and
 * places the camera. carIndex is shared by the prev, next and select callbacks and by showCar. A
 * back or select click hides the current menu, and only when that finishes is the result stored on
 * the command and load called.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import java.util.List;

import mobi.sr.game.logic.CarHandle;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.screens.SelectCarScreen;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.SelectCarMenu;
import mobi.sr.game.ui.viewer.CarViewer;
import mobi.sr.logic.world.TimesOfDay;

public class SelectCarStage extends GameStage 
{
    /**
     * Position in handles of the car on display, or -1 when the list is null or empty;
     * selectClicked reads it to pick the returned handle.
     */
    private int carIndex;
    private TimesOfDay timesOfDay;
    
    private CarViewer viewer;
    private SelectCarMenu selectCarMenu;
    
    private SelectCarScreen.IReturnToScreenCommand command;
    private List<CarHandle> handles;
    
    public SelectCarStage(SRScreenBase screen, TimesOfDay timesOfDay, SelectCarScreen.IReturnToScreenCommand command, List<CarHandle> handles) 
    {
        super(screen, true);
        
        this.timesOfDay = timesOfDay;
        // The stored timesOfDay is applied by onShow through setTimesOfDay, after the camera is
        // placed.
        this.setManuallySetTimeOfDay(true);
        
        CarViewer.CarViewerConfig config = new CarViewer.CarViewerConfig();
        config.timesOfDay = timesOfDay;
        
        viewer = new CarViewer(config);
        viewer.setFillParent(true);
        this.addToContainer(viewer);
        
        selectCarMenu = new SelectCarMenu(this);
        selectCarMenu.setFillParent(true);
        // Starts hidden; onShow hands it to switchMenu before showing the first car.
        selectCarMenu.setVisible(false);
        this.addToContainer(selectCarMenu);
        
        this.command = command;
        this.handles = handles;
        
        this.addListeners();
        // After 10 seconds continuous rendering is switched off, so from then on libGDX redraws
        // only on input events or explicit render requests.
        this.schedule(new Timer.Task()
        {
            @Override
            public void run()
            {
                Gdx.graphics.setContinuousRendering(false);
            }
        }, 10.0f);
        
        this.setupHeaderButtons();
    }
    
    private void setupHeaderButtons()
    {
        this.getHeader().hideAllButtons();
        this.getHeader().showButton(HeaderButtonType.BACK);
        this.getHeader().showButton(HeaderButtonType.GARAGE);
    }
    
    private void addListeners()
    {
        selectCarMenu.setListener(new SelectCarMenu.SelectCarMenuListener()
        {
            @Override
            public void backClicked()
            {
                // The result is built only in the hide completion callback and is stored with
                // setSelectCarResult before load is called.
                getCurrentMenu().hide(new CompleteHandler()
                {
                    @Override
                    public void onComplete()
                    {
                        SelectCarScreen.SelectCarResult result = new SelectCarScreen.SelectCarResult();
                        result.setType(SelectCarScreen.SelectCarResultType.CANCELLED);
                        command.setSelectCarResult(result);
                        command.load();
                    }
                });
            }
            
            @Override
            public void prevClicked()
            {
                // Wraps backwards: at index 0 it substitutes the list size, so with 3 handles
                // showCar receives 2; otherwise it receives carIndex - 1.
                int index = carIndex == 0 ? handles.size() : carIndex;
                showCar(index - 1);
            }
            
            @Override
            public void nextClicked()
            {
                // Wraps forwards: with 3 handles and carIndex 2 it goes to 0, otherwise carIndex +
                // 1.
                int index = (carIndex == handles.size() - 1) ? 0 : carIndex + 1;
                showCar(index);
            }
            
            @Override
            public void selectClicked()
            {
                getCurrentMenu().hide(new CompleteHandler()
                {
                    @Override
                    public void onComplete()
                    {
                        SelectCarScreen.SelectCarResult result = new SelectCarScreen.SelectCarResult();
                        result.setType(SelectCarScreen.SelectCarResultType.SELECTED);
                        result.setCarHandle(handles.get(carIndex));
                        command.setSelectCarResult(result);
                        command.load();
                    }
                });
            }
        });
    }
    
    private void setupStage()
    {
        // With no handles the menu controls are hidden and showCar is not called, so carIndex
        // stays -1.
        if(handles == null || handles.isEmpty())
        {
            carIndex = -1;
            selectCarMenu.setVisibleControls(false);
        }
        else
        {
            selectCarMenu.setVisibleControls(true);
            // The arrows appear only for two or more cars, since with one car wrapping would show
            // the same car again.
            selectCarMenu.getButtonNext().setVisible(handles.size() > 1);
            selectCarMenu.getButtonPrev().setVisible(handles.size() > 1);
            this.showCar(0);
        }
    }
    
    /**
     * Records the index first, then shows a user car if the handle has one, otherwise its base
     * car, otherwise hides the viewer; -1 also hides it. The menu is given the same car that the
     * viewer shows.
     */
    private void showCar(int carIndex)
    {
        this.carIndex = carIndex;
        if(carIndex == -1)
        {
            viewer.hideCar();
        }
        else
        {
            CarHandle handle = handles.get(carIndex);
            if(handle.isUserCar())
            {
                viewer.showCar(handle.getUserCar(), GarageGroundRenderer.SHOW_CAR_POSITION);
                selectCarMenu.setUserCar(handle.getUserCar());
            }
            else if(handle.getBaseCar() != null)
            {
                viewer.showCar(handle.getBaseCar(), GarageGroundRenderer.SHOW_CAR_POSITION);
                selectCarMenu.setBaseCar(handle.getBaseCar());
            }
            else
            {
                viewer.hideCar();
            }
        }
    }
    
    @Override
    public void onShow()
    {
        super.onShow();
        // Both widgets are validated first so the menu borders and viewer width read below are up
        // to date.
        viewer.validate();
        selectCarMenu.validate();
        this.switchMenu(selectCarMenu);
        this.setupStage();
        // offcet is the midpoint of the menu's left and right borders in pixels, turned into a
        // fraction of the viewer width and then into world units. With borders 200 and 600, width
        // 1000 and world width 20: 400 / 1000 = 0.4, times 20 = 8, so the camera x becomes
        // SHOW_CAR_POSITION.x - 8.
        float offcet = 0.5f * (selectCarMenu.getLeftBorder() + selectCarMenu.getRightBorder());
        offcet /= viewer.getWidth();
        offcet *= viewer.getWorldCamera().getWorldWidth();
        viewer.cameraSetup(GarageGroundRenderer.SHOW_CAR_POSITION.x - offcet, -1.25f, viewer.getPrefferedCameraHeight());
        this.setTimesOfDay(timesOfDay);
    }
    
    @Override
    public void dispose()
    {
        super.dispose();
        viewer.dispose();
        // Clears the list object the caller passed in, so the caller's own reference is emptied as
        // well.
        handles.clear();
    }
    
    public CarViewer getViewer()
    {
        return viewer;
    }

    @Override
    public String getName()
    {
        return "selectCar";
    }
}
