/*
 * Shows one goods row with its coin price, activity requirement and name. It also shows an action
 * button whose label comes from comparing the stored coins and activity with those values. The
 * click handler then branches on that label: exchange labels open the exchange popup, activity
 * labels check the login and the stored activity, and coin labels open the coin-earning popup.
 * Coins, activity and the user record are all read from BasicDataPreferenceUtil, so the row
 * reflects what was stored when it was bound.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.belvenix.flxq.MainActivity;
import cn.belvenix.flxq.R;
import cn.belvenix.flxq.api.GoodsBean;
import cn.belvenix.flxq.api.UserBean;
import cn.belvenix.flxq.view.BasicDataPreferenceUtil;
import cn.belvenix.flxq.view.GsonUtils;

import com.bumptech.glide.Glide;

class CardRecordHolder extends BaseViewHolder<GoodsBean.DataDTO> {
    private static final String url = "http://images.example/";
    private TextView coins;
    private TextView active;
    private TextView name;
    private TextView change;
    private ImageView img;
    private Context mContext;

    public CardRecordHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.hold_goods);
        mContext = context;
    }

    @Override
    public void setData(GoodsBean.DataDTO object) {
        super.setData(object);
        // Both values default to 0 when nothing is stored. With coins 0 and a price of 10, every
        // branch of the label test fails, so the button reads 获取金币.
        final int coin =  BasicDataPreferenceUtil.getInstance().getInt("coins",0);
        final int userActive =  BasicDataPreferenceUtil.getInstance().getInt("active",0);
        coins.setText("金币: "+object.getMoney());
        active.setText("活跃度: "+object.getActive());
        name.setText(object.getName());
        // Coins and activity that reach the price and requirement are enough: coins 50 vs price 50
        // with activity 5 vs 5 gives 立即兑换. Enough coins with activity 3 vs 5 gives 获取活跃度.
        // Coins 30 vs 50 gives 获取金币 unless the price is 0 and activity reaches the requirement.
        change.setText(coin>=object.getMoney()&&userActive>=object.getActive()?"立即兑换":
                (coin>object.getMoney()&&object.getActive()==0?"立即兑换":
                        (object.getMoney()==0&&userActive>object.getActive()?"立即兑换":
                                (coin>=object.getMoney()&&userActive<object.getActive()?"获取活跃度":
                                        "获取金币"))));
        Glide.with(mContext)
                .load(url+object.getImage())
                .placeholder(R.mipmap.goods_default)
                .into(img);
        // Each rebind replaces the previous listener, so a click acts on the item bound last.
        change.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The stored activity is read again at click time.
                final int userActive =  BasicDataPreferenceUtil.getInstance().getInt("active",0);
                final TextView btn = (TextView)v;
                MainActivity activity = (MainActivity)mContext;
                if(activity!=null){
                   // Branching on the shown label keeps the click consistent with the choice made
                   // in setData. The tests run in order, so a label containing 兑换 never reaches
                   // the later branches.
                   if(btn.getText().toString().contains("兑换")){
                       activity.showCoinPopup(false,object);
                   }else if(btn.getText().toString().contains("活跃度")){
                       // Only a positive activity requirement goes through the login and activity
                       // checks; otherwise the activity-earning popup opens directly.
                       if(object.getActive()>0){
                           String userJson =BasicDataPreferenceUtil.getInstance().getString(
                                   "userData",
                                   "");
                           // An empty stored user string counts as not logged in, and so does a
                           // string that parses to null.
                           if(!TextUtils.isEmpty(userJson)) {
                               UserBean.DataDTO userBean = GsonUtils.fromLocalJson(userJson,
                                       UserBean.DataDTO.class);
                               // A parsed user counts as logged in. The activity test then uses
                               // the value read at click time, so activity gained since binding
                               // opens the exchange popup even though the label still says 获取活跃度.
                               if(userBean==null){
                                   //未登录
                                   activity.showLoginPopup();
                               }else{
                                   //判断活跃度是否充足
                                   if(userActive>=object.getActive()){
                                       //充足就兑换
                                       activity.showCoinPopup(false,object);
                                   }else{
                                       //不足就去获取
                                       activity.showCoinChangePopup(0);
                                   }
                               }
                           }else{
                               //未登录
                               activity.showLoginPopup();
                           }
                       }else{
                           activity.showCoinChangePopup(0);
                       }
                   }else if(btn.getText().toString().contains("金币")){
                       // The coin case passes 1, while both activity cases pass 0;
                       // showCoinChangePopup decides what each value selects.
                       activity.showCoinChangePopup(1);
                   }
                }
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        coins = (TextView) findViewById(R.id.goods_coin);
        active = (TextView) findViewById(R.id.goods_active);
        name = (TextView) findViewById(R.id.goods_name);
        change = (TextView) findViewById(R.id.goods_change);
        img = (ImageView) findViewById(R.id.goods_img);
    }

    /**
     * A click on the row itself, rather than on its action button, asks MainActivity to show an ad
     * with the given label text.
     */
    @Override
    public void onItemViewClick(GoodsBean.DataDTO data) {
        super.onItemViewClick(data);
        MainActivity activity = (MainActivity)mContext;
        if(activity!=null){
            activity.showAd("观看视频");
        }
    }
}
