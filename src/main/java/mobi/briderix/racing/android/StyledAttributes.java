/*
 * Wraps a TypedArray obtained from a Context and forwards most getters to it unchanged. Color
 * state lists and drawables are looked up through ThemedResources first when the attribute holds a
 * nonzero resource ID, and otherwise fall back to the TypedArray. getDrawableOrNull goes through
 * DrawableTinter and returns null instead of falling back. Fonts load through FontResources with
 * one reused TypedValue. recycle hands the wrapped TypedArray back to the platform, after which
 * none of the getters may be used.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Обертка для TypedArray, позволяющая использовать {@link ThemedResources} для получения
 * значений атрибутов.
 * 
 */
public class StyledAttributes
  {
  public final Context context;

  public final TypedArray attributes;

  /**
   * Created by the first getFont call that finds a font ID, then shared by every later font load
   * on this wrapper.
   */
  public TypedValue cachedValue;

  public StyledAttributes(Context context, TypedArray attributes)
    {
    this.context = context;
    this.attributes = attributes;
    }

  /**
   * Each factory calls the matching Context.obtainStyledAttributes overload and wraps the result;
   * the caller is responsible for recycling it.
   */
  public static StyledAttributes obtainStyled(Context context, int styleResId, int[] attrs)
    {
    return new StyledAttributes(context, context.obtainStyledAttributes(styleResId, attrs));
    }

  public static StyledAttributes obtainStyledFromSet(Context context, AttributeSet set,
      int[] attrs)
    {
    return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

  public static StyledAttributes obtainStyledWithDefaults(Context context, AttributeSet set,
      int[] attrs, int defStyleAttr, int defStyleRes)
    {
    return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr,
        defStyleRes));
    }

  public boolean getBoolean(int index, boolean defaultValue)
    {
    return attributes.getBoolean(index, defaultValue);
    }

  public int getColor(int index, int defValue)
    {
    return attributes.getColor(index, defValue);
    }

  public ColorStateList getColorStateList(int index)
    {
    // A resource ID of 0 means the attribute is not a resource reference, so the themed lookup is
    // skipped.
    if (attributes.hasValue(index))
      {
      int resId = attributes.getResourceId(index, 0);
      if (resId != 0)
        {
        ColorStateList list = ThemedResources.getColorStateList(context, resId);
        // A null from ThemedResources falls through to the TypedArray's own list.
        if (list != null)
          {
          return list;
          }
        }
      }

    return attributes.getColorStateList(index);
    }

  public int getDimensionPixelOffset(int index, int defValue)
    {
    return attributes.getDimensionPixelOffset(index, defValue);
    }

  public int getDimensionPixelSize(int index, int defValue)
    {
    return attributes.getDimensionPixelSize(index, defValue);
    }

  public Drawable getDrawable(int index)
    {
    if (attributes.hasValue(index))
      {
      int resId = attributes.getResourceId(index, 0);
      if (resId != 0)
        {
        // The ThemedResources result is returned as it is, with no fallback to the TypedArray.
        return ThemedResources.getDrawable(context, resId);
        }
      }

    return attributes.getDrawable(index);
    }

  /**
   * Возвращает {@link Drawable} для ресурса атрибута или null, если ресурс не задан.
   */
  public Drawable getDrawableOrNull(int index)
    {
    if (attributes.hasValue(index))
      {
      int resId = attributes.getResourceId(index, 0);
      if (resId != 0)
        {
        DrawableTinter tinter = DrawableTinter.getInstance();
        // The tinter is called with its flag set to true; an attribute without a resource
        // reference yields null.
        return tinter.getDrawableWithFlag(context, resId, true);
        }
      }

    return null;
    }

  public float getFloat(int index, float defValue)
    {
    return attributes.getFloat(index, defValue);
    }

  public Typeface getFont(int index, int style, FontResources.FontLoadCallback callback)
    {
    // A zero ID means no font reference, so null is returned and nothing is loaded.
    int id = attributes.getResourceId(index, 0);
    if (id == 0)
      {
      return null;
      }

    // Значение создаётся при первом обращении и затем переиспользуется.
    if (cachedValue == null)
      {
      cachedValue = new TypedValue();
      }

    return FontResources.loadFont(context, id, cachedValue, style, callback);
    }

  public int getInt(int index, int defValue)
    {
    return attributes.getInt(index, defValue);
    }

  public int getInteger(int index, int defValue)
    {
    return attributes.getInteger(index, defValue);
    }

  public int getLayoutDimension(int index, int defValue)
    {
    return attributes.getLayoutDimension(index, defValue);
    }

  public int getResourceId(int index, int defValue)
    {
    return attributes.getResourceId(index, defValue);
    }

  public String getString(int index)
    {
    return attributes.getString(index);
    }

  public CharSequence getText(int index)
    {
    return attributes.getText(index);
    }

  public CharSequence[] getTextArray(int index)
    {
    return attributes.getTextArray(index);
    }

  public TypedArray getTypedArray()
    {
    return attributes;
    }

  public boolean hasValue(int index)
    {
    return attributes.hasValue(index);
    }

  public TypedValue peekValue(int index)
    {
    return attributes.peekValue(index);
    }

  public void recycle()
    {
    attributes.recycle();
    }
  }
