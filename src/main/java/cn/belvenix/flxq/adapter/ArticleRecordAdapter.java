/*
 * Supplies article records to a list through the RecyclerAdapter base. The base calls
 * onCreateBaseViewHolder to build one ArticleRecordHolder per row, and each holder gets the
 * context this adapter was created with.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;
import cn.belvenix.flxq.api.ArticleBean;

public class ArticleRecordAdapter extends RecyclerAdapter<ArticleBean.DataDTO> {

    private Context mContext;
    public ArticleRecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder<ArticleBean.DataDTO> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ArticleRecordHolder(parent,mContext);
    }

}
