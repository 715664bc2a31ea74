/*
 * Generic RecyclerView adapter base that keeps a mutable item list, inflates the layout a subclass
 * names for each view type and has each holder bind its item. Subclasses supply
 * getItemResourceLayout and onCreateViewHolder, and getView does the inflating for them. Each
 * mutator below changes the list and then fires the matching RecyclerView notification, so changes
 * made straight through getMDatas reach the screen only after a separate notify. Click listeners
 * are only stored here, for subclasses or holders to invoke with a row position.
 */
package com.galtania.fdcore.application.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the app: holds the items, inflates each view type's layout and lets the holder
 * bind its item; row clicks reach the listeners with the item's position.
 */
public abstract class FdRecyclerAdapter<T> extends RecyclerView.Adapter<BaseItemViewHolder<T>> {
    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mItemClickListener;
    protected OnLongItemClickListener mLongItemClickListener;

    public FdRecyclerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    /**
     * An ArrayList is kept as given, so the caller shares it and sees every change. Any other list
     * is copied into a new ArrayList, so add and remove work even when the input is read-only.
     */
    public FdRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mDatas = data instanceof ArrayList ? data : new ArrayList<>(data);
    }

    public Context getMContext() {
        return mContext;
    }

    public List<T> getMDatas() {
        return mDatas;
    }

    public OnItemClickListener getMItemClickListener() {
        return mItemClickListener;
    }

    public OnLongItemClickListener getMLongItemClickListener() {
        return mLongItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        mLongItemClickListener = listener;
    }

    /**
     * Returns the layout resource for a view type, and getView inflates it.
     */
    protected abstract int getItemResourceLayout(int viewType);

    protected View getView(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToParent false gives the root layout params from the
        // parent without adding it, since RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(getItemResourceLayout(viewType), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder<T> holder, int position) {
        holder.bind(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void add(T item) {
        mDatas.add(item);
        // The new item is last, so its position after the add is size - 1.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void add(List<T> items) {
        mDatas.addAll(items);
        // Every row is redrawn. addAllNotifyInserted notifies only the added range instead.
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        add(items);
    }

    public void addAllNotifyInserted(List<T> items) {
        // start is the size before adding, which is the position of the first new item: 5 items
        // plus 3 new ones notifies positions 5 to 7.
        int start = mDatas.size();
        mDatas.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addAndClear(List<T> items) {
        // Replaces the whole content. An empty argument leaves the list empty.
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void addAndClear(T item) {
        mDatas.clear();
        mDatas.add(item);
        notifyDataSetChanged();
    }

    /** An item equal to one already in the list replaces it; any other item is appended. */
    public void addOrUpdate(List<T> items) {
        // indexOf uses equals, so T's equals decides what counts as the same item. Each item is
        // looked up after the earlier ones were handled, so a duplicate within items replaces the
        // copy appended just before it.
        for (T item : items) {
            int index = mDatas.indexOf(item);
            if (index >= 0) {
                mDatas.set(index, item);
                notifyItemChanged(index);
            } else {
                mDatas.add(item);
                notifyItemInserted(mDatas.size() - 1);
            }
        }
    }

    public void remove(T item) {
        // Only the first equal item is removed. An item not in the list changes nothing and fires
        // no notification.
        int index = mDatas.indexOf(item);
        if (index >= 0) {
            mDatas.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void remove(List<T> items) {
        // removeAll drops every element equal to any of items, duplicates included.
        mDatas.removeAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(View view, int position);
    }
}
