// Stand-in for Toasty (es.dmoral.toasty, not served by any registry here): each kind of message
// (error, success, warning, info, normal) is a plain Android Toast with the given text, returned
// for the caller to show. The default length is Toast.LENGTH_SHORT.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
