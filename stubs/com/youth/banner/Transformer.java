// Stand-in for the youth Banner library: the page animations the app picks. DEFAULT is the plain slide; the app's two
// named animations are a zoom-out slide (BANNER_ANIMATION) and a depth slide (homeBannerTransformer).
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> DEFAULT = Default.class;
    public static final Class<? extends ViewPager.PageTransformer> BANNER_ANIMATION = ZoomOutSlide.class;
    public static final Class<? extends ViewPager.PageTransformer> homeBannerTransformer = DepthPage.class;

    public static class Default implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setTranslationX(0f);
        }
    }

    /** Pages shrink to 85% and fade as they slide away. */
    public static class ZoomOutSlide implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(Math.abs(position) >= 1 ? 0f : 0.5f + (scale - 0.85f) / 0.15f * 0.5f);
        }
    }

    /** The leaving page stays in place, fading and shrinking, while the next one slides over it. */
    public static class DepthPage implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position <= 0 || position >= 1) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                float scale = 0.75f + 0.25f * (1 - position);
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
