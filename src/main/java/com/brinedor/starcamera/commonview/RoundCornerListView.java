package com.brinedor.starcamera.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.inlight.ultra.fade.lightleak.R;

public class RoundCornerListView extends ListView{

	public RoundCornerListView(Context context) {
		super(context);
	}
	
	public RoundCornerListView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}

	/**
	 * On touch down, picks a selector by row position so the pressed highlight matches the row's
	 * corners: single row, first, last, or middle. INVALID_POSITION means no row was hit and keeps
	 * the previous selector. Interception is always left to the superclass.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int touchPosition = this.pointToPosition((int)ev.getX(),(int)ev.getY());

			if(touchPosition != INVALID_POSITION)
			{
				if(touchPosition == 0)
				{
					if (touchPosition == (getAdapter().getCount() - 1)) {
						//仅有一项
						this.setSelector(R.drawable.round_corner_single);
					}else{
						//第一项
						this.setSelector(com.inlight.ultra.fade.lightleak.R.drawable.round_corner_up);
					}
				}
				else if(touchPosition == (getAdapter().getCount() - 1))
				{
					//最后一项
					this.setSelector(com.inlight.ultra.fade.lightleak.R.drawable.round_corner_down);
				}
				else
				{
					//中间
					this.setSelector(com.inlight.ultra.fade.lightleak.R.drawable.round_corner_middle);
				}
				
			}
			break;
		}
		
		return super.onInterceptTouchEvent(ev);
	}

}
