/*
 * Caches display metrics in static fields and uses them to convert between dp, sp and px and to
 * scale design sizes to the real screen. Constructing an instance overwrites every static field
 * from the given context. The static methods that read those fields build an instance from the
 * CommonLib context whenever dm is still null, so later calls reuse the cached values. The
 * instance methods read the same fields without that check, which works because constructing the
 * instance already filled them.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ali.fixHelper;
import com.garmerex.common.CommonLib;

/**
 * Utils for Density for DisplayMetrics
 *
 */
public class DensityUtil {
    private static String TAG = DensityUtil.class.getSimpleName();

    /**
     * Display Metrics
     */
    private static DisplayMetrics dm;
    /**
     * Density in dpi, taken from DisplayMetrics; it stays 0 until a constructor has run.
     */
    private static float dmDensityDpi = 0;
    /**
     * Set when a DensityUtil is constructed; dip2px/sp2px/px2sp build one from the CommonLib
     * context on first use.
     */
    private static float scale = 0;
    private static int screenHeight;
    private static int screenWidth;
    private static float scaledDensity;

    static {
        fixHelper.fixfunc(new int[]{14293, 14294, 14295, 14296, 14297, 14298});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static float getDmDensityDpi() {
        return dmDensityDpi;
    }

    public static void setDmDensityDpi(final float dmDensityDpi) {
        DensityUtil.dmDensityDpi = dmDensityDpi;
    }

    /**
     * Orientation is inferred from the cached screen size, with landscape meaning width greater
     * than height; a square screen counts as portrait.
     */
    public float heightPixelsFromHeight(final float height) {
        return heightPixelsFromHeight(height, screenWidth > screenHeight
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
    }

    public float heightPixelsFromHeight(final float height, final int orientation) {
        // 按 1080x1920 竖屏设计稿换算
        return height * screenHeight / (orientation == Configuration.ORIENTATION_LANDSCAPE ? 1080f : 1920f);
    }

    public float widthPixelsFromWeight(final float weight) {
        return widthPixelsFromWeight(weight, screenWidth > screenHeight
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
    }

    public float widthPixelsFromWeight(final float weight, final int orientation) {
        // Same scaling for width, with a design width of 1080 in portrait and 1920 in landscape.
        // For example, 540 on a 720 px wide portrait screen gives 540*720/1080 = 360 px.
        return weight * screenWidth / (orientation == Configuration.ORIENTATION_LANDSCAPE ? 1920f : 1080f);
    }

    /**
     * 单元转换 (dp---px)
     *
     * @param dipValue
     * @return
     */
    public static int dip2px(final float dipValue) {
        if (dm == null) {
            new DensityUtil(CommonLib.getInstance().getContext());
        }
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel. At 440 dpi
        // the scale is 2.75, so 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static final int sp2px(final float sp) {
        if (dm == null) {
            new DensityUtil(CommonLib.getInstance().getContext());
        }
        // Uses scaledDensity, which includes the user's font-size setting, instead of scale.
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static final float px2sp(final int px) {
        if (dm == null) {
            new DensityUtil(CommonLib.getInstance().getContext());
        }
        // Subtracts the 0.5 that sp2px adds before dividing. For example, 33 px at a scaledDensity
        // of 3 gives 32.5/3 ≈ 10.83 sp.
        return (px - 0.5f) / scaledDensity;
    }

    /**
     * 单元转换 (px---dp)
     *
     * @param pxValue
     * @return
     */
    public int px2dip(final float pxValue) {
        // Example: 28 px at a scale of 2.75 is 10.18; adding 0.5 and truncating gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public String toString() {
        return TAG + "{dmDensityDpi=" + dmDensityDpi + ", scale=" + scale + ", scaledDensity=" + scaledDensity
                + ", screenWidth=" + screenWidth + ", screenHeight=" + screenHeight + "}";
    }

    public static int getScreenHeight() {
        if (dm == null) {
            new DensityUtil(CommonLib.getInstance().getContext());
        }

        return screenHeight;
    }

    public static int getScreenWidth() {
        if (dm == null) {
            new DensityUtil(CommonLib.getInstance().getContext());
        }

        return screenWidth;
    }

    public DensityUtil(final Context context) {
        // dm is what the static methods test, so once it is non-null they treat every cached field
        // as filled.
        dm = context.getResources().getDisplayMetrics();
        setDmDensityDpi(dm.densityDpi);
        // Scale is the dpi divided by the 160 dpi baseline, so 480 dpi gives 3.0.
        scale = getDmDensityDpi() / 160;
        // The pixel sizes describe the orientation at construction time; only a new instance
        // refreshes them after a rotation.
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        scaledDensity = dm.scaledDensity;
    }
}
