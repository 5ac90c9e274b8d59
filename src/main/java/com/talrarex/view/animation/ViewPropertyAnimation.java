/*
 * Keeps one zero-duration, fill-after Animation per View, found through forView, holding pivot,
 * rotation, scale, translation and alpha fields; applyTransformation rebuilds the view's
 * transformation matrix from those fields on each draw. Every setter first captures the current
 * transformed bounds, then changes its field, then invalidates the union of the old and new bounds
 * in the parent, so both areas get repainted. The view is held weakly both as the map key and
 * inside each instance, and the view-dependent steps are skipped once it has been collected.
 */
package com.talrarex.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

// Emulates view transform properties through a persistent Animation on devices below API 11.
public final class ViewPropertyAnimation extends Animation {
    /**
     * Set once at class load by parsing the SDK string; true below API level 11.
     */
    public static final boolean useLegacy;
    /**
     * Weak keys let a collected view drop out of the map without explicit removal.
     */
    private static final WeakHashMap animators;
    private final WeakReference viewRef;
    private final Camera camera;
    private final Matrix matrix;
    /**
     * Until a pivot setter runs, applyMatrix uses the view's centre as the pivot.
     */
    private boolean hasPivot;
    private float pivotX;
    private float pivotY;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private float alpha;
    private float scaleX;
    private float scaleY;
    private float translationX;
    private float translationY;
    private final RectF bounds;
    private final RectF tempBounds;

    static {
        useLegacy = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
        animators = new WeakHashMap();
    }

    private ViewPropertyAnimation(View view) {
        this.camera = new Camera();
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.bounds = new RectF();
        this.tempBounds = new RectF();
        this.matrix = new Matrix();
        // Zero duration with fill-after keeps the final transformation applied indefinitely,
        // turning the animation into a static transform.
        this.setDuration(0L);
        this.setFillAfter(true);
        // Attaching here makes the view call applyTransformation when it draws; forView later
        // compares view.getAnimation() against this instance.
        view.setAnimation(this);
        this.viewRef = new WeakReference(view);
    }

    public static ViewPropertyAnimation forView(View view) {
        ViewPropertyAnimation viewPropertyAnimation = (ViewPropertyAnimation) animators.get(view);
        // A fresh instance is made when none is stored or when the view's animation has since been
        // replaced; it starts from default values, so earlier transform values are lost.
        if (viewPropertyAnimation == null || viewPropertyAnimation != view.getAnimation()) {
            viewPropertyAnimation = new ViewPropertyAnimation(view);
            animators.put(view, viewPropertyAnimation);
        }

        return viewPropertyAnimation;
    }

    /**
     * Applies rotation about the pivot, then scale about the pivot, then translation. Rotation
     * overwrites the passed matrix through getMatrix, but with no rotation the matrix is only
     * post-multiplied, so computeBounds resets it first.
     */
    private void applyMatrix(Matrix matrix, View view) {
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        float px;
        if (hasPivot) {
            px = pivotX;
        } else {
            px = width / 2f;
        }

        float py;
        if (hasPivot) {
            py = pivotY;
        } else {
            py = height / 2f;
        }

        float rotX = rotationX;
        float rotY = rotationY;
        float rotZ = rotationZ;
        if (rotX != 0f || rotY != 0f || rotZ != 0f) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotX);
            camera.rotateY(rotY);
            camera.rotateZ(-rotZ);
            camera.getMatrix(matrix);
            camera.restore();
            // Moving the origin to the pivot before the camera rotation and back afterwards makes
            // the rotation turn about the pivot.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        float sx = scaleX;
        float sy = scaleY;
        if (sx != 1.0F || sy != 1.0F) {
            matrix.postScale(sx, sy);
            // postScale scales about the origin, so this shifts the result back to the pivot:
            // width 100, pivot 50, sx 2 gives -(50/100)*(200-100) = -50, which keeps the centre
            // fixed.
            matrix.postTranslate(-(px / width) * (sx * width - width), -(py / height) * (sy * height - height));
        }

