/*
 * RecyclerView adapter that lists farm machines. Each row shows the machine's first image, its
 * category name and a badge chosen by its review status. Tapping a row whose status is not 1 opens
 * AddFarmMachOneActivity with the machine id as the "machid" extra, so rows with status 1 do not
 * open. The adapter keeps the caller's list object itself, so changes the caller makes to that
 * list appear on the next bind.
 */
package com.telrero.jushouhuo.farmmachine.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.mine.AddFarmMachOneActivity;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class FarmChineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The empty default is always replaced by the constructor argument.
     */
    private List<FarmchineListModel> data = new ArrayList<>();


    public FarmChineListAdapter(Context mContext, List<FarmchineListModel> data) {
        this.mContext = mContext;
        this.data = data;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.farm_mach_item_layout, parent, false);

        return new ChineListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChineListViewHolder) {
            if (data.size() > 0) {
                // Shows the first entry of getMacheine_imgs, prefixed with
                // BaseContent.mBasePicUrl; an item without images shows the placeholder.
                List<String> images = data.get(position).getMacheine_imgs();
                Glide.with(mContext)
                        .load(images == null || images.isEmpty() ? null : BaseContent.mBasePicUrl + images.get(0))
                        .placeholder(R.mipmap.ic_launcher)
                        .into(((ChineListViewHolder) holder).tupian);
                ((ChineListViewHolder) holder).njtype.setText(data.get(position).getCate_name() != null ? data.get(position).getCate_name() : "");


                // Status 0, status 1 and any other value each get their own badge drawable.
                if (data.get(position).getStatus() == 0) {
                    ((ChineListViewHolder) holder).tongguo.setImageResource(R.mipmap.wsh);
                } else if (data.get(position).getStatus() == 1) {
                    ((ChineListViewHolder) holder).tongguo.setImageResource(R.mipmap.shtg);
                } else {
                    ((ChineListViewHolder) holder).tongguo.setImageResource(R.mipmap.shwtg);
                }

                // The listener reads the list at the bound position when tapped, so it checks the
                // status the item has at click time. The id is sent as a string.
                holder.itemView.setOnClickListener(v -> {
                    if (data.get(position).getStatus() != 1) {
                        Intent intent = new Intent(mContext, AddFarmMachOneActivity.class);
                        intent.putExtra("machid", String.valueOf(data.get(position).getId()));
                        mContext.startActivity(intent);
                    }

                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equal to data.size(); an empty list gives 0 rows.
        return data.size() != 0 ? data.size() : 0;
    }

    /**
     * Looks up the row's views once by id, so each bind only sets their content.
     */
    class ChineListViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView tupian;
        private ImageView tongguo;
        private TextView njtype, njgn;

        public ChineListViewHolder(View itemView) {
            super(itemView);
            tupian = itemView.findViewById(R.id.fam_mach_image);
            tongguo = itemView.findViewById(R.id.farm_isaccept);
            njtype = itemView.findViewById(R.id.farm_mach_type);
            njgn = itemView.findViewById(R.id.farm_gn);

        }
    }
}
