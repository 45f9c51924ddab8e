/*
 * Lists a fixed set of chat rooms in a two-column grid under an ad area. Tapping a room stores its
 * title in the static VideoPaths.roomName field and opens Chat1Activity. GridAdapter fills its
 * room list in its constructor, so every new adapter starts with the same thirteen entries.
 * onResume installs a fresh adapter each time the screen is shown. RoomViewHolder only caches the
 * view lookups of one sample_gridlayout row.
 */
package com.brabenia.videochatlive.random;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.videochatlive.R;

import java.util.ArrayList;

import unnamed.AdController;
import unnamed.AdViews;
import unnamed.Room;
import unnamed.VideoPaths;

public class SelectRoomActivity extends AppCompatActivity {
    public RecyclerView roomList;

    @Override
    public void onBackPressed() {
        // super is not called, so what back does is left entirely to AdController.
        AdController.handleBack(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_chat_room);
        AdController.init(this);
        AdController.prepare(this);
        // The square image view is handed to AdViews together with the container it fills.
        AdViews.showInContainerWithImage(this, (FrameLayout) findViewById(R.id.MainContainer), (ImageView) findViewById(R.id.img_square));
        roomList = (RecyclerView) findViewById(R.id.customgrid);
        // With a span count of 2, items fill each row left to right. The 13 rooms make seven rows,
        // and the last row holds only one room.
        roomList.setLayoutManager(new GridLayoutManager(this, 2));
        GridAdapter gridAdapter = new GridAdapter(SelectRoomActivity.this);
        roomList.setAdapter(gridAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new adapter is set on every return to the foreground, so the grid is rebuilt from
        // filldata and every row is bound again.
        GridAdapter gridAdapter = new GridAdapter(SelectRoomActivity.this);
        roomList.setAdapter(gridAdapter);
    }

    /**
     * Holds the room list and binds each Room to a grid cell; the activity's context is kept for
     * inflating rows.
     */
    public class GridAdapter extends RecyclerView.Adapter<GridAdapter.RoomViewHolder> {
        public Context context;
        public ArrayList<Room> arrayList;
        public int[] array = {
                R.drawable.r1
        };

        public GridAdapter(Activity activity) {
            context = activity;
            filldata();
        }

        /**
         * Insertion order is grid order: index 0 is top-left, index 1 top-right and index 2 starts
         * the second row.
         */
        public void filldata() {
            arrayList = new ArrayList<>();
            arrayList.add(new Room(R.drawable.r1, "18+ Friends"));
            arrayList.add(new Room(R.drawable.r2, "Family & Home"));
            arrayList.add(new Room(R.drawable.r3, "Adult"));
            arrayList.add(new Room(R.drawable.r4, "Regional"));
            arrayList.add(new Room(R.drawable.r5, "Romance"));
            arrayList.add(new Room(R.drawable.r6, "Girls only"));
            arrayList.add(new Room(R.drawable.r7, "Conference"));
            arrayList.add(new Room(R.drawable.r8, "Business"));
            arrayList.add(new Room(R.drawable.r9, "Desi Chat"));
            arrayList.add(new Room(R.drawable.r10, "Stranger"));
            arrayList.add(new Room(R.drawable.r11, "1M+ Girls"));
            arrayList.add(new Room(R.drawable.r12, "Bollywood"));
            arrayList.add(new Room(R.drawable.r13, "Dance"));
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int i) {
            // The id is simply the position, so it identifies a slot rather than a particular
            // room.
            return i;
        }

        @Override
        public void onBindViewHolder(@NonNull GridAdapter.RoomViewHolder roomViewHolder, final int i) {
            // Only the image stays visible. The title is still set on the hidden view and is read
            // again by the click handler below.
            roomViewHolder.adPlaceholder.setVisibility(View.GONE);
            roomViewHolder.titleText.setText(arrayList.get(i).getTitle());
            roomViewHolder.roomImage.setImageResource(arrayList.get(i).getImage());
            roomViewHolder.titleText.setVisibility(View.GONE);
            roomViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the bound position i. The chosen title is written to
                    // shared static state before Chat1Activity starts.
                    VideoPaths.roomName = arrayList.get(i).getTitle();
                    startActivity(new Intent(SelectRoomActivity.this, Chat1Activity.class));
                }
            });
        }

        @Override
        @NonNull
        public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Passing false for attachToRoot lets RecyclerView add the row itself, while the
            // parent still supplies the layout parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.sample_gridlayout, viewGroup, false);
            return new RoomViewHolder(view);
        }


        /**
         * Looks up the row's views once per inflated row so that binding does not search the view
         * tree again.
         */
        public class RoomViewHolder extends RecyclerView.ViewHolder {
            public ImageView roomImage;
            public TextView titleText;
            public ConstraintLayout rootView;
            public FrameLayout adPlaceholder;

            public RoomViewHolder(@NonNull View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.txtroom);
                roomImage = (ImageView) view.findViewById(R.id.imageView);
                rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
                adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder1);
            }
        }
    }
}
