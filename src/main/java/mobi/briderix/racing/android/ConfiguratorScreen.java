/*
 * Edits car configurations kept in numbered sets. workingGarage holds the edits for every set, and
 * savedGarage mirrors what is written to the local file dbcache2.protobin. The constructor loads
 * that file, builds the car view, the controller window and the upgrade window, shows the current
 * set and subscribes to network TimedEntry events; dispose removes the subscription. Event
 * handlers for car change, set switch, save, upgrade slots and reset keep the controller's car,
 * the 3D view, the price and the top-bar buttons in step.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mobi.sr.common.proto.compiled.ConfiguratorGarage$ConfiguratorGarageProto;

import net.engio.mbassy.listener.Handler;

public class ConfiguratorScreen extends BaseScreen2 {
	
	/**
	 * Number of the set being edited, used as the key in both garage stores; starts at set 1.
	 */
	public int currentSet = 1;
	/**
	 * Set for the length of onChangeSet so that a nested set-change event is ignored.
	 */
	public boolean switchingSet = false;

	/**
	 * Mirrors the file contents; saveCache replaces only the current set's entry before writing.
	 */
	public GarageConfigStore savedGarage;
	/**
	 * Holds the in-progress car for each set, including changes not yet written to the file.
	 */
	public GarageConfigStore workingGarage;
	/**
	 * Built together by init from the same key, or both null if setup failed; with null ciphers
	 * the cache is read and written as plain bytes.
	 */
	public Cipher decryptCipher, encryptCipher;

	public CarFollowView configurator;
	public CarConfiguratorPanel controller;
	public PartSlotView upgradePanel;
	
	public InviteScreenHandler eventListener = new InviteScreenHandler(this);
	
	public DayPeriod garage;
    
    public ConfiguratorScreen(BaseScreen back, DayPeriod garage) {
        super(back, false);
        this.setTitle("ConfiguratorStage");

        // Both stores must exist before loadCache, because loadGarage writes into them.
        savedGarage = new GarageConfigStore();
        workingGarage = new GarageConfigStore();

        // Runs before the view and windows are built, so workingGarage already holds the cached
        // sets when applySelectedSet reads it.
        loadCache();

        this.garage = garage;
        this.setLoaded(true);
        final CarFollowView.CarViewConfig config = new CarFollowView.CarViewConfig();
        config.setTimeOfDay(this.garage);
        config.setAnimated(false);
        config.setShadowed(false);

        config.callback = () -> {
            configurator.animateToWithZoom(0.0f, 1.5f, false, configurator.getGroundWidth());
        };

        this.configurator = new CarFollowView(config);
        this.configurator.setFillParent(true);
        this.configurator.setDisposeOnSwap(true);

        this.addContent(configurator);
        // The controller window gets the car view so it can drive what is displayed.
        this.controller = addWindow(new CarConfiguratorPanel(this, configurator));
        this.upgradePanel = addWindow(new PartSlotView(this));

        Gdx.graphics.setContinuousRendering(false);
        WorldManager.getInstance().setVolume(10.0f);
        this.setupListeners();
        // Must follow setupListeners and the window creation, because it sets the controller's car
        // and writes the price into the top bar.
        this.applySelectedSet();
        // Paired with the unsubscribe in dispose.
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
    }

    @Override
    public void dispose() {
        super.dispose();
        configurator.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    private void init() {

        try {
            // The algorithm and transformation names are built from byte arrays; the same
            // transformation is used for both directions.
            String alg = new String(new byte[] {65, 69, 83}, StandardCharsets.UTF_8);
            String sec = new String(new byte[] {20, 65, 69, 83, 47, 69, 67, 66, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100, 105, 110, 103}, StandardCharsets.UTF_8);

            // Random is deterministic for a given seed, so the same user id always yields the same
            // key bytes and the user can read back their own cache file.
            Random rand = new Random(GameApp.getInstance().getActiveUser().getId());

            // 128 bits divided by 8 gives 16 bytes, filled exactly by the two 8-byte longs below.
            ByteBuffer b = ByteBuffer.allocate((128 / Byte.SIZE));

            b.putLong(rand.nextLong());
            b.putLong(rand.nextLong());

            byte[] key = b.array();

            SecretKeySpec secretKey = new SecretKeySpec(key, alg);
            this.encryptCipher = Cipher.getInstance(sec);
            this.encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            this.decryptCipher = Cipher.getInstance(sec);
            this.decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);
        } catch (Exception e) {
            this.encryptCipher = null;
            this.decryptCipher = null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        this.showWindow(controller);
    }

    private void applySelectedSet() {
        // For an empty set the controller keeps its previous car, and only the price is reset to
        // empty.
        ConfiguratorCar car = workingGarage.getCar(this.currentSet);

        if (car != null) {
            this.controller.setCar(car);
            this.applyCarToView();
            this.updatePrice(car.getCar());
        } else {
            this.updatePrice(null);
        }
    }

    public final void applyCarToView() {
        final UserCar ucar = this.controller.getCar().getCar();

        // A configurator car without a UserCar leaves the view unchanged.
        if (ucar == null) {
            return;
        }

        this.configurator.attachNewCar(ucar, GarageBackground.ORIGIN_OFFSET);
    }

    public final void clearPrice() {
        ((PriceConfigurator) this.getTopBar().findItem(ButtonId.PRICE_CONFIGURATOR)).setPrice(Money.empty());
    }

    public void setupListeners() {

        this.controller.setCallback(new ConfiguratorSetListener(this));

        // On showing, the upgrade panel swaps the top bar to back, HP and currency, and moves the
        // camera to the panel. Its visibility changes hide or show the attached car. Back returns
        // to the controller window.
        this.upgradePanel.setVisibilityListener(new PartSlotView.VisibilityListener() {
            
            @Override
            public void onShowing() {
                upgradePanel.init();

                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanelAndUpdate(ButtonId.CONFIGURATOR_HP, true);
                getTopBar().showPanel(ButtonId.CURRENCY);

                configurator.setCarsActive(true);
                configurator.animateToTarget(upgradePanel);

                updateHp();
            }

            @Override
            public void onVisibilityChanged(boolean hiddenTriggered) {
                final BoundComponent car = configurator.getAttachedCar();

                if (car == null) {
                    return;
                }

                // The car is hidden while hiddenTriggered is true and shown again when it is
                // false.
                car.setVisibleFlag(!hiddenTriggered);
            }

            @Override
            public void onBackPressed() {
                // Switches to the controller window only when the panel's own back handling
                // returns true.
                if (upgradePanel.onBackPressed()) {
                    showWindow(controller);
                }
            }
        });

    }
    
    @Handler
    public void onCarChanged(PlaceholderBase2 event) {
    	final ConfiguratorCar car = controller.getCar();
        final UserCar instance = car.getCar();

        // The config is refreshed first so that the rebuilt view, the price and the stats all
        // reflect the changed parts.
        instance.refreshConfig();

        this.applyCarToView();
        
        this.updatePrice(instance);
        this.controller.refreshStats();

        // Every car-change event marks the set as changed, which updateSaveButton then turns into
        // an enabled save button.
        if (!car.isChanged()) {
            car.setChanged(true);
        }

        this.updateSaveButton();

        // HP is refreshed only while the upgrade panel is active, because only its top bar shows
        // the HP item.
        if (this.upgradePanel.isActive()) {
            this.updateHp();
        }
    }

    @Handler
    public void onChangeSet(IntHolder7 event) {
    	if (this.switchingSet) {
    		return;
    	}
    	
        // Selecting the set already being edited does nothing.
        if (this.currentSet == event.getValue()) {
            return;
        }
    	this.switchingSet = true;

    	// The current car is stored before switching so its unsaved edits stay in memory. For
    	// example, going from set 1 to set 2 keeps set 1's changes in workingGarage without
    	// writing the file.
    	this.workingGarage.putCar(this.currentSet, this.controller.getCar());

    	this.currentSet = event.getValue();

        final ConfiguratorCar car = workingGarage.getCar(this.currentSet);
        // An empty set hands the controller null, and the price is cleared below.
        this.controller.setCar(car);
    	 if (car != null) {
            this.applyCarToView();
            this.updatePrice(car.getCar());
    	} else {
            this.clearPrice();
        }

    	this.updateSaveButton();
        this.updateSetButton();
    	
    	this.switchingSet = false;
    }

    @Handler
    public void onSaveSetClick(SpareHolderA holder) {
        // The car is tagged with its set number before it is stored and saved.
        this.controller.getCar().setCarId(this.currentSet);
        this.workingGarage.putCar(this.currentSet, this.controller.getCar());
        // saveCache also clears the car's changed flag, so updateSaveButton then disables save.
        this.saveCache();
        this.updateSaveButton();
    }

    @Handler
    public void onConfiguratorUpgradeSlotsClick(DataHolder2 event) {
        final UserCar instance = this.controller.getCar().getCar();
        final ValueFilter filter = event.getData();

        // With a filter the panel is opened through setData, and without one through setModel,
        // both using the event's source.
        if (filter != null) {
            this.upgradePanel.setData(instance, event.getSource(), filter);
        } else {
        	this.upgradePanel.setModel(instance, event.getSource());
        }
        this.showWindow(this.upgradePanel);
    }

    @Handler
    public void onResetClick(EmptyHolder50 holder) {
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null).setMessage(GameApp.getInstance().getString("L_CONFIGURATOR_RESET_WINDOW_TEXT")).setSizeSmall().setNoTitle();

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onConfirm() {
                // Removing the set and then saving writes a null entry for it into savedGarage, so
                // the reset also reaches the file.
                workingGarage.removeCar(currentSet);
                saveCache();

                controller.setCar(null);
                // Reset and save are disabled because the set now has no car.
                getTopBar().findItem(ButtonId.CONFIGURATOR_RESET_BUTTON).setDisabled(true);
                getTopBar().findItem(ButtonId.CONFIGURATOR_SAVE_BUTTON).setDisabled(true);
                clearPrice();

                dialog.hide();
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }

        });

        dialog.onStageReady(this);
    }

    public final void confirmExit(final Task b) {
        boolean hasAnyWorkingSaves = this.workingGarage.hasActiveCar();

        // Because && binds tighter than ||, this means the loaded car has changed OR workingGarage
        // has an active car. For example, an unchanged car still triggers the prompt when
        // hasActiveCar returns true.
        final boolean morePopup = this.controller.getCar() != null
                && this.controller.getCar().getCar() != null
                && this.controller.getCar().isChanged() || hasAnyWorkingSaves;


        if (morePopup) {
            final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3
                    .createYesNo("L_CONFIGURATOR_CANCEL_WINDOW_TITLE")
                    .setMessage(GameApp.getInstance().getString("L_CONFIGURATOR_CANCEL_WINDOW_TEXT"))
                    .setSizeSmall();

            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {

                @Override
                public void onConfirm() {
                    dialog.hide();

                    if (b != null) {
                        b.run();
                    }
                }

                @Override
                public void onCancel() {
                    dialog.hide();
                }

            });

            dialog.onStageReady(this);
        } else {
            b.run();
        }
    }

    public final void loadGarage(ConfiguratorGarage$ConfiguratorGarageProto proto) {
        // The same proto fills both stores, so after loading the working and saved contents start
        // equal.
        this.savedGarage.loadProto(proto);
        this.workingGarage.loadProto(proto);
    }

    public final void saveCache() {
        try {
            FileHandle handle = Gdx.files.local("dbcache2.protobin");

            // A new ConfiguratorCar is filled from the working car's proto, so savedGarage never
            // shares the working car object.
            ConfiguratorCar savedCopy = new ConfiguratorCar(null);
            ConfiguratorCar working = this.workingGarage.getCar(this.currentSet);

            if (working != null) {
                savedCopy.loadFromProto(working.toProto());
                working.setChanged(false);
            } else {
                // An empty current set stores null for its slot in savedGarage.
                savedCopy = null;
            }

            // Only the current set is copied into savedGarage; edits still pending in other sets
            // are not written.
            this.savedGarage.putCar(this.currentSet, savedCopy);

            byte[] bytes = this.savedGarage.toProto().toByteArray();

            // The whole file is overwritten (append false) with the serialized savedGarage,
            // encrypted when a cipher exists.
            handle.writeBytes(this.encryptCipher != null ? this.encryptCipher.doFinal(bytes) : bytes, false);
        } catch (Exception ex) {

        }
    }

    public final void loadCache() {
        // init must run first so the decrypt cipher is ready before the file is read.
        this.init();

        FileHandle handle = Gdx.files.local("dbcache2.protobin");

        // Without a file both stores stay as constructed.
        if (!handle.exists()) {
            return;
        }

        try {
            byte[] bytes = handle.readBytes();
            this.loadGarage(ConfiguratorGarage$ConfiguratorGarageProto.parseFrom(this.decryptCipher != null ? this.decryptCipher.doFinal(bytes) : bytes));
        } catch (Exception ex) {
            // Read, decrypt or parse failures are sent to analytics, and construction continues.
            AnalyticsReporter.reportException(ex);
        }
    }

    public final void updatePrice(final UserCar car) {
        // The price comes from buildStatsPacket; a null car shows Money.empty.
        final Money price = car != null ? car.buildStatsPacket() : Money.empty();
        ((PriceConfigurator) this.getTopBar().findItem(ButtonId.PRICE_CONFIGURATOR)).setPrice(price);
    }

    public final void updateHp() {
        // update hp
        final UserCar car = controller.getCar().getCar();
        if (car == null)
            return;

        final float hp = car.getHp();
        ((HpHeaderButton) this.getTopBar().findItem(ButtonId.CONFIGURATOR_HP)).setValue(hp);
    }

    public void updateSaveButton() {
        ConfiguratorCar car = controller.getCar();

        final Button button = this.getTopBar().findItem(ButtonId.CONFIGURATOR_SAVE_BUTTON);

        // Save is enabled only for an existing car whose changed flag is set.
        if (car == null || !car.isChanged()) {
            button.setDisabled(true);

            if (car != null) {
                car.setChanged(false);
            }
            return;
        }

        button.setDisabled(false);
    }

    public void updateSetButton() {
        // The set menu is registered under the save-button id, so it is found there and cast to
        // ConfiguratorMenu.
        ConfiguratorMenu menu = (ConfiguratorMenu) this.getTopBar().findItem(ButtonId.CONFIGURATOR_SAVE_BUTTON);
        menu.selectSlot(this.currentSet);
    }

    public UserCar getCurrentCar() {
        return this.controller.getCar().getCar();
    }
}
