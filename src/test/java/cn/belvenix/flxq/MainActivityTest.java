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

    private MainActivity launch(int coins, int active) {
        data.putInt("coins", coins);
        data.putInt("active", active);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View row(MainActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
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
        assertEquals("获取金币", text(goods, R.id.goods_change));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.game_list)).getChildCount());
    }
}
