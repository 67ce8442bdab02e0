/*
 * Stand-in for material's FloatingActionButton, a Button so that it shows a word (an .aar library that cannot be used
 * here): a plain android.widget.Button subclass.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends android.widget.Button {
  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
