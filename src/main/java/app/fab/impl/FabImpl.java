/*
 * Holds the state shared by floating action button implementations, namely the view, shadow
 * delegate, shape, drawables and elevation values, and leaves background, elevation, state and
 * attach handling to subclasses. updatePadding turns the current elevation into shadow room
 * through getPadding and hands it to the delegate, so it must run again whenever the elevation
 * values or shadowEnabled change.
 */
package app.fab.impl;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Base of the floating action button implementations: the button's background, elevation and
 * shadow padding.
 */
public abstract class FabImpl {

    public static final TimeInterpolator ANIM_INTERPOLATOR = new FastOutLinearInInterpolator();

    public static final int[] PRESSED_ENABLED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] ENABLED_SEQUENCE_STATE = {android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = new int[0];

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel();
    public MaterialShapeDrawable shadowDrawable;
    public FabBorderDrawable borderDrawable;
    public Drawable contentBackground;
    public Drawable rippleDrawable;
    public int shadowSize;
    /**
     * Starts true, so padding is reserved until the shadow is turned off.
     */
    public boolean shadowEnabled = true;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;

    public FabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public abstract void updateBackground(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth);

    public abstract MaterialShapeDrawable createShapeDrawable();

    public abstract void updateElevation(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void onStateChanged(int[] state);

    public abstract float getElevation();

    public abstract void onShadowCleared();

    public abstract void onAttached();

    public abstract boolean supportsCompatShadow();

    public abstract void onDetached();

    /**
     * getPadding reads the shadow switch through this method, so a subclass can override it to
     * change the padding.
     */
    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public boolean isPaddingEnabled() {
        return true;
    }

    /** Room for the shadow at its highest, on every side. */
    public void getPadding(Rect rect) {
        // Resting elevation from the subclass's getElevation() plus the pressed lift, rounded up:
        // 6 and 6.5 give ceil(12.5) = 13 on each side; with the shadow off the padding is 0.
        int padding = isShadowEnabled() ? (int) Math.ceil(getElevation() + pressedTranslationZ) : 0;
        rect.set(padding, padding, padding, padding);
    }

    public void updatePadding() {
        Rect padding = new Rect();
        getPadding(padding);
        // The same value goes to all four sides, as getPadding sets them.
        shadowViewDelegate.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    public void setRippleColor(ColorStateList rippleColor) {
        // Without a ripple drawable the colour is dropped, not stored, so a ripple built later
        // must be given it again.
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }
}
