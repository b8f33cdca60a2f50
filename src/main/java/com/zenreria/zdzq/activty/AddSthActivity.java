/*
 * A form screen for a record with a title, content, count and an optional picked image. start()
 * passes a type and a serialized SthModel; initView reads them, fills the form from the model when
 * type is 1, registers the media picker and shows the current time. The top bar's save button runs
 * saveEvent. It validates the form, stores the model through save() and opens the record list
 * before finishing. The add button first asks for storage permission, then launches the picker;
 * the picked image is shown in the image view.
 */
package com.zenreria.zdzq.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityAddSthBinding;
import com.zenreria.zdzq.entity.SthModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Creates an SthModel from the form when type is 0; when type is 1 it stores the form's changes in
 * the row of the model it edits.
 */
public class AddSthActivity extends AdActivity<ActivityAddSthBinding> {

    /**
     * AddSthActivity_ViewBinding assigns these annotated fields using the same view IDs.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.title)
    EditText et_title;

    @BindView(R.id.content)
    EditText et_content;

    @BindView(R.id.count)
    EditText et_count;
    
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Filled from the form in saveEvent just before they are written to the model.
     */
    private String titleText;
    private int count;
    private String contentText;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    /**
     * The path of the picked image, set by onPickerResult; null until an image is picked.
     */
    private String imagePath;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.add)
    TextView add;

    /**
     * 0 creates a new model and 1 edits the one passed in; it is read from the "type" extra with 0
     * as the default.
     */
    private int type;

    private long modelId;
    /**
     * Read from the "pos" extra with -1 as the default; start() puts no such extra.
     */
    private int position;

    /**
     * The model being edited; it is only set when type is 1.
     */
    private SthModel model;

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveEvent();
    }

    private void onPickerResult(MediaPickerResult result) {
        // Results where isPicker() is false are ignored, so any earlier image stays in place.
        if (!result.isPicker()) {
            return;
        }
        int requestCode = result.getRequestCode(); // 请求码
        // 1 is the request code that onAddImageClick gives the picker.
        if (requestCode == 1) {
            imagePath = result.getFirstPath();
            Glide.with(context).load(imagePath).into(img);
        }
    }

    private void onAddImageClick(View v) {
        // The picker opens only when allGranted is true; a partial grant shows a toast instead.
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // Asks for a single image, tagged with request code 1 so that onPickerResult
                    // accepts it.
                    pickerLauncher.launch(new MediaPickerParameter()
                            .image()
                            .requestCode(1)
                            .max(1)
                    );
                } else {
                    Toast.makeText(context, "未授予访问存储权限，无法访问本地数据", Toast.LENGTH_SHORT).show();
                }
            }
            
            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
            }
        });
    }

    private void saveEvent() {
        titleText = et_title.getText().toString();
        contentText = et_content.getText().toString();
        // An empty count field means 0; any other text goes through Integer.parseInt.
        count = (et_count.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_count.getText().toString()));

        // Saving is refused only when all three are empty. A whitespace-only title and content
        // with count 0 show the tip, while a count of 3 alone is enough to save.
        if (contentText.trim().isEmpty() && titleText.trim().isEmpty() && count == 0 ) {
            showTip(topbar, "请输入内容！");
            return;
        }

        // "MM月" gives a two-digit month followed by 月, and "dd" a two-digit day of the month.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");

        String month = sdf.format(System.currentTimeMillis());
        String day = sdf1.format(System.currentTimeMillis());

        // Only new models get month, day and state "0"; an edited model keeps the values it was
        // created with.
        if (type == 0) {
            SthModel model = new SthModel();
            model.setMonth(month);
            model.setDay(day);
            model.setTitle(titleText);
            model.setContent(contentText);
            model.setState("0");
            model.setCount(count);
            model.save();
        } else {
            // The edited model still holds its id, so save() updates its row.
            model.setTitle(titleText);
            model.setContent(contentText);
            model.setCount(count);
            model.save();
        }

        Intent mainIntent = new Intent(context,RecordSthActivity.class);
        startActivity(mainIntent);
        finish();
    }

    /**
     * model must be non-null when type is 1, because initView reads its id and fields; it travels
     * as a Serializable extra under "model".
     */
    public static void start(Context context, SthModel model , int type) {
                Intent starter = new Intent(context, AddSthActivity.class);
                starter.putExtra("type", type);
                starter.putExtra("model", model);
                context.startActivity(starter);
            }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        topbar.setTitle("事件添加");
        topbar.addLeftBackImageButton().setOnClickListener((view->onBackClick(view)));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener((view->onSaveClick(view)));

        type = getIntent().getIntExtra("type",0);
        position = getIntent().getIntExtra("pos", -1);

        if (type == 1) {
            // The cast relies on start() having put an SthModel under "model".
            model = (SthModel) getIntent().getSerializableExtra("model");
            modelId = model.getId();
            et_title.setText(model.getTitle());
            et_content.setText(model.getContent());
            et_count.setText(model.getCount()+"");
            Glide.with(context).load(imagePath).into(img);
        }

        // registerForActivityResult must be called before the activity is started, which is why
        // this happens during setup rather than in the click handler.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), (result -> onPickerResult(result)));

        add.setOnClickListener(this::onAddImageClick);

        // Shows the time the form was opened; saveEvent reads the clock again when saving.
        time.setText(new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis()));

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
