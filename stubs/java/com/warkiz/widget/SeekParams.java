// Stand-in for the IndicatorSeekBar library's seek state: only the members the app reads.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
