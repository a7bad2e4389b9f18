/* Stand-in for MPAndroidChart (not served by any registry; not the real library): only the members
 * this app calls. LineChart keeps the LineData it is given and draws it in onDraw: a left value axis
 * with labels, bottom x labels, and each data set as a polyline with circles, all against the left
 * axis range. No touch, zoom, animation, legend or description drawing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final ComponentBase mDescription = new ComponentBase();
    private final ComponentBase mLegend = new ComponentBase();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * This axis is only handed out so callers can configure it, and onDraw never draws it.
     * MPAndroidChart draws a right axis unless it is disabled.
     */
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(density);
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setStrokeWidth(density / 2);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10 * density);
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }

        float xMin = mXAxis.getAxisMinimum(mData.getXMin());
        float xMax = mXAxis.getAxisMaximum(mData.getXMax());
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        float yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        if (!mAxisLeft.hasAxisMaximum()) {
            // Only headroom above the data is added here. MPAndroidChart also pads 10% below the
            // data when no axis minimum is set.
            yMax += (yMax - yMin) * 0.1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }

        int yLabelCount = 5;
        float left = 8 * density;
        if (mAxisLeft.isEnabled()) {
            float widest = 0;
            for (int i = 0; i <= yLabelCount; i++) {
                widest = Math.max(widest, mTextPaint.measureText(
                        mAxisLeft.getFormattedLabel(yMin + i * (yMax - yMin) / yLabelCount)));
            }
            left += widest + 4 * density;
        }
        float top = 12 * density;
        float right = getWidth() - 12 * density;
        // The x labels always sit below the plot in this stub, while the library's XAxis puts them
        // at the top by default.
        float bottom = getHeight() - (mXAxis.isEnabled() ? mTextPaint.getTextSize() + 8 * density : 8 * density);
        if (right <= left || bottom <= top) {
            return;
        }
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        // left axis, its labels and grid
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= yLabelCount; i++) {
                float value = yMin + i * (yMax - yMin) / yLabelCount;
                float y = bottom - (value - yMin) * yScale;
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, mGridPaint);
                }
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left - 4 * density,
                        y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
            canvas.drawLine(left, top, left, bottom, mAxisPaint);
        }

        // x axis and its labels, thinned out so they do not overlap
        if (mXAxis.isEnabled()) {
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            float labelWidth = mTextPaint.measureText(mXAxis.getFormattedLabel(xMin)) + 6 * density;
            while (step * xScale < labelWidth && step < (xMax - xMin)) {
                step *= 2;
            }
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float value = (float) Math.ceil(xMin / step) * step; value <= xMax; value += step) {
                float x = left + (value - xMin) * xScale;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, mGridPaint);
                }
                canvas.drawText(mXAxis.getFormattedLabel(value), x, bottom + mTextPaint.getTextSize() + 4 * density,
                        mTextPaint);
            }
            canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
        }

        // the data sets
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            mPath.reset();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = left + (e.getX() - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(mPath, mLinePaint);

            float radius = set.getCircleRadius() * density;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                float x = left + (e.getX() - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                mCirclePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mCirclePaint);
                mCirclePaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2, mCirclePaint);
                if (set.isDrawValuesEnabled()) {
                    // Point values are formatted with the left axis formatter here. The library
                    // formats them with the data set's own value formatter.
                    canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - radius - 2 * density, mTextPaint);
                }
            }
        }
    }
}
