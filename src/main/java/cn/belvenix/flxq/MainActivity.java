/*
 * Builds the one screen from three shipped JSON resources: onCreate reads each with readRaw,
 * parses it with GsonUtils, copies the config's ad switch into the preferences and fills four
 * lists. Coins and activity live only in BasicDataPreferenceUtil. showAd adds to them and the
 * exchange confirm subtracts from them, and both then call addCoinDetail. The popup methods use
 * fields set in onCreate, so onCreate must have run first.
 */
package cn.belvenix.flxq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvenix.flxq.adapter.ArticleRecordAdapter;
import cn.belvenix.flxq.adapter.CardRecordAdapter;
import cn.belvenix.flxq.adapter.CoinDetailAdapter;
import cn.belvenix.flxq.adapter.GameListAdapter;
import cn.belvenix.flxq.adutil.AdRewardManager;
import cn.belvenix.flxq.adutil.OnRewardListener;
import cn.belvenix.flxq.api.ArticleBean;
import cn.belvenix.flxq.api.ConfigBean;
import cn.belvenix.flxq.api.GoodsBean;
import cn.belvenix.flxq.api.UserBean;
import cn.belvenix.flxq.view.BasicDataPreferenceUtil;
import cn.belvenix.flxq.view.GsonUtils;

import com.google.gson.Gson;

import java.util.Scanner;

/**
 * The one screen: games, guides, exchange goods and coin details, all from the shipped data in
 * res/raw, and the popups that the rows open.
 */
public class MainActivity extends Activity {
    private ArticleBean articleBean;
    /**
     * These are fields because addCoinDetail updates both adapters long after onCreate returns.
     */
    private CardRecordAdapter goodsAdapter;
    private CoinDetailAdapter coinDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // GsonUtils gives null for text that does not parse, so a malformed config.json fails on
        // the next line with a NullPointerException.
        ConfigBean config = GsonUtils.fromLocalJson(readRaw(R.raw.config), ConfigBean.class);
        // This is rewritten on every launch, so any other value stored under "status" lasts only
        // until the next onCreate.
        BasicDataPreferenceUtil.getInstance().putBoolean("status", config.isStatus());
        articleBean = GsonUtils.fromLocalJson(readRaw(R.raw.article), ArticleBean.class);
        ArticleRecordAdapter articleAdapter = new ArticleRecordAdapter(this);
        articleAdapter.addAll(articleBean.getData());
        goodsAdapter = new CardRecordAdapter(this);
        goodsAdapter.addAll(GsonUtils.fromLocalJson(readRaw(R.raw.goods), GoodsBean.class).getData());
        // Its rows are held only in memory: after a relaunch the stored coins remain but the
        // details are gone.
        coinDetailAdapter = new CoinDetailAdapter(this);
        ((RecyclerView) findViewById(R.id.game_list)).setAdapter(new GameListAdapter(this, config.getData()));
        ((RecyclerView) findViewById(R.id.article_list)).setAdapter(articleAdapter);
        ((RecyclerView) findViewById(R.id.goods_list)).setAdapter(goodsAdapter);
        ((RecyclerView) findViewById(R.id.coin_list)).setAdapter(coinDetailAdapter);
    }

    private String readRaw(int id) {
        // The \\A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token; an empty resource makes next() throw NoSuchElementException.
        return new Scanner(getResources().openRawResource(id), "UTF-8").useDelimiter("\\A").next();
    }

    public void showGongluePopup(int id) {
        // Shows one dialog per guide carrying the id: none when nothing matches, and several
        // stacked for a repeated id.
        for (ArticleBean.DataDTO article : articleBean.getData()) {
            if (article.getId() == id) {
                new AlertDialog.Builder(this).setTitle(article.getTitle()).setMessage(article.getContent())
                        .setPositiveButton("确定", null).show();
            }
        }
    }

    public void showCoinPopup(boolean type, final GoodsBean.DataDTO goods) {
        new AlertDialog.Builder(this).setTitle("兑换")
                .setMessage("确定用" + goods.getMoney() + "金币兑换" + goods.getName() + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The coins are not compared with the price here, so whether there are enough
                    // must be settled before this popup opens; 50 coins minus the 50-coin skin
                    // leaves 0.
                    BasicDataPreferenceUtil data = BasicDataPreferenceUtil.getInstance();
                    data.putInt("coins", data.getInt("coins", 0) - goods.getMoney());
                    addCoinDetail("兑换" + goods.getName() + " -" + goods.getMoney() + "金币");
                }).show();
    }

    public void showLoginPopup() {
        final EditText nickname = new EditText(this);
        nickname.setHint("昵称");
        new AlertDialog.Builder(this).setTitle("登录").setView(nickname)
                .setPositiveButton("确定", (dialog, which) -> {
                    String name = nickname.getText().toString();
                    // Only an empty field is refused; a name made of spaces is stored.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UserBean.DataDTO user = new UserBean.DataDTO();
                    user.setNickname(name);
                    BasicDataPreferenceUtil.getInstance().putString("userData", new Gson().toJson(user));
                }).show();
    }

    public void showCoinChangePopup(int type) {
        // Type 0 titles the popup for activity and any other value for coins, but both lead to the
        // same showAd call and the same reward.
        new AlertDialog.Builder(this).setTitle(type == 0 ? "获取活跃度" : "获取金币")
                .setPositiveButton("观看视频", (dialog, which) -> showAd("观看视频")).show();
    }

    public void showAd(final String name) {
        AdRewardManager.getInstance().showRewardAd(this, new OnRewardListener() {
            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoError() {
                Toast.makeText(MainActivity.this, "视频播放失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardNum(int rewardAmount) {
                // Adds the reward to the coins but always exactly one activity point: from 0 and
                // 0, a reward of 10 leaves 10 coins, 1 activity and the row "观看视频 +10金币".
                BasicDataPreferenceUtil data = BasicDataPreferenceUtil.getInstance();
                data.putInt("coins", data.getInt("coins", 0) + rewardAmount);
                data.putInt("active", data.getInt("active", 0) + 1);
                addCoinDetail(name + " +" + rewardAmount + "金币");
            }
        });
    }

    // A new coin-details row; the goods labels follow the changed coins and activity.
    private void addCoinDetail(String detail) {
        coinDetailAdapter.add(detail);
        goodsAdapter.notifyDataSetChanged();
    }

    public void toWeb(String url) {
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
