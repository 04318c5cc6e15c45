package com.zenmetix.foodcart.Decoration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom GridView Layout which adjusts number of column automatically
 */

public class AutoFitGridLayoutManager extends GridLayoutManager{

    //to set column size
    public int   columnWidth;
    public boolean autoFitPending;


    //Constructor of class
    protected AutoFitGridLayoutManager() {
        super(null, 1);
    }

    //layout change event of views
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recompute the span count once per pending request, and only for a positive width, which
        // also keeps the division below from dividing by zero.
        if(autoFitPending && columnWidth>0){
            //if auto-fit settings is pending and column width valid
            int availableWidth=0;
            int padding=0;
            if(getOrientation()==VERTICAL){
                availableWidth=getWidth()- getPaddingRight();
                padding=getPaddingLeft();
            }else {
                availableWidth=getHeight()- getPaddingTop();
                padding=getPaddingBottom();
            }

            // Example: 1080 available minus 40 padding over a 300 column width gives 1040/300 = 3
            // columns; the result is never below 1.
            int columns= Math.max(1,(availableWidth-padding)/columnWidth);
            setSpanCount(columns);
            // Cleared so later layout passes keep this span count until autoFitPending is set
            // again.
            autoFitPending=false;

        }
        super.onLayoutChildren(recycler, state);
    }
}
