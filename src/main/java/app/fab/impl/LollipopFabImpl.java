/*
 * Provides the floating action button variant that relies on the platform's own elevation,
 * translationZ and ripple, overriding hooks of FabImpl. updateBackground builds a
 * StatefulShapeDrawable tinted with the background tint, puts a border layer under it when a
 * border width is given, and wraps the result in a RippleDrawable. That RippleDrawable is kept in
 * both contentBackground and rippleDrawable. updateElevation installs a StateListAnimator that
 * drives elevation and translationZ per view state. On API 21 it instead refreshes drawable state,
 * and onStateChanged sets the values directly. Padding comes from the shadow delegate's compat
 * padding or from the shadow size, and is refreshed after elevation changes and on attach.
 */
package app.fab.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating action button implementation that uses platform elevation, translationZ and ripples.
 *
 * @see FabImpl
 */

public class LollipopFabImpl extends FabImpl
{

	/**
	 * With compat padding enabled, padding comes from the base class; otherwise it depends only on
	 * whether the shadow is enabled.
	 */
	@Override
	public void getPadding(Rect rect)
	{
		if (shadowViewDelegate.isCompatPaddingEnabled())
			super.getPadding(rect);
		else
		{
			// With the shadow disabled, the inset centres a shadowSize-wide button in the measured
			// width. For example, shadowSize 72 and width 56 give (72 - 56) / 2 = 8 on every side.
			// Odd differences are truncated by integer division.
			int padding = isShadowEnabled() ? 0 : ((shadowSize - view.getMeasuredWidth()) / 2);
			rect.set(padding, padding, padding, padding);
		}
	}

	@Override
	public boolean isPaddingEnabled()
	{
		// True in the same two cases where getPadding can yield a non-zero inset: compat padding,
		// or a disabled shadow.
		return shadowViewDelegate.isCompatPaddingEnabled()
				|| !isShadowEnabled();
	}

