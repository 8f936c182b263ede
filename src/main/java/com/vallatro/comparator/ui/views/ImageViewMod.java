package com.vallatro.comparator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.vallatro.comparator.Main;

//===========================================================================
public class ImageViewMod extends ImageView
{
    /**
     * A picture of the game page. The one given the activity starts the level when it first
     * gets its size, since setting up a level needs the pictures' sizes.
     */
    private Main main;

    //-----------------------------------------------------------------------
    public ImageViewMod(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    //-----------------------------------------------------------------------
    public void setMain(Main main)
    {
        this.main = main;
    }

    //-----------------------------------------------------------------------
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // The second picture is laid out after the first, so both sizes are known here. The
        // level is set up once this layout pass is over, so the buttons it adds are laid out.
        if (main != null && oldw == 0 && oldh == 0)
        {
            post(new Runnable()
            {
                public void run()
                {
                    main.setupLevel();
                }
            });
        }
    }
}
