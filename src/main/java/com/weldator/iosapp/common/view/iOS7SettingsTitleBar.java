/*
 * Custom title bar that inflates its layout into itself and styles it from XML attributes. The
 * title and right-hand text take a color and size, falling back to white or the back-button color
 * and 15sp or 18sp. The left container is hidden when no title attribute is set and becomes
 * visible once setLeftClickListener attaches a handler. setTitle and setRightTitle replace text
 * from string resources, while resetTitle restores the title read from XML.
 */
package com.weldator.iosapp.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.R;

public class iOS7SettingsTitleBar extends RelativeLayout
{
    private ColorStateList titleColor;
    private ColorStateList rightColor;
    private float titleSize;
    private float rightSize;
    private String titleText;
    private String rightText;
    private String leftText;

    private LayoutInflater inflater;
    private View rootView;
    private LinearLayout leftContainer;
    private TextView titleView;
    private TextView rightView;
    private Context context;

    /**
     * Both shorter constructors delegate to the three-argument one, so all setup happens there.
     */
    public iOS7SettingsTitleBar(Context context)
    {
        this(context, null);
    }
    public iOS7SettingsTitleBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    public iOS7SettingsTitleBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Stored first because spToPx, used for the default sizes below, reads it.
        this.context = context;
        this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // With attachToRoot true the inflater returns this view itself, so rootView is the bar and
        // the child views are looked up inside it.
        this.rootView = this.inflater.inflate(R.layout.ios7title_comm, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iOS7SettingsTitleBar);
        this.titleColor = typedArray.getColorStateList(R.styleable.iOS7SettingsTitleBar_titlecolor); 
        if(this.titleColor == null)
        {
            this.titleColor = getResources().getColorStateList(R.color.white);
        }
        this.rightColor = typedArray.getColorStateList(R.styleable.iOS7SettingsTitleBar_rightcolor); 
        if(this.rightColor == null)
        {
            this.rightColor = getResources().getColorStateList(R.color.backbtn);
        }
        
        // Sizes come back in pixels, so the text views below are set with COMPLEX_UNIT_PX to avoid
        // scaling them a second time.
        this.titleSize = typedArray.getDimensionPixelSize(R.styleable.iOS7SettingsTitleBar_titlesize, spToPx(15));
        this.rightSize = typedArray.getDimensionPixelSize(R.styleable.iOS7SettingsTitleBar_rightsize, spToPx(18));

        this.titleText = typedArray.getString(R.styleable.iOS7SettingsTitleBar_title);
        this.rightText = typedArray.getString(R.styleable.iOS7SettingsTitleBar_rightTitle);
        this.leftText = typedArray.getString(R.styleable.iOS7SettingsTitleBar_leftTitle);
        // The typed array is recycled only after every attribute has been read.
        typedArray.recycle();

        this.leftContainer = ((LinearLayout)this.rootView.findViewById(R.id.left_container));
        this.titleView = ((TextView)this.rootView.findViewById(R.id.title));
        this.rightView = ((TextView)this.rootView.findViewById(R.id.right_title));
        
        if(this.titleText == null )
        {
            this.leftContainer.setVisibility(View.GONE);
        }
        this.titleView.setText(this.titleText);
        this.titleView.setTextColor(this.titleColor);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);
        
        this.rightView.setText(this.rightText);
        this.rightView.setTextColor(this.rightColor);
        this.rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.rightSize);
    }
    /**
     * Converts scaled pixels to pixels with the display metrics and truncates; 15sp at a scale of
     * 2.0 gives 30.
     */
    private int spToPx(int sp)
    {
        return (int)TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, 
               this.context.getResources().getDisplayMetrics()); 
    }
    public final void setLeftClickListener(View.OnClickListener listener)
    {
        this.leftContainer.setVisibility(View.VISIBLE);
        this.leftContainer.setOnClickListener(listener); 
    }
    
    public final void resetTitle()
    {
        // Restores the XML title, which may be null and then clears the text.
        this.titleView.setText(this.titleText);
    }
    public final void setTitle(int id)
    {
        this.titleView.setText(id);
    }
    public final void setRightTitle(int id)
    {
        this.rightView.setText(id);
    }

}
