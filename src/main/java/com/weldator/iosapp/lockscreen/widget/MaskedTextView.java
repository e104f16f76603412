/*
 * Draws centered text with a bright band that slides across it. Each onDraw advances the gradient
 * offset and, while animating, posts a message to the handler; setAnimating switches the shader on
 * or off and restarts the offset.
 */
package com.weldator.iosapp.lockscreen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaskedTextView extends TextView
{
  /**
   * Static, so each instance built from XML overwrites the size used by every other instance.
   */
  static float textSize = 20.0F;
  private static float shineBase = 1.0F;
  private static float shineStep = 0.012F;
  private float offset = 0.0F;
  private Paint paint;
  private LinearGradient gradient;
  private boolean animating = false;
  private String text = "";
  private int textAlpha = 255;
  private int textResId;
  private Handler handler = new AnimHandler(this);
  private Context context;

  public MaskedTextView(Context context)
  {
    super(context);
    this.context = context;
  }

  public MaskedTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    this.text = getText().toString();
    textSize = getTextSize();
    if (this.textResId != 0)
      this.text = this.context.getResources().getString(this.textResId);
    this.paint = new Paint();
    this.paint.setColor(-1996488705);
    this.paint.setAntiAlias(true);
    this.paint.setTextSize(textSize);
    float textWidth = this.paint.measureText(this.text);
    int[] colors = new int[4];
    colors[0] = -1996488705;
    colors[1] = Color.WHITE;
    colors[2] = Color.WHITE;
    colors[3] = -1996488705;
    float[] positions = new float[4];
    positions[0] = 0.35F;
    positions[1] = 0.45F;
    positions[2] = 0.55F;
    positions[3] = 0.65F;
    // The gradient spans 1.3 times the text width with pure white from 45% to 55%; for text 200 px
    // wide it is 260 px long and white from 117 to 143 px, mirrored beyond.
    this.gradient = new LinearGradient(0.0F, 0.0F, textWidth + 0.3F * textWidth, 0.0F, colors, positions, Shader.TileMode.MIRROR);
    this.paint.setShader(this.gradient);
  }

  protected void onDraw(Canvas canvas)
  {
    float textWidth = this.paint.measureText(this.text);
    // shineBase / shineStep is about 83.3, so the band moves textWidth / 83.3 per frame, 2.4 px
    // for text 200 px wide.
    float step = textWidth / (shineBase / shineStep);
    float x = (getWidth() - textWidth) / 2.0F;
    Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
    float textHeight = fontMetrics.bottom - fontMetrics.top;
    // Centers the text box vertically: height 60, top -20 and bottom 5 give a box of 25 and a
    // baseline at 60 - 17.5 - 5 = 37.5.
    float y = getHeight() - (getHeight() - textHeight) / 2.0F - fontMetrics.bottom;
    // shift the gradient a little on every frame to move the shine across the text
    this.offset = (step + this.offset);
    Matrix matrix = new Matrix();
    matrix.setTranslate(this.offset, 0.0F);
    if (this.paint.getShader() != null)
      this.paint.getShader().setLocalMatrix(matrix);
    this.paint.setAlpha(this.textAlpha);
    canvas.drawText(this.text, x, y, this.paint);
    if (this.animating)
      this.handler.sendEmptyMessage(0);
  }

  public final void setAnimating(boolean animating)
  {
    this.animating = animating;
    // Stopping removes the shader so the text is drawn in the plain paint color; either way the
    // shine restarts from offset 0.
    this.offset = 0.0F;
    if (this.animating)
      this.paint.setShader(this.gradient);
    else
      this.paint.setShader(null);
    postInvalidate();
  }
}
