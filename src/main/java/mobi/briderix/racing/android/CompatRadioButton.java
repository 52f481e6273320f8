/*
 * RadioButton that adds tint lists and tint modes for its background, its button drawable and its
 * compound drawables, plus emoji handling for its text, by delegating to one helper per concern.
 * The constructor wraps the context, checks the theme, then creates each helper and has it read
 * the XML attributes. Setters and the drawable-state hook forward to the matching helper and
 * trigger a re-tint. Overrides can run inside the superclass constructor before the final helper
 * fields are assigned, which is why most forwards test for null and the emoji helper is created
 * lazily.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CompatRadioButton extends RadioButton implements CompoundDrawableTintable{

	public final CompoundButtonHelper buttonHelper;
	public final BackgroundTintHelper backgroundHelper;
	public final CompoundDrawablesHelper compoundHelper;
	/**
	 * Left without an initializer so that a helper created lazily by an override during the
	 * superclass constructor is not reset to null afterwards.
	 */
	public EmojiSupportHelper emojiHelper;

	public CompatRadioButton(Context context) {
		this(context, null);
	}

	public CompatRadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, ThemeAttr.RADIO_BUTTON_STYLE);
	}

	public CompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		// The wrapped context is what the superclass stores, so the theme check and every helper
		// see it through getContext.
		super(ContextWrappers.wrap(context), attrs, defStyleAttr);
		ThemeColorUtils.checkAppCompatTheme(this, getContext());

		buttonHelper = new CompoundButtonHelper(this);
		buttonHelper.loadFromAttributes(attrs, defStyleAttr);

		backgroundHelper = new BackgroundTintHelper(this);
		backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

		compoundHelper = new CompoundDrawablesHelper(this);
		compoundHelper.loadFromAttributes(attrs, defStyleAttr);

		getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
	}

	/**
	 * @return the emoji helper for this view, lazily creating one if necessary.
	 */
	private EmojiSupportHelper getEmojiTextViewHelper() {
		if (emojiHelper == null) {
			emojiHelper = new EmojiSupportHelper(this);
		}
		return emojiHelper;
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		// The helpers are null while the superclass is constructing; after that, each drawable
		// state change reapplies both tints to match the new state.
		if (backgroundHelper != null) {
			backgroundHelper.applyBackgroundTint();
		}
		if (compoundHelper != null) {
			compoundHelper.applyCompoundTint();
		}
	}

	public ColorStateList getSupportBackgroundTintList() {
		return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
	}



	public PorterDuff.Mode getSupportBackgroundTintMode() {
		return backgroundHelper != null ?backgroundHelper.getSupportBackgroundTintMode() : null;
	}



	public ColorStateList getSupportButtonTintList() {
		return buttonHelper != null ? buttonHelper.getButtonTintList() : null;
	}



	public PorterDuff.Mode getSupportButtonTintMode() {
		return buttonHelper != null ? buttonHelper.getButtonTintMode() : null;
	}

	public ColorStateList getSupportCompoundDrawablesTintList() {
		return compoundHelper.getTintList();
	}

	public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
		return compoundHelper.getTintMode();
	}

	@Override
	public void setAllCaps(boolean allCaps) {
		super.setAllCaps(allCaps);
		// The emoji helper is told about all-caps too, after the normal TextView handling.
		getEmojiTextViewHelper().setAllCaps(allCaps);
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		super.setBackgroundDrawable(background);

		if (backgroundHelper != null) {
			backgroundHelper.onSetBackground(background);
		}
	}

	@Override
	public void setBackgroundResource(int backgroundResId) {
		super.setBackgroundResource(backgroundResId);

		if (backgroundHelper != null) {
			backgroundHelper.setBackgroundResource(backgroundResId);
		}
	}

	@Override
	public void setButtonDrawable(Drawable d) {
		super.setButtonDrawable(d);

		if (buttonHelper != null) {
			// toggleApply reapplies the button tint to the newly set drawable; the int overload
			// ends up here as well.
			buttonHelper.toggleApply();
		}
	}


	@Override
	public void setButtonDrawable(int resId) {
		// Loads the drawable through ThemedResources with the view's context and then uses the
		// Drawable overload, so the tint step runs for both.
		setButtonDrawable(ThemedResources.getDrawable(getContext(), resId));
	}

	@Override
	public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		super.setCompoundDrawables(left, top, right, bottom);
		if (compoundHelper != null) {
			// Both compound-drawable setters notify the helper so newly set drawables receive the
			// current tint.
			compoundHelper.onCompoundDrawablesChanged();
		}
	}

	@Override
	public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end,
											 Drawable bottom) {
		super.setCompoundDrawablesRelative(start, top, end, bottom);
		if (compoundHelper != null) {
			compoundHelper.onCompoundDrawablesChanged();
		}
	}

	public void setEmojiCompatEnabled(boolean enabled) {
		getEmojiTextViewHelper().setEnabled(enabled);
	}

	@Override
	public void setFilters(InputFilter[] filters) {
		// The filter array passes through the emoji helper before TextView stores it; the helper
		// is created here if this runs during construction.
		super.setFilters(getEmojiTextViewHelper().processFilters(filters));
	}

	public void setSupportBackgroundTintList(ColorStateList tint) {
		if (backgroundHelper != null) {
			backgroundHelper.setSupportBackgroundTintList(tint);
		}
	}


	public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
		if (backgroundHelper != null) {
			backgroundHelper.setSupportBackgroundTintMode(tintMode);
		}
	}


	public void setSupportButtonTintList(ColorStateList tint) {
		if (buttonHelper != null) {
			buttonHelper.setButtonTintList(tint);
		}
	}



	public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
		if (buttonHelper != null) {
			buttonHelper.setButtonTintMode(tintMode);
		}
	}

	@Override
	public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
		// Setting the tint list or mode applies it at once rather than waiting for the next
		// drawable state change.
		compoundHelper.setTintList(tint);
		compoundHelper.applyCompoundTint();
	}

	@Override
	public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
		compoundHelper.setTintMode(tintMode);
		compoundHelper.applyCompoundTint();
	}


}
