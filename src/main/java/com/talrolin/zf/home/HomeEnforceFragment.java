/*
 * Builds the enforcement home tab: a grid of shortcuts that each open a screen, a short list of
 * latest messages, and a one-line announcement. On each resume the announcement and the message
 * list are fetched again only when `DBOption` reports they need a refresh. On a successful fetch
 * the current time is stored back through `DBOption`. The host context is captured in `onAttach`,
 * and the click handlers and adapter use it. The view binding lives from `onCreateView` until
 * `onDestroyView`.
 */
package com.talrolin.zf.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.SimpleMessageAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.component.ScanCodeActivity;
import com.talrolin.zf.data.law.LawDirectoryActivity;
import com.talrolin.zf.data.litigant.LitigantListActivity;
import com.talrolin.zf.data.query.QueryAnimalDrugActivity;
import com.talrolin.zf.data.query.QueryPesticideActivity;
import com.talrolin.zf.data.query.QueryQuarantineCertActivity;
import com.talrolin.zf.databinding.FragmentHomeEnforceBinding;
import com.talrolin.zf.doc.DocCreateActivity;
import com.talrolin.zf.doc.supervise.SuperviseCreateActivity;
import com.talrolin.zf.doc.verify.DocVerifyListActivity;
import com.talrolin.zf.option.AppMessageActivity;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class HomeEnforceFragment extends Fragment {
    /**
     * Host context set in `onAttach`; the listeners and adapter built in `onViewCreated` rely on
     * it being set by then.
     */
    private Context context;
    /**
     * Valid only between `onCreateView` and `onDestroyView`; it is nulled afterwards so the
     * destroyed view hierarchy is not kept alive.
     */
    private FragmentHomeEnforceBinding bindView;

    private SimpleMessageAdapter listAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindView = FragmentHomeEnforceBinding.inflate(inflater, container, false);

        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // The adapter is attached here, before `onResume` can call `getLatestMessage`, so
        // `listAdapter` already exists when messages arrive.
        bindAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // get app tip
        if (DBOption.isAppTipNeedRefresh()) {
            getAppTip();
        }

        if (DBOption.isMessageNeedRefresh()) {
            getLatestMessage();
        }
    }

    private void initView() {
        bindView.enforceWorkZf.setOnClickListener(view -> startActivity(new Intent(context, DocCreateActivity.class)));
        bindView.enforceWorkSupervise.setOnClickListener(view -> startActivity(new Intent(context, SuperviseCreateActivity.class)));
        bindView.enforceWorkLitigant.setOnClickListener(view -> startActivity(new Intent(context, LitigantListActivity.class)));
        bindView.enforceWorkVerify.setOnClickListener(view -> startActivity(new Intent(context, DocVerifyListActivity.class)));

        // The laws choice is reset to 0 before the directory opens, so the directory starts from
        // that choice rather than from a previous selection.
        bindView.enforceToolLaw.setOnClickListener(view -> {
            DBCache.setLawsChoice(0);
            startActivity(new Intent(context, LawDirectoryActivity.class));
        });
        bindView.enforceToolCert.setOnClickListener(view -> startActivity(new Intent(context, QueryQuarantineCertActivity.class)));
        bindView.enforceToolNy.setOnClickListener(view -> startActivity(new Intent(context, QueryPesticideActivity.class)));
        bindView.enforceToolSy.setOnClickListener(view -> startActivity(new Intent(context, QueryAnimalDrugActivity.class)));

        bindView.scan.setOnClickListener(view -> startActivity(new Intent(context, ScanCodeActivity.class)));
        bindView.appMessageAll.setOnClickListener(view -> startActivity(new Intent(context, AppMessageActivity.class)));
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new SimpleMessageAdapter();
        // A message opens in the web screen at the show URL with its id as a query parameter. The
        // "token" flag is set to true for that screen.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppMessage message = (AppMessage) adapter.getData().get(position);

            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.MESSAGE_SHOW + "?id=" + message.id);
            intent.putExtra("token", true);
            startActivity(intent);
        });
        bindView.dataList.setAdapter(listAdapter);
    }

    /**
     * On success it records the fetch time and replaces the message list with the response. A
     * failure does nothing, so the previous list stays visible.
     */
    private void getLatestMessage() {
        RxHttp.postForm(Url.MESSAGE_LATEST)
                .asResponseList(AppMessage.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            DBOption.setLastMessageTime(System.currentTimeMillis());
                            listAdapter.setList(s);
                        },
                        e -> {
                        });
    }

    /**
     * 获取公告消息
     */
    private void getAppTip() {
        // The push service's device id goes with the request as "device_id".
        String device_id = PushServiceFactory.getCloudPushService().getDeviceId();

        RxHttp.postForm(Url.MESSAGE_TIP)
                .add("device_id", device_id)
                .asResponse(String.class)
                .to(RxLife.toMain(getViewLifecycleOwner()))
                .subscribe(s -> {
                    // The time is recorded and the text updated only for a non-null response, so a
                    // null body leaves the old announcement in place.
                    if (s != null) {
                        DBOption.setLastTipTime(System.currentTimeMillis());
                        bindView.appTip.setText(s);
                    }
                }, e -> {
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindView = null;
    }
}
