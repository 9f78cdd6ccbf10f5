/*
 * RecyclerView adapter for a list of money records. Each row shows the record's type and creation
 * time as text, plus its amount with an income or payment icon. The sign of the amount picks the
 * style: positive amounts get the income icon and a leading "+", while zero or negative amounts
 * get the payment icon and are shown as given.
 */
package com.telrero.jushouhuo.farmmachine.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyDetails;

import java.util.List;

public class FundManagementAdapter extends RecyclerView.Adapter<FundManagementAdapter.FundManagementViewHolder> {

    private Context context;
    private List<UserMoneyDetails> userMoneyDetailsList;


    public FundManagementAdapter(Context context, List<UserMoneyDetails> userMoneyDetailsList) {
        this.context = context;
        this.userMoneyDetailsList = userMoneyDetailsList;
    }

    @Override
    public FundManagementAdapter.FundManagementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fund_management, parent, false);
        return new FundManagementAdapter.FundManagementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FundManagementAdapter.FundManagementViewHolder holder, int position) {
        // Appending "" turns each value into text whatever its type, so a null value shows as the
        // word null.
        holder.tvType.setText(userMoneyDetailsList.get(position).getType() + "");
        holder.tvDate.setText(userMoneyDetailsList.get(position).getCreatetime() + "");
        // Example: money "12.5" shows as +12.5 with the income icon, while "-3" and "0" show
        // unchanged with the payment icon.
        if (Double.valueOf(userMoneyDetailsList.get(position).getMoney()) > 0) {
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_income));
            holder.tvMoney.setText("+" + userMoneyDetailsList.get(position).getMoney());
        } else {
            holder.ivType.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_payment));
            holder.tvMoney.setText(userMoneyDetailsList.get(position).getMoney() + "");
        }
    }


    @Override
    public int getItemCount() {
        // Sized straight from the list, so the constructor must receive a non-null list.
        return userMoneyDetailsList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; each row's views are looked up once here.
     */
    public static class FundManagementViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvDate;
        TextView tvMoney;
        ImageView ivType;

        public FundManagementViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date_details);
            tvMoney = itemView.findViewById(R.id.tv_money_details);
            tvType = itemView.findViewById(R.id.tv_type_details);
            ivType = itemView.findViewById(R.id.iv_type_details);
        }
    }
}
