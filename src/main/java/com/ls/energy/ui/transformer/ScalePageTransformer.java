/*
 * Shrinks each ViewPager page by its distance from the centre, using scale = 1 - 0.2 × |position|.
 * A page half a page to the left (-0.5) is drawn at 0.9, and one a full page away at 0.8. The
 * pivot sits on the vertical middle of the edge facing the centre, so neighbouring pages shrink
 * towards the current page.
 */
package com.ls.energy.ui.transformer;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * The scale reached exactly one page away from the centre.
     */
    final float SCALE_MAX = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // 放大比例保持在1.0-0.8之间.
        float scale = position < 0 ? (1 - SCALE_MAX) * position + 1f
                : -(1 - SCALE_MAX) * position + 1f;
        // 设置缩放基点为靠近中间一侧边缘的垂直中点.
        if (position < 0) {
            // Left-hand pages pivot on their right edge, the side that faces the centre.
            ViewCompat.setPivotX(page, page.getWidth());
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        } else {
            // Right-hand pages pivot on their left edge.
            ViewCompat.setPivotX(page, 0);
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        }
        // 设置共同的放大比例
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
    }
}
