/*
 * A list screen for every stored SthModel row, loaded with LitePal.findAll into the adapter. A tap
 * on a row stores it in editingModel, and a tap on its finish view stores it in completingModel;
 * either one then calls requestPendingAction. handlePendingAction opens AddSthActivity in edit
 * mode, or sets the row's state to "1" and reloads. A long press asks for confirmation and deletes
 * the row. The list is reloaded after each change and on every onResume, so saves made in
 * AddSthActivity appear on return.
 */
package com.zenreria.zdzq.activty;

import android.content.ContentValues;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.RecordSthAdapter;
import com.zenreria.zdzq.databinding.ActivitySthBinding;
import com.zenreria.zdzq.entity.SthModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

import java.util.List;

import org.litepal.LitePal;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public class RecordSthActivity extends AdActivity<ActivitySthBinding> {

    /**
     * Each reload in this class replaces it with a fresh findAll result rather than editing it in
     * place.
     */
    public List<SthModel> models;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private RecordSthAdapter adapter;

    @BindView(R.id.list)
    RecyclerView list1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private int pendingPosition = -1;
    /**
     * handlePendingAction acts on editingModel if it is set, otherwise on completingModel, and
     * then clears both.
     */
    private SthModel editingModel;
    private SthModel completingModel;

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // Uses the activity's adapter field, not the callback parameter, to get a typed SthModel.
        editingModel = this.adapter.getItem(pos);
        requestPendingAction();
    }

    @Override
    protected void initView() {

        topbar.setTitle("记事");
        topbar.addLeftBackImageButton().setOnClickListener((view->onBackClick(view)));

        models = LitePal.findAll(SthModel.class);

        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordSthAdapter();
        adapter.setList(models);
        list1.setAdapter(adapter);

        // Child clicks reach onItemChildClick only for IDs registered here, so the finish view
        // must stay in this list.
        adapter.addChildClickViewIds(R.id.finish);  // 为 finish 子控件注册点击事件
        adapter.setOnItemClickListener((adapter, view, position) ->
                onItemClick(adapter, view, position));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                completingModel = RecordSthActivity.this.adapter.getItem(position);
                requestPendingAction();
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                 new QMUIDialog.MessageDialogBuilder(context)
                         .setTitle("提示信息：")
                         .setMessage("确定要删除该事件吗？")
                         .addAction("取消", new QMUIDialogAction.ActionListener() {
                             @Override
                             public void onClick(QMUIDialog dialog, int index) {
                                 dialog.dismiss();
                             }
                         })
                         .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                                 new QMUIDialogAction.ActionListener() {
                                     @Override
                                     public void onClick(QMUIDialog dialog, int index) {
                                         
                                         // Deletes by the id of the item at position, then reloads
                                         // from the database instead of removing the item locally.
                                         LitePal.delete(SthModel.class,RecordSthActivity.this.adapter.getItem(position).getId());
                                         models = LitePal.findAll(SthModel.class);
                                         RecordSthActivity.this.adapter.setList(models);
                                         Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                         dialog.dismiss();
                                     }
                                 })
                         .show();
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // The adapter shows this layout whenever the list is empty, including after the last row
        // is deleted.
        adapter.setEmptyView(R.layout.empty_ui);

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    @Override
    protected void handlePendingAction() {
        // Posting to list1 runs the work later on the main thread, after the current click
        // handling has returned.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (editingModel != null) {
                    // Editing takes priority when both fields are set; AddSthActivity opens with
                    // type 1 and this model.
                    AddSthActivity.start(activity, editingModel, 1);
                } else if (completingModel != null) {
                    ContentValues values = new ContentValues();
                    // Only the state column of the row with this id changes, from the "0" that
                    // AddSthActivity gives new rows to "1".
                    values.put("state", "1");
                    LitePal.update(SthModel.class, values, completingModel.getId());
                    
                    models = LitePal.findAll(SthModel.class);
                    adapter.setList(models);
                }
                // Clearing both fields after every run keeps a later action from reusing an old
                // model.
                editingModel = null;
                completingModel = null;
                pendingPosition = -1;
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Relies on initView having created adapter before the first onResume; reloading here
        // picks up rows saved by AddSthActivity.
        models = LitePal.findAll(SthModel.class);
        adapter.setList(models);
    }
}
