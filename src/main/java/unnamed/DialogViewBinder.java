package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
     * Returns -1 when builder.b is set; otherwise returns the progress dialog layout.
     */
    @LayoutRes
    public static int getLayoutRes(WaitDialog.Builder builder) {
        if (builder.b != null) {
            return -1;
        } else {
            return R.layout.ios_progress_dialog;
        }
    }

    @UiThread
    public static void bindDialog(final WaitDialog renderable) {
        WaitDialog.Builder builder = renderable.a;
        renderable.c = (LinearLayout) renderable.b.findViewById(R.id.title_frame);
        renderable.d = (ImageView) renderable.b.findViewById(R.id.title_icon);
        renderable.e = (TextView) renderable.b.findViewById(R.id.title_text);
        renderable.f = (CamomileSpinner) renderable.b.findViewById(R.id.spinner);
        renderable.g = (TextView) renderable.b.findViewById(R.id.message);

        renderable.setCancelable(builder.e);

        // Without builder.w, builder.s is overwritten with the default color, so any value set
        // earlier is dropped.
        if (builder.w) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(builder.a.getResources()
                    .getDimension(R.dimen.ios_bg_corner_radius));
            drawable.setColor(builder.s);
            renderable.getWindow().setBackgroundDrawable(drawable);
        } else {
            builder.s = ContextCompat.getColor(builder.a, R.color.dark_gray_background);
        }
        // Defaults must be written before setupTitle and setupMessage read builder.p and
        // builder.q.
        if (!builder.u)
            builder.p = ContextCompat.getColor(builder.a, R.color.standard_white);
        if (!builder.v)
            builder.q = ContextCompat.getColor(builder.a, R.color.standard_white);

        setupTitle(renderable, builder);
        setupSpinner(renderable, builder);
        setupMessage(renderable, builder);
        applyListeners(renderable, builder);

        // The content view is set only after every child view is configured.
        renderable.setContentView(renderable.b);
    }

    @SuppressWarnings("ConstantConditions")
    public static void applyListeners(WaitDialog me, WaitDialog.Builder builder) {
        if (builder.i != null) {
            me.setOnShowListener(builder.i);
        }
        if (builder.j != null) {
            me.setOnCancelListener(builder.j);
        }
        if (builder.k != null) {
            me.setOnDismissListener(builder.k);
        }
        if (builder.l != null) {
            me.setOnKeyListener(builder.l);
        }
    }

    public static void setupMessage(WaitDialog me, WaitDialog.Builder builder) {
        // findViewById returns null when the layout lacks the view; the message step is then
        // skipped.
        if (me.g == null) {
            return;
        }
        me.g.setMovementMethod(new LinkMovementMethod());
        me.g.setTextColor(builder.q);
        me.g.setGravity(builder.h);
        // setTextAlignment exists only from API 17; the same value goes to gravity and alignment.
        if (Build.VERSION.SDK_INT >= 17) {
            me.g.setTextAlignment(builder.h);
        }
        if (builder.d == null) {
            me.g.setVisibility(View.GONE);
        } else {
            me.g.setText(builder.d);
            me.g.setVisibility(View.VISIBLE);
        }
    }

    public static void setupSpinner(WaitDialog me, WaitDialog.Builder builder) {
        // Zero means unset and is replaced, with 60 as the fallback for builder.f; the builder
        // keeps the new values.
        if (builder.r == 0) {
            builder.r = CamomileSpinner.f;
        }
        if (builder.f == 0) {
            builder.f = 60;
        }

        me.f.b(builder.a, builder.r, builder.f, builder.t);
    }

    public static void setupTitle(WaitDialog me, WaitDialog.Builder builder) {
        if (me.e == null) {
            return;
        }
        me.e.setTextColor(builder.p);
        me.e.setGravity(builder.g);
        if (Build.VERSION.SDK_INT >= 17) {
            me.e.setTextAlignment(builder.g);
        }
        // A null title hides the whole title frame, not just the text.
        if (builder.c == null) {
            me.c.setVisibility(View.GONE);
        } else {
            me.e.setText(builder.c);
            me.c.setVisibility(View.VISIBLE);
        }
    }
}
