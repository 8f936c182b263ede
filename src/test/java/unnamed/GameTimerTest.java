/*
 * Tests GameTimer, a thread that keeps real time and posts to a GameHandler. The tests synchronize
 * with the clock thread by polling Thread.getState: WAITING means it is parked while paused, and
 * BLOCKED means it is trying to enter the timer's monitor. Timing checks rest on sleeps, so their
 * bounds leave slack, and each test ends play by setting STATE_DONE or by running out of time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The play clock. Its thread keeps real time; its reports queue on the main looper unread. */
@RunWith(RobolectricTestRunner.class)
public class GameTimerTest {

    /**
     * Polls every 10 ms with no timeout, so a clock that never parks hangs the test.
     */
    private static void waitUntilWaiting(GameTimer timer) throws InterruptedException {
        while (timer.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aPausedClockStandsAndPlayGoesOnWithoutThePausedSpan() throws Exception {
        GameTimer timer = new GameTimer(new GameHandler(null), true);
        timer.start();
        timer.setState(GameTimer.STATE_PAUSED);
        waitUntilWaiting(timer);
        // Once the thread is parked the elapsed value is stable, and it must not move during the
        // following second.
        long atPause = timer.getElapsed();
        Thread.sleep(1000);
        assertEquals(atPause, timer.getElapsed());

        timer.setState(GameTimer.STATE_PLAYING);
        Thread.sleep(800);
        assertTrue(timer.getElapsed() > atPause);
        // After about 800 ms of play elapsed has grown but is still under 1000, so the paused
        // second was not counted.
        assertTrue(timer.getElapsed() < 1000);
        timer.setState(GameTimer.STATE_DONE);
    }

    @Test
    public void aResumeThatComesBeforeThePausedClockWaitsStillWakesIt() throws Exception {
        GameTimer timer = new GameTimer(new GameHandler(null), true);
        timer.start();
        long atResume;
        // Holding the timer's monitor keeps the clock out of its wait, leaving it BLOCKED. Setting
        // PLAYING at that moment checks that a resume arriving before the wait is not lost.
        synchronized (timer) {
            timer.setState(GameTimer.STATE_PAUSED);
            // After its tick the clock reaches the timer's lock, not yet waiting, and the game resumes.
            while (timer.getState() != Thread.State.BLOCKED) {
                Thread.sleep(10);
            }
            atResume = timer.getElapsed();
            timer.setState(GameTimer.STATE_PLAYING);
        }
        Thread.sleep(800);
        assertTrue(timer.getElapsed() > atResume);
        timer.setState(GameTimer.STATE_DONE);
    }

    @Test
    public void aClockSwitchedOffStandsAndTakesNoPenaltyThenRunsOnWithFiveSecondsAPenalty() throws Exception {
        GameTimer timer = new GameTimer(new GameHandler(null), true);
        timer.start();
        // The settings page opens, the timer is switched off, and the game goes on.
        timer.setState(GameTimer.STATE_PAUSED);
        // pause() while paused switches the clock off, so returning to PLAYING still leaves it
        // parked and a penalty changes nothing.
        timer.pause();
        timer.setState(GameTimer.STATE_PLAYING);
        waitUntilWaiting(timer);
        long stopped = timer.getElapsed();
        timer.addPenalty();
        Thread.sleep(1000);
        assertEquals(stopped, timer.getElapsed());

        // The timer is switched on again on the settings page.
        timer.setState(GameTimer.STATE_PAUSED);
        // After resumeTimer a penalty adds 5000 ms, so 800 ms later elapsed lies between stopped +
        // 5000 and stopped + 6000.
        timer.resumeTimer();
        timer.setState(GameTimer.STATE_PLAYING);
        timer.addPenalty();
        Thread.sleep(800);
        assertTrue(timer.getElapsed() >= stopped + 5000);
        assertTrue(timer.getElapsed() < stopped + 6000);
        timer.setState(GameTimer.STATE_DONE);
    }

    @Test
    public void timeUpEndsThePlayAndTellsTheGame() throws Exception {
        GameHandler handler = new GameHandler(null);
        GameTimer timer = new GameTimer(handler, true);
        // Starts 200 ms short of ALLOWED_TIME. After 400 ms the thread still allows skipping and
        // has queued no message 6. Within two seconds it ends, skipping is refused, elapsed is
        // exactly ALLOWED_TIME and message 6 is queued.
        timer.setElapsed(GameTimer.ALLOWED_TIME - 200);
        timer.start();
        Thread.sleep(400);
        assertTrue(timer.canSkip());
        assertFalse(handler.hasMessages(6));

        timer.join(2000);
        assertFalse(timer.isAlive());
        assertFalse(timer.canSkip());
        assertEquals(GameTimer.ALLOWED_TIME, timer.getElapsed());
        assertTrue(handler.hasMessages(6));
    }
}
