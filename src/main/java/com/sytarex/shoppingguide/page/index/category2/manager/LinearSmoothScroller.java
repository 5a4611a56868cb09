/*
 * Smooth scroller that first travels toward the target along a direction vector in long linear
 * runs, then eases the found target view into an aligned place with a decelerating scroll.
 * updateScrollAction queues each run from computeScrollVectorForPosition, which returns null here,
 * so a subclass must supply the vector. onSeekTargetStep counts scrolled pixels off pendingDx and
 * pendingDy and queues the next run once both reach zero. onTargetFound uses the vector's signs as
 * snap preferences for calculateSnapOffset.
 */
package com.sytarex.shoppingguide.page.index.category2.manager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    protected final DecelerateInterpolator decelerateInterpolator=new DecelerateInterpolator();
    /*
    *目标矢量
    * */
    protected PointF targetVector;
    /**
     * Pixels left in the current seek run, signed like the vector. Both start at 0, so the first
     * step that passes the j() check queues a run.
     */
    protected int pendingDx=0;
    protected int pendingDy=0;

    /**
     * Milliseconds per pixel, 25 divided by densityDpi, so one inch of travel takes 25 ms; at 480
     * dpi it is about 0.052.
     */
    private final float distancePerPixel;

    protected final LinearInterpolator linearInterpolator=new LinearInterpolator();


    public LinearSmoothScroller(Context context){
        distancePerPixel=calculateDistancePerPixel(context.getResources().getDisplayMetrics());
    }

    protected float calculateDistancePerPixel(DisplayMetrics displayMetrics) {
       return 25f/displayMetrics.densityDpi;
    }

    /**
     * Returns 0 with no vector or no vertical part, else the sign of y. onTargetFound uses it as
     * the snap preference, so downward travel aligns the view's end with the end bound.
     */
    protected int getVerticalDirection() {

        boolean judge1=targetVector==null;

        if (judge1||targetVector.y==0f){
            return 0;
        }

       return targetVector.y>0?1:-1;
    }

    protected int getHorizontalDirection() {

        boolean judge1=targetVector==null;

        if (judge1||targetVector.x==0f){
            return 0;
        }

        return targetVector.x>0?1:-1;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {

        RecyclerView.LayoutManager layoutManager=e();

        boolean judge3=layoutManager!=null;


        if (judge3){
            layoutManager.e(targetPosition);
        }

        return null;
    }


    public int getHorizontalSnapDelta(View targetView, int snapPreference) {

        RecyclerView.LayoutManager linearLayoutManager=e();

        boolean judge1=linearLayoutManager==null;

        // Returns 0 when there is no layout manager or f() is false; otherwise the view's edges,
        // widened by its left and right margins, go to calculateSnapOffset.
        if (judge1|| !linearLayoutManager.f()){
            return 0;
        }

        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)targetView.getLayoutParams();

        int distance=calculateSnapOffset(
                linearLayoutManager.h(targetView)-layoutParams.leftMargin,
                linearLayoutManager.j(targetView)+layoutParams.rightMargin,
                linearLayoutManager.B(),
                linearLayoutManager.z()-linearLayoutManager.D(),
                snapPreference
        );
        return distance;


    }

    public int getVerticalSnapDelta(View targetView, int snapPreference) {

        RecyclerView.LayoutManager linearLayoutManager=e();

        boolean judge1=linearLayoutManager==null;

        if (judge1||!linearLayoutManager.g()){
            return 0;
        }

        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)targetView.getLayoutParams();
        int distance=calculateSnapOffset(
                linearLayoutManager.i(targetView)-layoutParams.topMargin,
                linearLayoutManager.k(targetView)+layoutParams.bottomMargin,
                linearLayoutManager.C(),
                linearLayoutManager.A()-linearLayoutManager.E(),
                snapPreference
        );
        return distance;
    }

    public int calculateSnapOffset(int viewStartWithMargin, int viewEndWithMargin, int boundStart, int boundEnd, int snapPreference) {

        int result=0;

        // The result is how far the view must move: -1 aligns starts, 1 aligns ends and 0 moves
        // only a view that crosses a bound. With bounds 0..1000, a view at 900..1100 gives -100
        // and a view at 100..300 gives 0.
        switch (snapPreference){

            case -1:

                result=boundStart-viewStartWithMargin;

                break;

            case 1:

                result=boundEnd-viewEndWithMargin;

                break;

            case 0:

                int distanceToStart=boundStart-viewStartWithMargin;

                if (distanceToStart>0){
                    result=distanceToStart;
                    return result;
                }

                int distanceToEnd=boundEnd-viewEndWithMargin;

                if (distanceToEnd<0){

                    result=distanceToEnd;
                    return result;
                }


                break;

            default:
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }


        return result;
    }

    private int clampDelta(int originDelta, int currentDelta) {

        int result=0;

        int sub=originDelta-currentDelta;

        // Stops at zero instead of overshooting. 10000 minus a 300 step leaves 9700, but 200 minus
        // 300 would flip the sign, so 0 is returned; a zero origin also gives 0.
        if (originDelta*sub<=0){


            result=0;
            return result;

        }

         result=sub;

        return result;

    }

    protected void updateScrollAction(RecyclerView.SmoothScroller.Action action) {

        float factor=1.2f;

        PointF pointF=computeScrollVectorForPosition(i());


        if (pointF!=null&&(pointF.x!=0||pointF.y!=0)){

            normalize(pointF);

            targetVector=pointF;

            // Pending counts only 10000 px while the action queues 12000 over
            // scaleDistance(10000)*1.2, about 625 ms at 480 dpi, so the next run is queued before
            // this one ends.
            pendingDx=(int)(pointF.x*10000);

            pendingDy=(int)(pointF.y*10000);

            int time=(int)(scaleDistance(10000)*factor);

            action.update((int)(pendingDx*factor),
                    (int)(pendingDy*factor), time,
                    linearInterpolator);

        }

        else {

            action.a(i());

            f();
        }


    }

    protected int scaleDistance(int dx) {

        int result=0;

        int time=(int)Math.ceil(Math.abs(dx)*distancePerPixel);

        result=time;

        return result;
    }

    protected int calculateTimeForDistance(int dx) {

        int result=0;

        // For 50 px at 480 dpi, scaleDistance gives 3, and 3/0.3356 rounds up to 9 ms.
        int time=(int)Math.ceil(scaleDistance(dx)/0.3356);

        result=time;

        return result;
    }

    @Override
    protected void a() {
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        int before=j();

        boolean judge1=before==0;

        if (judge1){

            f();

            return ;
        }

        pendingDx=clampDelta(pendingDx,dx);

        pendingDy=clampDelta(pendingDy,dy);

        boolean judge2=pendingDx==0;

        boolean judge3=pendingDy==0;

        if (judge2&&judge3){
            updateScrollAction(action);
        }


    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        int horizontalDelta=getHorizontalSnapDelta(targetView,getHorizontalDirection());

        int verticalDelta=getVerticalSnapDelta(targetView,getVerticalDirection());

        // Deltas of 30 and 40 give 50 px. A zero distance gives time 0, so no action update is
        // made.
        int distance=(int)Math.sqrt(horizontalDelta*horizontalDelta+verticalDelta*verticalDelta);

        int time=calculateTimeForDistance(distance);


        if (time>0){
            // Negated because calculateSnapOffset gives the view's move, and scrolling moves
            // content the opposite way.
            action.update(-horizontalDelta,
                    -verticalDelta,
                    time,
                    decelerateInterpolator
            );

        }

    }

    @Override
    protected void b() {

        // Clearing the vector makes both direction getters return 0 until the next seek run.
        pendingDy=pendingDx=0;

        targetVector=null;

    }
}
