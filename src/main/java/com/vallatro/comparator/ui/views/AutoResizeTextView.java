/*
 * Draws one line of text on top of an image button's own drawing, sized to fill a set fraction of
 * the view height without exceeding its width, and placed at the top, the bottom or the middle.
 * Each size change or new text runs fitTextSize and then positionText. The vertical placement is
 * measured at the size just chosen, so that order matters. onDraw only paints the stored text at
 * the stored baseline. With the tall-letters option, heights come from a fixed sample string, so
 * different words share the same vertical metrics.
 */
package com.vallatro.comparator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageButton;

import unnamed.AttributeIds;

//===========================================================================
public class AutoResizeTextView extends ImageButton
{
    /**
     * Set by onSizeChanged and 0 until then, so a fit made before the first layout is redone when
     * the size arrives.
     */
    private int     viewWidth;
    private int     viewHeight;
    private int     gravity;
    private boolean useFixedHeight;

    private String  text;
    /**
     * Fraction of the view height the text should fill, from the heightPercent attribute; 0 when
     * absent.
     */
    private float   heightRatio;

    private Paint  paint;
    private int     textY;

    //-----------------------------------------------------------------------
    public AutoResizeTextView(Context context)
    {
        super(context);
        initPaint();
    }

    //-----------------------------------------------------------------------
    public AutoResizeTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a =
            context.obtainStyledAttributes(attrs, AttributeIds.AutoResizeView);
        text       = (String)a.getText(AttributeIds.AutoResizeView_text);
        heightRatio = a.getFloat(AttributeIds.AutoResizeView_heightPercent, 0);
        gravity     = a.getInteger(AttributeIds.AutoResizeView_align, 0);
        useFixedHeight = a.getBoolean(AttributeIds.AutoResizeView_alignByTallLetters, false);
        a.recycle();

        initPaint();
    }

    //-----------------------------------------------------------------------
    private void initPaint()
    {
        paint = new Paint();
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true); 
    }

    //-----------------------------------------------------------------------
    private void useFixedTextHeight(Rect bounds)
    {
        // Replaces the measured top and bottom with those of a sample holding a capital and
        // descending letters, so a short lowercase word is sized and placed like one with tall
        // letters.
        if (useFixedHeight)
        {
            Rect fixedBounds = new Rect();
            paint.getTextBounds("Igpq", 0, 4,fixedBounds);
            bounds.top    = fixedBounds.top;
            bounds.bottom = fixedBounds.bottom;
        }
    }

    //-----------------------------------------------------------------------
    private void positionText()
    {
        paint.setTextScaleX(1.0f);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        useFixedTextHeight(bounds);

        // Bounds are relative to the baseline, so top is negative. Gravity 1 puts the text top at
        // y 0, gravity 2 puts its bottom at the view bottom, and any other value centres it.
        switch (gravity)
        {
        case 1:
            textY = -bounds.top;
            break;
        case 2:
            textY = viewHeight - bounds.bottom;
            break;
        default:
            // Example: height 100, top -40 and bottom 10 give baseline 65, so the text spans 25 to
            // 75.
            textY = (viewHeight - bounds.top - bounds.bottom) / 2;
            break;
        }
    }

    //-----------------------------------------------------------------------
    private void fitTextSize()
    {
        // Measures at a reference size of 100 and scales linearly, since text bounds grow in
        // proportion to the size.
        paint.setTextSize(100.0f);
        paint.setTextScaleX(1.0f);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        useFixedTextHeight(bounds);

        int textWidth  = bounds.right - bounds.left;
        int textHeight = bounds.bottom - bounds.top;

        float desiredHeight = heightRatio * viewHeight;

        // Example: height 80 and ratio 0.5 want 40 px, and a 70 px tall measure gives size about
        // 57. A 200 px view and a 400 px wide measure give 50, and the smaller size wins.
        float newSize = (desiredHeight / textHeight) * 100.0f;
        
        float newSizeByWidth = ((float)viewWidth / textWidth) * 100.0f;

        if (newSizeByWidth < newSize)
        {
            newSize = newSizeByWidth;
        }

        paint.setTextSize(newSize);
    }

    //-----------------------------------------------------------------------
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The paint centres text horizontally, so x is the middle of the view.
        canvas.drawText(text, viewWidth / 2, textY, paint);
    }

    //-----------------------------------------------------------------------
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        
        // positionText measures bounds at the size fitTextSize just set.
        fitTextSize();
        positionText();
    }

    //-----------------------------------------------------------------------
    public void setText(int textId)
    {
        setText(getContext().getResources().getString(textId));
    }

    //-----------------------------------------------------------------------
    public void setText(String newText)
    {
        text = newText;
        fitTextSize();
        positionText();
        invalidate();
    }
    
}
