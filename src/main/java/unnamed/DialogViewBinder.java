/*
 * bindDialog drives the work. It looks up the dialog's views in contentView, applies cancelability
 * and the background, and writes default colors into the builder. It then calls setupTitle,
 * setupSpinner, setupMessage and applyListeners in that order, and finally installs the content
 * view. The helpers read builder fields that bindDialog, or setupSpinner itself, may have just
 * overwritten.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.brabenia.videochatlive.R;
import com.gmail.samehadar.iosdialog.CamomileSpinner;

/**
 * Binds a WaitDialog's views from its builder; the builder's color and spinner fields are filled
 * with defaults in place.
 */
public class DialogViewBinder {

    /**
     * Returns -1 when builder.customView is set; otherwise returns the progress dialog layout.
     */
    @LayoutRes
    public static int getLayoutRes(WaitDialog.Builder builder) {
        // -1 marks the custom-view case; any other caller gets the stock progress layout.
        if (builder.customView != null) {
            return -1;
        } else {
            return R.layout.ios_progress_dialog;
        }
    }

    /**
     * Requires dialog.contentView to already hold the inflated layout, since every lookup and the
     * final setContentView use it.
     */
    @UiThread
    public static void bindDialog(final WaitDialog dialog) {
        WaitDialog.Builder builder = dialog.builder;
        dialog.titleFrame = dialog.contentView.findViewById(R.id.title_frame);
        dialog.titleIcon = dialog.contentView.findViewById(R.id.title_icon);
        dialog.titleText = dialog.contentView.findViewById(R.id.title_text);
        // The layout must contain this id, because setupSpinner calls configure on the spinner
        // without checking for null.
        dialog.spinner = dialog.contentView.findViewById(R.id.spinner);
        dialog.messageText = dialog.contentView.findViewById(R.id.message);

        dialog.setCancelable(builder.cancelable);

        // Without backgroundColorSet, builder.backgroundColor is overwritten with the default
        // color, so any value set earlier is dropped.
        if (builder.backgroundColorSet) {
            // A new rounded GradientDrawable, using the ios_bg_corner_radius dimension and the
            // chosen color, replaces the window background.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(builder.context.getResources()
                    .getDimension(R.dimen.ios_bg_corner_radius));
            drawable.setColor(builder.backgroundColor);
            dialog.getWindow().setBackgroundDrawable(drawable);
        } else {
            builder.backgroundColor =
                    ContextCompat.getColor(builder.context, R.color.dark_gray_background);
        }
        // Defaults must be written before setupTitle and setupMessage read builder.titleColor and
        // builder.messageColor.
        if (!builder.titleColorSet)
            builder.titleColor = ContextCompat.getColor(builder.context, R.color.standard_white);
        if (!builder.messageColorSet)
            builder.messageColor = ContextCompat.getColor(builder.context, R.color.standard_white);

        setupTitle(dialog, builder);
        setupSpinner(dialog, builder);
        setupMessage(dialog, builder);
        applyListeners(dialog, builder);

        dialog.setContentView(dialog.contentView);
    }

    /**
     * Each of the four listeners is set only when non-null, so a null builder field never clears a
     * listener already on the dialog.
     */
    @SuppressWarnings("ConstantConditions")
    public static void applyListeners(WaitDialog dialog, WaitDialog.Builder builder) {
        if (builder.onShowListener != null) {
            dialog.setOnShowListener(builder.onShowListener);
        }
        if (builder.onCancelListener != null) {
            dialog.setOnCancelListener(builder.onCancelListener);
        }
        if (builder.onDismissListener != null) {
            dialog.setOnDismissListener(builder.onDismissListener);
        }
        if (builder.onKeyListener != null) {
            dialog.setOnKeyListener(builder.onKeyListener);
        }
    }

    /**
     * Returns early when the layout has no message view. Otherwise LinkMovementMethod makes links
     * in the text clickable, and a null message hides the view instead of showing it empty.
     */
    public static void setupMessage(WaitDialog dialog, WaitDialog.Builder builder) {
        if (dialog.messageText == null) {
            return;
        }
        dialog.messageText.setMovementMethod(new LinkMovementMethod());
        dialog.messageText.setTextColor(builder.messageColor);
        dialog.messageText.setGravity(builder.messageGravity);
        // setTextAlignment needs API 17; below that only setGravity applies.
        if (Build.VERSION.SDK_INT >= 17) {
            dialog.messageText.setTextAlignment(builder.messageGravity);
        }
        if (builder.message == null) {
            dialog.messageText.setVisibility(View.GONE);
        } else {
            dialog.messageText.setText(builder.message);
            dialog.messageText.setVisibility(View.VISIBLE);
        }
    }

    public static void setupSpinner(WaitDialog dialog, WaitDialog.Builder builder) {
        // Zero means unset and is replaced, with 60 as the fallback for spinnerSize; the builder
        // keeps the new values.
        if (builder.spinnerColor == 0) {
            builder.spinnerColor = CamomileSpinner.DEFAULT_COLOR;
        }
        if (builder.spinnerSize == 0) {
            builder.spinnerSize = 60;
        }

        // For example, an untouched builder reaches configure with CamomileSpinner.DEFAULT_COLOR
        // and size 60, together with its clockwise flag.
        dialog.spinner.configure(builder.context, builder.spinnerColor, builder.spinnerSize,
                builder.clockwise);
    }

    /**
     * Like setupMessage, but a null title hides the whole titleFrame, so the frame must exist
     * whenever titleText does.
     */
    public static void setupTitle(WaitDialog dialog, WaitDialog.Builder builder) {
        if (dialog.titleText == null) {
            return;
        }
        dialog.titleText.setTextColor(builder.titleColor);
        dialog.titleText.setGravity(builder.titleGravity);
        if (Build.VERSION.SDK_INT >= 17) {
            dialog.titleText.setTextAlignment(builder.titleGravity);
        }
        if (builder.title == null) {
            dialog.titleFrame.setVisibility(View.GONE);
        } else {
            dialog.titleText.setText(builder.title);
            dialog.titleFrame.setVisibility(View.VISIBLE);
        }
    }
}
