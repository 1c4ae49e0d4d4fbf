/*
 * Logs in, opens the card screen through the home page's my tab and avatar, and plays the gallery
 * pick by hand. A small file is written to the cache, wrapped in a LocalMedia and handed back
 * through PictureSelector's result intent as the answer to the intent the screen started. The test
 * then waits for the upload toast and checks two things: that the stored card URL lies under the
 * test server's /files/ path, and that the add button has given way to the upload view.
 */
package com.talrolin.zf.option.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.home.HomeActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The officer's card, shown and uploaded through PhotoPicker's result. */
public class UserCardJobsTest extends AppTestBase {

    @Test
    public void cardIsPickedUploadedAndShown() throws Exception {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_my);
        click(home, R.id.user_avatar);
        UserCardActivity card = next(UserCardActivity.class);
        // Before any card is stored, only the add button shows.
        assertEquals(View.VISIBLE, card.findViewById(R.id.add_card).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.upload).getVisibility());

        click(card, R.id.add_card);
        Intent gallery = nextIntent();
        File photo = new File(app.getCacheDir(), "card.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both path fields point to the written file, so the screen finds it whichever one it
        // reads.
        media.setAndroidQToPath(photo.getPath());
        // The result is delivered against the intent the screen just started, as if the picker
        // returned RESULT_OK.
        shadowOf(card).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        await(() -> "证件已上传".equals(toast()));
        assertTrue(DBUser.getCardImage().startsWith(server.getBaseUrl() + "/files/"));
        assertEquals(View.GONE, card.findViewById(R.id.add_card).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.upload).getVisibility());
    }
}
