package com.weldator.iosapp.lockscreen.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Four-digit PIN pad. inputIndex is the index of the last filled dot, -1 when empty, so
 * digits.length() == inputIndex + 1.
 */
public final class PinPadView extends LinearLayout
  implements View.OnClickListener
{
  private Button button0;
  private Button button1;
  private Button button2;
  private Button button3;
  private Button button4;
  private Button button5;
  private Button button6;
  private Button button7;
  private Button button8;
  private Button button9;
  private Button clearButton;
  Button deleteButton;
  private TextView messageView;
  /**
   * Range is -1 to 3; 3 completes a code and wraps back to -1.
   */
  private int inputIndex = -1;
  private PasswordListener listener;
  ImageView[] dots = new ImageView[4];
  StringBuilder digits = new StringBuilder();

  public final void setListener(PasswordListener listener)
  {
    this.listener = listener;
  }

  public final void showMessage(String message)
  {
    this.messageView.setText(message);
    this.messageView.setTextColor(-1);
  }

  public final void showMessageWithColor(int resId, int color)
  {
    this.messageView.setText(resId);
    this.messageView.setTextColor(color);
  }

  public PinPadView(Context context)
  {
    super(context);
    LayoutInflater.from(context).inflate(2130903063, this, true);
    this.dots[0] = ((ImageView)findViewById(2131492950));
    this.dots[1] = ((ImageView)findViewById(2131492951));
    this.dots[2] = ((ImageView)findViewById(2131492952));
    this.dots[3] = ((ImageView)findViewById(2131492953));
    this.button0 = ((Button)findViewById(2131492965));
    this.button0.setOnClickListener(this);
    this.button1 = ((Button)findViewById(2131492955));
    this.button1.setOnClickListener(this);
    this.button2 = ((Button)findViewById(2131492956));
    this.button2.setOnClickListener(this);
    this.button3 = ((Button)findViewById(2131492957));
    this.button3.setOnClickListener(this);
    this.button4 = ((Button)findViewById(2131492958));
    this.button4.setOnClickListener(this);
    this.button5 = ((Button)findViewById(2131492959));
    this.button5.setOnClickListener(this);
    this.button6 = ((Button)findViewById(2131492960));
    this.button6.setOnClickListener(this);
    this.button7 = ((Button)findViewById(2131492961));
    this.button7.setOnClickListener(this);
    this.button8 = ((Button)findViewById(2131492962));
    this.button8.setOnClickListener(this);
    this.button9 = ((Button)findViewById(2131492963));
    this.button9.setOnClickListener(this);
    this.clearButton = ((Button)findViewById(2131492964));
    this.clearButton.setOnClickListener(this);
    this.deleteButton = ((Button)findViewById(2131492966));
    this.deleteButton.setOnClickListener(this);
    this.messageView = ((TextView)findViewById(2131492948));
    this.messageView.setText(2131361819);
    this.dots[0].setFocusable(true);
    this.dots[0].setFocusableInTouchMode(true);
  }

  protected final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // The listener is dropped on detach, so setListener must be called again after re-attaching.
    this.listener = null;
  }

  private void reset()
  {
    this.inputIndex = -1;
    this.dots[0].setImageResource(2130837581);
    this.dots[1].setImageResource(2130837581);
    this.dots[2].setImageResource(2130837581);
    this.dots[3].setImageResource(2130837581);
    this.messageView.setText(2131361819);
    this.deleteButton.setText(2131361825);
    this.digits = new StringBuilder();
  }

  public final void onClick(View view)
  {
    if (view == this.clearButton)
    {
      reset();
    }
    else if (view == this.deleteButton)
    {
      // with no digits entered the delete button cancels the input
      if (this.inputIndex == -1)
      {
        reset();
        if (this.listener != null)
          this.listener.onCancel();
      }
      else
      {
        // The dot and the digit are removed together to keep digits.length() == inputIndex + 1.
        this.dots[this.inputIndex].setImageResource(2130837581);
        this.inputIndex = (-1 + this.inputIndex);
        this.digits.deleteCharAt(-1 + this.digits.length());
      }
      // The label shows one string while digits remain and another once the field is empty.
      if (this.inputIndex >= 0)
        this.deleteButton.setText(2131361826);
      else
        this.deleteButton.setText(2131361825);
    }
    else
    {
      switch (view.getId())
      {
      default:
        break;
      case 2131492955:
        // append(int) adds the decimal text, so this appends "1".
        this.digits.append(1);
        break;
      case 2131492956:
        this.digits.append(2);
        break;
      case 2131492957:
        this.digits.append(3);
        break;
      case 2131492958:
        this.digits.append(4);
        break;
      case 2131492959:
        this.digits.append(5);
        break;
      case 2131492960:
        this.digits.append(6);
        break;
      case 2131492961:
        this.digits.append(7);
        break;
      case 2131492962:
        this.digits.append(8);
        break;
      case 2131492963:
        this.digits.append(9);
        break;
      case 2131492965:
        this.digits.append(0);
      }
      this.inputIndex = (1 + this.inputIndex);
      this.dots[this.inputIndex].setImageResource(2130837582);
      this.deleteButton.setText(2131361826);
      // four digits complete the code
      if (this.inputIndex == 3)
      {
        // The index is reset before the callback, and the listener receives an immutable String
        // copy of the digits.
        this.inputIndex = -1;
        String password = this.digits.toString();
        if (this.listener != null)
          this.listener.onPasswordEntered(password);
        // A fresh builder makes the next entry start empty no matter what the listener did.
        this.digits = new StringBuilder();
        // The dots are cleared 50 ms later so the fourth dot is seen filled briefly; the message
        // text is left unchanged.
        new PinResetHandler(this).sendEmptyMessageDelayed(1, 50L);
      }
    }
  }
}
