/*
 * Forwards each checked-state change of a compound button to a shared Listener, tagged with the
 * source id fixed at construction, so one receiver can serve many buttons.
 */
package com.lorvilia.prestashop_app.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
     // The id is passed first so the receiver can tell which button fired.
     mListener._internalCallbackOnCheckedChanged(mSourceId, p0, p1);
  }

  public static interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton p0, boolean p1);

  }
}
