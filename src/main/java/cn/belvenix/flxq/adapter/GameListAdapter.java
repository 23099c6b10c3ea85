/*
 * Supplies configuration records to a list through the RecyclerAdapter base, building one
 * GameListHolder per row with the context this adapter keeps.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;
import cn.belvenix.flxq.api.ConfigBean;

import java.util.List;

public class GameListAdapter extends RecyclerAdapter<ConfigBean.DataDTO> {

    private Context mContext;


    public GameListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * The array and list constructors hand initial rows to the base adapter; all three
     * constructors keep the context for the holders.
     */
    public GameListAdapter(Context context, ConfigBean.DataDTO[] datas) {
        super(context, datas);
        mContext = context;
    }

    public GameListAdapter(Context context, List<ConfigBean.DataDTO> datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    public BaseViewHolder<ConfigBean.DataDTO> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new GameListHolder(parent,mContext);
    }

}