	@Override
	public void updateBackground(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth)
	{
		// Each call builds a fresh shape drawable, so tint, mode and state from a previous call
		// are not carried over.
		shadowDrawable = createShapeDrawable();
		shadowDrawable.setTintList(backgroundTint);
		// A null mode leaves the drawable's default tint mode in place.
		if (tintMode != null)
			shadowDrawable.setTintMode(tintMode);

		// Lets the shape drawable resolve the theme's elevation overlay from the view's context.
		shadowDrawable.initializeElevationOverlay(view.getContext());

		Drawable drawable;
		// Only a positive width adds a border layer. Otherwise borderDrawable is reset to null so
		// an earlier border is not kept.
		if (borderWidth > 0)
		{
			Context context = view.getContext();
			// checkNotNull throws if shapeAppearance has not been set, so it must be assigned
			// before this runs.
			borderDrawable = new FabBorderDrawable(Preconditions.checkNotNull(shapeAppearance));

			int colorOuter = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_top_outer_color);
			int colorInner = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_top_inner_color);
			int colorInnerHalo = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_end_inner_color);
			int colorOuterHalo = ContextCompat.getColor(context, com.google.android.material.R.color.design_fab_stroke_end_outer_color);
			borderDrawable.topOuterStrokeColor = colorOuter;
			borderDrawable.topInnerStrokeColor = colorInner;
			borderDrawable.endInnerStrokeColor = colorInnerHalo;
			borderDrawable.endOuterStrokeColor = colorOuterHalo;

			// The stroke is painted at 4/3 of the border width
			float width = borderWidth;
			// Only a changed width updates the paint. The stroke is then flagged dirty and
			// redrawn; for example, a width of 3 paints a 4.0 stroke.
			if (borderDrawable.borderWidth != width)
			{
				borderDrawable.borderWidth = width;
				borderDrawable.paint.setStrokeWidth(width * 1.3333F);
				borderDrawable.strokeDirty = true;
				borderDrawable.invalidateSelf();
			}
			borderDrawable.setBorderTint(backgroundTint);

			// LayerDrawable draws in array order, so the shape drawable is painted over the
			// border.
			drawable = new LayerDrawable(new Drawable[]{
					Preconditions.checkNotNull(borderDrawable),
					Preconditions.checkNotNull(shadowDrawable)
			});
		}
		else
		{
			borderDrawable = null;
			drawable = shadowDrawable;
		}

		// The ripple color is sanitized before it reaches the RippleDrawable.
		ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
		contentBackground = new RippleDrawable(rippleColorStateList, drawable, null);
		// Storing the same object in both fields lets setRippleColor recolor it in place later.
		rippleDrawable = contentBackground;
	}

	public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate)
	{
		super(view, shadowViewDelegate);
	}

	/**
	 * Elevation jumps at once (duration 0) while translationZ eases over 100 ms. Both are played
	 * together with ANIM_INTERPOLATOR, and each state in updateElevation gets its own set.
	 */
	public final Animator createElevationAnimator(float elevation, float translationZ)
	{
		AnimatorSet set = new AnimatorSet();
		set.play(ObjectAnimator.ofFloat(view, "elevation", elevation)
				.setDuration(0))
				.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
						.setDuration(100));
		set.setInterpolator(ANIM_INTERPOLATOR);
		return set;
	}

	@Override
	public MaterialShapeDrawable createShapeDrawable()
	{
		// The shape appearance must already be set, because checkNotNull rejects null.
		return new StatefulShapeDrawable(Preconditions.checkNotNull(shapeAppearance));
	}

	@Override
	public void updateElevation(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ)
	{
		// API 21 gets no StateListAnimator. The values are applied instead by onStateChanged,
		// which only acts on that version.
		if (Build.VERSION.SDK_INT == 21)
			view.refreshDrawableState();
		else
		{
			// A StateListAnimator runs the first state that matches. Specific states must
			// therefore come before ENABLED_SEQUENCE_STATE, and EMPTY_STATE must stay last.
			StateListAnimator stateListAnimator = new StateListAnimator();

			// Animate elevation and translationZ to our values when pressed
			stateListAnimator.addState(PRESSED_ENABLED_STATE,
					createElevationAnimator(elevation, pressedTranslationZ));

			// Same deal for when focused and hovered.
			stateListAnimator.addState(FOCUSED_ENABLED_STATE,
					createElevationAnimator(elevation, hoveredFocusedTranslationZ));
			stateListAnimator.addState(HOVERED_ENABLED_STATE,
					createElevationAnimator(elevation, hoveredFocusedTranslationZ));

			stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE,
					createElevationAnimator(elevation, hoveredFocusedTranslationZ));

			// Set the elevation, then bring translationZ back to 0
			AnimatorSet set = new AnimatorSet();
			List<Animator> animators = new ArrayList<>();
			animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation)
					.setDuration(0));

			// On API 22 to 24 an extra step animates translationZ to the value it had when this
			// set was built. This delays the drop to 0 by 100 ms.
			if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24)
				animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
						view.getTranslationZ())
						.setDuration(100));

			animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0)
					.setDuration(100));

			// Sequential play sets elevation first, then runs the translationZ steps in list
			// order.
			set.playSequentially(animators.toArray(new Animator[0]));
			set.setInterpolator(ANIM_INTERPOLATOR);
			stateListAnimator.addState(ENABLED_SEQUENCE_STATE, set);

			// Animate to a shadow of 0 when disabled
			stateListAnimator.addState(EMPTY_STATE,
					createElevationAnimator(0, 0));

			view.setStateListAnimator(stateListAnimator);
		}

		// Elevation can change the shadow, so padding is recomputed whenever it is in use.
		if (isPaddingEnabled())
			updatePadding();
	}

	@Override
	public void setRippleColor(ColorStateList rippleColor)
	{
		// After updateBackground, contentBackground is a RippleDrawable and is recolored directly;
		// otherwise the base class handles it.
		if (contentBackground instanceof RippleDrawable)
			((RippleDrawable) contentBackground).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
		else
			super.setRippleColor(rippleColor);
	}

	@Override
	public void onStateChanged(int[] state)
	{
		// Only API 21 is handled here; later versions rely on the StateListAnimator installed in
		// updateElevation.
		if (Build.VERSION.SDK_INT == 21)
		{
			if (view.isEnabled())
			{
				view.setElevation(elevation);
				// Pressed wins over focus and hover. A view that is pressed and focused gets
				// pressedTranslationZ.
				if (view.isPressed())
					view.setTranslationZ(pressedTranslationZ);
				else if (view.isFocused() || view.isHovered())
				{
					view.setTranslationZ(hoveredFocusedTranslationZ);
				}
				else
					view.setTranslationZ(0);
			}
			else
			{
				// A disabled view loses all shadow, matching the EMPTY_STATE animator used on
				// later versions.
				view.setElevation(0);
				view.setTranslationZ(0);
			}
		}
	}

	@Override
	public float getElevation()
	{
		return view.getElevation();
	}

	@Override
	public void onShadowCleared()
	{
	}

	@Override
	public void onAttached()
	{
		// Padding depends on the measured width and shadow settings, so it is refreshed once the
		// view is attached.
		updatePadding();
	}

	@Override
	public boolean supportsCompatShadow()
	{
		return false;
	}

	@Override
	public void onDetached()
	{
	}

	/**
	 * Reports itself stateful unconditionally, so the view passes it state changes whatever its
	 * tint.
	 */
	public static class StatefulShapeDrawable extends MaterialShapeDrawable
	{
		public StatefulShapeDrawable(ShapeAppearanceModel shapeAppearanceModel)
		{
			super(shapeAppearanceModel);
		}

		@Override
		public boolean isStateful()
		{
			return true;
		}
	}
}
