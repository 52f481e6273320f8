/*
 * Plays interface and stage sounds in response to events posted on an MBassador bus. Once register
 * subscribes it, each handler loads a sound by asset path through GameApp and plays it, skipping
 * playback when sound is disabled or the path is null. Stage enter events also replace the single
 * ambience player, a RandomSoundPlayer built from a looping track and random effect clips, which
 * updateAmbience advances by delta and stage exit or dispose releases. dispose and unregister use
 * the bus field, so they expect register to have run first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.bus.MBassador;
import mobi.briderix.sr.android.EditorScreen;
import net.engio.mbassy.listener.Handler;

public class SoundManager implements Disposable {

    /**
     * Bus this manager is subscribed to; set by register and used by unregister.
     */
    public MBassador bus;
    /**
     * At most one ambience player exists at a time; every replacement disposes the old one first.
     */
    public RandomSoundPlayer ambience;

    private MusicWithEffects loadMusic(String path) {
        // A null path passes through as null instead of reaching GameApp.
        if (path == null) {
            return null;
        }
        else
            return GameApp.getInstance().loadMusic(path);
    }

    private VolumeSoundWrapper loadSound(String path) {
        // Passing null through lets handlers silence a sound by path; playSoundWithVolume then
        // skips it.
        if (path == null) {
            return null;
        }
        else
            return GameApp.getInstance().getSound(path);
    }

    public void updateAmbience(float delta) {
        // Does nothing between a stage exit and the next stage enter, while ambience is null.
        if (ambience != null) {
            ambience.update(delta);
        }
    }

    @Override
    public void dispose() {
        if (ambience != null) {
            // Disposed before the reference is dropped, as onStageEnter and onStageExit also do.
            ambience.dispose();
            ambience = null;
        }

        unregister();
    }

    public final void playSound(VolumeSoundWrapper sound) {
        // Full volume, 1f, is the default for one-shot sounds.
        playSoundWithVolume(sound, 1f);
    }

    public final void playSoundWithVolume(VolumeSoundWrapper sound, float volume) {
        // Both a null sound and disabled sound settings skip playback, so callers can pass
        // loadSound results straight in.
        if (sound != null && GameApp.getInstance().isSoundEnabled()) {
            sound.play(volume);
        }
    }

    public void register(MBassador bus) {
        // Leaves a previously registered bus first, so the manager listens on one bus at a time.
        if (this.bus != null) {
            unregister();
        }

        this.bus = bus;
        bus.subscribe(this);
    }

    public void unregister() {
        // bus is not cleared here, so a repeated call unsubscribes from the same bus again.
        bus.unsubscribe(this);
    }

    /**
     * Shares its upgrade-success sound with onRegsObtained.
     */
    @Handler
    public void onBlueprintCraftSuccessEvent(FormattedError event) {
        playSound(loadSound("sounds/drwng_upgrade_successed.mp3"));
    }

    @Handler
    public void onBankItemEvent(EventBase event) {
        playSound(loadSound("sounds/gnrl_glow.mp3"));
    }

    @Handler
    public void onBossDeadEvent(VarargsCall event) {
        playSound(loadSound("sounds/lost.mp3"));
    }

    /**
     * Card flips play at a quarter of full volume, 0.25f.
     */
    @Handler
    public void onCarInfoEvent(ArgsSupport event) {
        playSoundWithVolume(loadSound("sounds/gnrl_card_flip.mp3"), 0.25f);
    }

    /**
     * Code 0 selects the list-down sound and 1 the list-up sound; any other code leaves sound
     * null, so nothing plays.
     */
    @Handler
    public void onCarList(FormattedException2 event) {
        VolumeSoundWrapper sound = null;
        switch (event.getCode()) {
            case 0:
                sound = loadSound("sounds/gnrl_list_down.mp3");
                break;
            case 1:
                sound = loadSound("sounds/gnrl_list_up.mp3");
                break;
        }

        playSound(sound);
    }

    @Handler
    public void onCarWash(FormattedMessage event) {
        playSound(loadSound("sounds/wash_button.mp3"));
    }

    /**
     * The first event argument overrides the default click sound: a String is used as the path,
     * null silences the click, and any other type or an empty argument list keeps the default.
     * Example: args ["sounds/buy.mp3"] plays the buy sound instead of the click.
     */
    @Handler
    public void onClick(ClickEvent event) {
        String soundPath = "sounds/gnrl_button_click_v3.mp3";
        if (event.getArgs().length >= 1) {
            Object obj = event.getArgs()[0];
            if (obj == null) {
                soundPath = null;
            } else if (obj instanceof String) {
                soundPath = (String)obj;
            }
        }

        playSoundWithVolume(loadSound(soundPath), 1f);
    }

    @Handler
    public void onMailRead(DatabaseCall event) {
        playSound(loadSound("sounds/mail_hint2.mp3"));
    }

    @Handler
    public void onMailReward(TemplatedTask event) {
        playSound(loadSound("sounds/mail_award.mp3"));
    }

    @Handler
    public void onMusicSwitch(MusicToggledEvent event) {
    }

    /**
     * The two onNotificationShow overloads are told apart by event type; this one plays the close
     * sound.
     */
    @Handler
    public void onNotificationShow(NotificationCloseEvent message) {
        playSound(loadSound("sounds/notification_close.mp3"));
    }

    @Handler
    public void onNotificationShow(ArgumentHolder message) {
        playSound(loadSound("sounds/notification_opened.mp3"));
    }

    @Handler
    public void onPaintVinylDrag(ParameterizedMessage event) {
        playSound(loadSound("sounds/paint_vinyl_pressed.mp3"));
    }

    @Handler
    public void onPaintVinylDrop(VarargsEvent event) {
        playSound(loadSound("sounds/paint.mp3"));
    }

    @Handler
    public void onRaceEnd(RaceEndEvent end) {
        playSoundWithVolume(loadSound("sounds/race_start.mp3"), 1f);
    }

    @Handler
    public void onRaceStart(RaceStartEvent start) {
        playSoundWithVolume(loadSound("sounds/race_start.mp3"), 1f);
    }

    /**
     * Plays once per tick event, calling GameApp.getSound on every tick.
     */
    @Handler
    public void onRaceTick(ArgumentsMessage tick) {
        playSound(loadSound("sounds/race_tick.mp3"));
    }

    @Handler
    public void onRegsObtained(VarArgsInvocation event) {
        playSound(loadSound("sounds/drwng_upgrade_successed.mp3"));
    }

    @Handler
    public void onShopBuy(FormattedException buy) {
        playSound(loadSound("sounds/buy.mp3"));
    }

    @Handler
    public void onShopSell(FormattedLabel sell) {
        playSound(loadSound("sounds/buy.mp3"));
    }

    /**
     * Only toggles an existing ambience; with none, the flag has no effect here, and the next
     * stage enter checks sound settings itself.
     */
    @Handler
    public void onSoundSwitch(FlaggedCommand event) {
        if (ambience != null) {
            if (event.isFlagged()) {
                ambience.play();
            } else {
                ambience.stop();
            }
        }
    }

    /**
     * Builds a new ambience for the entered stage, starts it if sound is enabled, then plays that
     * stage's entrance sound.
     */
    @Handler
    public void onStageEnter(StageDialog event) {
        // The old ambience is disposed first so two loops never overlap.
        if (ambience != null) {
            ambience.dispose();
            ambience = null;
        }

        // Stays null for stages without an entrance sound, in which case playSound does nothing.
        VolumeSoundWrapper transition = null;
        MusicWithEffects loopTrack;
        VolumeSoundWrapper[] effects;

        // Types are tested in order and the first match wins, so a stage that is an instance of
        // several listed types gets the earliest branch.
        Object screen = event.getStage();
        if (screen instanceof EditorScreen) {
            transition = loadSound("sounds/paint_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/paint_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/paint_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/paint_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/paint_amb_rand_sounds-004.mp3"),
                    loadSound("sounds/paint_amb_rand_sounds-005.mp3"),
                    loadSound("sounds/paint_amb_rand_sounds-006.mp3"),
            };

            // The editor sets its random effect delay range to 1f to 3f; stages without these
            // calls use RandomSoundPlayer's own range.
            ambience = new RandomSoundPlayer(loopTrack, effects)
                    .setMinDelay(1f)
                    .setMaxDelay(3f);
        } else if (screen instanceof CarSaleStage) {
            transition = loadSound("sounds/dealer_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/dealer_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-004.mp3"),
            };

            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof GarageShopStage) {
            transition = loadSound("sounds/dealer_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/dealer_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/dealer_amb_rand_sounds-004.mp3"),
            };

            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof SwapStage) {
            transition = loadSound("sounds/service_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/service_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/service_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/service_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/service_amb_rand_sounds-004.mp3"),
            };

            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof CarWashStage) {
            transition = loadSound("sounds/wash_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/wash_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/wash_amb_rand_sounds-002.mp3"),
            };

            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof CraftScreen) {
            transition = loadSound("sounds/workshop_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/workshop_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/workshop_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/workshop_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/workshop_amb_rand_sounds-004.mp3"),
                    loadSound("sounds/workshop_amb_rand_sounds-005.mp3"),
                    loadSound("sounds/workshop_amb_rand_sounds-006.mp3"),
            };

            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof MapScreen) {
            // Map and region screens use the area loop with no random effects and no entrance
            // sound.
            loopTrack = loadMusic("sounds/area_amb_loop.mp3");
            effects = new VolumeSoundWrapper[0];
            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else if (screen instanceof RegionSelectScreen) {
            loopTrack = loadMusic("sounds/area_amb_loop.mp3");
            effects = new VolumeSoundWrapper[0];
            ambience = new RandomSoundPlayer(loopTrack, effects);
        }
        else if (screen instanceof Dispatcher3) {
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[0];
            ambience = new RandomSoundPlayer(loopTrack, effects);
        }
        else if (screen instanceof GarageStage) {
            transition = loadSound("sounds/police_ent_v2.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {
                    loadSound("sounds/police_amb_rand_sounds-001.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-002.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-003.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-004.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-005.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-006.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-007.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-008.mp3"),
                    loadSound("sounds/police_amb_rand_sounds-009.mp3"),
            };

            // Same 1f to 3f delay range as the editor, with nine effect clips.
            ambience = new RandomSoundPlayer(loopTrack, effects)
                    .setMinDelay(1f)
                    .setMaxDelay(3f);
        } else if (screen instanceof MarketStage) {
            transition = loadSound("sounds/market_ent.mp3");
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {};
            ambience = new RandomSoundPlayer(loopTrack, effects);
        } else {
            // Any other stage still gets the shared loop with no effects, so each branch leaves
            // ambience non-null.
            loopTrack = loadMusic("sounds/service_wash_amb_loop.mp3");
            effects = new VolumeSoundWrapper[] {};
            ambience = new RandomSoundPlayer(loopTrack, effects);
        }

        // Ambience starts only when sound is enabled; onSoundSwitch can start it later.
        if (ambience != null && GameApp.getInstance().isSoundEnabled()) {
            ambience.play();
        }

        // The entrance sound plays after the ambience has started.
        playSound(transition);
    }

    @Handler
    public void onStageExit(StageEventBase event) {
        // Released on every stage exit; onSoundSwitch and updateAmbience then do nothing until the
        // next enter.
        if (ambience != null) {
            ambience.dispose();
            ambience = null;
        }
    }

    @Handler
    public void onUpgradeBuy(FormattedArgs event) {
        playSound(loadSound("sounds/parts_buy_v2.mp3"));
    }

    /**
     * Engine upgrades, installs and uninstalls all play the same sound asset.
     */
    @Handler
    public void onUpgradeEngine(ArgsWrapper event) {
        playSound(loadSound("sounds/parts_engine_upgrade.mp3"));
    }

    @Handler
    public void onUpgradeInstalled(ArgsBundle event) {
        playSound(loadSound("sounds/parts_engine_upgrade.mp3"));
    }

    @Handler
    public void onUpgradeUninstalled(ArgsWrapper2 event) {
        playSound(loadSound("sounds/parts_engine_upgrade.mp3"));
    }

    @Handler
    public void onVinylFastRateEvent(EmptyBase3 event) {
        playSound(loadSound("sounds/mail_hint2.mp3"));
    }

    @Handler
    public void onVinylFastRatingSwipeEvent(BaseHolder event) {
        playSound(loadSound("sounds/swipe.mp3"));
    }

}
