/*
 * Static Android UI helpers. They convert between dp, px and sp, measure the status bar, screen
 * and action bar, and scale bitmaps so they fit a bound while keeping their shape. They also tint
 * drawables, build oval left-to-right gradients (optionally with an icon on top), style a bold
 * title TextView and parse color strings with a fallback. The methods do not depend on each
 * other's calls or state; the only shared field is the public GRADIENT_COLORS array. Several
 * helpers use convertDpToPixel, so their sizes follow the system density from
 * Resources.getSystem(), not the metrics of a given context.
 */
package bramerex.ru.zalvitix.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.dagger.Settings;

public class UIUtils {

    /**
     * Two colors from Settings, in the form the gradient builders take as their colors argument.
     */
    public static int[] GRADIENT_COLORS = {
            Settings.COLOR_PRIMARY,
            Settings.COLOR_PRIMARY_DARK,

    };

    /**
     * Uses the system density and does not round, e.g. 16 dp at density 2.75 gives 44.0 px.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int convertDpToPx(int dp) {
        // The cast truncates, e.g. 10 dp at density 2.75 gives 27.5, which becomes 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float convertPixelToSp(float px) {
        // Divides by scaledDensity, which includes the user's font scale, so the result tracks
        // text size settings as well as density.
        return px / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static int convertPxToDp(int px) {
        // Integer truncation again, e.g. 27 px at density 2.75 gives 9.8, which becomes 9.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        // Treats the top edge of the window's visible frame as the status bar height, so the value
        // depends on how the window is laid out when this is called.
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    public static Point getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Fills the point with the default display's size in pixels: x is the width and y is the
        // height.
        display.getSize(size);
        return size;
    }

    @SuppressWarnings("ConstantConditions")
    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute and converts it with the activity's
        // metrics; if the attribute is missing, it falls back to 56 dp at system density.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        } else {
            return (int) UIUtils.convertDpToPixel(56);
        }
    }

    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        Log.d("Test", "width: " + width);
        Log.d("Test", "height: " + height);
        Log.d("Test", "maxSize: " + maxSize);


        // The aspect ratio picks which side is set to maxSize, e.g. 400x200 with maxSize 100 gives
        // ratio 2 and a 100x50 result, and 200x400 gives 50x100. Square images take the else
        // branch. Images smaller than maxSize are scaled up.
        float bitmapRatio = (float) width / (float) height;

        int newHeight;
        int newWidth;
        if (bitmapRatio > 1) {
            newWidth = maxSize;
            newHeight = (int) (maxSize / bitmapRatio);
        } else {
            newHeight = maxSize;
            newWidth = (int) (maxSize * bitmapRatio);
        }
        Log.d("Test", "width: " + newWidth);
        Log.d("Test", "height: " + newHeight);
        Log.d("Test", "maxSize: " + maxSize);

        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
    }

    public static void setColorDrawable(int color, Drawable drawable){
        if (drawable == null) return;
        // Null drawables are ignored; a single-color ColorStateList applies the same tint in every
        // state.
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(tintDrawable, colorStateList);
    }

    public static void disableShiftMode(BottomNavigationView view) {
        // intentionally does nothing
    }

    public static Bitmap resizeMapIcons(Context context, int drawable, int size) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        int width = size, height = size;
        // Integer math makes the longer side equal to size, e.g. 200x100 with size 48 gives 48x24.
        // Both values are then treated as dp, so at density 3 the bitmap is 144x72 px, scaled
        // without filtering.
        if (imageBitmap.getWidth() > imageBitmap.getHeight()) {
            width = size;
            height = imageBitmap.getHeight() * size / imageBitmap.getWidth();
        } else {
            height = size;
            width = imageBitmap.getWidth() * size / imageBitmap.getHeight();
        }
        return Bitmap.createScaledBitmap(imageBitmap, (int) convertDpToPixel(width), (int) convertDpToPixel(height), false);
    }

    public static TextView getAlertCustomTitle(Context context) {
        // Returns a new bold title view on each call: 20 dp horizontal and 16 dp vertical padding,
        // and 20 sp text, since setTextSize uses sp by default.
        final TextView titleTxtView = new TextView(context);
        titleTxtView.setTypeface(Typeface.DEFAULT_BOLD);
        titleTxtView.setPadding((int) convertDpToPixel(20), (int) convertDpToPixel(16),
                (int) convertDpToPixel(20), (int) convertDpToPixel(16));
        titleTxtView.setTextSize(20.0f);
        titleTxtView.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500));
        return titleTxtView;
    }

    public static int parseColor(String colorString, int defaultColorIfNotParsed) {
        int parsedColor;
        try {
            // Any exception from parsing, such as a null, an unknown name or malformed hex, is
            // logged and replaced by the default color.
            parsedColor = Color.parseColor(colorString);
        } catch (Exception e) {
            Log.w("parse Color", e);
            parsedColor = defaultColorIfNotParsed;
        }
        return parsedColor;
    }

    public static Drawable createGradientBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return gradientDrawable;
    }

    public static Drawable createGradientDrawableWithIcon(int[] colors, int drawable) {
        // drawable to make rounded gradient color
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        // icon drawable over the gradient drawable
        Drawable[] layers = new Drawable[2];
        layers[0] = gradientDrawable;
        // The icon is loaded through the app-wide context in ZalviTixApp, not a caller's context.
        layers[1] = ZalviTixApp.appContext.getResources().getDrawable(drawable);

        // LayerDrawable draws layer 0 first, so the icon sits over the gradient. The inset then
        // set on layer 1 is 20 raw pixels per side, not converted from dp.
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // inset for the icon layer
        layerDrawable.setLayerInset(1, 20, 20, 20, 20);
        return layerDrawable;
    }


}
