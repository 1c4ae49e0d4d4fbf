/*
 * Screen that downloads a document as a PDF into the app's external cache, shows it in pdfView and
 * sends it to the system print service. onCreate reads the id and type extras and starts the
 * download at once. A successful download stores localPath, and from then on the print button
 * prints instead of retrying the download.
 */
package com.talrolin.zf.component;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.base.util.PdfPrintAdapter;
import com.talrolin.zf.databinding.ActivityPrintDocBinding;
import com.rxjava.rxlife.RxLife;

import java.io.File;

import rxhttp.RxHttp;

/*
    公文下载打印
 */
public class PrintDocActivity extends BaseActivity {
    private final Context context = this;
    private ActivityPrintDocBinding bindView;
    /**
     * Sent as form fields to Url.DOC_DOWNLOAD; each is 0 when its extra is missing.
     */
    private int id, type;
    /**
     * Null until a download succeeds; the print button checks it to choose between downloading and
     * printing.
     */
    private String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityPrintDocBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        downloadFile();
    }
    private void initView() {
        id=getIntent().getIntExtra("id", 0);
        type=getIntent().getIntExtra("type", 0);
        bindView.back.setOnClickListener(v -> finish());
        bindView.print.setOnClickListener(v -> {
            if (localPath == null || localPath.equals("")) {
                downloadFile();
            } else {
                doPrint();
            }
        });
    }
    private void downloadFile() {
        showLoading();
        // Must come after showLoading, because setLoadingTip reads the dialog that showLoading
        // creates.
        setLoadingTip(getResources().getString(R.string.doc_print_loading));
        // The millisecond timestamp gives each attempt its own file name, so a retry never writes
        // over an earlier download.
        String path = getExternalCacheDir() + "/" + System.currentTimeMillis()+".pdf";
        RxHttp.postForm(Url.DOC_DOWNLOAD)
                .add("id", id)
                .add("type", type)
                .asDownload(path)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // Set only on success, so after a failed download the print button starts the
                    // download again.
                    localPath=path;
                    bindView.print.setText(R.string.doc_print);
                    bindView.pdfView.fromFile(new File(localPath))
                            .load();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }
    private void doPrint() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // Prints on A4 with no minimum margins, reading the downloaded file through
        // PdfPrintAdapter.
        printManager.print("moaPrint", new PdfPrintAdapter(localPath), printAttributes);
    }
}
