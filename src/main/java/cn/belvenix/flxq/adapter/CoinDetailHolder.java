/*
 * Shows one string per row by writing it into the coin_name text view of the coin_detail layout.
 * The context passed to the constructor is not kept.
 */
package cn.belvenix.flxq.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.belvenix.flxq.R;

class CoinDetailHolder extends BaseViewHolder<String> {
    private TextView coinName;
    public CoinDetailHolder(ViewGroup parent,Context context) {
        super(parent, R.layout.coin_detail);
    }

    @Override
    public void setData(String object) {
        super.setData(object);
        coinName.setText(object);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        coinName = (TextView) findViewById(R.id.coin_name);
    }

    /**
     * A click does nothing beyond what the base class does.
     */
    @Override
    public void onItemViewClick(final String data) {
        super.onItemViewClick(data);
    }
}
