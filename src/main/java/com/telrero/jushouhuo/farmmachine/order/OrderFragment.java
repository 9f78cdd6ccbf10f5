/*
 * Order list screen with three tabs that share one date-range filter. initData sizes a spacer to
 * the status bar and shows ivBack only when the isActivity argument is true. It then builds three
 * OrderRlvFragment pages for order types 0, 1 and 2 and binds them to the ViewPager2 and its tab
 * bar. The date field opens a calendar dialog whose range picks become a start~end string of
 * yyyy-MM-dd dates. Confirming or clearing that field pushes the string to every child page
 * through onDateChangeRefresh.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.FragmentOrderBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseFragment;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.toast.Toaster;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements View.OnClickListener {
    FragmentOrderBinding orderBinding;
    /**
     * Set from the isActivity argument; it decides whether ivBack is visible.
     */
    private boolean isActivity = false;
    /**
     * Indexed by tab position; titles and fragments must stay in the same order.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * startDate and endDate are filled by the dialog's range-select callback and reset to null
     * each time the dialog opens, so a pick from an earlier opening cannot be confirmed again.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * Current filter as start~end: null at first, empty after a clear. initData passes it to the
     * pages only when it is non-empty.
     */
    private String searchDateRange;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the child pages take care of the order data themselves.
        return null;
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderBinding = FragmentOrderBinding.inflate(inflater,container,false);
        return orderBinding.getRoot();
    }

    @Override
    protected void initData() {
        //适配顶部状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderBinding.viewTop.getLayoutParams();
        // The spacer takes the status bar height, because the hosting activity lets content draw
        // under the status bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        orderBinding.viewTop.setLayoutParams(layoutParams);
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Without arguments, or without the key, isActivity stays false and ivBack stays
            // hidden.
            isActivity = arguments.getBoolean("isActivity", false);
        }
        if (isActivity){
            orderBinding.ivBack.setVisibility(View.VISIBLE);
        }else {
            orderBinding.ivBack.setVisibility(View.GONE);
        }

        // Cleared first, so running initData again on this instance does not append a second set
        // of pages.
        fragments.clear();
        OrderRlvFragment RlvFragment1 = new OrderRlvFragment();
        Bundle bundle1 = new Bundle();
        // The order type is passed as a string: "0", "1" and "2" for the three tabs in order.
        bundle1.putString("order_type", "0");
        //订单搜索日期范围（2022-03-14~2022-03-18）
        if (!TextUtils.isEmpty(searchDateRange)){
            bundle1.putString("date", searchDateRange);
        }
        RlvFragment1.setArguments(bundle1);
        fragments.add(RlvFragment1);

        OrderRlvFragment RlvFragment2 = new OrderRlvFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("order_type", "1");
        //订单搜索日期范围（2022-03-14~2022-03-18）
        if (!TextUtils.isEmpty(searchDateRange)){
            bundle2.putString("date", searchDateRange);
        }
        RlvFragment2.setArguments(bundle2);
        fragments.add(RlvFragment2);

        OrderRlvFragment RlvFragment3 = new OrderRlvFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("order_type", "2");
        //订单搜索日期范围（2022-03-14~2022-03-18）
        if (!TextUtils.isEmpty(searchDateRange)){
            bundle3.putString("date", searchDateRange);
        }
        RlvFragment3.setArguments(bundle3);
        fragments.add(RlvFragment3);

        // Uses the child fragment manager, so the pages belong to this fragment and are the ones
        // onClick reaches through getChildFragmentManager().getFragments().
        OrderVpAdapter vpAdapter = new OrderVpAdapter(getChildFragmentManager(),getLifecycle());
        orderBinding.vpOrder.setAdapter(vpAdapter);
        // fragments.size() - 1 is 2, which keeps both neighbours of the current page alive; all
        // three pages therefore stay created, and each one gets date refreshes.
        orderBinding.vpOrder.setOffscreenPageLimit(fragments.size() - 1);
        titles.clear();
        titles.add("全部");
        titles.add("即时订单");
        titles.add("预约订单");
        // Labels map to pages by index: 全部 to type 0, 即时订单 to type 1 and 预约订单 to type 2.
        orderBinding.tabOrder.setViewPager2(orderBinding.vpOrder,titles);
        orderBinding.ivBack.setOnClickListener(this);
        orderBinding.tvOrderInput.setOnClickListener(this);
        orderBinding.tvInputClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //订单搜索日期
        if (v== orderBinding.tvOrderInput){
            showOrderDateDialog();
        }else if (v== orderBinding.tvInputClear){
            orderBinding.tvOrderInput.setText("订单搜索");
            // Resets to an empty string, not null, and children receive that empty string as the
            // new date.
            searchDateRange = "";
            // Every child fragment is cast to OrderRlvFragment, so this loop relies on the pager
            // pages being the only child fragments.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                ((OrderRlvFragment) fragment).onDateChangeRefresh(searchDateRange);
            }
        }else if (v== orderBinding.ivBack){
            // ivBack is visible only when isActivity is true, that is, when OrderActivity hosts
            // this fragment, so finishing here closes that activity.
            mContext.finish();
        }
    }
    /**
     * 订单搜索输入时间
     */
    private void showOrderDateDialog() {
        // Cleared so that confirming without a new tap in this dialog shows the prompt instead of
        // reusing old dates.
        startDate = null;
        endDate = null;
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // show() runs first, so the AlertDialog installs its own content before
        // window.setContentView at the end replaces it with this layout.
        dialog.show();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_date, null);

        TextView tv_date = view.findViewById(R.id.tv_date);
        CalendarView calendarView = view.findViewById(R.id.calendarView);
        ShadowLayout layout_add_cancle = view.findViewById(R.id.layout_add_cancle);
        ShadowLayout layout_add_sure = view.findViewById(R.id.layout_add_sure);
        // Selectable dates run from year 2022, month 1, day 1 up to today; the calendar accepts no
        // future dates.
        calendarView.setRange(2022, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        // Posted so that the scroll to the current month runs after the calendar has been laid
        // out.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });
        //设置日期拦截事件，不拦截任何日期
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // No date is blocked, so every date inside the range above can be tapped.
                boolean isIntercept = false;
                return isIntercept;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {//无效日期被点击
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Month header, e.g. year 2023 and month 7 give 2023年7月.
                tv_date.setText(year + "年" + month + "月");
            }
        });
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {//单单机第一个日期时，isEnd 会传false

                // The first tap gives isEnd false and sets both ends to that day, so a single-day
                // pick confirms as 2023-07-05~2023-07-05; a second tap overwrites only endDate.
                if (!isEnd) {
                    // Month and day below 10 get a leading zero: year 2023, month 7, day 5 gives
                    // 2023-07-05.
                    startDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
                    endDate = startDate;
                } else {
                    endDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());

                }
            }
        });

        layout_add_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout_add_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is blocked until at least one day has been tapped since this dialog
                // opened.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    Toaster.show("请选择检索时间");
                } else {
                    //被选中的日期范围（2022-03-14~2022-03-18）
                    searchDateRange = startDate + "~" + endDate;
                    orderBinding.tvOrderInput.setText(searchDateRange);
                    // Each child page is refreshed with the same range string, using the same cast
                    // as the clear branch.
                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        ((OrderRlvFragment) fragment).onDateChangeRefresh(searchDateRange);
                    }
                    dialog.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        // A ColorDrawable with no colour is transparent, so only the dialog layout's own
        // background shows inside the padding.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setGravity(Gravity.CENTER);
        // Leaves 4dp at the sides and 40dp above and below the content, converted to pixels.
        window.getDecorView().setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(40), ConvertUtils.dp2px(4), ConvertUtils.dp2px(40));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, with height following the calendar content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(view);

    }

    /**
     * Returns the prebuilt instances from fragments rather than creating new ones. The list order
     * fixes the tab positions. After a rotation or a process restore the adapter shows its own
     * restored pages instead, so the date goes to the pages of the child fragment manager.
     */
    class OrderVpAdapter extends FragmentStateAdapter {
        public OrderVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
