package app.callback;

import android.view.View;

/**
 * Click listener that hands each click on to its listener together with the source id it was
 * made with.
 */
public final class ClickCallback implements View.OnClickListener {
  private final Listener listener;
  /**
   * Fixed at construction, so one listener shared by several views can tell which view was
   * clicked.
   */
  private final int sourceId;

  public ClickCallback(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  public interface Listener {
    void onClick(int sourceId, View view);
  }
}
