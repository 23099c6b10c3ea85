// Stand-in for the cn.lemon.view.adapter library, which no registry serves: a row that inflates its
// layout, keeps the item it shows and hands a tap on itself to onItemViewClick.
package cn.lemon.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        onInitializeView();
        itemView.setOnClickListener(v -> onItemViewClick(data));
    }

    public void onInitializeView() {
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void onItemViewClick(T data) {
    }
}
