/*
 * Race-menu button base. create builds up, down and disabled drawables from the type's icon name
 * plus suffixes, picks a concrete subclass for each menu type, and fixes the reported size at
 * twice the up region's original pixel size. The size getters return plain fields set by create.
 * Each type holds a title key, a font size and a permission check against the active user's
 * policy, and a button counts as locked when that check fails.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public abstract class MenuButton2 extends SoundButtonContainer {
	public float width;
	public float height;
	public float prefHeight = 40;
	public float prefWidth = 36;
	public float minWidth = 36;
	public float labelSpacing = 7;
	public MenuButtonType type;
	public AdaptiveLabel label;

	/**
	 * The title is resolved once here from the type's key and shown in bold font at the type's
	 * size.
	 */
	public MenuButton2(Button.ButtonStyle style, MenuButtonType type) {
		super(style);
		this.type = type;
		this.label = AdaptiveLabel.createColored(type.getTitle(), GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, type.getSize());
		label.setAlignment(Align.bottomLeft);
	}

	public static MenuButton2 create(TextureAtlas atlas, MenuButtonType type) {
		// The up region also supplies the button size, so it must exist in the atlas.
		TextureAtlas.AtlasRegion region = atlas.findRegion(type.getIconName() + "_up");
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(region);
		style.down = new TextureRegionDrawable(atlas.findRegion(type.getIconName() + "_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion(type.getIconName() + "_disabled"));
		MenuButton2 result;

		switch (type) {
        case NORMAL:
            result = new CheckboxSettingsPanel(style, type);
            break;
        case CHAMPIONSHIP:
            result = new ToggleRow(style, type);
            break;
        case TIME:
            result = new SideMenuScreen(style, type);
            break;
        case CHALLENGE:
            result = new SwitchableLayout(style, type);
            break;
        case SIGNS:
            result = new ButtonGroupPanel(style, type);
            break;
        case TOURNAMENT:
            result = new TournamentGroup(style, type);
            break;
        case TEAM_COMPETITION:
            result = new TeamCompetitionWidget(style, type);
            break;
        default:
            // All seven current types have a case, so a new constant without one fails here at
            // runtime.
            throw new IllegalStateException("Unexpected value: " + type);
		}
		// Doubles the original atlas size, so a 90×60 region gives a 180×120 button.
		result.width = region.originalWidth * 2.0F;
		result.height = region.originalHeight * 2.0F;
		return result;
	}

	public abstract void update();

	public boolean isLocked() {
		return type.isLockedByCondition();
	}

	/**
	 * The size getters return the fields fixed in create, and the preferred sizes mirror them.
	 */
	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getWidth() {
		return width;
	}

	public enum MenuButtonType {
		/**
		 * Each lambda asks the active user's policy whether the matching action is allowed, and it
		 * runs on every isLockedByCondition call.
		 */
		NORMAL("button_startmenu_race", "L_RACE_MENU_NORMAL", 36, () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.RACE)),
		CHAMPIONSHIP("button_startmenu_top", "L_RACE_MENU_CHAMPIONSHIP", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHAMPIONSHIP)),
		TIME("button_startmenu_time", "L_RACE_MENU_TIME", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.TIME_RACE)),
		CHALLENGE("button_startmenu_challenge", "L_RACE_MENU_CHALLENGE", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHALLENGE)),
		SIGNS("button_startmenu_signs", "L_RACE_MENU_SIGNS", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.ROAD_RULES)),
		TOURNAMENT("button_startmenu_tournament", "L_RACE_MENU_TOURNAMENT", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.TOURNAMENT)),
		TEAM_COMPETITION("button_startmenu_team", "L_RACE_MENU_TEAM_COMPETITION", () -> GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.TEAM_COMPETITIONS));

		public final String iconName;
		public final String titleKey;
		public final float size;
		public final FunctionHolder.BooleanInvoker lockCheck;

		/**
		 * The three-argument form uses the default font size of 30; only NORMAL passes 36.
		 */
		MenuButtonType(String iconName, String titleKey, FunctionHolder.BooleanInvoker lockCheck) {
			this.iconName = iconName;
			this.titleKey = titleKey;
			this.size = 30;
			this.lockCheck = lockCheck;
		}

		MenuButtonType(String iconName, String titleKey, float size, FunctionHolder.BooleanInvoker lockCheck) {
			this.iconName = iconName;
			this.titleKey = titleKey;
			this.size = size;
			this.lockCheck = lockCheck;
		}

		public static MenuButtonType[] all() {
			// values() returns a new array on each call.
			return values();
		}

		public float getSize() {
			return size;
		}

		public String getTitle() {
			return GameApp.getInstance().getString(titleKey);
		}

		public String getIconName() {
			return iconName;
		}

		public boolean isLockedByCondition() {
			// Locked means not allowed: a policy that returns false makes the button locked.
			return !lockCheck.invoke();
		}
	}
}
