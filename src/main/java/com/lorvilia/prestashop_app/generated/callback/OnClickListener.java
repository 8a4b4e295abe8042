/*
 * Forwards each click to a shared Listener, tagged with the source id fixed at construction, so
 * one receiver can tell many clickable views apart.
 */
package com.lorvilia.prestashop_app.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View p0) {
     mListener._internalCallbackOnClick(mSourceId, p0);
  }

  public static interface Listener {
    void _internalCallbackOnClick(int sourceId, View p0);

  }
}
