/*
 * For each query tile, checks that the query screen finishes at once and opens BaseWebActivity on
 * Url.BASE plus that tile's page path. It then fetches the page directly: the page must carry its
 * title, show a seeded record for a known code, and report no result, quoting the code, for an
 * unknown one.
 */
package com.talrolin.zf.data.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.data.DataJobsBase;

import org.junit.Test;

import okhttp3.HttpUrl;

public class QueryJobsTest extends DataJobsBase {

    @Test
    public void theAnimalDrugPesticideAndQuarantineCertificateTilesOpenTheirPages() throws Exception {
        int[] tiles = {R.id.enforce_tool_sy, R.id.enforce_tool_ny, R.id.enforce_tool_cert};
        Class<?>[] screens = {QueryAnimalDrugActivity.class, QueryPesticideActivity.class, QueryQuarantineCertActivity.class};
        String[] pages = {Url.QUERY_ANIMAL_DRUG, Url.QUERY_PESTICIDE, Url.QUERY_QUARANTINE_CERT};
        String[] titles = {"兽药追溯码查询", "农药查询", "动物检疫证明查询"};
        String[] typed = {"81001234567890123456", "吡虫啉可湿性粉剂", "3301001234567"}; // in the seed (a pesticide by name)
        String[] shown = {"阿莫西林可溶性粉", "PD20080001", "生猪"};
        for (int i = 0; i < tiles.length; i++) {
            tapHome(R.id.home_enforce, tiles[i]);
            Activity query = next(screens[i].asSubclass(Activity.class));
            // The query screen only forwards to the web screen, so it is already finishing when
            // read.
            assertTrue(query.isFinishing());
            BaseWebActivity web = next(BaseWebActivity.class);
            // The WebView sits as the first child of the base_web_view container.
            WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.base_web_view)).getChildAt(0);
            String url = shadowOf(view).getLastLoadedUrl();
            assertEquals(Url.BASE + pages[i], url);
            assertTrue(page(url).contains(titles[i]));
            // HttpUrl percent-encodes the parameter, which the non-ASCII pesticide name needs.
            String hit = page(HttpUrl.get(url).newBuilder().addQueryParameter("code", typed[i]).build().toString());
            assertTrue(hit.contains(shown[i]) && !hit.contains("未查询到"));
            // An unknown code is appended raw, since it needs no encoding.
            assertTrue(page(url + "?code=PD0000").contains("未查询到“PD0000”的信息"));
        }
    }
}
