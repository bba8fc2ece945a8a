// Stand-in for the RelativePopupWindow library (no registry here serves it): only the members the
// app calls. A PopupWindow shown beside an anchor view.
package com.labo.kaji.relativepopupwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow {
    // vertPos: 0 centred on the anchor, 1 above it, 2 below it.
    // horizPos: 0 centred on the anchor, 1 to its left, 2 to its right.
    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = horizPos == 1 ? -w : horizPos == 2 ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        int y = vertPos == 1 ? -(anchor.getHeight() + h) : vertPos == 2 ? 0 : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x, y);
    }
}
