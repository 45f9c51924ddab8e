package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gmail.samehadar.iosdialog.CamomileSpinner;

/**
 * The iOS-style progress dialog; DialogViewBinder binds its views from its Builder.
 */
public class WaitDialog extends Dialog {

    public final Builder a;
    /** The inflated content. */
    public final View b;
    public LinearLayout c;
    public ImageView d;
    public TextView e;
    public CamomileSpinner f;
    public TextView g;

    public WaitDialog(Builder builder) {
        super(builder.a);
        a = builder;
        b = LayoutInflater.from(builder.a).inflate(DialogViewBinder.getLayoutRes(builder), null);
        DialogViewBinder.bindDialog(this);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public static class Builder {
        public final Context a;
        /** A custom view. */
        public View b;
        /** Title and message. */
        public CharSequence c, d;
        public boolean e = true;
        /** Spinner size in dp. */
        public int f;
        /** Gravity of title and message. */
        public int g, h;
        public DialogInterface.OnShowListener i;
        public DialogInterface.OnCancelListener j;
        public DialogInterface.OnDismissListener k;
        public DialogInterface.OnKeyListener l;
        /** Colours of title, message, spinner and background. */
        public int p, q, r, s;
        /** Whether the spinner turns clockwise. */
        public boolean t = true;
        /** Whether p, q and s were set. */
        public boolean u, v, w;
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            a = context;
        }

        public void setProgressColor(int colorRes) {
            r = ContextCompat.getColor(a, colorRes);
        }

        public void setBackgroundColor(int colorRes) {
            s = ContextCompat.getColor(a, colorRes);
            w = true;
        }

        public void setTextColor(int colorRes) {
            p = q = ContextCompat.getColor(a, colorRes);
            u = v = true;
        }

        public void setTitle(CharSequence title) {
            c = title;
        }

        public void setMessage(CharSequence message) {
            d = message;
        }

        public void setCancelable(boolean cancelable) {
            e = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
        }

        public void setSize(int size) {
            f = size;
        }

        public void setGravity(int gravity) {
            g = h = gravity;
        }

        public WaitDialog build() {
            return new WaitDialog(this);
        }
    }
}
