/*
 * Passes an existing PDF file to the Android print framework without changing it. onLayout reports
 * a document with an unknown page count. onWrite then streams the file's bytes into the
 * destination that the framework supplies, and it checks for cancellation while copying.
 */
package com.talrolin.zf.base.util;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPrintAdapter extends PrintDocumentAdapter {
    
    /**
     * Read only in onWrite, so the file has to exist when writing starts, not when the adapter is
     * built.
     */
    String path;
    
    public PdfPrintAdapter(String path) {
        this.path = path;
    }
    
    
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                         Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            PrintDocumentInfo info = new PrintDocumentInfo.Builder("pdf").setContentType(
                    PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                                                                         .setPageCount(
                                                                                 PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                                                                         .build();
            // The layout is reported as changed only when the attributes differ, which lets the
            // framework reuse earlier output otherwise.
            boolean changed = !newAttributes.equals(oldAttributes);
            callback.onLayoutFinished(info, changed);
        }
    }
    
    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(path);
            output = new FileOutputStream(destination.getFileDescriptor());
            
            byte[] buf = new byte[4096];
            int bytesRead;
            // Copies in 4 KB chunks; read returning -1 ends the loop at end of file, and the
            // cancel check stops it partway through.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // The whole file is reported as written whatever page ranges were asked for,
                // because the PDF bytes pass through as they are.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing file at path, is reported with the exception's
            // message.
            callback.onWriteFailed(e.getMessage());
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
