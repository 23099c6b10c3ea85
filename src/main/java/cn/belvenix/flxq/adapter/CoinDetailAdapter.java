/*
 * Supplies plain strings to a list through the RecyclerAdapter base, building one CoinDetailHolder
 * per row with the stored context.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

public class CoinDetailAdapter extends RecyclerAdapter<String> {

    private Context mContext;

    public CoinDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder<String> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new CoinDetailHolder(parent,mContext);
    }

}
