/*
 * Base holder that keeps the item's root view, records the data index the adapter sets on each
 * bind, and turns clicks into OnItemClickListener calls that carry that index. The adapter assigns
 * the listener and calls initRootView once after creation, then calls setPosition before every
 * bindItem.
 */
package com.sytarex.shoppingguide.page.index.category2.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/*
*
* 这个类继承自 RecyclerView.ViewHolder ，实现了 View.OnClickListener
*
* */
public abstract class ExRvItemViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener{


    private View rootView;
    /*
    * 即时位置索引
    * */
    private int position=-1;
    /*
    *上一次的位置索引
    * */
    private int previousPosition=-2;
    private OnItemClickListener clickListener;



    /**
    *
    * 构造方法，需要传入itemView，及即RecyclerView中的
    * 列表项的
    * 《layout列表项布局文件，有列表项不同，此布局文件也会不同》 中最根本的控件/也称最底层的布局控件，
    * 一般是一个 LinearLayout 或 FrameLayout-
    * 即 需要传入这个根布局实例
    * */
    public ExRvItemViewHolderBase(View itemView) {
        super(itemView);
        rootView=itemView;
    }

    /**
     * Inflates without attaching, so the parent's layout params apply while RecyclerView does the
     * adding.
     */
    protected ExRvItemViewHolderBase(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false));
    }

    /*
    *
    * 假如列表项中的item不存在了，即被detach,
    * 则该方法被触发调用
    *
    * */
    public void onDetached(){

    }

    public void onAttached(){}

    public View getRootView() {
        return rootView;
    }

    public final int getDataPosition() {
        return position;
    }

    /*
     * 初始化itemView的相关属性，比如View的LayoutParams属性和依附于View之上的其他控件的设置
     * 参数： itemView 就是RecyclerView中的列表项的布局文件根控件
     * */
    protected abstract void initView(View itemView);



    protected void onItemClick(View target,int position){
        if (clickListener!=null){
            clickListener.onItemClick(target, position);
        }
    }

    public final void setClickListener(OnItemClickListener l){
        this.clickListener=l;
    }

    /**
     * Shifts the old index into previousPosition first; binding index 5 and then 7 leaves 5 and 7,
     * and after the first bind previousPosition is -1.
     */
    public final void setPosition(int position) {
        previousPosition =this.position;
        this.position = position;
    }

    /**
     * Reports -1 before the first bind. It fires only for views that were given this holder as
     * their click listener, which this class does not do itself.
     */
    @Override
    public void onClick(View v) {
        onItemClick(v, getDataPosition());
    }

    /*
    * 核心方法--初始化RecyclerView已经存在的ItemView条目实例
    * */
    public final void initRootView(){
        initView(rootView);
    }

    public void onRecycled(){

    }
}
