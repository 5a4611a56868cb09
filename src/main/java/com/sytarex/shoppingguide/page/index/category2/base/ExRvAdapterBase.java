/*
 * Generic RecyclerView adapter base that owns a lazily created item list and forwards the
 * framework's create, bind, count and holder lifecycle callbacks to typed hooks. prepareHolder
 * builds each holder through createItemHolder, hands it the click listener and runs its initView.
 * Every bind converts the position through toItemIndex, stores that index on the holder and calls
 * bindItem; payloads reach onBindItem afterwards.
 */
package com.sytarex.shoppingguide.page.index.category2.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExRvAdapterBase<T,K extends ExRvItemViewHolderBase>extends RecyclerView.Adapter {


    /**
     * Stays null until addItems gets a non-empty list, and every reader treats null as an empty
     * list, so getItemCount returns 0 before any data arrives.
     */
    private List<T> items;
    private int defaultViewType=1;
    /**
     * Copied into a holder only when prepareHolder creates it, so a listener set later reaches
     * only holders created afterwards.
     */
    private OnItemClickListener itemClickListener;


    protected ExRvAdapterBase(){
    }

    private void ensureItems(){
        if (items==null){
            items=new ArrayList<>();
        }

    }





    @Override
    public final int getItemCount() {
        return getDataSize();
    }



    /**
     * The id is the position itself, so it follows the slot, not the item, and changes when items
     * move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }





    /**
     * Casts without a check, so every holder this adapter sees must extend ExRvItemViewHolderBase
     * or a ClassCastException is thrown.
     */
    @Override
    public void a(RecyclerView.ViewHolder holder) {
        recycleHolder((ExRvItemViewHolderBase) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ExRvItemViewHolderBase) holder, position);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHolderWithPayloads((ExRvItemViewHolderBase) holder, position, payloads);
    }

    public abstract K createItemHolder(ViewGroup root,int viewType);

    public void attachHolder(ExRvItemViewHolderBase holder) {
        if (holder!=null){
            holder.onAttached();
        }
    }

    public abstract void bindItem(K holder, int position);

    public void bindHolderWithPayloads(ExRvItemViewHolderBase holder, int position, List<Object> payloads) {
        // The library's default payload binding delegates to the two-argument onBindViewHolder, so
        // bindHolder has already run when onBindItem gets the payloads.
        super.onBindViewHolder(holder, position, payloads);
        onBindItem((K)holder, toItemIndex(position), payloads);
    }


    public void setItemClickListener(OnItemClickListener l){
        this.itemClickListener=l;
    }


    /**
     * Clears in place and then appends, so null or empty input leaves the adapter empty; no change
     * notification is sent here.
     */
    public void setItems(List<T> list){
        clearItems();
        addItems(list);
    }

    /*
    * 获取有效的数据项
    * */
    public int getDataSize(){
        return items==null?0:items.size();
    }

    public int getItemType(int position){
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        return prepareHolder(root, viewType);
    }



    public void detachHolder(ExRvItemViewHolderBase holder) {
        if (holder!=null){
            holder.onDetached();
        }
    }

    /**
     * Out-of-range positions give null instead of throwing; with 3 items, getItem(3) and
     * getItem(-1) both return null.
     */
    public T getItem(int position){
        return isValidPosition(position)?items.get(position):null;
    }
    /*
    * 判断position是否在有效的数据范围内
    * 在有效的范围内，就说明这是有效数据的位置索引
    * */
    public boolean isValidPosition(int position){
        return position>=0&&position<getDataSize();
    }

    /*
    *
    * 参数： position 指的是RecyclerView中的位置索引，有效的数据项位置索引，
    * 可能不从零开始
    * */
    public final void bindHolder(ExRvItemViewHolderBase holder, int position) {
        holder.h();
        int dataIndex=toItemIndex(position);
        // Set before bindItem so that clicks on this holder report the item index from this bind.
        holder.setPosition(dataIndex);
        bindItem((K)holder,dataIndex);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemType(toItemIndex(position));
    }

    public void addItems(List<? extends T> list){
        if (list!=null&&list.size()>0){
            ensureItems();
            items.addAll(list);
        }
    }

    public void onBindItem(K holder, int position, List<Object> payloads) {

    }

    /*
    * 将RecyclerView中的位置索引转换为有效的数据项位置索引
    * */
    public int toItemIndex(int position) {
        return position;
    }

    public void clearItems(){
        if (items!=null){
            items.clear();
        }
    }

    @Override
    public void c(RecyclerView.ViewHolder holder) {
        attachHolder((ExRvItemViewHolderBase) holder);
    }

    public void recycleHolder(ExRvItemViewHolderBase holder) {
        if (holder!=null){
            holder.onRecycled();
        }



    }

    public final ExRvItemViewHolderBase prepareHolder(ViewGroup root,int i) {
        // createItemHolder must not return null. The listener is assigned before initRootView, so
        // it is already in place when initView runs.
        K holder=createItemHolder(root,i);
        holder.setClickListener(itemClickListener);
        holder.initRootView();
        return holder;
    }


    @Override
    public void d(RecyclerView.ViewHolder holder) {
        detachHolder((ExRvItemViewHolderBase) holder);
    }
}
