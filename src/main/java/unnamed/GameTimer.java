/*
 * A background thread measures level time and posts it to the handler about every 333 ms until 110
 * seconds pass. The time is milliseconds since startTime plus 5 seconds per penalty. running is
 * the pause flag and state is playing, paused or done; the loop waits while paused or not running
 * and ends when done. Resuming shifts startTime by the pause length, so paused time is not
 * counted. Every setState also tells the handler to keep the screen on only while playing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

//===========================================================================
public final class GameTimer extends Thread
{
    private GameHandler handler;

    /**
     * Set by resumeTimer and cleared by pause.
     */
    private boolean running;

    /**
     * Wall-clock start, moved forward after pauses; elapsed time is now minus this.
     */
    private long startTime;
    private long elapsedTime;
    private long pausedAt;
    private int  penalties;

    private int  state;

    /**
     * The timeout test and the 333 ms reporting step both compare against this last posted value.
     */
    private long lastReportedTime = 0;

    //-----------------------------------------------------------------------
    public GameTimer(GameHandler handler, boolean running)
    {
        super();
        this.handler = handler;
        this.running = running;
        startTime    = System.currentTimeMillis();

        // The thread has not started yet, so nothing is woken; this only sets the state and posts
        // the keep-screen-on message.
        setState(STATE_PLAYING);
        if (running)
        {
            pausedAt = 0;
        }
        else
        {
            // Starting stopped takes the construction time as the pause start, so the later resume
            // starts the clock at zero.
            pausedAt = startTime;
        }
        elapsedTime = 0;
        reportTime(elapsedTime);
        penalties = 0;
    }

    //-----------------------------------------------------------------------
    private void reportTime(long elapsed)
    {
        Message msg = handler.obtainMessage();
        msg.what = 3;
        Bundle b = new Bundle();
        b.putLong("current_time", elapsed);
        msg.setData(b);
        lastReportedTime = elapsed;
        handler.sendMessage(msg);
    }

    //-----------------------------------------------------------------------
    public final long getElapsed()
    {
        return elapsedTime;
    }

    //-----------------------------------------------------------------------
    public final synchronized void setState(int newState)
    {
        // getState here is Thread's own state; waking happens only while run() is blocked in
        // wait(). Under the lock run() has either not yet looked at the state or is waiting.
        if (newState == STATE_PLAYING && getState() == Thread.State.WAITING)
        {
            // Wakes only when running is true, so resumeTimer must come before
            // setState(STATE_PLAYING). Example: started at 1000, paused at 5000 and resumed at
            // 9000 gives startTime 5000, so elapsed is 4000, as at the pause.
            if (running)
            {
                startTime = (System.currentTimeMillis() + startTime) -
                            pausedAt;
                notify();

                pausedAt = 0;
            }
        }
        
        if (newState == STATE_PAUSED && newState != state)
        {
            // Recorded only on a real change, so a repeated pause keeps the first pause time.
            if (running)
            {
                pausedAt = System.currentTimeMillis();
            }
        }

        state = newState;
        
        Message m = handler.obtainMessage();
        if (isPlaying())
        {
            m.what = 7;
        }
        else
        {
            m.what = 8;
        }
        handler.sendMessage(m);
    }

    //-----------------------------------------------------------------------
    public final void setElapsed(long newElapsed)
    {
        long now = System.currentTimeMillis();
        // Back-dates the start so elapsed continues from newElapsed; while stopped, the pause
        // counts from now.
        startTime = now - newElapsed;
        elapsedTime = newElapsed;
        
        if (!running)
        {
            pausedAt = now;
        }
        reportTime(newElapsed);
    }

    //-----------------------------------------------------------------------
    public final void pause()
    {
        // pause and resumeTimer only flip the flag; a waiting thread wakes only through
        // setState(STATE_PLAYING).
        running = false;
    }

    //-----------------------------------------------------------------------
    public final void resumeTimer()
    {
        running = true;
    }

    //-----------------------------------------------------------------------
    public final void addPenalty()
    {
        if (running)
        {
            penalties += 1;
        }
    }

    //-----------------------------------------------------------------------
    public final     boolean isPlaying()  { return (state == STATE_PLAYING);}
    public final     boolean isPaused()   { return (state == STATE_PAUSED);}
    // The level is still in play until the timer is done.
    public final     boolean canSkip()    { return (state != STATE_DONE);}

    public final static int  STATE_PLAYING = 1;
    public final static int  STATE_DONE    = 0;
    public final static int  STATE_PAUSED  = 3;

    //-----------------------------------------------------------------------
    final static long ALLOWED_TIME = 110000; // milliseconds

    //-----------------------------------------------------------------------
    public final void run()
    {
        while (state == STATE_PLAYING || state == STATE_PAUSED)
        {
            // The state is checked under the lock that setState holds, so a resume cannot slip in
            // between the check and wait().
            synchronized(this)
            {
                if (state == STATE_PAUSED ||
                        (state == STATE_PLAYING && !running))
                {
                    try
                    {
                        this.wait();
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            
            try
            {
                sleep(333);
            }
            catch (InterruptedException e)
            {
            }

            elapsedTime = (System.currentTimeMillis() - startTime) +
                            (penalties * 5000);
            // Because the test uses the last posted value, the timeout comes on the cycle after a
            // report above 110000 ms. The done state ends the loop, and code 6 tells the handler.
            if (lastReportedTime > ALLOWED_TIME)
            {
                elapsedTime = ALLOWED_TIME;
                setState(STATE_DONE);

                Message msg = handler.obtainMessage();
                msg.what = 6;
                handler.sendMessage(msg);
            }
            else
            {
                // Posts at most once per 333 ms of measured time.
                if ((elapsedTime - lastReportedTime) >= 333)
                {
                    reportTime(elapsedTime);
                }
            }
        }
    }
}
