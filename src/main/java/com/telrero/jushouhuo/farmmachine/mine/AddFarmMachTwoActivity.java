/*
 * Runs the second step of the farm machine form. It takes the name, type and photo paths from
 * AddFarmMachOneActivity's extras and asks for the service area, the crops served and the service
 * types. Everything is submitted as one map. The crop and service lists are fetched at start. Each
 * list's callback builds a multi-select tag layout and keeps the comma-joined ids of the current
 * selection in cropId or serviceId. In edit mode it restores the record's choices. A successful
 * submit posts an event, sets RESULT_OK and finishes, which also closes step one.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmmachine.databinding.AddFarmMachineTwoLayoutBinding;
import com.telrero.jushouhuo.farmmachine.mine.adapter.FlowTagAdapter;
import com.telrero.jushouhuo.farmmachine.mine.bean.EventBusModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviceCropModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviecMachineModel;
import com.telrero.jushouhuo.farmmachine.mine.presenter.AddFarmTwoPersenter;
import com.telrero.jushouhuo.farmmachine.mine.view.AddFarmTwoView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddFarmMachTwoActivity extends BaseActivity<AddFarmTwoPersenter> implements AddFarmTwoView {
    private AddFarmMachineTwoLayoutBinding binding;
    private String machid;//用于修改
    private String mushu;
    private String kfwzw;
    private String kfwlx;
    FlowTagAdapter tagAdapterCr;
    FlowTagAdapter tagAdapterMac;
    private String Njname;
    private String XSZphoto;//行驶证照片
    private String NjPhoto;//农机照片
    private String njtypeName;//农机型号名字
    private String njtype;
    /**
     * Cdata and Mdata keep the fetched lists in tag order, so a tag position is also an index into
     * them.
     */
    private List<SeviceCropModel>Cdata = new ArrayList<>();
    private List<SeviecMachineModel>Mdata = new ArrayList<>();
    /**
     * Both hold ids with a trailing comma, such as "2,5,", which is cut before sending. An empty
     * string means nothing is selected.
     */
    private String cropId;//所选作物
    private String serviceId;//所选服务类型
    @Override
    protected AddFarmTwoPersenter createPresenter() {
        return new AddFarmTwoPersenter(this);
    }

    @Override
    protected View getViewBinding() {
        binding = AddFarmMachineTwoLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        //获得可服务作物+农机服务列表
        mPresenter.sendSeviceCrop();
        mPresenter.sendMachine();


        // Edit mode is keyed on the id extra, which step one passes only for an existing record.
        // Otherwise kfwzw and kfwlx stay null and no selection is restored.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("id"))){
            machid = getIntent().getStringExtra("id");
            mushu = getIntent().getStringExtra("mushu");
            kfwzw= getIntent().getStringExtra("kfuzw");
            kfwlx = getIntent().getStringExtra("kfulx");
            binding.addTitle.setTitle("修改信息");
            binding.mushuAdd.setText(mushu);
        }else {
            binding.addTitle.setTitle("添加信息");
        }

        // Step one passes these five extras in both modes, and they are sent unchanged.
        NjPhoto = getIntent().getStringExtra("njzp");
        XSZphoto = getIntent().getStringExtra("xsz");
        njtype = getIntent().getStringExtra("njxh");
        Njname = getIntent().getStringExtra("njName");
        njtypeName = getIntent().getStringExtra("njtypeName");

        binding.addTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        binding.twoTjsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless FastClickUtil.isFastClick() returns true. After that, the
                // area, crops and services are checked in order, and each failure shows its own
                // toast.
                if (FastClickUtil.isFastClick()){
                    if (!TextUtils.isEmpty(binding.mushuAdd.getText().toString().trim())){
                        if (!TextUtils.isEmpty(cropId)){
                            if (!TextUtils.isEmpty(serviceId)){
                                Map<String,String> map = new HashMap<>();
                                map.put("machine_name",Njname);
                                map.put("drivelicense",XSZphoto);
                                map.put("macheine_imgs",NjPhoto);
                                map.put("service_area",binding.mushuAdd.getText().toString());
                                // The id is included only in edit mode, and the same extra check
                                // below picks update over add.
                                if (!StringUtils.isEmpty(getIntent().getStringExtra("id"))){
                                    map.put("id",machid);
                                }
                                // Drops the trailing comma, so "1,2,3," becomes "1,2,3". The
                                // emptiness checks above keep substring from getting an end index
                                // of -1.
                                map.put("crop_ids",cropId.substring(0,cropId.length()-1));
                                map.put("service_ids",serviceId.substring(0,serviceId.length()-1));
                                map.put("cate_id",njtype);
                                map.put("cate_name",njtypeName);
                                Log.d("cj", "map:"+GsonUtils.toJson(map));
                                if (!StringUtils.isEmpty(getIntent().getStringExtra("id"))){
                                    mPresenter.UpdataMachine(map);
                                }else {
                                    mPresenter.addMachine(map);
                                }
                            }else {
                                ToastUtils.showLong("请选择可服务类型");
                            }
                        }else if (StringUtils.isEmpty(cropId)){
                            ToastUtils.showLong("请选择可服务作物");
                        }
                    }else {
                        ToastUtils.showLong("请输入单次服务最大亩数");
                    }
                }
            }
        });


    }

    @Override
    public void getServiceCrop(BaseModel<List<SeviceCropModel>> model) {
        // The list is replaced rather than appended to, so positions stay aligned with the tags
        // added below.
        Cdata.clear();
        Cdata.addAll(model.getData());
        // Until a tag selection event arrives, cropId holds every crop id, e.g. ids 1, 2, 3 give
        // "1,2,3,". Submitting without touching the tags therefore sends all crops, or in edit
        // mode the restored ones.
        cropId = "";
        List<String>list = new ArrayList<>();
        for (SeviceCropModel model1:model.getData()){
            list.add(model1.getCrop_name());
            cropId += String.valueOf(model1.getId())+",";
        }
        tagAdapterCr = new FlowTagAdapter(mContext);
        binding.addCropSevice.setAdapter(tagAdapterCr);
        binding.addCropSevice.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);//多选
        // Each tag change rebuilds cropId from the whole selection list, which replaces the
        // all-crops default.
        binding.addCropSevice.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                cropId =getSelectedId(1,parent, selectedList);
            }
        });
        tagAdapterCr.addTags(list);
        //回显
        if (!StringUtils.isEmpty(kfwzw)){
            // Restores the record's crops. With kfwzw "2,5" and crops with ids 1, 2 and 5,
            // positions 1 and 2 are selected and cropId becomes "2,5,". Ids not in the list are
            // ignored, and an entry that does not parse as an integer throws. If nothing matches,
            // cropId becomes empty and submit asks for a crop.
            if (kfwzw.length()>0){
                String[]str = kfwzw.split(",");//根据逗号拆分
                List<Integer>positionNum = new ArrayList<>();
                for (int i = 0;i<Cdata.size();i++){
                    for (int p = 0;p<str.length;p++){
                        if (Integer.parseInt(str[p])==Cdata.get(i).getId()){
                            positionNum.add(i);
                        }
                    }

                }
                tagAdapterCr.setSelectedPositions(positionNum);
                cropId = getSelectedId(1, binding.addCropSevice, positionNum);
            }

        }
    }

    @Override
    public void getSeeviceMachine(BaseModel<List<SeviecMachineModel>> baseModel) {
        Mdata.clear();
        Mdata.addAll(baseModel.getData());
        // Same rule as cropId: every service id (in edit mode the restored ones) is preselected
        // until a tag selection event.
        serviceId = "";
        List<String>list1 = new ArrayList<>();
        for (SeviecMachineModel model:baseModel.getData()){
            list1.add(model.getService_name());
            serviceId+=String.valueOf(model.getId())+",";
        }
        tagAdapterMac = new FlowTagAdapter(mContext);
        binding.addKfwlx.setAdapter(tagAdapterMac);
        binding.addKfwlx.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);//多选
        // Works like the crop listener and rebuilds serviceId from the whole selection.
        binding.addKfwlx.setOnTagSelectListener((parent, position, selectedList) -> {
             serviceId= getSelectedId(2,parent, selectedList);
        });
        tagAdapterMac.addTags(list1);

        // Restores services the same way as crops, matching kfwlx ids against Mdata.
        if (!StringUtils.isEmpty(kfwlx)){
            if (kfwlx.length()>0){
                String []str = kfwlx.split(",");
                List<Integer>nums = new ArrayList<>();
                for (int i = 0;i<Mdata.size();i++){
                    for (int p = 0;p<str.length;p++){
                        if (Integer.parseInt(str[p])==Mdata.get(i).getId()){
                            nums.add(i);
                        }
                    }

                }
                tagAdapterMac.setSelectedPositions(nums);
                serviceId = getSelectedId(2, binding.addKfwlx, nums);
            }

        }
    }

    /**
     * Runs after a successful add or update. It shows the server message, posts an "add"
     * EventBusModel on the default bus, and sets RESULT_OK so step one's launcher closes that
     * screen too.
     */
    @Override
    public void CommitMessage(BaseModel model) {
        ToastUtils.showShort(model.getMsg());
        EventBusModel eventBusModel = new EventBusModel("add",true);
        EventBus.getDefault().post(eventBusModel);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Joins the tag texts at the given positions, each followed by a comma.
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        StringBuilder sb = new StringBuilder();
        for (int index : selectedList) {
            sb.append(parent.getAdapter().getItem(index));
            sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Maps selected positions to ids, for crops when type is 1 and for services otherwise. A
     * position counts only if its tag text equals the list entry's name, which holds because tags
     * were added in list order. For example, positions [0, 2] over ids 4, 7 and 9 give "4,9,". An
     * empty selection gives "".
     */
    private String getSelectedId(int type,FlowTagLayout parent,List<Integer>selectList){
        StringBuilder sb = new StringBuilder();
        if (type == 1){
            for (int index : selectList) {
                if (parent.getAdapter().getItem(index).equals(Cdata.get(index).getCrop_name())){
                    sb.append(Cdata.get(index).getId());
                    sb.append(",");

                }
            }
        }else {
            for (int index : selectList) {
                if (parent.getAdapter().getItem(index).equals(Mdata.get(index).getService_name())){
                    sb.append(Mdata.get(index).getId());
                    sb.append(",");

                }
            }
        }

        return sb.toString();
    }


}
