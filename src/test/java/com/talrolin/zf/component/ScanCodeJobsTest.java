/*
 * Drives ScanCodeActivity through its gallery path. Each test renders a JSON or plain-text payload
 * as a QR image, picks it from the gallery and checks where the scan leads. Codes 1 to 3 open a
 * case or supervision screen and close the scanner, code 11 asks for a confirm before authorising
 * a web login key, and payloads such as code 7 or plain text are stored in app.scanData for the
 * calling screen.
 */
package com.talrolin.zf.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.doc.CaseJobsBase;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.supervise.SuperviseShowActivity;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.home.HomeEnforceFragment;
import com.talrolin.zf.option.AppPlatformActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ScanCodeJobsTest extends CaseJobsBase {

    /** A QR picture of `text`, as a photo in the gallery. */
    private static File qr(String text) throws Exception {
        // The writer returns a 300 by 300 matrix that is copied pixel by pixel, with set bits
        // black and clear bits white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        // Written to a temporary PNG so that pick can hand it over as a gallery photo.
        File f = File.createTempFile("scan", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Scan screen -> gallery -> the QR picture of `text`. */
    private ScanCodeActivity scanFromGallery(ScanCodeActivity scan, String text) throws Exception {
        click(scan, R.id.photo_pick);
        pick(scan, qr(text));
        return scan;
    }

    @Test
    public void aQrPictureFromTheGalleryOpensItsCase() throws Exception {
        login();
        int docId = newCase(Url.DOC_CREATE);
        HomeActivity home = launch(HomeActivity.class);
        fragment(home, HomeEnforceFragment.class).getView().findViewById(R.id.scan).performClick();
        // The new case id goes in as a string in key, and the case screen then loads that id into
        // app.docData.
        ScanCodeActivity scan = scanFromGallery(next(ScanCodeActivity.class), "{\"code\":1,\"key\":\"" + docId + "\",\"key2\":\"0\"}");
        assertTrue(scan.isFinishing());
        next(DocShowActivity.class);
        await(() -> app.docData != null && app.docData.doc_id == docId);
    }

    @Test
    public void eachCodeGoesWhereItBelongs() throws Exception {
        login();
        Class<?>[] screens = {DocShowActivity.class, SuperviseShowActivity.class};
        // code - 2 indexes screens, so code 2 expects DocShowActivity and code 3 expects
        // SuperviseShowActivity, each receiving key "8" as the int extra doc_id.
        for (int code = 2; code <= 3; code++) {
            ScanCodeActivity scan = scanFromGallery(launch(ScanCodeActivity.class), "{\"code\":" + code + ",\"key\":\"8\",\"key2\":\"3\"}");
            Intent opened = nextIntent();
            assertEquals(screens[code - 2].getName(), opened.getComponent().getClassName());
            assertEquals(8, opened.getIntExtra("doc_id", 0));
            assertTrue(scan.isFinishing());
        }

        // anything else is kept for the caller
        scanFromGallery(launch(ScanCodeActivity.class), "{\"code\":7,\"key\":\"k7\"}");
        assertEquals(7, app.scanData.code);
        assertEquals("k7", app.scanData.key);
        // A payload that is not JSON is stored with code 0 and the whole text as key.
        ScanCodeActivity scan = scanFromGallery(launch(ScanCodeActivity.class), "XN-2024-0001");
        assertEquals(0, app.scanData.code);
        assertEquals("XN-2024-0001", app.scanData.key);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void webPlatformLoginKeyFromItsPageIsAcceptedOnce() throws Exception {
        login();
        String loginPage = Url.BASE + "/page/web-login";
        // The login key is read from the pre element of the web login page, and that same text is
        // then scanned as a QR picture.
        java.util.regex.Matcher qr = java.util.regex.Pattern.compile("<pre id=\"qr\">(.*?)</pre>").matcher(page(loginPage));
        assertTrue(qr.find());
        String key = qr.group(1).replaceAll(".*\"key\":\"([^\"]+)\".*", "$1");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_my);
        click(home, R.id.app_data_platform);
        click(next(AppPlatformActivity.class), R.id.scan);
        ScanCodeActivity scan = scanFromGallery(next(ScanCodeActivity.class), qr.group(1));
        // The scanner stays open until the user confirms.
        assertTrue(!scan.isFinishing());
        confirm(); // 11: authorise the web platform after a confirm
        await(scan::isFinishing);
        assertEquals("已授权网页平台登录", toast());
        assertTrue(page(loginPage + "?key=" + key).contains("已登录：张明"));

        // The key works only once: a second authorisation is refused with an expiry toast, and the
        // scanner stays open.
        scan = scanFromGallery(launch(ScanCodeActivity.class), qr.group(1)); // the same code again
        confirm();
        await(() -> "二维码已失效".equals(toast()));
        assertTrue(!scan.isFinishing());
    }

    @Test
    public void theFlashlightSwitchesWhenTheScannerOffersIt() {
        ScanCodeActivity scan = launch(ScanCodeActivity.class);
        ImageView light = scan.findViewById(R.id.flashlight);
        // The light stays hidden until onVisibleChanged(true); after that, each tap flips its icon
        // between on and off.
        assertEquals(View.GONE, light.getVisibility());
        scan.onVisibleChanged(true); // the scan kit offers the light in the dark
        assertEquals(View.VISIBLE, light.getVisibility());
        click(scan, R.id.flashlight);
        assertEquals(R.drawable.ic_flashlight_on, shadowOf(light.getDrawable()).getCreatedFromResId());
        click(scan, R.id.flashlight);
        assertEquals(R.drawable.ic_flashlight, shadowOf(light.getDrawable()).getCreatedFromResId());
    }
}
