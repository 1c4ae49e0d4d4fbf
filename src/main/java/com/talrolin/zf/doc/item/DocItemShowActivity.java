/*
 * Shows one document item. It fetches the item record by item_id, downloads the item's PDF into
 * the external cache directory and renders it, and offers print, edit, verify and delete actions.
 * The edit and verify buttons get their click handlers only after getData succeeds. The verify
 * button is shown only when the item's verify_id equals the current user's id. Printing needs
 * localPath, which only a finished download sets. Deleting asks for confirmation, posts the
 * destroy request and closes the screen on success.
 */
package com.talrolin.zf.doc.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.base.util.PdfPrintAdapter;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocItemShowBinding;
import com.talrolin.zf.doc.verify.DocVerifyShowActivity;
import com.rxjava.rxlife.RxLife;

import java.io.File;

import rxhttp.RxHttp;

public class DocItemShowActivity extends BaseActivity{

    private final Context context = this;

    // 永远不会为空，所以不检查空
    private ActivityDocItemShowBinding bindView;

    /**
     * Both values come from the launching intent and default to 0 when absent; itemId keys every
     * request made from this screen.
     */
    private int docId,itemId;

    private DocItems docItems;

    /**
     * Path of the last PDF that downloaded successfully; it stays null until a download completes.
     */
    private String localPath;

    private JConfirmDialog jConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocItemShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        getData();
    }

    private void initView(){
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id",0);
        itemId = intent.getIntExtra("item_id",0);

        bindView.back.setOnClickListener(v-> finish());

        bindView.print.setOnClickListener(v -> {
            // When no file exists yet, a tap only starts a download and renders it. Printing
            // happens on a later tap, once localPath is set.
            if (localPath == null || localPath.equals("")) {
                downloadFile();
            } else {
                doPrint();
            }
        });

        bindView.del.setOnClickListener(v-> delDialog());

    }

    private void getData(){
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("item_id",itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {

            docItems = o;

            // The group view is revealed only after the item has loaded.
            bindView.group.setVisibility(View.VISIBLE);
            if(docItems.verify_id == DBUser.getId()){
                bindView.verify.setVisibility(View.VISIBLE);
            }

            downloadFile();
            // The handlers are attached here rather than in initView because they need the loaded
            // docItems, so these buttons react only after a successful load.
            bindView.edit.setOnClickListener(v -> {
                Intent intent = new Intent(context, DocItemFactory.getIntent(docItems.type));
                intent.putExtra("doc_id",docId);
                intent.putExtra("item_id",itemId);
                startActivity(intent);
            });

            bindView.verify.setOnClickListener(v -> {
                Intent intent = new Intent(context,DocVerifyShowActivity.class);
                intent.putExtra("doc_id",docId);
                intent.putExtra("item_id",itemId);
                startActivity(intent);
            });

        },e -> NetError.showErrorMsg(context, e));
    }

    /**
     * 下载PDF到缓存目录并渲染。
     */
    private void downloadFile(){
        showLoading();
        setLoadingTip(getResources().getString(R.string.doc_print_loading));
        // Each call builds a new name from the current time in milliseconds, so a repeated
        // download does not overwrite an earlier file.
        String filePath = getExternalCacheDir() + "/" + System.currentTimeMillis() + ".pdf";
        RxHttp.postForm(Url.DOC_DOWNLOAD)
                .add("id", itemId)
                .add("type", 0)
                .asDownload(filePath)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // localPath is set only on success, so after a failed download the print
                    // button tries the download again.
                    localPath = filePath;
                    bindView.pdfView.fromFile(new File(localPath)).load();
                },e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    // 开启android原生打印功能
    private void doPrint(){
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // Prints the cached PDF on A4 with no minimum margins; this is reached only when localPath
        // is non-empty.
        printManager.print("moaPrint", new PdfPrintAdapter(localPath), printAttributes);
    }

    // 删除弹窗
    private void delDialog(){
        // Closing any earlier dialog first keeps at most one delete confirmation open.
        if (jConfirmDialog != null){
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void closeClick() {

            }

            @Override
            public void confirmClick() {
                delData();
            }
        });
        jConfirmDialog.show();
    }

    private void delData(){
        showLoading();
        RxHttp.postForm(Url.DOC_ITEM_DESTROY)
                .add("item_id", itemId)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(text->{
                    hideLoading();
                    ToastUtils.show(text);
                    // On success the screen closes; DocItemFragment refetches its list in
                    // onResume, so the deleted item drops out there.
                    finish();
                },throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

}
