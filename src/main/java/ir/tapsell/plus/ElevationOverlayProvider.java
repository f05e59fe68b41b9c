/*
 * Tints surface colours to show elevation, driven by Material elevation-overlay theme attributes.
 * The constructor reads everything once from the theme: whether overlays are enabled, the overlay,
 * accent and surface colours (0 when a colour does not resolve), and the display density.
 * applyElevationOverlay then blends the overlay colour into a surface-coloured input by an amount
 * that grows logarithmically with elevation. It may add a faint accent tint and keeps the input's
 * original alpha.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlayProvider {
	/**
	 * Alpha used for the accent tint: 5.1 rounds to 5, about 2% of 255.
	 */
	public static final int overlayAlpha = (int) Math.round(5.1000000000000005d);
	public final int accentColor;
	public final float density;
	public final boolean enabled;
	public final int overlayColor;
	public final int surfaceColor;

	public ElevationOverlayProvider(Context context) {
		int i;
		int surfaceColorTint = 0;
		this.enabled = ThemeAttributes.resolveBoolean(context.getTheme(), com.google.android.material.R.attr.elevationOverlayEnabled, false);
		Integer overlayColorTint = ThemeColorUtils.resolveThemeColor(context, com.google.android.material.R.attr.elevationOverlayColor);
		if (overlayColorTint != null) {
			i = overlayColorTint.intValue();
		} else {
			i = 0;
		}
		this.overlayColor = i;
		Integer accentColorTint = ThemeColorUtils.resolveThemeColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor);
		if (accentColorTint != null) {
			i = accentColorTint.intValue();
		} else {
			i = 0;
		}
		this.accentColor = i;
		Integer surfaceColorTint2 = ThemeColorUtils.resolveThemeColor(context, com.google.android.material.R.attr.colorSurface);
		if (surfaceColorTint2 != null) {
			surfaceColorTint = surfaceColorTint2.intValue();
		}
		this.surfaceColor = surfaceColorTint;
		this.density = context.getResources().getDisplayMetrics().density;
	}

	public final int applyElevationOverlay(float elevation, int color) {
		// Only a colour that equals the theme surface once made opaque is tinted. Any other
		// colour, or disabled overlays, returns the input unchanged.
		if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
			float overlayFraction;
			if (!(this.density <= 0.0f) && !(elevation <= 0.0f)) {
				// Elevation is divided by density, then fraction = (4.5·ln(1+e/d) + 2)/100, capped
				// at 1. Example: elevation 8 at density 2 gives ln 5 ≈ 1.609, so (7.24 + 2)/100 ≈
				// 0.092.
				overlayFraction = Math.min(((float) Math.log1p(elevation / this.density) * 4.5f + 2.0f) / 100.0f, 1.0f);
			} else {
				// A density or elevation of zero or below means no overlay, which avoids dividing
				// by zero and taking log1p of a value below zero.
				overlayFraction = 0.0f;
			}
			int originalAlpha = Color.alpha(color);
			// The blend works on the opaque colour; the original alpha is put back on return.
			int blended = ThemeColorUtils.blend(overlayFraction, ColorUtils.setAlphaComponent(color, 255), this.overlayColor);
			// The accent is composited only when some overlay applies and accentColor is non-zero.
			if (overlayFraction > 0.0f && this.accentColor != 0) {
				blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, overlayAlpha), blended);
			}
			return ColorUtils.setAlphaComponent(blended, originalAlpha);
		}
		return color;
	}
}
