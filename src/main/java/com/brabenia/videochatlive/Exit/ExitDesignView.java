/*
 * Builds a view for an exit screen that shows a three-column grid of apps taken from three
 * AppStore lists. createView inflates the layout, merges the lists into themes and attaches a
 * TrendingThemeAdapter to the grid. The adapter sizes each cell from the screen width, loads each
 * image with Glide and passes the tapped item's package name to AppStore.openApp. SetLayouts reads
 * the outer activity field, so createView must set that field before the adapter builds any
 * holder.
 */
package com.brabenia.videochatlive.Exit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.brabenia.videochatlive.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppItem;
import unnamed.AppStore;
import com.bumptech.glide.Glide;

public class ExitDesignView
{

    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Set afresh by each createView call and shared with the adapter, which keeps a reference to
     * this same list.
     */
    public ArrayList<AppItem> themes;

    /**
     * Returns the inflated layout. It is built with no parent, so the caller must attach it.
     * Setting this.activity first is required because the adapter's SetLayouts reads it.
     */
    public View createView(AppCompatActivity activity)
    {
        View mainView = null;
        this.activity = activity;


            final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.exit_02_design,null,false);


            activity.getWindowManager().getDefaultDisplay().getWidth();

            recyclerView = view.findViewById(R.id.recyclerView_Trending);

            themes = new ArrayList<>();

            // Items are added in a fixed order: cross-platform apps first, then hotlink apps, then
            // account-wise apps. addAll copies the current elements, so later changes to the
            // AppStore lists do not reach this grid.
            if (AppStore.crossPlatformApps.size() != 0)
                themes.addAll(AppStore.crossPlatformApps);

            if (AppStore.allHotlinkApps.size() != 0)
                themes.addAll(AppStore.allHotlinkApps);

            if (AppStore.accountwiseApps.size() != 0) {
                // This shuffles AppStore.accountwiseApps in place, so their order changes on every
                // createView call. They always come after the primary and secondary apps, which
                // keep their stored order.
                Collections.shuffle(AppStore.accountwiseApps);
                themes.addAll(AppStore.accountwiseApps);
            }


            // The grid has three items per row.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            recyclerView.setLayoutManager(layoutManager);

            TrendingThemeAdapter adapter = new TrendingThemeAdapter(themes, activity);
            recyclerView.setAdapter(adapter);

            mainView = view;

        return mainView;
    }

    /**
     * Binds AppItems to cells whose sizes are fractions of the screen width.
     */
    public class TrendingThemeAdapter extends RecyclerView.Adapter<TrendingThemeAdapter.ThemeViewHolder> {

        public ArrayList<AppItem> arrayList;
        public Context context;
        /**
         * The screen width in pixels, read once when the adapter is built and used for every
         * cell's size.
         */
        public int width;

        /**
         * The context is cast to Activity, so a context that is not an Activity fails here with a
         * ClassCastException.
         */
        public TrendingThemeAdapter(ArrayList<AppItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        }

        public class ThemeViewHolder extends RecyclerView.ViewHolder {

            public ImageView starsImage, popularThemeImage;
            public TextView appNameText;
            public LinearLayout mainLayout;

            public ThemeViewHolder(View itemView) {
                super(itemView);
                this.starsImage = itemView.findViewById(R.id.ImgStarts);
                this.popularThemeImage = itemView.findViewById(R.id.ImgPopularTheme);
                this.appNameText = itemView.findViewById(R.id.txtAppName);
                this.mainLayout = itemView.findViewById(R.id.LL_Main);

                SetLayouts(starsImage);
                // The app image is a square a quarter of the screen wide. On a 1080 px screen it
                // is 270×270 with 10 px top and bottom margins, plus another 10 px of vertical
                // padding.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width/4,width/4);
                layoutParams.topMargin = width/100;
                layoutParams.bottomMargin = width/100;
                layoutParams.gravity = Gravity.CENTER;
                popularThemeImage.setLayoutParams(layoutParams);
                popularThemeImage.setAdjustViewBounds(true);
                popularThemeImage.setPadding(0,width/100,0,width/100);
            }
        }

        /**
         * Every density branch gives the same height, width*3/100, with width-based margins. For
         * example, a 1080 px screen gives a 32 px tall star strip (32.4 truncated) with 21 px
         * margins above and below.
         */
        private void SetLayouts(ImageView view)
        {   LinearLayout.LayoutParams params = null;

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

            double dpi = metrics.density;

            if (dpi >= 4.0) {
                Log.e("D ", "xxxhdpi");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width * 3 / 100);
            } else if(dpi >= 3.0 && dpi < 4.0 ){
                Log.e("D ", "xxhdpi");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width * 3 / 100);
            } else if (dpi >= 2.0) {
                Log.e("D ", "xhdpi");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width * 3 / 100);
            } else if (dpi >= 1.5 && dpi < 2.0) {
                Log.e("D ", "hdpi");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width * 3 / 100);
            } else if (dpi >= 1.0 && dpi < 1.5) {
                Log.e("D ", "mdpi");
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width * 3 / 100);
            } else {
                // Densities below mdpi keep the view's existing layout
                return;
            }

            params.gravity = Gravity.CENTER;
            // Integer division truncates, so 1080 * 2 / 100 gives 21, not 21.6.
            params.topMargin = width * 2 / 100;
            params.bottomMargin = width * 2 / 100;
            view.setLayoutParams(params);
            view.setAdjustViewBounds(true);
        }


        @Override
        public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false lets the RecyclerView's layout
            // params apply without adding the view twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d02_adapter, parent, false);
            ThemeViewHolder viewHolder = new ThemeViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ThemeViewHolder holder, final int position) {
            try {
                // The marquee scrolls long names only while the TextView is selected, which is why
                // setSelected(true) follows.
                holder.appNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.appNameText.setSelected(true);
                // Icons that are not plain jpg/png/webp images use the alternate image instead
                if (arrayList.get(position).getLogo().endsWith(".jpg") || arrayList.get(position).getLogo().endsWith(".png") || arrayList.get(position).getLogo().endsWith(".webp")) {
                    Glide.with(context).asBitmap().load(arrayList.get(position).getLogo()).into(holder.popularThemeImage);
                } else
                    Glide.with(context).asBitmap().load(arrayList.get(position).getIcon()).into(holder.popularThemeImage);
                holder.appNameText.setText(arrayList.get(position).getName());
                // The listener keeps the position from bind time, so the lookup is correct only
                // while the list is unchanged after binding.
                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppStore.openApp(context, arrayList.get(position).getPackageName());

                    }
                });
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ThemeViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Clears any animation so a recycled view does not carry it into its next binding.
            holder.itemView.clearAnimation();
        }
    }
}
