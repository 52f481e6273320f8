/*
 * Forwards each SkinAccess call to a derived copy of the given SkinAccess, except plurals, which
 * are built by LocaleStrings with this wrapper as the source.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class DelegatingResources implements SkinAccess {
	public final SkinAccess delegate;

	public DelegatingResources(SkinAccess delegate) {
		// The wrapper keeps delegate.derive() rather than the object passed in.
		this.delegate = delegate.derive();
	}

	@Override
	public VolumeSoundWrapper loadFont(String name) {
		return delegate.loadFont(name);
	}

	@Override
	public String getOrDefault(String key) {
		return delegate.getOrDefault(key);
	}

	@Override
	public RoundedColorDrawable getTextStyle(String name) {
		return delegate.getTextStyle(name);
	}

	@Override
	public Drawable getTintedDrawable(String id, String color) {
		return delegate.getTintedDrawable(id, color);
	}

	@Override
	public SkinAccess derive() {
		// Returns a fresh derivation of the delegate, not another wrapper around it.
		return delegate.derive();
	}

	@Override
	public String formatArgs(String id, Object... args) {
		return delegate.formatArgs(id, args);
	}

	@Override
	public Color getColor(String id) {
		return delegate.getColor(id);
	}

	@Override
	public String getLocale() {
		return delegate.getLocale();
	}

	@Override
	public String getString(String id) {
		return delegate.getString(id);
	}

	@Override
	public RoundedColorDrawable getStyleForColor(Color color) {
		return delegate.getStyleForColor(color);
	}

	@Override
	public String formatString(String format, Object... args) {
		return delegate.formatString(format, args);
	}

	@Override
	public Drawable getDrawable(String name, String tag) {
		return delegate.getDrawable(name, tag);
	}

	@Override
	public String getPlural(String id, int count) {
		// Unlike the other methods, this does not call the delegate's getPlural; the wrapper
		// itself is handed to LocaleStrings.pluralize.
		return LocaleStrings.pluralize(this, id, count);
	}

	@Override
	public TextureAtlas loadAtlas(String name) {
		return delegate.loadAtlas(name);
	}
}
