/*
 * Renders search categories: each SearchTitleBean row shows its name, a link that opens
 * ChannelActivity with the bean's channel id, and its child entries. Type "1" shows the children
 * in a horizontal RecyclerView; any other type shows them as tags in a FlowLayout. Tapping a child
 * in either mode opens ChannelActivity with the child's channel id and child id. Both inner
 * adapters are created on each bind and hold on to that row's bean, so they always read the bean's
 * current child list.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.ChannelActivity;
import com.quaberex.meiye.Bean.SearchListBean;
import com.quaberex.meiye.Bean.SearchTitleBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemSearchBinding;
import com.quaberex.meiye.databinding.ItemSearchNearBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class SearchTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<SearchTitleBean> list;

    public SearchTitleAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<SearchTitleBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchBinding binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new SearchTitleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchTitleHolder) {
            // Positions beyond the list are ignored; getItemCount keeps positions below its size
            // during normal binding.
            if (position >= list.size()) {
                return;
            }
            SearchTitleHolder myHolder = (SearchTitleHolder) holder;
            SearchTitleBean bean = list.get(position);
            myHolder.inflate.title.setText(bean.getName());
            // The listener is set again on every bind so it holds this position's bean, because
            // holders are recycled across rows.
            myHolder.inflate.txtToChannel.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ChannelActivity.class);
                intent.putExtra("id", bean.getChannelId());
                mContext.startActivity(intent);
            });
            // Writing the check as "1".equals(...) means a null type is not an error and goes to
            // the flow-tag branch.
            if ("1".equals(bean.getType())) {
                // Both views get their visibility set in each branch, because a recycled holder
                // may have last shown the other mode.
                myHolder.inflate.flow.setVisibility(View.GONE);
                myHolder.inflate.recycler.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind, so the strip always
                // reflects the bean bound now.
                RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                myHolder.inflate.recycler.setLayoutManager(manager);
                myHolder.inflate.recycler.setAdapter(new RecyclerView.Adapter() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        ItemSearchNearBinding binding = ItemSearchNearBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                        return new SearchItemHolder(binding);
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        if (holder instanceof SearchItemHolder) {
                            SearchItemHolder myHolder = (SearchItemHolder) holder;
                            // The inner position indexes the bean's child list, not the outer
                            // category list.
                            SearchListBean searchItem = bean.getList().get(position);
                            Glide.with(mContext).load(searchItem.getImg()).into(myHolder.inflate.imgIcon);
                            myHolder.inflate.txtName.setText(searchItem.getChannelName());
                            myHolder.inflate.itemMain.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, ChannelActivity.class);
                                // The child is read again from the bean's list when the click
                                // happens, rather than taken from searchItem.
                                intent.putExtra("id", bean.getList().get(position).getChannelId());
                                intent.putExtra("childId", bean.getList().get(position).getChildId());
                                mContext.startActivity(intent);
                            });
                        }
                    }

                    @Override
                    public int getItemCount() {
                        // A null child list gives an empty strip instead of an error.
                        if (bean.getList() != null) {
                            return bean.getList().size();
                        } else return 0;
                    }
                });
            } else {
                myHolder.inflate.flow.setVisibility(View.VISIBLE);
                myHolder.inflate.recycler.setVisibility(View.GONE);
                // The tag adapter takes the bean's child list as its data, one tag per entry.
                myHolder.inflate.flow.setAdapter(new TagAdapter<SearchListBean>(bean.getList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchListBean searchListBean) {
                        // Inflating with attachToRoot false leaves it to the FlowLayout to add the
                        // returned view itself.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_near2,
                                myHolder.inflate.flow, false);
                        TextView textView = view.findViewById(R.id.txt_name);
                        textView.setText(searchListBean.getChannelName());
                        return view;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        Intent intent = new Intent(mContext, ChannelActivity.class);
                        intent.putExtra("id", bean.getList().get(position).getChannelId());
                        intent.putExtra("childId", bean.getList().get(position).getChildId());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The binding is exposed as a public field so the adapter can reach the row's views directly.
     */
    public static class SearchTitleHolder extends RecyclerView.ViewHolder {

        public final ItemSearchBinding inflate;

        public SearchTitleHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            inflate = binding;
        }
    }

    /**
     * Holder for one child entry in the horizontal strip; it exposes that entry's binding in the
     * same way.
     */
    public static class SearchItemHolder extends RecyclerView.ViewHolder {

        public final ItemSearchNearBinding inflate;

        public SearchItemHolder(ItemSearchNearBinding binding) {
            super(binding.getRoot());
            inflate = binding;
        }
    }
}
