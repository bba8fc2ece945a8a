// Stand-in for the IndicatorSeekBar library (no registry here serves it): only the members the app
// calls. A SeekBar over [min, max] built from a builder.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    IndicatorSeekBar(Builder builder) {
        super(builder.context);
        setMin(builder.min);
        setMax(builder.max);
        setProgress(builder.progress);
        setThumbTintList(ColorStateList.valueOf(builder.thumbColor));
        setProgressTintList(ColorStateList.valueOf(builder.trackProgressColor));
        // The indicatorColor tints the track background in this stub, whereas the IndicatorSeekBar
        // library uses it to colour the floating indicator bubble above the thumb.
        setProgressBackgroundTintList(ColorStateList.valueOf(builder.indicatorColor));
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public static class Builder {
        final Context context;
        int min;
        int max = 100;
        int progress;
        int thumbColor;
        int indicatorColor;
        int trackProgressColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder min(float min) {
            // This stub rounds min, max and progress to whole numbers, so fractional values are
            // lost, unlike the library, which keeps them as floats.
            this.min = Math.round(min);
            return this;
        }

        public Builder max(float max) {
            this.max = Math.round(max);
            return this;
        }

        public Builder progress(float progress) {
            this.progress = Math.round(progress);
            return this;
        }

        public Builder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public Builder indicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder trackProgressColor(int color) {
            trackProgressColor = color;
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }
}
