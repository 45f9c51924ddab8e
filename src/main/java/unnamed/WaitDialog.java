/*
 * Progress dialog created from a Builder in one step. The constructor inflates the layout
 * DialogViewBinder picks for the builder, has DialogViewBinder bind the view fields, then applies
 * canceledOnTouchOutside. The Builder only collects settings in public fields, and the dialog
 * keeps a reference to it, so a change made to the builder after build is seen by whatever reads
 * it later.
 */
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

    public final Builder builder;
    public final View contentView;
    public LinearLayout titleFrame;
    public ImageView titleIcon;
    public TextView titleText;
    public CamomileSpinner spinner;
    public TextView messageText;

    public WaitDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Inflated with a null parent, so the layout's root gets no layout params from a
        // container.
        contentView = LayoutInflater.from(builder.context)
                .inflate(DialogViewBinder.getLayoutRes(builder), null);
        DialogViewBinder.bindDialog(this);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public static class Builder {
        public final Context context;
        public View customView;
        public CharSequence title, message;
        public boolean cancelable = true;
        /** Spinner size in dp. */
        public int spinnerSize;
        public int titleGravity, messageGravity;
        public DialogInterface.OnShowListener onShowListener;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public int titleColor, messageColor, spinnerColor, backgroundColor;
        public boolean clockwise = true;
        /** Whether the title, message and background colours were set. */
        public boolean titleColorSet, messageColorSet, backgroundColorSet;
        /**
         * Defaults to true, so an outside tap dismisses the dialog unless
         * setCanceledOnTouchOutside(false) is called before build.
         */
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Resolves a colour resource id at once through the builder's context. Unlike the text and
         * background setters it sets no flag, so a spinnerColor of 0 looks the same as one never
         * set.
         */
        public void setProgressColor(int colorRes) {
            spinnerColor = ContextCompat.getColor(context, colorRes);
        }

        public void setBackgroundColor(int colorRes) {
            backgroundColor = ContextCompat.getColor(context, colorRes);
            backgroundColorSet = true;
        }

        /**
         * One call colours both the title and the message and marks both as set.
         */
        public void setTextColor(int colorRes) {
            titleColor = messageColor = ContextCompat.getColor(context, colorRes);
            titleColorSet = messageColorSet = true;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public void setMessage(CharSequence message) {
            this.message = message;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
        }

        public void setSize(int size) {
            spinnerSize = size;
        }

        /**
         * Sets both gravities at once; without a call both stay 0.
         */
        public void setGravity(int gravity) {
            titleGravity = messageGravity = gravity;
        }

        public WaitDialog build() {
            return new WaitDialog(this);
        }
    }
}
