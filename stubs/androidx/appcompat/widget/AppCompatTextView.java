/*
 * Stand-in for androidx.appcompat's AppCompatTextView (an .aar library that cannot be used
 * here): a plain android.widget.TextView subclass.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatTextView extends android.widget.TextView {
  /**
   * Unlike the library class, this stub lacks the one- and two-argument constructors.
   */
  public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
