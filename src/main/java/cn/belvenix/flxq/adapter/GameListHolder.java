/*
 * Shows one configuration record as an image-only row, loading the image from a fixed base address
 * plus the record's image value. A click on the row passes the record's value to
 * MainActivity.toWeb.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.belvenix.flxq.MainActivity;
import cn.belvenix.flxq.R;
import cn.belvenix.flxq.api.ConfigBean;

import com.bumptech.glide.Glide;

class GameListHolder extends BaseViewHolder<ConfigBean.DataDTO> {
    private static final String url = "http://images.example/";
    private ImageView img;
    private Context mContext;

    public GameListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.hold_game_list);
        mContext = context;
    }

    @Override
    public void setData(ConfigBean.DataDTO object) {
        super.setData(object);
        // While the image loads, this row uses the same article_default placeholder as the article
        // rows.
        Glide.with(mContext)
                .load(url+object.getImage())
                .placeholder(R.mipmap.article_default)
                .into(img);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        img = (ImageView) findViewById(R.id.img);
    }

    @Override
    public void onItemViewClick(ConfigBean.DataDTO data) {
        super.onItemViewClick(data);
        MainActivity mainActivity = (MainActivity)mContext;
        if(mainActivity!=null){
            // The value field, not the image field, is what gets passed on; the cast needs a
            // MainActivity context.
            mainActivity.toWeb(data.getValue());
        }
    }
}
