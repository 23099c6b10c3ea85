/*
 * Shows one article row. onInitializeView first finds the title, read-count and image views in
 * hold_article, and setData then fills them. The image address is built by appending the record's
 * image value to a fixed base address. A click on the row asks the hosting MainActivity to open a
 * popup for that article's id.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.belvenix.flxq.MainActivity;
import cn.belvenix.flxq.R;
import cn.belvenix.flxq.api.ArticleBean;

import com.bumptech.glide.Glide;

class ArticleRecordHolder extends BaseViewHolder<ArticleBean.DataDTO> {
    private static final String url = "http://images.example/";
    private TextView content;
    private TextView read;
    private ImageView img;
    private Context mContext;

    public ArticleRecordHolder(ViewGroup parent,Context context) {
        super(parent, R.layout.hold_article);
        mContext = context;
    }

    @Override
    public void setData(ArticleBean.DataDTO object) {
        super.setData(object);
        content.setText(object.getTitle());
        read.setText("阅读数: "+object.getReadNum());
        // The article_default placeholder stays in the image view until Glide finishes loading.
        Glide.with(mContext)
                .load(url+object.getImage())
                .placeholder(R.mipmap.article_default)
                .into(img);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        content = (TextView) findViewById(R.id.article_content);
        read = (TextView) findViewById(R.id.article_read_num);
        img = (ImageView) findViewById(R.id.article_img);
    }

    @Override
    public void onItemViewClick(ArticleBean.DataDTO data) {
        super.onItemViewClick(data);
        // This cast succeeds only when the holder was built with a MainActivity as its context.
        MainActivity mainActivity = (MainActivity)mContext;
        if(mainActivity!=null){
            mainActivity.showGongluePopup(data.getId());
        }
    }
}
