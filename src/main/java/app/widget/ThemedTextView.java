/*
 * A text view that sets its line height from a text appearance. At construction, when
 * lineHeightEnabled resolves to true (the default passed is true), it takes the TextView's
 * textAppearance and applies that appearance's line height, unless the view's own attributes
 * already give one. setTextAppearance applies the new appearance's line height under the same
 * check. ThemeOverlay wraps the context before the superclass receives it.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import material.Attrs;
import material.Styleables;

import resources.AttributeResolver;
import resources.DimensionResolver;

import theme.ThemeOverlay;

/** Text view that applies the line height of its text appearance. */
public class ThemedTextView extends AppCompatTextView {

  public ThemedTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public ThemedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(ThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);

    applyThemeAttributes(attrs, defStyleAttr, 0);
  }

  @Override
  public void setTextAppearance(Context context, int resid) {
    super.setTextAppearance(context, resid);
    if (shouldApplyThemeStyle(context)) {
      applyLineHeight(context.getTheme(), resid);
    }
  }

  private void applyLineHeight(Resources.Theme theme, int resid) {
    TypedArray a = theme.obtainStyledAttributes(resid, Styleables.TextAppearance);
    int lineHeight =
        getFirstAttributeValue(
            getContext(), a, Styleables.TextAppearance_lineHeight, Styleables.TextAppearance_lineHeightAlt);
    a.recycle();
    // A negative value means neither attribute resolved to a size, so the current line height is
    // kept.
    if (lineHeight >= 0) {
      setLineHeight(lineHeight);
    }
  }

  private void applyThemeAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final Context context = getContext();
    if (shouldApplyThemeStyle(context)) {
      final Resources.Theme theme = context.getTheme();
      if (!hasThemeOverride(context, theme, attrs, defStyleAttr, defStyleRes)) {
        // So no overrides defined then, try using the theme's textAppearance.
        int themeTextAppearance =
            resolveTextAppearance(theme, attrs, defStyleAttr, defStyleRes);
        // -1 is the default given to getResourceId, so when no textAppearance is set nothing is
        // applied.
        if (themeTextAppearance != -1) {
          applyLineHeight(theme, themeTextAppearance);
        }
      }
    }
  }

  private static boolean shouldApplyThemeStyle(Context context) {
    // Line height from text appearances is applied only when the theme enables it.
    return AttributeResolver.resolveBoolean(
        context, Attrs.lineHeightEnabled, true);
  }

  /**
   * Returns the first non-negative pixel size among attrIds, in order, or -1 if none resolves. For
   * example, if lineHeight is unset and lineHeightAlt is 24px, the loop gets -1 and then 24, and
   * returns 24.
   */
  private static int getFirstAttributeValue(Context context, TypedArray a, int ...attrIds) {
    int v = -1;
    for (int i = 0; i < attrIds.length && v < 0; i++) {
      v = DimensionResolver.getDimensionPixelSize(context, a, attrIds[i], -1);
    }
    return v;
  }

  private static int resolveTextAppearance(
      Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray ta = theme.obtainStyledAttributes(attrs, Styleables.TextView, defStyleAttr, defStyleRes);
    final int textAppearanceId = ta.getResourceId(Styleables.TextView_textAppearance, -1);
    ta.recycle();
    return textAppearanceId;
  }

  private static boolean hasThemeOverride(
      Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray ta = theme.obtainStyledAttributes(attrs, Styleables.TextView, defStyleAttr, defStyleRes);
    final int lineHeight = getFirstAttributeValue(
        context, ta, Styleables.TextView_lineHeight, Styleables.TextView_lineHeightAlt);
    ta.recycle();
    // Any value other than -1 counts as an override, so the theme's text appearance is then
    // skipped.
    return lineHeight != -1;
  }
}
