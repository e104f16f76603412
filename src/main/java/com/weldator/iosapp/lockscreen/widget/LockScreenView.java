/*
 * Shows the lock screen clock, date and AM/PM marker, and lets a double tap swap the clock for a
 * music controller when music is enabled. Attaching the view registers a receiver for the system's
 * per-minute time tick and starts the slide-to-unlock shine, and detaching undoes both, so the two
 * callbacks stay paired. Child views are looked up in onFinishInflate, so the constructors'
 * updateTime calls find no views yet and the visibility methods rely on inflation having finished.
 * A preference records the first toggle, which keeps the hint hidden from then on.
 */
package com.weldator.iosapp.lockscreen.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldator.control.music.activity.MusicControllerView;
import com.weldator.iosapp.lockscreen.R;
import com.weldator.iosapp.lockscreen.util.MetaDataReader;
import com.weldator.iosapp.lockscreen.tools.LockScreenSettings;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;

public class LockScreenView extends RelativeLayout
  implements View.OnClickListener
{
  private BroadcastReceiver timeReceiver = new TickReceiver(this);
  private long lastClickTime;
  private TextView timeView;
  private TextView dateView;
  private TextView hintView;
  private TextView amPmView;
  private MusicControllerView musicController;
  /**
   * True while the clock is shown and false while the music controller is shown; onClick flips it.
   */
  private boolean clockShown;
  private MaskedTextView maskedTextView;
  private Context context;

  public LockScreenView(Context context)
  {
    super(context);
    this.context = context;
    updateTime();
  }

  public LockScreenView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    updateTime();
  }

  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // Balances the registration made in onAttachedToWindow, so the receiver does not outlive the
    // window.
    getContext().unregisterReceiver(this.timeReceiver);
    if (this.maskedTextView != null)
      this.maskedTextView.setAnimating(false);
  }

  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    setOnClickListener(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_TIME_TICK);
    getContext().registerReceiver(this.timeReceiver, filter);
    if (this.maskedTextView != null)
      this.maskedTextView.setAnimating(true);
  }

  protected void onFinishInflate()
  {
    super.onFinishInflate();
    MetaDataReader.setupView(this, getContext());
    this.timeView = ((TextView)findViewById(R.id.time));
    this.dateView = ((TextView)findViewById(R.id.date));
    this.amPmView = ((TextView)findViewById(R.id.am_pm));
    this.hintView = ((TextView)findViewById(R.id.prompt));
    // The hint is hidden once a toggle has been recorded, or whenever music is disabled, since
    // there is then nothing to toggle to.
    if ((SettingsPrefs.getBoolean(getContext(), "KEY_MUSIC_TOGGLE_SHOWED", false)) || (!LockScreenSettings.isMusicEnabled(this.context)))
      this.hintView.setVisibility(View.GONE);
    this.maskedTextView = ((MaskedTextView)findViewById(R.id.slideToUnlock));
    this.musicController = ((MusicControllerView)findViewById(R.id.music_controller));
    updateTime();
  }

  final void updateTime()
  {
    String timeText = MetaDataReader.getTimeText(DateFormat.is24HourFormat(getContext()));
    String dateText = MetaDataReader.getDateText(getContext()) + " " + MetaDataReader.getWeekdayText(getContext());
    String amPmText = MetaDataReader.getAmPmText();
    if ((timeText != null) && (this.timeView != null))
      this.timeView.setText(timeText);
    if ((dateText != null) && (this.dateView != null))
      this.dateView.setText(dateText);
    if ((amPmText != null) && (this.amPmView != null))
    {
      this.amPmView.setText(amPmText);
      // AM/PM shows only in 12-hour format and while the date is visible, so it stays hidden while
      // the music controller replaces the clock.
      if ((!DateFormat.is24HourFormat(getContext())) && (this.dateView.getVisibility() == View.VISIBLE))
        this.amPmView.setVisibility(View.VISIBLE);
      else
        this.amPmView.setVisibility(View.GONE);
    }
  }

  public final void setMusicVisible(boolean clockShown)
  {
    this.clockShown = clockShown;
    // With music disabled the clock is forced on, whatever the caller asked for.
    if (!LockScreenSettings.isMusicEnabled(getContext()))
      this.clockShown = true;
    if (!this.clockShown)
    {
      if (this.timeView != null)
        this.timeView.setVisibility(View.GONE);
      if (this.dateView != null)
        this.dateView.setVisibility(View.GONE);
      this.amPmView.setVisibility(View.GONE);
      this.musicController.setVisibility(View.VISIBLE);
    }
    else
    {
      if (this.timeView != null)
        this.timeView.setVisibility(View.VISIBLE);
      if (this.dateView != null)
        this.dateView.setVisibility(View.VISIBLE);
      if (!DateFormat.is24HourFormat(getContext()))
        this.amPmView.setVisibility(View.VISIBLE);
      else
        this.amPmView.setVisibility(View.GONE);
      this.musicController.setVisibility(View.GONE);
    }
  }

  public void onClick(View view)
  {
    long now = System.currentTimeMillis();
    // a second tap within 300 ms toggles between the clock and the music controller
    if (now - this.lastClickTime <= 300L)
    {
      setMusicVisible(!this.clockShown);
      // Persisting the flag keeps the hint hidden the next time a LockScreenView is inflated.
      SettingsPrefs.putBoolean(getContext(), "KEY_MUSIC_TOGGLE_SHOWED", true);
      this.hintView.setVisibility(View.GONE);
      // Zeroing lastClickTime makes a third quick tap start a new pair: taps at 1000 and 1250 ms
      // toggle, and a tap at 1400 ms only records its time.
      this.lastClickTime = 0L;
    }
    else
      this.lastClickTime = now;
    Log.d("LockScreenView", "onclick");
  }
}
