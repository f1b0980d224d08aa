package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.PayDto;
import com.elrinex.zainaer.bean.QueryEquityResult;

import app.browse.VipEquityAdapter;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 开通会员：列出会员套餐，选中一项后用微信或支付宝下单。会员状态只由后台的支付结果改变。
 */
public class VipActivity extends AppCompatActivity {

    public VipEquityAdapter adapter;
    public QueryEquityResult.DataBean.ListBean selectedEquity;
    public ApiService.MemberApi api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen has no layout of its own: the plans use vip_adapter_item through the adapter.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dp2px(this, 12);
        root.setPadding(pad, pad * 3, pad, pad);
        TextView title = new TextView(this);
        title.setText("开通会员");
        title.setTextSize(18);
        root.addView(title);
        RecyclerView list = new RecyclerView(this);
        // The adapter sizes each card for three columns.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VipEquityAdapter(this);
        adapter.setListener((isSelected, equityBean) -> selectedEquity = isSelected ? equityBean : null);
        list.setAdapter(adapter);
        root.addView(list);
        String text = "开通即表示同意《会员订阅服务协议》";
        TextView agreement = new TextView(this);
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Page 6 of PolicyActivity is the membership agreement.
        agreement.setText(DensityUtil.createClickableSpan(this, text, text.indexOf("《"), 10, 6));
        root.addView(agreement);
        root.addView(payButton("微信支付", true));
        root.addView(payButton("支付宝支付", false));
        setContentView(root);
        api = ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class);
        loadEquities();
    }

    public final Button payButton(String text, boolean wechat) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> pay(wechat));
        return button;
    }

    public final void loadEquities() {
        api.queryEquityList().enqueue(new Callback<QueryEquityResult>() {
            @Override
            public void onResponse(Call<QueryEquityResult> call, Response<QueryEquityResult> response) {
                QueryEquityResult body = response.body();
                if (body == null || body.getCode() != 0 || body.getData() == null) {
                    ToastHelper.showStyledToast(VipActivity.this, body == null ? "获取会员套餐失败" : body.getMsg());
                    return;
                }
                adapter.setData(body.getData().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<QueryEquityResult> call, Throwable t) {
                ToastHelper.showStyledToast(VipActivity.this, "获取会员套餐失败");
            }
        });
    }

    public final void pay(boolean wechat) {
        if (selectedEquity == null) {
            ToastHelper.showStyledToast(this, "请选择会员套餐");
            return;
        }
        PayDto dto = new PayDto(selectedEquity.getId());
        if (wechat) {
            api.payWechatMallOrder(dto).enqueue(payCallback());
        } else {
            api.aliPayMallOrder(dto).enqueue(payCallback());
        }
    }

    /**
     * The order answer says whether it was paid; membership itself is not changed here.
     */
    public final <T extends BaseResponseBean> Callback<T> payCallback() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                String msg = body == null ? null : body.getMsg();
                ToastHelper.showStyledToast(VipActivity.this, TextUtils.isEmpty(msg) ? "支付未完成" : msg);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                ToastHelper.showStyledToast(VipActivity.this, "支付未完成");
            }
        };
    }
}
