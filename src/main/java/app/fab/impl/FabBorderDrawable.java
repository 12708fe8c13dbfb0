/*
 * Draws a rounded stroke inside the bounds, coloured by a vertical five-stop gradient of the four
 * edge colours laid over the tint colour. The shader is cached in the paint and rebuilt in draw
 * only while strokeDirty is set; callers that change the colour fields, borderWidth or the bounds
 * must set it themselves.
 */
package app.fab.impl;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The border ring of a floating action button: a stroke along the button's shape, shaded from the
 * top colours to the end colours over the border tint.
 */
public class FabBorderDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ShapeAppearanceModel shapeAppearance;
    public float borderWidth;
    public boolean strokeDirty = true;
    public int topOuterStrokeColor;
    public int topInnerStrokeColor;
    public int endOuterStrokeColor;
    public int endInnerStrokeColor;
    private ColorStateList borderTint;
    private int tintColor;

    public FabBorderDrawable(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderTint(ColorStateList tint) {
        borderTint = tint;
        if (tint != null) {
            // A null tint keeps the last tintColor; otherwise the colour for the current state is
            // taken at once, with the old tintColor as fallback.
            tintColor = tint.getColorForState(getState(), tintColor);
        }
        strokeDirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // The stroke is centred on the path, so insetting by half the width keeps it inside: width
        // 4 on bounds 0..56 puts the path at 2..54 and the stroke at 0..56.
        rect.inset(borderWidth / 2f, borderWidth / 2f);
        if (strokeDirty) {
            // With null positions the five colours sit evenly at 0, 0.25, 0.5, 0.75 and 1 from
            // rect.top to rect.bottom, with the plain tint in the middle.
            paint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom, new int[]{
                    ColorUtils.compositeColors(topOuterStrokeColor, tintColor),
                    ColorUtils.compositeColors(topInnerStrokeColor, tintColor),
                    tintColor,
                    ColorUtils.compositeColors(endInnerStrokeColor, tintColor),
                    ColorUtils.compositeColors(endOuterStrokeColor, tintColor)},
                    null, Shader.TileMode.CLAMP));
            strokeDirty = false;
        }
        float radius = shapeAppearance.getTopLeftCornerSize().getCornerSize(rect);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return borderTint != null && borderTint.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (borderTint != null) {
            int color = borderTint.getColorForState(state, tintColor);
            // Returns true only when the state's colour differs, which tells Drawable to redraw;
            // an equal colour keeps the cached shader.
            if (color != tintColor) {
                tintColor = color;
                strokeDirty = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
