/*
 * Drives MainActivity under Robolectric against the shipped raw JSON. Each test seeds coins and
 * activity in the shared preferences, launches, and taps rows or popup buttons. It then checks the
 * preferences, the last dialog shown and the row texts. The helpers idle the main looper after
 * scrolling or clicking, so that layouts and posted work finish before any view is read.
 */
package cn.belvenix.flxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvenix.flxq.view.BasicDataPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final BasicDataPreferenceUtil data = BasicDataPreferenceUtil.getInstance();

    /**
     * Seeds the values before building, so onCreate and the first bind already see them; setup()
     * takes the activity from create through resume.
     */
    private MainActivity launch(int coins, int active) {
        data.putInt("coins", coins);
        data.putInt("active", active);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View row(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling and then idling lets the RecyclerView lay the row out; without this,
        // findViewHolderForAdapterPosition can return null for a row not yet shown.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AlertDialog popup() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String popupTitle() {
        return shadowOf(popup()).getTitle().toString();
    }

    private static void press(int button) {
        // Idling afterwards lets work posted by the click finish before the test reads preferences
        // or rows.
        popup().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> labels(int coins, int active) {
        MainActivity activity = launch(coins, active);
        return Arrays.asList(text(row(activity, R.id.goods_list, 0), R.id.goods_change),
                text(row(activity, R.id.goods_list, 1), R.id.goods_change),
                text(row(activity, R.id.goods_list, 2), R.id.goods_change));
    }

    @Test
    public void launchShowsShippedGuidesGoodsAndGames() {
        MainActivity activity = launch(0, 0);
        View guide = row(activity, R.id.article_list, 0);
        assertEquals("新手入门攻略", text(guide, R.id.article_content));
        assertEquals("阅读数: 1280", text(guide, R.id.article_read_num));
        View goods = row(activity, R.id.goods_list, 1);
        assertEquals("限定头像框", text(goods, R.id.goods_name));
        assertEquals("金币: 100", text(goods, R.id.goods_coin));
        // 0 coins against the 100-coin item gives the earn-coins label.
        assertEquals("获取金币", text(goods, R.id.goods_change));
        // Both shipped games are laid out as children of the list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.game_list)).getChildCount());
    }

    @Test
    public void guideTapShowsItsTitleAndContent() {
        row(launch(0, 0), R.id.article_list, 1).performClick();
        assertEquals("金币快速获取", popupTitle());
        assertEquals("每看一次视频可得金币和1点活跃度。", shadowOf(popup()).getMessage().toString());
    }

    @Test
    public void exchangeTakesThePriceAndRefreshesTheLabel() {
        // The stored 50 coins exactly pay for row 0, so confirming leaves 0 and the row's label
        // falls back to earning coins.
        MainActivity activity = launch(50, 0);
        row(activity, R.id.goods_list, 0).findViewById(R.id.goods_change).performClick();
        assertTrue(shadowOf(popup()).getMessage().toString().contains("50金币兑换游戏皮肤"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, data.getInt("coins", 0));
        assertEquals("兑换游戏皮肤 -50金币", text(row(activity, R.id.coin_list, 0), R.id.coin_name));
        assertEquals("获取金币", text(row(activity, R.id.goods_list, 0), R.id.goods_change));
    }

    @Test
    public void loginStoresTheNicknameAndRefusesAnEmptyOne() {
        MainActivity activity = launch(200, 0);
        View button = row(activity, R.id.goods_list, 1).findViewById(R.id.goods_change);
        button.performClick();
        assertEquals("登录", popupTitle());
        // The nickname field is still empty, so only the toast appears and userData keeps its
        // default.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("", data.getString("userData", ""));
        button.performClick();
        ((EditText) shadowOf(popup()).getView()).setText("小明");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("{\"nickname\":\"小明\"}", data.getString("userData", ""));
    }

    @Test
    public void earnPopupVideoAddsCoinsActivityAndADetailRow() {
        MainActivity activity = launch(0, 0);
        row(activity, R.id.goods_list, 0).findViewById(R.id.goods_change).performClick();
        assertEquals("获取金币", popupTitle());
        // The positive button is the video button; the 10 coins it earns equal
        // TTRewardVideoAd.REWARD_AMOUNT.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, data.getInt("coins", 0));
        assertEquals(1, data.getInt("active", 0));
        assertEquals("观看视频 +10金币", text(row(activity, R.id.coin_list, 0), R.id.coin_name));
        // This already-bound row shows a new label only because addCoinDetail rebinds the goods
        // rows.
        assertEquals("获取活跃度", text(row(activity, R.id.goods_list, 2), R.id.goods_change));
    }

    @Test
    public void goodsRowTapPlaysTheVideoOnlyWhileStatusIsOn() {
        MainActivity activity = launch(0, 0);
        View goods = row(activity, R.id.goods_list, 0);
        // Set after launch because onCreate writes the shipped status. The tap reads the flag at
        // that moment, so off leaves 0 coins and on earns 10.
        data.putBoolean("status", false);
        goods.performClick();
        assertEquals(0, data.getInt("coins", 0));
        data.putBoolean("status", true);
        goods.performClick();
        assertEquals(10, data.getInt("coins", 0));
    }

    @Test
    public void gameTapOpensItsLink() {
        MainActivity activity = launch(0, 0);
        row(activity, R.id.game_list, 1).performClick();
        // Robolectric records the started intent instead of opening a browser, so its action and
        // data can be read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://games.example/racing", intent.getDataString());
    }

    @Test
    public void labelFollowsStoredCoinsAndActivity() {
        // Rows 0 and 1 cost 50 and 100 coins. With (100, 0), row 1 is short only of activity; with
        // (0, 3), row 2 can be exchanged without coins. Each call launches a fresh activity.
        assertEquals(Arrays.asList("立即兑换", "立即兑换", "立即兑换"), labels(200, 10));
        assertEquals(Arrays.asList("立即兑换", "获取活跃度", "获取活跃度"), labels(100, 0));
        assertEquals(Arrays.asList("获取金币", "获取金币", "立即兑换"), labels(0, 3));
        assertEquals(Arrays.asList("立即兑换", "立即兑换", "立即兑换"), labels(200, 5));
    }

    @Test
    public void activityButtonChecksTheStoredUser() {
        View button = row(launch(200, 0), R.id.goods_list, 1).findViewById(R.id.goods_change);
        // Stored text that does not parse counts as no login, so the login popup opens. A valid
        // user with 0 activity gets the activity popup, and 5 activity with 200 coins is enough to
        // exchange row 1.
        data.putString("userData", "not json");
        button.performClick();
        assertEquals("登录", popupTitle());
        data.putString("userData", "{\"nickname\":\"小明\"}");
        button.performClick();
        assertEquals("获取活跃度", popupTitle());
        data.putInt("active", 5);
        button.performClick();
        assertEquals("兑换", popupTitle());
    }
}
