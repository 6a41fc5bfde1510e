/*
 * Takes a snapshot of a view's translation (Z included, through ViewCompat), scale and three
 * rotations in the constructor, and writes it back later with restore. setIdentityTransforms and
 * restore both go through setTransforms, which sets all eight properties in one fixed order.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Translation, scale and rotation of a view, taken when built; restore(view) puts them back on a view.
 */
public class Transforms {
    final float translationX;
    final float translationY;
    final float translationZ;
    final float scaleX;
    final float scaleY;
    final float rotationX;
    final float rotationY;
    final float rotationZ;

    /**
     * Values are read once, so later changes to the view do not alter this snapshot.
     */
    public Transforms(View view) {
        translationX = view.getTranslationX();
        translationY = view.getTranslationY();
        translationZ = ViewCompat.getTranslationZ(view);
        scaleX = view.getScaleX();
        scaleY = view.getScaleY();
        rotationX = view.getRotationX();
        rotationY = view.getRotationY();
        // getRotation is the rotation about the Z axis, so it is stored as rotationZ.
        rotationZ = view.getRotation();
    }

    public void restore(View view) {
        setTransforms(view, translationX, translationY, translationZ, scaleX, scaleY, rotationX,
                rotationY, rotationZ);
    }

    /**
     * Clears a view's own transforms, so only its animation matrix moves it.
     */
    static void setIdentityTransforms(View view) {
        // Identity means a translation of 0 on each axis, a scale of 1 on each axis, and a
        // rotation of 0 about every axis.
        setTransforms(view, 0, 0, 0, 1, 1, 0, 0, 0);
    }

    static void setTransforms(View view, float translationX, float translationY, float translationZ,
            float scaleX, float scaleY, float rotationX, float rotationY, float rotationZ) {
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        // ViewCompat is used for Z because translationZ is not available on View before API 21.
        ViewCompat.setTranslationZ(view, translationZ);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setRotationX(rotationX);
        view.setRotationY(rotationY);
        view.setRotation(rotationZ);
    }
}
