// Stand-in for the EqualizerView library (no registry here serves it): only the members the app
// calls. Three bars that rise and fall while animated and rest low when stopped.
package eu.gsottbauer.equalizerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class EqualizerView extends View {
    private static final int BARS = 3;
    private final Paint paint = new Paint();
    private float phase;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void animateBars() {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                phase = interpolatedTime;
                invalidate();
            }
        };
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        startAnimation(animation);
    }

    public void stopBars() {
        clearAnimation();
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            float level = getAnimation() == null ? 0.2f
                    : 0.2f + 0.8f * (float) Math.abs(Math.sin((phase + i / (float) BARS) * Math.PI));
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
    }
}
