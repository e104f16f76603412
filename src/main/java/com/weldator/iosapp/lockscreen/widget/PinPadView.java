/*
 * Collects a four-digit PIN from ten number buttons, showing progress with four dot images, and
 * hands the result to a PasswordListener. inputIndex and digits move together: each digit appends
 * a character and fills the next dot, delete removes both, and the fourth digit sends the string,
 * empties the buffer and schedules PinResetHandler to blank the dots 50 ms later. The delete
 * button acts as cancel while nothing is entered, and its label is kept in step with that.
 */
package com.weldator.iosapp.lockscreen.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.iosapp.lockscreen.R;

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
   * -1 means no digits entered; 0 to 3 is the index of the last filled dot, one less than
   * digits.length().
   */
  private int inputIndex = -1;
  private PasswordListener listener;
  /**
   * Package-visible so PinResetHandler can blank the dots and relabel the delete button.
   */
  ImageView[] dots = new ImageView[4];
  StringBuilder digits = new StringBuilder();

  public final void setListener(PasswordListener listener)
  {
    this.listener = listener;
  }

  public final void showMessage(String message)
  {
    this.messageView.setText(message);
    this.messageView.setTextColor(Color.WHITE);
  }

  public final void showMessageWithColor(int resId, int color)
  {
    this.messageView.setText(resId);
    this.messageView.setTextColor(color);
  }

  public PinPadView(Context context)
  {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.lockscreen_password_unlock, this, true);
    this.dots[0] = ((ImageView)findViewById(R.id.passwd_input_1));
    this.dots[1] = ((ImageView)findViewById(R.id.passwd_input_2));
    this.dots[2] = ((ImageView)findViewById(R.id.passwd_input_3));
    this.dots[3] = ((ImageView)findViewById(R.id.passwd_input_4));
    this.button0 = ((Button)findViewById(R.id.passwd_num_0));
    this.button0.setOnClickListener(this);
    this.button1 = ((Button)findViewById(R.id.passwd_num_1));
    this.button1.setOnClickListener(this);
    this.button2 = ((Button)findViewById(R.id.passwd_num_2));
    this.button2.setOnClickListener(this);
    this.button3 = ((Button)findViewById(R.id.passwd_num_3));
    this.button3.setOnClickListener(this);
    this.button4 = ((Button)findViewById(R.id.passwd_num_4));
    this.button4.setOnClickListener(this);
    this.button5 = ((Button)findViewById(R.id.passwd_num_5));
    this.button5.setOnClickListener(this);
    this.button6 = ((Button)findViewById(R.id.passwd_num_6));
    this.button6.setOnClickListener(this);
    this.button7 = ((Button)findViewById(R.id.passwd_num_7));
    this.button7.setOnClickListener(this);
    this.button8 = ((Button)findViewById(R.id.passwd_num_8));
    this.button8.setOnClickListener(this);
    this.button9 = ((Button)findViewById(R.id.passwd_num_9));
    this.button9.setOnClickListener(this);
    this.clearButton = ((Button)findViewById(R.id.emergencyCall));
    this.clearButton.setOnClickListener(this);
    this.deleteButton = ((Button)findViewById(R.id.passwd_num_del));
    this.deleteButton.setOnClickListener(this);
    this.messageView = ((TextView)findViewById(R.id.enter_password_label));
    this.messageView.setText(R.string.input_password);
    this.dots[0].setFocusable(true);
    this.dots[0].setFocusableInTouchMode(true);
  }

  protected final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // Dropping the listener on detach means a pad that is no longer shown cannot report a code or
    // a cancel.
    this.listener = null;
  }

  private void reset()
  {
    // Restores the empty state: blank dots, prompt text, delete labelled as cancel and an emptied
    // buffer.
    this.inputIndex = -1;
    this.dots[0].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.dots[1].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.dots[2].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.dots[3].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.messageView.setText(R.string.input_password);
    this.deleteButton.setText(R.string.lockscreen_cancel);
    this.digits = new StringBuilder();
  }

  public final void onClick(View view)
  {
    if (view == this.clearButton)
    {
      // The button looked up as emergencyCall acts as clear: it wipes the input without notifying
      // the listener.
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
        // Blanks the newest dot before stepping back; with digits "12", inputIndex goes from 1 to
        // 0 and digits becomes "1".
        this.dots[this.inputIndex].setImageResource(R.drawable.lockscreen_passwd_inputtext);
        this.inputIndex = this.inputIndex - 1;
        this.digits.deleteCharAt(this.digits.length() - 1);
      }
      // The label follows the new state: delete while any digit remains, cancel once the pad is
      // empty again.
      if (this.inputIndex >= 0)
        this.deleteButton.setText(R.string.delete);
      else
        this.deleteButton.setText(R.string.lockscreen_cancel);
    }
    else
    {
      switch (view.getId())
      {
      default:
        break;
      case R.id.passwd_num_1:
        // StringBuilder.append(int) adds the decimal digit, so pressing 1 then 2 builds the
        // characters "12".
        this.digits.append(1);
        break;
      case R.id.passwd_num_2:
        this.digits.append(2);
        break;
      case R.id.passwd_num_3:
        this.digits.append(3);
        break;
      case R.id.passwd_num_4:
        this.digits.append(4);
        break;
      case R.id.passwd_num_5:
        this.digits.append(5);
        break;
      case R.id.passwd_num_6:
        this.digits.append(6);
        break;
      case R.id.passwd_num_7:
        this.digits.append(7);
        break;
      case R.id.passwd_num_8:
        this.digits.append(8);
        break;
      case R.id.passwd_num_9:
        this.digits.append(9);
        break;
      case R.id.passwd_num_0:
        this.digits.append(0);
      }
      this.inputIndex = this.inputIndex + 1;
      // inputIndex is advanced first, so the dot filled is the one for this digit; the first press
      // moves it from -1 to 0.
      this.dots[this.inputIndex].setImageResource(R.drawable.lockscreen_passwd_inputtext_input);
      this.deleteButton.setText(R.string.delete);
      // four digits complete the code
      if (this.inputIndex == 3)
      {
        // Example: after 1, 3, 5, 7 inputIndex is 3, the listener gets "1357", and index and
        // buffer are cleared at once while the dots stay filled until the reset message.
        this.inputIndex = -1;
        String password = this.digits.toString();
        if (this.listener != null)
          this.listener.onPasswordEntered(password);
        this.digits = new StringBuilder();
        // The 50 ms delay lets the fourth dot show briefly before being cleared; the message text
        // is left as the listener set it.
        new PinResetHandler(this).sendEmptyMessageDelayed(1, 50L);
      }
    }
  }
}
