/*
 * Runs the first step of adding or editing a farm machine. It collects the machine's name, a type
 * from a spinner, and two uploaded photos (the driving licence and the machine), then hands them
 * to AddFarmMachTwoActivity. At start it asks the presenter for the type list, which is answered
 * in getFarmchine. When a machid extra is given, it also asks for that record, which is answered
 * in getFarmchineS. The two answers can arrive in either order, so both write njtype and
 * njtypeName. Each photo is picked, compressed by yasuoPhoto and uploaded, and its server path
 * comes back through getUrl with its slot number.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.telrero.jushouhuo.farmmachine.databinding.AddFarmMachineOneLayoutBinding;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmChineTypeModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.GlideEngine;
import com.telrero.jushouhuo.farmmachine.mine.presenter.AddFramOnePersenter;
import com.telrero.jushouhuo.farmmachine.mine.view.AddframOneView;
import com.telrero.jushouhuo.farmmachine.utils.FileUpUtils;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddFarmMachOneActivity extends BaseActivity<AddFramOnePersenter> implements AddframOneView {
        private AddFarmMachineOneLayoutBinding binding;
        /**
         * Non-empty only in edit mode. It decides whether the record is fetched and whether step
         * two receives the id and the stored values.
         */
        private String machid;//用于修改
        /**
         * These three hold the fetched record's service area, crop ids and service ids. They are
         * never shown here and are passed untouched to step two as the mushu, kfuzw and kfulx
         * extras, so it can restore them.
         */
        private String mushu;
        private String kfwzw;
        private String kfwlx;
        private String njName;//农机名称
        private int flag;
        /**
         * Both photo fields hold a server path, from an upload or from the record, not a local
         * file. Previews load it with BaseContent.mBasePicUrl in front, and both must be set
         * before the next step opens.
         */
        private String XSZphoto;//行驶证照片
        private String NjPhoto;//农机照片
        /**
         * njtype is the type id as a string and njtypeName its display name. They are always
         * updated together and start null until a type list or a record sets them.
         */
        private String njtype;//农机型号
        private String njtypeName;//农机型号名字
        private List<FarmChineTypeModel> modelsdata = new ArrayList<>();
        private List<String> listType;
    @Override
    protected AddFramOnePersenter createPresenter() {
        return new AddFramOnePersenter(this);
    }

    @Override
    protected View getViewBinding() {
        binding = AddFarmMachineOneLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The launcher is registered once up front rather than in the click handler, because
        // AndroidX only allows registration before the activity is started.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result!=null&&result.getResultCode()==RESULT_OK){
                            // Step two sets RESULT_OK only after a successful submit, so this
                            // closes step one as well. A back press from step two returns no OK
                            // result and leaves this screen open.
                            finish();
                        }
                    }
                });
        //获得农机类型
        mPresenter.sendFarmChineTYpe();
        if (!StringUtils.isEmpty(getIntent().getStringExtra("machid"))){
            machid = getIntent().getStringExtra("machid");
            mPresenter.getSinlg(machid);
            binding.addTitle.setTitle("修改农机");
        }else {
            binding.addTitle.setTitle("添加农机");
        }
        binding.addTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        binding.xiayibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in form order and stop at the first missing item with a toast.
                // The type check can only fail before either the type list or the record has
                // arrived, since each sets njtype.
                if (StringUtils.isEmpty(binding.addNjtype.getText().toString())){
                    ToastUtils.showShort("请填写农机名称");
                    return;
                }
                if(StringUtils.isEmpty(njtype)){
                    ToastUtils.showShort("请选择农机类型");
                    return;
                }
                if(StringUtils.isEmpty(XSZphoto)){
                    ToastUtils.showShort( "农机手行驶证照片不能为空");
                    return;
                }
                if(StringUtils.isEmpty(NjPhoto)){
                    ToastUtils.showShort( "农机照片不能为空");
                    return;
                }
                // The name is read from the field only now, so an edit made after a record loads
                // replaces the record's name.
                njName = binding.addNjtype.getText().toString();
                Intent intent;
                // Both branches pass the same five values. Edit mode adds the id, which makes step
                // two update instead of add, and the stored area, crop and service values. The
                // keys kfuzw and kfulx must match the ones step two reads.
                if (!StringUtils.isEmpty(machid)){
                    intent = new Intent(AddFarmMachOneActivity.this, AddFarmMachTwoActivity.class);
                    intent.putExtra("id",machid);
                    intent.putExtra("mushu",mushu);
                    intent.putExtra("kfuzw",kfwzw);
                    intent.putExtra("kfulx",kfwlx);
                    intent.putExtra("njtypeName",njtypeName);
                    intent.putExtra("njName",njName);
                    intent.putExtra("njxh",njtype);
                    intent.putExtra("xsz",XSZphoto);
                    intent.putExtra("njzp",NjPhoto);
                }else {

                     intent = new Intent(AddFarmMachOneActivity.this, AddFarmMachTwoActivity.class);
                    intent.putExtra("njtypeName",njtypeName);
                    intent.putExtra("njName",njName);
                    intent.putExtra("njxh",njtype);
                    intent.putExtra("xsz",XSZphoto);
                    intent.putExtra("njzp",NjPhoto);
                }
                launcher.launch(intent);
            }
        });
        binding.njXsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(AddFarmMachOneActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                                // The slot: 1 is the licence photo, 2 is the
                                                // machine photo. yasuoPhoto sends it with the
                                                // upload, and getUrl gets it back with that
                                                // upload's result.
                                                flag = 1;
                                                // With at most one selection, index 0 is the picked
                                                // image, and its real file path goes to compression.
                                                yasuoPhoto(result.get(0).getRealPath(),1);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        binding.njZp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(AddFarmMachOneActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Follows the same flow as the licence photo, tagged as slot 2, so
                                // getUrl stores the result in NjPhoto.
                                flag = 2;
                                yasuoPhoto(result.get(0).getRealPath(),2);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    /**
     * Receives the uploaded file's server path and the slot that was passed to yasuoPhoto. Slot 1
     * fills the licence photo and any other value fills the machine photo. The preview is then
     * reloaded from the server copy.
     */
    @Override
    public void getUrl(String url, int flag) {
        if (flag ==1){
            XSZphoto = url;
            Glide.with(this).load(BaseContent.mBasePicUrl+url).into(binding.njXsz);

        }else {
            NjPhoto = url;
            Glide.with(this).load(BaseContent.mBasePicUrl+url).into(binding.njZp);
        }
    }

    /**
     * Spinner names are built in the same order as models, so a spinner position indexes straight
     * into models. If a record already set njtype, the spinner shows that record's type name.
     * Otherwise it shows the first type, and njtype and njtypeName default to it, so the form
     * passes without touching the spinner. In that case at least one type must be returned.
     */
    @Override
    public void getFarmchine(List<FarmChineTypeModel> models) {
        modelsdata.addAll(models);
        listType = new ArrayList<>();
        for (FarmChineTypeModel model:models){
            listType.add(model.getCate_name());
        }
        binding.addShurunojixh.setItems(listType);
        binding.addShurunojixh.setSelectedItem(njtype == null ? listType.get(0) : njtypeName);
        if (njtype == null) njtype = String.valueOf(models.get(0).getId());//设置默认值
        if (njtypeName == null) njtypeName = models.get(0).getCate_name();
        binding.addShurunojixh.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                njtype = String.valueOf(models.get(position).getId());
                njtypeName = models.get(position).getCate_name();

            }
        });
    }

    /**
     * Fills the form from the fetched record; if the list holds several records, the last one
     * wins. Only the first entry of macheine_imgs is used as the machine photo (none if it has no
     * entries, so the photo check asks for one). The spinner shows
     * the record's type only if modelsdata already holds the types (else getFarmchine does), but
     * njtype and njtypeName are set either way.
     */
    @Override
    public void getFarmchineS(List<FarmchineListModel> list) {
        for (FarmchineListModel model:list){
            njName =model.getMachine_name();
            njtype =String.valueOf( model.getCate_id());
            XSZphoto = model.getDrivelicense();
            NjPhoto = model.getMacheine_imgs() == null || model.getMacheine_imgs().isEmpty() ? null : model.getMacheine_imgs().get(0);
            mushu = model.getService_area();
            kfwzw = model.getCrop_ids();
            kfwlx = model.getService_ids();
            binding.addNjtype.setText(njName);
            njtypeName = model.getCate_name();
            for (FarmChineTypeModel model1:modelsdata){
                if (!StringUtils.isEmpty(String.valueOf(model.getCate_id()))){
                    if (model1.getId()==model.getCate_id()){
                        binding.addShurunojixh.setSelectedItem(model1.getCate_name());
                    }
                }
            }
            Glide.with(this).load(BaseContent.mBasePicUrl+XSZphoto).into(binding.njXsz);
            Glide.with(this).load(BaseContent.mBasePicUrl+NjPhoto).into(binding.njZp);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the image at path with Luban, then passes the compressed file through
     * FileUpUtils.getPart to the presenter's sendFile. flags travels with the upload and returns
     * to getUrl. onError does nothing, so a failed compression leaves the photo field as it was.
     */
    public void yasuoPhoto(String path,int flags){
        Luban.with(mContext)
                .load(path)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        mPresenter.sendFile(FileUpUtils.getPart(file.getPath()),flags);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }
}
