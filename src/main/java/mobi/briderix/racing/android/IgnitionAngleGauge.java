/*
 * A table widget for adjusting an angle by dragging a rotating image or by holding plus and minus
 * buttons, with a text readout above. RotationController owns the angle and calls back into the
 * gauge: onAngleChanged redraws the label and rotates the rotor, and setLeftLimit and
 * setRightLimit disable the buttons at the ends of the range. The constructor builds only the
 * title, separator and value label and leaves an empty growing cell. removeListener(engineType)
 * sets the controller's source and fills that cell with one of two layouts, each of which creates
 * a fresh rotor and attaches a drag listener. Calls that touch the rotor need one of those layouts
 * to have been built first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.briderix.racing.android.MarketEngine.EngineType;
import com.badlogic.gdx.utils.Align;

public class IgnitionAngleGauge extends Table implements RotationController.RotationCallbacks, ValueSlider2 {
	public final RotationController controller;
	public final SoundButtonContainer minusButton;
	public final SoundButtonContainer plusButton;
	/**
	 * Arguments are the sign, whole degrees and arc minutes, for example "-12° 15'".
	 */
	public final TextFormatter angleFormat = new TextFormatter("{0}{1}° {2}'");
	public final Label valueLabel;
	public final Cell<Actor> contentCell;
	public final TextureAtlas atlas;
	public ImageWidget rotor;

    public IgnitionAngleGauge(TextureAtlas atlas) {
        valueLabel = LabelFactory.createColoredLabel("0", GameApp.getInstance().getUbuntuBoldFont(), Color.WHITE, 40.0f);
        this.atlas = atlas;
        // The controller must exist before the buttons are made, because the bound method
        // references controller::stepBackward and controller::stepForward read the field at that
        // moment.
        controller = new RotationController(this);
        minusButton = createButton("rpm_slider_minus", controller::stepBackward);
        plusButton = createButton("rpm_slider_plus", controller::stepForward);
        Label label = LabelFactory.createColoredLabel(getString("L_ECU_IGNITION_ADVANCE_ANGLE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30.0f);
        label.setAlignment(Align.center);
        ImageWidget separator = new ImageWidget(atlas.findRegion("separator"));
        add(label).growX().height(74.0f).center().row();
        add(separator).row();
        add(this.valueLabel).growX().padTop(25.0f).center().row();
        // The empty cell takes all remaining space and is kept in contentCell so removeListener
        // can put a layout into it later.
        Cell growCell = add();
        growCell.grow();
        this.contentCell = growCell;
    }

    // Turns drags on the rotor into angle changes; which half was touched decides the direction.
    class BaseListener2 extends HoldClickListener {
        /**
         * Set once on touchDown and read by every drag event of the same gesture.
         */
        public boolean leftHalf;
        public final Vector2 origin;
        public final Vector2 delta;

        {
			// Captured from the rotor's rotation origin when the listener is created, in the
			// rotor's local coordinates. Both layouts set that origin to the centre, so drags are
			// measured from the centre.
			origin = new Vector2(rotor.getOriginX(), IgnitionAngleGauge.this.rotor.getOriginY());
			delta = new Vector2();
		}

    @Override
    public boolean touchDown(InputEvent event, float f, float f2, int i, int i2) {
        // In half-range mode the rotor is split into left and right halves by x. Otherwise it is
        // split into lower and upper halves by y, with y pointing up in scene2d.
        if (IgnitionAngleGauge.this.controller.usesHalfRange()) {
            this.leftHalf = f < IgnitionAngleGauge.this.rotor.getWidth() / 2.0f;
        } else {
            this.leftHalf = f2 < IgnitionAngleGauge.this.rotor.getHeight() / 2.0f;
        }
        return super.touchDown(event, f, f2, i, i2);
    }

    @Override
    public void touchDragged(InputEvent event, float f, float f2, int i) {
        super.touchDragged(event, f, f2, i);
        // Vector from the rotor's centre to the current touch point.
        this.delta.set(f, f2).sub(this.origin);
        if (IgnitionAngleGauge.this.controller.usesHalfRange()) {
            // atan2 gives -180..180 degrees measured from the positive x axis. In the left half
            // the angle is re-measured from the negative x axis. Example: delta (-50, 10) gives
            // about 168.7, mapped to -11.3. Delta (-50, -10) gives about -168.7, mapped to 11.3.
            float atan2 = MathUtils.atan2(this.delta.y, this.delta.x) * MathUtils.radiansToDegrees;
            if (this.leftHalf) {
                atan2 = atan2 <= 0.0f ? atan2 + 180.0f : -(180.0f - atan2);
            }
            IgnitionAngleGauge.this.controller.rotateBy(atan2);
            return;
        }
        // Here the angle is measured from the vertical. Example: delta (10, 50) gives atan2 about
        // 78.7, so 11.3, and rotateBy(-11.3) is called. Delta (10, -50) in the lower half gives
        // 168.7, then -11.3, and rotateBy(11.3) is called.
        float atan22 = 90.0f - (MathUtils.atan2(this.delta.y, this.delta.x) * MathUtils.radiansToDegrees);
        if (this.leftHalf) {
            atan22 = -(180.0f - atan22);
        }
        IgnitionAngleGauge.this.controller.rotateBy(-atan22);
    }
}

	public static RotationController getController(IgnitionAngleGauge ignitionAngleGauge) {
		return ignitionAngleGauge.controller;
	}

	/**
	 * The value and the normal flag go straight to the controller. The display updates when the
	 * controller calls onAngleChanged.
	 */
	@Override
	public void setValue(float f, boolean normal) {
		this.controller.setAngle(f, normal);
	}

	@Override
	public void addListener(Callbacks.ValueCallback<Float> listener) {
		this.controller.setListener(listener);
	}

	@Override
	public float getValue() {
		return this.controller.getAngle();
	}

    /**
     * The action runs from onRepeat, so it fires repeatedly while the button is held. The disabled
     * check stops a held button from stepping past a limit once setLeftLimit or setRightLimit has
     * disabled it.
     */
    public final SoundButtonContainer createButton(String style, Callback action) {
        SoundButtonContainer button = SoundButtonContainer.create(ButtonStyles2.createButtonStyle(style, this.atlas));
        button.addListener(new ClickHandler(button) {
            @Override
            public void onRepeat(float progress) {
                if (button.isDisabled()) {
                    return;
                }
                action.execute();
            }
        });
        return button;
    }

	/**
	 * The controller reports reaching the upper end by disabling plus and the lower end by
	 * disabling minus.
	 */
	@Override
	public void setRightLimit(boolean z) {
		this.plusButton.setDisabled(z);
	}

	@Override
	public void setLeftLimit(boolean z) {
		this.minusButton.setDisabled(z);
	}

    /**
     * Lays the buttons and the crankshaft rotor out in a single row. setOrigin(1) uses
     * Align.center, so the rotor turns about its middle. The background is a free child outside
     * the table's cells, so sizeChanged re-centres it. Example: a table of 800x600 places the
     * 539x470 background at (130.5, 65).
     */
    public final Actor buildUoZLayout() {
        this.rotor = new ImageWidget(this.atlas.findRegion("crankshaft"));
        ImageWidget bkg = new ImageWidget(this.atlas.findRegion("uoz_bg"));
        this.rotor.setOrigin(1);
        bkg.setSize(539.0f, 470.0f);

        Table root = new Table() {
            @Override
            public void sizeChanged() {
                super.sizeChanged();
                bkg.setPosition(
                        getWidth() / 2.0f - bkg.getWidth() / 2,
                        getHeight() / 2.0f - bkg.getHeight() / 2);
            }
        };

        root.addActor(bkg);
        root.add(IgnitionAngleGauge.this.plusButton).right().padRight(117.5f).padTop(170.0f).expand();
        root.add(rotor).padTop(80.0f);
        root.add(IgnitionAngleGauge.this.minusButton).left().padLeft(117.5f).padTop(170.0f).expand();
        // Moving plus to the end of the child list makes it draw, and receive touches, above the
        // rotor and the minus button.
        IgnitionAngleGauge.this.plusButton.toFront();
        IgnitionAngleGauge.this.addRotorListener();
        return root;
    }

    /**
     * Chooses the layout from the mode the controller reports after the new source is set.
     * Replacing the cell's actor drops the previous layout, and the rotor field then points at the
     * new rotor.
     */
    @Override
    public void removeListener(MarketEngine.EngineType engineType) {
        this.controller.setSource(engineType);
        Actor layout;
        if (this.controller.usesHalfRange()) {
            layout = buildRpmLayout();
        } else {
            layout = buildUoZLayout();
        }
        this.contentCell.setActor(layout);
    }

    /**
     * Stacks plus above the rotor and minus below it. The background is centred with an offset of
     * +65 in x and -4 in y. Example: a table of 600x700 puts the 405x409 background at (162.5,
     * 141.5).
     */
    public final Actor buildRpmLayout() {
        this.rotor = new ImageWidget(this.atlas.findRegion("rotor"));
        ImageWidget bkg = new ImageWidget(this.atlas.findRegion("rotor_bg"));
        this.rotor.setOrigin(1);
        bkg.setSize(405.0f, 409.0f);

        Table t2 = new Table() {
            @Override
            public void sizeChanged() {
                super.sizeChanged();
                bkg.setPosition(
                        getWidth() / 2.0f - bkg.getWidth() / 2 + 65.0f,
                        getHeight() / 2.0f - bkg.getHeight() / 2 - 4.0f);
            }
        };
        t2.addActor(bkg);
        t2.add(IgnitionAngleGauge.this.plusButton).expandX().row();
        t2.add(this.rotor).expand().center().row();
        t2.add(IgnitionAngleGauge.this.minusButton).expandX();
        IgnitionAngleGauge.this.plusButton.toFront();
        IgnitionAngleGauge.this.addRotorListener();
        return t2;
    }

	/**
	 * Each layout build calls this once on its freshly created rotor, so every rotor carries
	 * exactly one drag listener.
	 */
	public final void addRotorListener() {
		this.rotor.addListener(new BaseListener2());
	}

	/**
	 * The sign comes from the string argument, so values between -1 and 0 keep their minus. The
	 * fraction is converted to arc seconds and divided down to minutes. Example: f = -12.25 gives
	 * sign "-", 12 degrees, and -0.25*3600 = -900, so 900/60 = 15, shown as "-12° 15'". f = 12.999
	 * gives 3596/60 = 59, shown as "12° 59'". A normal value uses the light text color, and any
	 * other value uses the green one.
	 */
	public final void updateAngleLabel(float f, boolean normal) {
		this.valueLabel.setText(this.angleFormat.setStringArgument(0, f < 0.0f ? "-" : "").setIntArgument(1, Math.abs((int) f)).setIntArgument(2, Math.abs(MathUtils.round((f % 1.0f) * 3600.0f)) / 60).buildResult());
		if (normal) {
			this.valueLabel.setColor(Colors.colorD7EFFC);
		} else {
			this.valueLabel.setColor(Colors.colorA9CC45);
		}
	}

	@Override
	public void onAngleChanged(float f, boolean normal) {
		updateAngleLabel(f, normal);
		// The rotor is turned by the same number of degrees as the displayed value.
		this.rotor.setRotation(f);
	}

	private String getString(String key) {
		return GameApp.getInstance().getString(key);
	}

	public static ImageWidget getRotor(IgnitionAngleGauge ignitionAngleGauge) {
		return ignitionAngleGauge.rotor;
	}
}
