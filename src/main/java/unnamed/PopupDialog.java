/*
 * A styled dialog with a title, a message and two buttons is filled in onCreate from one of four
 * types. They are a yes/no new-game warning, a one-button tip, a congratulations with download and
 * cancel buttons, and a congratulations showing points with one button. Each type presets result,
 * so closing without a button click reports that value; the button listeners overwrite it and
 * dismiss. show loads the click sound first, and each dialog owns its own SoundPlayer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatro.comparator.R;

//===========================================================================
public final class PopupDialog extends Dialog
{
    /**
     * Created with the dialog, so both listeners can reach result, soundPlayer and soundId.
     */
    private View.OnClickListener firstListener  = new PositiveClickListener(this);
    private View.OnClickListener secondListener = new NegativeClickListener(this);
    
    /**
     * BUTTON1 or BUTTON2, read by dismiss listeners after the dialog closes.
     */
    public int result;

    private int type;

    private int points;
    
    SoundPlayer soundPlayer;  // package private
    /**
     * Sample id loaded in show and played by the click listeners.
     */
    int         soundId;      // package private

    //-----------------------------------------------------------------------
    public PopupDialog(Context context, SettingsStore settings, int type)
    {
        super(context, R.style.popupStyle);
        
        this.type          = type; 
        this.points        = 0;
        // Uses the given settings, so the sound switch also applies to dialog clicks.
        this.soundPlayer   = new SoundPlayer(context, settings);
    }

    //-----------------------------------------------------------------------
    public PopupDialog(Context context, SettingsStore settings,
                       int type, int points)
    {
        super(context, R.style.popupStyle);
        
        // The type argument is not used; this constructor always builds type 4, the points dialog.
        this.type          = 4; 
        this.points        = points;
        this.soundPlayer   = new SoundPlayer(context, settings);
    }
    
    //-----------------------------------------------------------------------
    private void hideFirstButton()
    {
        Button b = (Button)findViewById(R.id.firstButton);
        // INVISIBLE keeps the button's space, so the remaining button does not move.
        b.setVisibility(View.INVISIBLE);
    }
    
    //-----------------------------------------------------------------------
    private void setMessage(int resId)
    {
        TextView msg = (TextView)findViewById(R.id.dialogMessage);
        msg.setText(resId);
    }
    
    //-----------------------------------------------------------------------
    private void setMessage(String message)
    {
        TextView msg = (TextView)findViewById(R.id.dialogMessage);
        msg.setText(message);
    }
    
    //-----------------------------------------------------------------------
    private void setFirstButton(int resId)
    {
        Button b = (Button)findViewById(R.id.firstButton);
        b.setText(resId);
        b.setOnClickListener(firstListener);
    }
    
    //-----------------------------------------------------------------------
    private void setSecondButton(int resId)
    {
        Button b = (Button)findViewById(R.id.secondButton);
        b.setText(resId);
        b.setOnClickListener(secondListener);
    }

    //-----------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Each case calls setContentView first, because the setters look views up in that layout.
        switch (type)
        {
        
        case 1:
            
            result = DialogInterface.BUTTON2;
            
            setContentView(R.layout.custom_dialog);
            
            setTitle(R.string.warning);
            setMessage(R.string.newGameWarning);
            setFirstButton(R.string.yes);
            setSecondButton(R.string.no);
            
            break;

        case 2:
            
            // The only button here sets BUTTON2 when pressed, so BUTTON1 remains only when the
            // dialog closes another way.
            result = DialogInterface.BUTTON1;
            
            setContentView(R.layout.custom_dialog);
            
            setTitle(R.string.app_name);
            setMessage(R.string.newGameTip);
            hideFirstButton();
            setSecondButton(R.string.ok);
            
            break;

        case 3:
            
            result = DialogInterface.BUTTON2;
            
            setContentView(R.layout.download_dialog);
            
            setTitle(R.string.congrats1);
            setMessage(
                    getContext().getString(R.string.congrats2) + "\n\n" +
                    getContext().getString(R.string.downloadPack)
            );
            setFirstButton(R.string.downloadWord);
            setSecondButton(R.string.cancelWord);
            
            break;
            
        case 4:
            
            result = DialogInterface.BUTTON2;
            
            setContentView(R.layout.custom_dialog);
            
            setTitle(R.string.congrats1);

            // The message ends with the points label, a space and the number, for example "...
            // 250".
            setMessage(
                    getContext().getString(R.string.congrats2) + "\n\n" +
                    getContext().getString(R.string.points)  + 
                    " " + points
            );

            hideFirstButton();
            setSecondButton(R.string.ok);

            break;
        }
        
        if (Build.VERSION.SDK.equals("3"))
        {
            // On Android 1.5 use a plain white background instead of
            // the background image.
            
            ImageView iv = (ImageView)findViewById(R.id.BackgroundView);
            iv.setBackgroundDrawable(null);
            
            LinearLayout l = (LinearLayout)findViewById(R.id.InternalLayout);
            l.setBackgroundColor(Color.WHITE);
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public final void setTitle(int resId)
    {
        // Writes into the layout's own title view rather than the window title, so it works only
        // after setContentView.
        TextView tv = (TextView)findViewById(R.id.dialogTitle);
        tv.setText(resId);
    }

    //-----------------------------------------------------------------------
    @Override
    public final void show()
    {
        // Loaded again on every show, and the new id replaces soundId for the click listeners.
        soundId = soundPlayer.loadSound(R.raw.dialog_button);
        
        super.show();
    }
}
