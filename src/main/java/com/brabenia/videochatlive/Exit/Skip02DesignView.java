/*
 * Builds the skip screen: a three-column grid of every promoted app stored in AppStore and a skip
 * text that calls back into the caller. createView inflates the layout, merges the cross-platform,
 * hotlink and account-wise lists in that order (shuffling only the account-wise list) and attaches
 * TrendingThemeAdapter. The adapter sizes each icon from the screen width, loads the logo with
 * Glide, falls back to the icon image, and opens the app's package on tap. The listener is read
 * only when skip is tapped, so setListener may be called before or after createView.
 */
package com.brabenia.videochatlive.Exit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.videochatlive.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppItem;
import unnamed.AppStore;
import com.bumptech.glide.Glide;

public class Skip02DesignView {

    /**
     * Implemented by the host to handle a tap on the skip text.
     */
    public interface SkipListener {
        void onSkip();
    }

    public TextView skipText;

    public Activity activity;
    public RecyclerView recyclerView;
    public SkipListener listener;
    public ArrayList<AppItem> appList;

    /**
     * The activity is stored because the adapter needs it to read the window width and to open
     * apps.
     */
    public View createView(AppCompatActivity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(
                R.layout.skip_02_design, null, false);

        int width = this.activity.getWindowManager().getDefaultDisplay().getWidth();

        skipText = view.findViewById(R.id.txtSkip);
        recyclerView = view.findViewById(R.id.recyclerView_Trending);
        appList = new ArrayList<>();

        // The three AppStore lists must already exist (fetchAppData creates them), since calling
        // size() on a null list throws; the size checks only skip empty lists.
        if (AppStore.crossPlatformApps.size() != 0){
            appList.addAll(AppStore.crossPlatformApps);
        }

        if (AppStore.allHotlinkApps.size() != 0){
            appList.addAll(AppStore.allHotlinkApps);
        }

        if (AppStore.accountwiseApps.size() != 0){
            // The shuffle reorders the shared AppStore list itself, so every later reader sees the
            // new order; appList holds the same AppItem objects, not copies.
            Collections.shuffle(AppStore.accountwiseApps);
            appList.addAll(AppStore.accountwiseApps);
        }
        // Three columns per row; cell content comes from skip_d02_adapter and is sized in
        // ThemeViewHolder.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        TrendingThemeAdapter trendingThemeAdapter = new TrendingThemeAdapter(appList, activity);
        recyclerView.setAdapter(trendingThemeAdapter);
        bindClickListener();
        return view;
    }

    public final void bindClickListener() {
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time and checked for null, so a tap before
                // setListener does nothing.
                if (Skip02DesignView.getListener(Skip02DesignView.this) != null) {
                    Skip02DesignView.getListener(Skip02DesignView.this).onSkip();
                }
            }
        });
    }

    public static SkipListener getListener(Skip02DesignView view) {
        return view.listener;
    }

    /**
     * Returns this so the call can be chained with createView.
     */
    public Skip02DesignView setListener(SkipListener listener) {
        this.listener = listener;
        return this;
    }

    public class TrendingThemeAdapter extends RecyclerView.Adapter<TrendingThemeAdapter.ThemeViewHolder> {
        public ArrayList<AppItem> items;
        public Context context;
        public int width;

        /**
         * The context must be an Activity, because the width is read through its window manager;
         * any other context fails the cast.
         */
        public TrendingThemeAdapter(ArrayList<AppItem> items, Context context) {
            this.items = items;
            this.context = context;
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ThemeViewHolder holder, final int position) {
            try {
                // The marquee only scrolls while the TextView is selected, so long names scroll
                // instead of being cut off.
                holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.nameText.setSelected(true);
                // The logo loads as a bitmap with the launcher icon as placeholder; if it fails,
                // Glide loads the item's Icon URL instead.
                Glide.with(context)
                        .asBitmap()
                        .load(items.get(position).getLogo())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(Glide.with(context).asBitmap().load(items.get(position).getIcon()))
                        .into(holder.themeImage);
                holder.nameText.setText(items.get(position).getName());
                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click opens the app by package name through AppStore.openApp.
                        AppStore.openApp(context, items.get(position).getPackageName());
                    }
                });
            } catch (Exception e) {
                // An exception here is only printed, which can leave the cell partly bound.
                e.printStackTrace();
            }
        }

        @Override
        public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d02_adapter, parent, false);

            return new ThemeViewHolder(view);
        }

        @Override
        public void onViewDetachedFromWindow(ThemeViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // This clears any running animation so the view is clean when it is recycled.
            holder.itemView.clearAnimation();
        }

        public class ThemeViewHolder extends RecyclerView.ViewHolder {

            public ImageView themeImage;
            public ImageView starImage;
            public TextView nameText;
            public LinearLayout mainLayout;

            public ThemeViewHolder(View itemView) {
                super(itemView);
                starImage = itemView.findViewById(R.id.ImgStarts);
                themeImage = itemView.findViewById(R.id.ImgPopularTheme);
                nameText = itemView.findViewById(R.id.txtAppName);
                mainLayout = itemView.findViewById(R.id.LL_Main);
                // Worked example: on a 1080-pixel-wide screen the image is 270 by 270 pixels, with
                // 10-pixel top and bottom margins and 10-pixel vertical padding (integer division,
                // so 1080 / 100 = 10).
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width / 4, width / 4);
                lp.topMargin = width / 100;
                lp.bottomMargin = width / 100;
                lp.gravity = Gravity.CENTER;
                themeImage.setLayoutParams(lp);
                themeImage.setAdjustViewBounds(true);
                themeImage.setPadding(0, width / 100, 0, width / 100);
            }
        }
    }
}
