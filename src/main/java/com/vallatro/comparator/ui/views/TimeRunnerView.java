/*
 * A time bar is drawn as a rectangle background whose width shrinks as the elapsed fraction grows.
 * It is coloured between a start and an end colour by the same fraction, or in flat grey.
 * setFraction resizes and recolours only when the pixel width changes, so frequent calls redraw
 * only when the change is visible.
 */
package com.vallatro.comparator.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

//===========================================================================
public class TimeRunnerView extends View
{
    private ShapeDrawable drawable;

    private int            startRed;
    private int            startGreen;
    private int            startBlue;
    private int            endRed;
    private int            endGreen;
    private int            endBlue;

    /**
     * Elapsed part, where 0 gives a full-width bar.
     */
    private float          fraction;
    private boolean        singleColor = false;

    //-----------------------------------------------------------------------
    public TimeRunnerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        RectShape rectangle = new RectShape();
        drawable = new ShapeDrawable(rectangle);
        setBackgroundDrawable(drawable);
    }

    //-----------------------------------------------------------------------
    private int interpolate(int start, int end)
    {
        // Linear blend; for example, start 0 and end 200 at fraction 0.25 give 50.
        return (int)(start + (fraction * (end - start)));
    }

    //-----------------------------------------------------------------------
    private void updateColor()
    {
        Paint paint = drawable.getPaint();
        if (!singleColor)
        {
            paint.setARGB(
                255,
                interpolate(startRed, endRed),
                interpolate(startGreen, endGreen),
                interpolate(startBlue, endBlue)
            );
        }
        else
        {
            // Flat grey overrides the colour range.
            paint.setARGB(255, 0x99, 0x99, 0x99);
        }
    }

    //-----------------------------------------------------------------------
    public final boolean setFraction(float fraction)
    {
        boolean fractionChanged = false;
        this.fraction = fraction;

        RectShape shape = (RectShape)drawable.getShape();

        // Example: a 300 px view at fraction 0.25 gets a 225 px bar.
        float newWidth = getWidth() * (1.0f - this.fraction);
        int newWidthInt = (int)newWidth;
        int currentWidthInt = (int)shape.getWidth();

        // A fraction of 0 always redraws, so a reset shows even when the width did not change.
        if (newWidthInt != currentWidthInt || this.fraction == 0.0f)
        {
            shape.resize(newWidth, shape.getHeight());
            updateColor();
            invalidate();
            fractionChanged = true;
        }

        // True when the bar was resized and redrawn.
        return fractionChanged;
    }

    //-----------------------------------------------------------------------
    public void setColorRange(int startColor, int endColor)
    {
        // Shows the start colour at once; the split channels are used by later updates.
        drawable.getPaint().setColor(startColor);
        startRed   = startColor >> 16;
        startGreen = (startColor >> 8) & 0xff;
        startBlue  = startColor & 0xff;
        endRed   = endColor >> 16;
        endGreen = (endColor >> 8) & 0xff;
        endBlue  = endColor & 0xff;
    }

    //-----------------------------------------------------------------------
    public void setSingleColor(boolean singleColor)
    {
        this.singleColor = singleColor;
        updateColor();
        invalidate();
    }
}
