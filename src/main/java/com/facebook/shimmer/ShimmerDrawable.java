/*
 * Paints an animated gradient highlight across the drawable's whole area. When the bounds change,
 * the drawable records its size, rebuilds a linear or radial gradient shader sized from the config
 * in f, and then tries to start the animator in e. Each animator update invalidates the drawable.
 * Each draw then rotates the shader by the configured tilt and slides it along the configured
 * direction by the animated fraction, so only the shader's local matrix changes per frame while
 * the paint and rectangle are reused.
 */
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.o_2;

public final class ShimmerDrawable extends Drawable {
    /**
     * Never assigned in this class; while it stays null, a() does nothing and draw() uses fraction
     * 0, which gives a static frame.
     */
    public ValueAnimator e;
    public b_2 f;
    public final Paint b = new Paint();
    /**
     * Bounds-sized rectangle anchored at (0,0), filled by onBoundsChange.
     */
    public final Rect c = new Rect();
    public final Matrix d = new Matrix();
    public final ValueAnimator.AnimatorUpdateListener a = new ValueAnimator.AnimatorUpdateListener() {
        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    public ShimmerDrawable() {
        this.b.setAntiAlias(true);
    }

    /**
     * The animator starts only once: not while already started, not without a config whose flag o
     * is set, and not before a callback is attached, because invalidations from an unattached
     * drawable reach nothing.
     */
    public final void a() {
        ValueAnimator valueAnimator = this.e;
        if (valueAnimator == null || valueAnimator.isStarted()) {
            return;
        }
        b_2 shimmerConfig = this.f;
        if (shimmerConfig == null || !shimmerConfig.o || getCallback() == null) {
            return;
        }
        this.e.start();
    }

    /**
     * A zero width or height returns before any shader is built, so draw() stays a no-op until
     * real bounds arrive.
     */
    public final void b() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width == 0 || height == 0) {
            return;
        }
        b_2 shimmerConfig = this.f;
        if (shimmerConfig == null) {
            return;
        }
        int shimmerWidth = shimmerConfig.g;
        // A fixed size of zero or less falls back to a ratio of the bounds; for example, width 400
        // with ratio i = 0.5 gives a shimmer width of 200.
        if (shimmerWidth <= 0) {
            shimmerWidth = Math.round(this.f.i * width);
        }
        b_2 shimmerConfig2 = this.f;
        int shimmerHeight = shimmerConfig2.h;
        if (shimmerHeight <= 0) {
            shimmerHeight = Math.round(shimmerConfig2.j * height);
        }
        b_2 shimmerConfig3 = this.f;
        int gradientType = shimmerConfig3.f;
        // Vertical directions (1 and 3) run the linear gradient along the y axis, the others along x
        Shader radialGradient = gradientType != 1 ? new LinearGradient(0.0f, 0.0f, (shimmerConfig3.c == 1 || this.f.c == 3) ? 0 : shimmerWidth, (this.f.c == 1 || this.f.c == 3) ? shimmerHeight : 0, this.f.b, this.f.a, Shader.TileMode.CLAMP) : new RadialGradient(shimmerWidth / 2.0f, shimmerHeight / 2.0f, (float) (Math.max(shimmerWidth, shimmerHeight) / Math.sqrt(2.0d)), this.f.b, this.f.a, Shader.TileMode.CLAMP);
        // For type 1 the radial gradient is centred in the shimmer box, and its radius is the
        // larger side over √2; a 200×100 box gives a radius of about 141.4.
        this.b.setShader(radialGradient);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.f == null || this.b.getShader() == null) {
            return;
        }
        // The tilt angle widens the travel distance so the rotated band clears the edges. For a
        // 100×50 rect at 20°, tan ≈ 0.364, the vertical travel is 50 + 100·0.364 ≈ 86.4 and the
        // horizontal travel is 100 + 50·0.364 ≈ 118.2.
        float tan = (float) Math.tan(Math.toRadians(this.f.m));
        float height = this.c.height() + (this.c.width() * tan);
        float width = this.c.width() + (this.c.height() * tan);
        ValueAnimator valueAnimator = this.e;
        float translateX = 0.0f;
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        int direction = this.f.c;
        float translateY;
        // Each direction passes its own start and end extents to o_2.b together with the fraction;
        // any value other than 1, 2 or 3 takes the last branch.
        if (direction == 1) {
            translateY = o_2.b(height, -height, animatedFraction, -height);
        } else if (direction == 2) {
            translateX = o_2.b(-width, width, animatedFraction, width);
            translateY = 0.0f;
        } else if (direction == 3) {
            translateY = o_2.b(-height, height, animatedFraction, height);
        } else {
            translateX = o_2.b(width, -width, animatedFraction, -width);
            translateY = 0.0f;
        }
        // Reset first so the previous frame's rotation and translation do not build up; the
        // rotation is about the rect's centre, and the slide is applied after it.
        this.d.reset();
        this.d.setRotate(this.f.m, this.c.width() / 2.0f, this.c.height() / 2.0f);
        this.d.postTranslate(translateX, translateY);
        this.b.getShader().setLocalMatrix(this.d);
        canvas.drawRect(this.c, this.b);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        b_2 shimmerConfig = this.f;
        // Returns PixelFormat.TRANSLUCENT (-3) when the config sets n or p, and PixelFormat.OPAQUE
        // (-1) otherwise, including when there is no config.
        return (shimmerConfig == null || !(shimmerConfig.n || this.f.p)) ? -1 : -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // The size must be stored before b() builds the shader and a() starts the animation.
        this.c.set(0, 0, width, height);
        b();
        a();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
