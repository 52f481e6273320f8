/*
 * Draws the circular engine-upgrade control: a ring that fills with the upgrade level, a
 * grade-coloured centre disc with a part icon, a flash overlay and an optional slot badge. update
 * turns level/max into a fraction for the nested Progress, which eases its shown value toward that
 * fraction each frame and converts it into a shader angle, a flare position and a light rotation.
 * updateGrade swaps the atlas regions for the disc and the ring, falling back to the white
 * variants. Taps on the slot are forwarded to the item's Listener, and playClickAnimation fades
 * the flash in and out.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;

class EngineUpgradeItem extends Container {

    interface Listener {
        void slotClicked(EngineUpgradeSlot slot);
    }

    private static final float ANIMATION_DURATION = 1.5f;

    /**
     * Atlas region names for each part's icon, looked up by the constructor.
     */
    private static final HashMap<ACar.EngineUpgradeType, String> ICONS
            = new HashMap<ACar.EngineUpgradeType, String>();

    static {
        ICONS.put(ACar.EngineUpgradeType.CAMSHAFT, "engine/icons/camshaft");
        ICONS.put(ACar.EngineUpgradeType.CANDLE, "engine/icons/sparks");
        ICONS.put(ACar.EngineUpgradeType.CYLINDER_HEAD, "engine/icons/cylinder_block");
        ICONS.put(ACar.EngineUpgradeType.EXHAUST, "engine/icons/exhaust");
        ICONS.put(ACar.EngineUpgradeType.FUEL_PUMP, "engine/icons/fuel_pump");
        ICONS.put(ACar.EngineUpgradeType.GEARS, "engine/icons/gear");
        ICONS.put(ACar.EngineUpgradeType.PISTON, "engine/icons/piston");
        ICONS.put(ACar.EngineUpgradeType.ROD, "engine/icons/rods");
    }

    /**
     * Ring indicator in which currentValue is the value drawn and nextValue is the target, both as
     * fractions of the full level range. The ring and its light are drawn through the radial-cut
     * shader with their regions' texture bounds and a shared angle, and the flare sprite sits on
     * the circle at that angle.
     */
    private static class Progress extends Container {

        private final static float OFFSET = 33;
        private final static float andleDelta = 0.0027777778f;
        private final static float angleOffset = 0.09166667f;
        private final static float progressSize = 0.9083333f;
        private final static float step = 1.1009175f;

        /**
         * Texture-coordinate corners of the ring and light regions, reset whenever a region
         * changes, because an atlas region covers only part of its texture.
         */
        private final Vector2 u_vecUV = new Vector2();
        private final Vector2 u_vecUV2 = new Vector2();
        private final Vector2 light_u_vecUV = new Vector2();
        private final Vector2 light_u_vecUV2 = new Vector2();

        private float u_angle = 0;
        private final Vector2 flarePoint = new Vector2();

        private Image background;
        private Image progressFlare;
        private Image progress;
        private Image progressLight;

        private float currentValue = 0;
        private float nextValue = 0;

        /**
         * Supplies the uniforms whenever the image applies its custom shader; the fields are read
         * live, so values changed by update and updateGrade take effect without registering the
         * params again.
         */
        private final Image.ImageCustomShaderParams shaderParamsProgress
                = new Image.ImageCustomShaderParams() {

            @Override
            public void onSetCustomShader(ShaderProgram program) {
                program.setUniformf("u_vecUV", u_vecUV);
                program.setUniformf("u_vecUV2", u_vecUV2);
                program.setUniformf("u_angle", u_angle);
            }
        };

        private final Image.ImageCustomShaderParams shaderParamsLight
                = new Image.ImageCustomShaderParams() {

            @Override
            public void onSetCustomShader(ShaderProgram program) {
                program.setUniformf("u_vecUV", light_u_vecUV);
                program.setUniformf("u_vecUV2", light_u_vecUV2);
                program.setUniformf("u_angle", u_angle);
            }
        };

        Progress(UpgradeGrade grade){
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

            background = new Image(atlas.findRegion("engine/circle_off_white"));
            progressFlare = new Image(atlas.findRegion("engine/flare_white"));
            // The region name is the grade's enum name in lower case, and any grade without its
            // own region falls back to white.
            TextureAtlas.AtlasRegion region = atlas.findRegion("engine/circle_on_"
                    + grade.toString().toLowerCase());
            if (region == null){
                region = atlas.findRegion("engine/circle_on_white");
            }
            progress = new Image(region);
            u_vecUV.set(region.getU(), region.getV());
            u_vecUV2.set(region.getU2(), region.getV2());

            TextureAtlas.AtlasRegion lightRegion = atlas.findRegion("engine/circle_flare_white");
            progressLight = new Image(lightRegion);
            light_u_vecUV.set(lightRegion.getU(), lightRegion.getV());
            light_u_vecUV2.set(lightRegion.getU2(), lightRegion.getV2());

            addActor(background);
            addActor(progress);
            addActor(progressLight);
            addActor(progressFlare);

            hideFlare();
        }

        void updateGrade(UpgradeGrade grade){
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

            TextureAtlas.AtlasRegion region = atlas.findRegion("engine/circle_on_"
                    + grade.toString().toLowerCase());
            if (region == null){
                region = atlas.findRegion("engine/circle_on_white");
            }
            // If even the white ring is missing, the current region and its UVs stay unchanged.
            if (region == null){
                return;
            }

            progress.setRegion(region);
            u_vecUV.set(region.getU(), region.getV());
            u_vecUV2.set(region.getU2(), region.getV2());
        }

        /**
         * A non-instant call only sets the target, and act then eases toward it.
         */
        public void setProgress(float v, boolean instant){
            nextValue = v;
            if (instant){
                currentValue = nextValue;
            }
        }

        private void update(){
            // Worked example: a currentValue of 0.5 gives a u_angle of 0.5 / 1.1009175 ≈ 0.454,
            // and full progress gives about 0.908.
            u_angle = currentValue / step;

            // The angle in degrees is converted to radians and offset by a quarter turn, and
            // getFlarePoint uses sin for x and cos for y, so zero progress puts the flare to the
            // right of centre. The radius is half the width minus 22, which is 78 for a ring 200
            // wide.
            float flareAng = (u_angle * 360f) * MathUtils.degreesToRadians;
            getFlarePoint(MathUtils.HALF_PI + flareAng, (getWidth() * 0.5f) - 22f);

            progressFlare.setPosition(flarePoint.x - (progressFlare.getWidth() * 0.5f),
                    flarePoint.y - (progressFlare.getHeight() * 0.5f));

            // The light stays unrotated up to 0.53 and then follows the angle; a u_angle of 0.6
            // gives 216° and a rotation of -386°.
            if (u_angle > 0.53f){
                float ang = u_angle * 360f;
                progressLight.setRotation(-ang - 170f);
            } else {
                progressLight.setRotation(0);
            }

        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The value eases only upward: each frame adds a quarter of the remaining gap (from 0
            // toward 0.5 it goes 0.125, then about 0.219) and snaps to the target once the step is
            // below 0.001 or overshoots. A lower target leaves the value unchanged unless
            // setProgress is instant.
            if (currentValue < nextValue){
                float increment = (nextValue - currentValue) * 0.25f;
                currentValue += increment;
                if (increment < 0.001 || currentValue > nextValue){
                    currentValue = nextValue;
                }
            }
            update();
        }

        @Override
        public void layout() {
            super.layout();
            // Shaders and params are assigned in layout, and the light's origin is centred so that
            // its rotation turns about the middle of the ring.
            progress.setCustomShader(SRGame.getInstance().getShaderRadialCut());
            progress.setShaderParams(shaderParamsProgress);

            progressLight.setOrigin(Align.center);
            progressLight.setCustomShader(SRGame.getInstance().getShaderRadialCut());
            progressLight.setShaderParams(shaderParamsLight);

            progressFlare.setCustomShader(SRGame.getInstance().getShaderScreen());
        }

        private Vector2 getFlarePoint(float ang, float dst){
            flarePoint.set(getWidth() * 0.5f, getHeight() * 0.5f);
            flarePoint.x += dst * Math.sin(ang);
            flarePoint.y += dst * Math.cos(ang);
            return flarePoint;
        }

        public void hideFlare() {
            progressLight.setVisible(false);
            progressFlare.setVisible(false);
        }

        public void showFlare() {
            progressLight.setVisible(true);
            progressFlare.setVisible(true);
        }

        /**
         * Size comes from the unlit background image, whatever size the container is given.
         */
        @Override
        public float getWidth() {
            return background.getWidth();
        }

        @Override
        public float getHeight() {
            return background.getHeight();
        }

    }

    private Progress progress;
    private Image background;
    private Image icon;
    private ACar.EngineUpgradeType type;
    private UpgradeGrade grade;
    private Image flash;
    private EngineUpgradeSlot slot;

    private Listener listener;

    EngineUpgradeItem(ACar.EngineUpgradeType type, UpgradeSlot slot){
        // The centre disc uses the installed upgrade's effective grade, or white when there is no
        // slot or the slot is empty.
        grade = (slot != null && !slot.isEmpty())
                ? slot.getInstalled().getEffectiveGrade() : UpgradeGrade.WHITE;
        this.type = type;
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

        // The ring starts with the white region whatever the grade, until updateGrade is called.
        progress = new Progress(UpgradeGrade.WHITE);

        if (atlas.findRegion("engine/circle_center_" + grade.toString().toLowerCase()) != null){
            background = new Image(atlas.findRegion("engine/circle_center_"
                    + grade.toString().toLowerCase()));
        } else {
            background = new Image(atlas.findRegion("engine/circle_center_white"));
        }

        icon = new Image(atlas.findRegion(ICONS.get(type)));

        flash = new Image(atlas.findRegion("engine/flash_big"));
        flash.setCustomShader(SRGame.getInstance().getShaderScreen());
        flash.setAlpha(0f);

        // addActor order sets the draw order: the ring at the back, then the centre disc, the icon
        // and the flash, with the slot badge last when present.
        addActor(progress);
        addActor(background);
        addActor(icon);
        addActor(flash);

        // Without a slot no badge is created, so riseSlotEvent, updateSlot and the slot step of
        // update do nothing.
        if (slot != null){
            this.slot = new EngineUpgradeSlot(slot);
            addActor(this.slot);
        }

        addListeners();
    }

    private void addListeners(){
        if (slot != null){
            slot.setListener(new EngineUpgradeSlot.Listener() {

                @Override
                public void slotClicked(EngineUpgradeSlot slot) {
                    if (listener != null){
                        listener.slotClicked(slot);
                    }
                }
            });
        }
    }

    @Override
    public float getWidth() {
        return progress.getWidth();
    }

    @Override
    public float getHeight() {
        return progress.getHeight();
    }

    @Override
    public void layout() {
        super.layout();

        if (slot != null){
            // Puts the slot badge in the top-right corner, because the y axis in scene2d points
            // up.
            slot.setPosition(getWidth() - slot.getWidth(), getHeight() - slot.getHeight());
        }
    }

    public void playClickAnimation(){
        // Clearing pending actions and resetting alpha restarts the flash on rapid taps: a 0.05 s
        // rise to full opacity, then a 1.5 s fade out.
        flash.clearActions();
        flash.setAlpha(0f);
        flash.addAction(Actions.sequence(
                Actions.alpha(1f, 0.05f, Interpolation.exp5In),
                Actions.alpha(0f, ANIMATION_DURATION, Interpolation.exp5Out)
        ));
    }

    public void riseSlotEvent(){
        if (slot != null){
            slot.riseEvent();
        }
    }

    public ACar.EngineUpgradeType getType() {
        return type;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void update(ACar.EngineUpgrade upgrade, UserCar car, boolean instant){
        // Float values avoid integer division, so level 3 of a maximum of 5 gives 0.6.
        float max = upgrade.getMaxLevel();
        float level = upgrade.getLevel();
        progress.setProgress(level / max, instant);

        // The flare and light show only for a partly upgraded part and are hidden at level 0 and
        // when maxed.
        if (upgrade.isMaxed() || upgrade.getLevel() == 0){
            progress.hideFlare();
        } else {
            progress.showFlare();
        }

        if (slot != null){
            slot.update(car, this);
        }
    }

    void updateGrade(UpgradeGrade grade){
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

        TextureAtlas.AtlasRegion region = atlas.findRegion("engine/circle_center_"
                + grade.toString().toLowerCase());
        if (region == null){
            region = atlas.findRegion("engine/circle_center_white");
        }
        background.setRegion(region);

        progress.updateGrade(grade);
    }

    void updateSlot(UpgradeSlot slot) {
        // New slot data is ignored when this item was built without a slot badge.
        if (slot != null && this.slot != null){
            this.slot.setSlot(slot);
        }
    }
}
