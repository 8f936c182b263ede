/*
 * A compound control inflates an icon button and an auto-resizing label into itself and treats
 * them as one button. Enabled state and click listeners are forwarded to both children, so a tap
 * on either fires the same listener. Text goes to the label and the image to the icon. The
 * attribute constructor reads both from the SettingsButton attributes.
 */
package com.vallatro.comparator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.vallatro.comparator.R;

import unnamed.AttributeIds;

//===========================================================================
public class SettingsButton extends LinearLayout
{
    private AutoResizeTextView label;
    private ImageButton        icon;

    //-----------------------------------------------------------------------
    public SettingsButton(Context context)
    {
        super(context);

        LayoutInflater li =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this layout, so both children become its children.
        View v = li.inflate(R.layout.settings_button, this);
        label = (AutoResizeTextView)v.findViewById(R.id.text);
        icon = (ImageButton)v.findViewById(R.id.button);
    }

    //-----------------------------------------------------------------------
    public SettingsButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(
            attrs, AttributeIds.SettingsButton
        );

        LayoutInflater li =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.settings_button, this);
        label =
            (AutoResizeTextView)v.findViewById(R.id.text);
        // The label must be looked up before setText, which forwards to it; the icon likewise
        // before setImageResource.
        setText((String)a.getText(AttributeIds.SettingsButton_text));
        icon = (ImageButton)v.findViewById(R.id.button);
        // A missing src attribute gives resource id 0.
        setImageResource(a.getResourceId(AttributeIds.SettingsButton_src, 0));
        a.recycle();
    }

    //-----------------------------------------------------------------------
    @Override
    public void setEnabled(boolean newState)
    {
        // Only the children change; the container's own enabled state is not passed to super.
        icon.setEnabled(newState);
        label.setEnabled(newState);
    }

    //-----------------------------------------------------------------------
    public void setImageResource(int resourceId)
    {
        icon.setImageResource(resourceId);
    }

    //-----------------------------------------------------------------------
    @Override
    public void setOnClickListener(OnClickListener listener)
    {
        icon.setOnClickListener(listener);
        label.setOnClickListener(listener);
    }

    //-----------------------------------------------------------------------
    public void setText(int textId)
    {
        label.setText(textId);
    }

    //-----------------------------------------------------------------------
    public void setText(String text)
    {
        label.setText(text);
    }
}
