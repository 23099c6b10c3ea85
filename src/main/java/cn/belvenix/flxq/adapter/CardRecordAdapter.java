/*
 * Supplies goods records to a list through the RecyclerAdapter base. Each row is built as a
 * CardRecordHolder that carries the context given to this adapter.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;
import cn.belvenix.flxq.api.GoodsBean;

public class CardRecordAdapter extends RecyclerAdapter<GoodsBean.DataDTO> {
    private Context mContext;

    public CardRecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder<GoodsBean.DataDTO> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CardRecordHolder(parent,mContext);
    }

}
