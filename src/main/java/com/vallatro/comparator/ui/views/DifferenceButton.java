/*
 * A borderless button covers one difference area, is placed in a relative layout by margins and is
 * linked to a twin button. A touch while the game timer is playing reports outcome 0. Every
 * outcome disables both twins, which stops further touches and makes onDraw paint a coloured oval,
 * animated in by scaling from the centre. handleOutcome also plays a sound and updates the
 * activity's progress. Found and hinted presses are counted, found presses award points and
 * possibly hints, and completion calls finishLevel after the score and hint button are refreshed.
 */
package com.vallatro.comparator.ui.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.vallatro.comparator.Main;

import unnamed.AnimationFactory;
import unnamed.GameProgress;
import unnamed.Interpolators;
import unnamed.SoundPlayer;

//===========================================================================
public class DifferenceButton extends Button
{
    private Paint  paint;
    private RectF bounds;
    
    private Main activity;
    
    /**
     * The matching button. setTwinButton must be called before any outcome, since setOutcome
     * animates both.
     */
    private DifferenceButton twin;

    //-----------------------------------------------------------------------
    public DifferenceButton(Main activity, RelativeLayout layout,
                            int id, Rect buttonArea)
    {
        super(activity);
        setId(id);
        setBackgroundDrawable(null);
        setFocusable(false);
        
        this.activity = activity;
        
        // Records how far the area sticks out above the screen top and below its bottom. The view
        // is clipped to the screen, but the oval keeps its full size by reaching past the view by
        // these amounts.
        int yOverflow = 0;
        int yUnderflow = 0;
        int maxY = this.activity.screenHeight;
        
        Rect r = new Rect(buttonArea);

        if (r.top < 0)
        {
            yOverflow = -r.top;
            r.top = 0;
        }
        
        if (r.bottom > maxY)
        {
            yUnderflow = r.bottom - maxY;
            r.bottom = maxY;
        }
        
        // Inset by 1 for the 2 px stroke. Example: an area from -20 to 60 becomes a view from 0 to
        // 60, and the oval spans -19 to 59, so its top part lies outside the view.
        bounds = new RectF(1, 1 - yOverflow,
                               r.width() - 1, r.height() + yUnderflow - 1);

        RelativeLayout.LayoutParams rlLp =
                new RelativeLayout.LayoutParams(r.width(), r.height());
        // Places the view by its top-left margins, sized to the clipped area.
        rlLp.setMargins(r.left, r.top, 0, 0);
        layout.addView(this, rlLp);

        paint = new Paint();    
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    //-----------------------------------------------------------------------
    private void animateOutcome(int outcome)
    {   
        // Outcome 1 is yellow and 2 is red; any other value stays green.
        int colour = 0xff00ff00;    // lime green
        
        switch (outcome)
        {
        case 1:
            colour = 0xffffff00;    // yellow (hint)
            break;
        case 2:
            colour = 0xffff0000;    // red
            break;        
        default:
            break;
        }

        paint.setColor(colour);
        
        // Disabling makes onDraw draw the oval and makes onTouchEvent ignore this button.
        setEnabled(false);

        Animation a;
        // Hint and red outcomes pop in over 600 ms, bouncing when interpolators are available;
        // other outcomes scale in over 240 ms.
        if (outcome == 1 || outcome == 2)
        {            
            a = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    getWidth()/2, getHeight()/2);
            if (AnimationFactory.interpolatorsAvailable)
            {
                a.setInterpolator(new Interpolators().getBounce());
            }
            a.setDuration(600);
        }
        else
        {
            a = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                                   getWidth()/2, getHeight()/2);
            a.setDuration(240);
        }
        setAnimation(a);
    }

    //-----------------------------------------------------------------------
    public final DifferenceButton getTwin()
    {
        return twin;
    }

    //-----------------------------------------------------------------------
    public final void handleOutcome(int outcome)
    {
        setOutcome(outcome);

        SoundPlayer sp = activity.soundPlayer;
        if (outcome == 2)
        {
            sp.playSound(activity.showMissedSound);
        }
        else
        {
            GameProgress progress = activity.getProgress();
            if (outcome == 1)
            {
                sp.playSound(activity.hintSound);
                int buttonId = getId();
                progress.incrementPressed();
                progress.hintButtonIds.add(buttonId);
            }
            else if (outcome == 0)
            {
                int buttonId = getId();
                progress.incrementPressed();
                progress.buttonIds.add(buttonId);
                
                int hintsAdded = 0;
                
                // Normal point increment
    
                if (progress.hintModeDefault)
                {
                    // Points come only in the default hint mode, 10 per find. Hints accrue, when
                    // hint mode is on, each time the total crosses a multiple of 200. For example,
                    // 190 to 200 gives 200/200 - 190/200 = 1 hint.
                    int newPts = progress.points + 10; 
                    if (progress.hintMode) 
                    {
                        // Normal hint accrual
                        
                        hintsAdded = (newPts / 200) - (progress.points / 200);
                        if (hintsAdded > 0)
                        {
                            progress.hints += hintsAdded;
                        }
                    }
                    progress.points = newPts;
                }
                
                if (hintsAdded > 0)
                {
                    sp.playSound(activity.hintUpSound);
                }
                else
                {
                    // The sound index follows the count of found buttons, so soundIds needs an
                    // entry for every difference.
                    sp.playSound(activity.soundIds[progress.buttonIds.size() - 1]);
                }
                
                if (progress.isComplete())
                {
                    activity.updateScore(true);
                }
                else
                {
                    activity.updateScore(false);
                }
            }
            
            activity.updateHintButton();    
            
            // Runs after updateHintButton, so the status reflects this press before finishLevel.
            if (progress.isComplete())
            {
                activity.finishLevel(outcome);
            }
        }
    }

    //-----------------------------------------------------------------------
    public final void setOutcome(int outcome)
    {
        animateOutcome(outcome);
        twin.animateOutcome(outcome);
    }

    //-----------------------------------------------------------------------
    @Override
    public void onDraw(Canvas canvas)
    {
        if (!isEnabled())
        {
            canvas.drawOval(bounds, paint);
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The first event disables the button, so later events of the same gesture, and any touch
        // after the timer stops playing, do nothing. Every event is consumed.
        if (activity.gameTimer.isPlaying() && isEnabled())
        {           
            handleOutcome(0);
        }
        return true;
    }

    //-----------------------------------------------------------------------
    public void setTwinButton(DifferenceButton twin)
    {
        this.twin = twin;
    }
}