        matrix.postTranslate(this.translationX, this.translationY);
    }

    /**
     * Maps the view's local rectangle through the current transform and shifts it into parent
     * coordinates by the view's left and top.
     */
    private void computeBounds(RectF rectF, View view) {
        rectF.set(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
        Matrix matrix = this.matrix;
        matrix.reset();
        applyMatrix(matrix, view);
        matrix.mapRect(rectF);
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        // Swaps edges in case the mapped rectangle comes out reversed, so union and invalidate get
        // a left-to-right, top-to-bottom box.
        if (rectF.right < rectF.left) {
            float right = rectF.right;
            rectF.right = rectF.left;
            rectF.left = right;
        }

        if (rectF.bottom < rectF.top) {
            float top = rectF.top;
            rectF.top = rectF.bottom;
            rectF.bottom = top;
        }

    }

    /**
     * Must run before the field changes, so bounds holds the area the view occupied before the
     * update.
     */
    private void captureBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.bounds, view);
        }
    }

    // Invalidates the union of the previous and the new transformed bounds in the parent.
    private void invalidateBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                RectF rectF = this.tempBounds;
                this.computeBounds(rectF, view);
                // The union covers both where the view was drawn and where it will be drawn; floor
                // and ceil below round outward so partly covered pixels are repainted too.
                rectF.union(this.bounds);
                ((View) viewParent).invalidate((int) (Math.floor((double) rectF.left)),
                        (int) (Math.floor((double) rectF.top)),
                        (int) (Math.ceil((double) rectF.right)),
                        (int) (Math.ceil((double) rectF.bottom)));
            }
        }
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public void setPivotX(float pivotX) {
        // The first pivot call also sets hasPivot, after which both pivot fields are used; setting
        // only pivotX therefore makes pivotY, still 0, the vertical pivot instead of the centre.
        if (!this.hasPivot || this.pivotX != pivotX) {
            this.captureBounds();
            this.hasPivot = true;
            this.pivotX = pivotX;
            this.invalidateBounds();
        }

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // Alpha comes from the field, which starts at 1.
            transformation.setAlpha(this.alpha);
            this.applyMatrix(transformation.getMatrix(), view);
        }

    }

    public float getPivotY() {
        return this.pivotY;
    }

    public void setPivotY(float pivotY) {
        if (!this.hasPivot || this.pivotY != pivotY) {
            this.captureBounds();
            this.hasPivot = true;
            this.pivotY = pivotY;
            this.invalidateBounds();
        }

    }

    public float getRotation() {
        return this.rotationZ;
    }

    public void setRotation(float rotation) {
        // Each setter returns early on an unchanged value, skipping the bounds work and the
        // repaint.
        if (this.rotationZ != rotation) {
            this.captureBounds();
            this.rotationZ = rotation;
            this.invalidateBounds();
        }

    }

    public float getScaleX() {
        return this.scaleX;
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.captureBounds();
            this.scaleX = scaleX;
            this.invalidateBounds();
        }

    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.captureBounds();
            this.scaleY = scaleY;
            this.invalidateBounds();
        }

    }

    public float getTranslationX() {
        return this.translationX;
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            this.captureBounds();
            this.translationX = translationX;
            this.invalidateBounds();
        }

    }

    public float getTranslationY() {
        return this.translationY;
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.captureBounds();
            this.translationY = translationY;
            this.invalidateBounds();
        }

    }

    public float getX() {
        View view = (View) this.viewRef.get();
        // Returns 0 once the view has been collected; otherwise layout left plus translationX.
        return view == null ? 0.0F : (float) view.getLeft() + this.translationX;
    }

    public void setX(float x) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // x is stored as a translation relative to the current layout left, so a later change
            // of the view's left moves its effective x as well.
            this.setTranslationX(x - (float) view.getLeft());
        }

    }

    public float getY() {
        View view = (View) this.viewRef.get();
        return view == null ? 0.0F : (float) view.getTop() + this.translationY;
    }

    public void setY(float y) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            this.setTranslationY(y - (float) view.getTop());
        }

    }
}
