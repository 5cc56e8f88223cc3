/*
 * Draws a circular progress ring: a grey full circle as the track, the value as centred percent
 * text, and a blue arc over the track. The arc starts at 0 degrees, the three o'clock position,
 * and sweeps clockwise 3.6 degrees per unit, so 25 covers a quarter of the ring and 100 the whole
 * ring. setProgress stores the value and schedules a redraw.
 */
package com.teltenex.thinkingWalker.education.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.teltenex.thinkingWalker.education.R;

public class MyProgressBar extends View {
    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(getResources().getDimension(R.dimen
                .marigin_20));
        innerPaint.setColor(Color.parseColor("#e5e5e5"));
        // The radius is half the width minus half the stroke, so the stroke's outer edge touches
        // the left and right sides; the height is not considered.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 -
                innerPaint.getStrokeWidth() / 2, innerPaint);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#989897"));
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp_24));
        String text = mProgress + "%";
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetrics fontMetrics = textPaint
                .getFontMetrics();
        // The x value centres the measured text width, and the y value places the baseline so the
        // font box from top to bottom is centred on the middle of the view.
        canvas.drawText(text, getWidth() / 2 - rect.width() / 2, getHeight()
                / 2 + (fontMetrics.bottom - fontMetrics.top)
                / 2 - fontMetrics.bottom, textPaint);
        //画外面的弧线
        Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setStrokeWidth(getResources().getDimension(R.dimen
                .marigin_20));
        outPaint.setColor(Color.parseColor("#4ea1fd"));
        // Inset by half the stroke on each side, so for a square view the arc runs exactly over
        // the grey track.
        RectF outOval = new RectF(outPaint.getStrokeWidth() / 2, outPaint
                .getStrokeWidth() / 2, getWidth() - outPaint
                .getStrokeWidth() / 2, getHeight() - outPaint.getStrokeWidth() /
                2);
        canvas.drawArc(outOval, 0, (float) (3.6 * mProgress), false, outPaint);
    }

    int mProgress;

    public void setProgress(int progress) {
        mProgress = progress;
        // postInvalidate allows calls from a non-UI thread; the next onDraw reads mProgress again.
        postInvalidate();
    }

}
